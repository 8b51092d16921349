/*
 * Holds environment-check flags (debug enabled, debugging, emulator, hook, root, tamper) for one
 * Context and exposes them through check methods. Each flag starts false, and only its private
 * setup method in this class writes it. Every setup method also raises the shared static
 * usingCheck and writes an error-level log entry. The static methods report process-wide state and
 * need no instance.
 */
package com.zalveTor.app.other;

import android.content.Context;
import android.util.Log;

public class ApplicationLogic {

    /**
     * Static and never reset in this class, so one setup call on any instance keeps usingCheck()
     * and wasDashOUsed() true for the rest of the process.
     */
    private static boolean usingCheck;
    private static boolean injectionApplied;



    private final Context context;

    public ApplicationLogic(Context context) {
        super();
        this.context = context;
    }

    private boolean isDebugEnabled =false;

    public boolean checkIsDebugEnabled() {
        return this.isDebugEnabled;
    }
    private void setupDebugEnabled(boolean debugEnabled) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        this.isDebugEnabled = debugEnabled;
    }

    private boolean isDebugging =false;
    public boolean checkIsDebugging() {
        return isDebugging;
    }
    private void setupDebugging(boolean debugging) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        isDebugging = debugging;
    }

    private boolean isEmulator =false;
    public boolean checkIsEmulator() {
        return isEmulator;
    }
    private void setupEmulator(boolean emulator) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        isEmulator = emulator;
    }

    private boolean isHook =false;
    public boolean checkIsHook() {
        return isHook;
    }
    private void setupHook(boolean hook) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        isHook = hook;
    }


    private boolean isRoot =false;
    public boolean checkIsRoot() {
        return isRoot;
    }
    private void setupRoot(boolean root) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        isRoot = root;
    }

    private boolean isTamper =false;
    public boolean checkIsTamper() {
        return isTamper;
    }
    private void setupTamper(boolean tamper) {
        Log.e("setupVars","setupVars");
        usingCheck = true;
        isTamper = tamper;
    }

    private void setupInjectionWasApplied(boolean settingFlag) {
        // Sets the flag to true whatever value settingFlag holds.
        injectionApplied = true;
    }


    public Context getApplicationContext() {
        return context;
    }

    public static boolean usingCheck() {
        return usingCheck;
    }

    public static boolean wasDashOUsed() {
        // False in a fresh process; true after any single setup call, such as setupRoot(false), or
        // after setupInjectionWasApplied.
        return usingCheck || injectionApplied;
    }

    /**
     * Returns true only when Class.forName fails to load this literal class name, meaning the
     * class is running under a different name.
     */
    public static boolean wasRenamingApplied() {
        boolean isRenamed;

        try {
            // If we can't find com.zalveTor.app.other.ApplicationLogic class, so assume it's scrambled
            Class.forName( "com.zalveTor.app.other.ApplicationLogic" );
            isRenamed = false;
        } catch (ClassNotFoundException e) {
            isRenamed = true;
        }

        return isRenamed;
    }
}
