// Stand-in for the component runtime's util.RetValManager class, written for this app.
package com.google.appinventor.components.runtime.util;

public final class RetValManager {
    private RetValManager() {
    }

    /**
     * Does nothing in this stub; App Inventor's one queues the error for the blocks editor.
     */
    public static void sendError(String error) {
    }
}
