// Stand-in for the component runtime's AppInventorCompatActivity class, written for this app.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    /**
     * Does nothing here; the runtime's version stores the flag.
     */
    public static void setClassicModeFromYail(boolean classic) {
    }
}
