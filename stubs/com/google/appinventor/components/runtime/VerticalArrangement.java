// Stand-in for the component runtime's VerticalArrangement class, written for this app.
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends ArrangementBase {
    public VerticalArrangement(ComponentContainer container) {
        super(container, VERTICAL);
    }
}
