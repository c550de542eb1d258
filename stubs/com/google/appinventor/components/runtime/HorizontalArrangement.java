// Stand-in for the component runtime's HorizontalArrangement class, written for this app.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends ArrangementBase {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, HORIZONTAL);
    }
}
