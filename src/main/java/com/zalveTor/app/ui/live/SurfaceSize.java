/*
 * Names six video surface sizing modes: fit, fill, fixed ratios, original.
 */
package com.zalveTor.app.ui.live;

public enum SurfaceSize {
    SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
}
