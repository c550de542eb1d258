// Stand-in for the component runtime's util.RetValManager class, written for this app.
package com.google.appinventor.components.runtime.util;

public final class RetValManager {
    /** The last error reported, kept for the companion. */
    static volatile String lastError;

    private RetValManager() {
    }

    public static void sendError(String error) {
        lastError = error;
    }
}
