/*
 * Stand-in for libVLC's instance (org.videolan.libvlc.LibVLC). The real one loads libVLC's native
 * code, which cannot load on the JVM; this one loads nothing.
 */
package org.videolan.libvlc;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.List;

public class LibVLC {

    public LibVLC(Context context, @Nullable List<String> options) {
    }

    public void release() {
    }
}
