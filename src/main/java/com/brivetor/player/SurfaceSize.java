package com.brivetor.player;

/**
 * How the video fills the player's surface; VlcPlayerActivity.setScreenSize maps each constant to
 * the libVLC scale of the same name.
 */
public enum SurfaceSize {
    SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL
}
