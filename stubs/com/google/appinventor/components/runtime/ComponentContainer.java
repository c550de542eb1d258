// Stand-in for the component runtime's ComponentContainer interface, written for this app.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    /** The screen this container lives on. */
    Form form();

    /** Adds a component's view as the last child, sized automatically until its properties say otherwise. */
    void addChildView(View child);
}
