// Stand-in for the component runtime's Image class, written for this app.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends ImageView implements Component {
    public Image(ComponentContainer container) {
        super(container.form());
        container.addChildView(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return (Form) getContext();
    }

    /** An asset; shows nothing when it can't be read. */
    public void Picture(String asset) {
        setImageBitmap(Form.bitmap(getContext(), asset));
    }

    public void Height(int height) {
        Form.size(this, height, false);
    }

    public void Width(int width) {
        Form.size(this, width, true);
    }

    public void HeihMargin(String margins) {
        Form.margin(this, margins);
    }

    public void HeihPadding(String paddings) {
        Form.padding(this, paddings, 0);
    }
}
