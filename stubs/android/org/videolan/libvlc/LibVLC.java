/*
 * Stand-in for libVLC's instance (org.videolan.libvlc.LibVLC). The real one loads libVLC's native
 * code, which cannot load on the JVM; this one loads nothing and keeps the options it was made with.
 */
package org.videolan.libvlc;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LibVLC {

    private final Context appContext;
    private final List<String> options;
    private boolean released = false;

    public LibVLC(Context context, @Nullable List<String> options) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options == null ? new ArrayList<String>() : new ArrayList<>(options);
    }

    public LibVLC(Context context) {
        this(context, null);
    }

    public Context getAppContext() {
        return appContext;
    }

    public List<String> getOptions() {
        return Collections.unmodifiableList(options);
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
