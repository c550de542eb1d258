// Stand-in for the part of the component runtime that its visible components share, written for
// this app: the form they live in, and their size, margins and padding.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ViewComponent extends Component {
    @Override
    default HandlesEventDispatching getDispatchDelegate() {
        return (Form) ((View) this).getContext();
    }

    default void Height(int height) {
        Form.size((View) this, height, false);
    }

    default void Width(int width) {
        Form.size((View) this, width, true);
    }

    default void HeihMargin(String margins) {
        Form.margin((View) this, margins);
    }

    default void HeihPadding(String paddings) {
        Form.padding((View) this, paddings, 0);
    }
}
