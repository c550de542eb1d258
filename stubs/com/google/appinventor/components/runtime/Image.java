// Stand-in for the component runtime's Image class, written for this app.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends ImageView implements ViewComponent {
    public Image(ComponentContainer container) {
        super(container.form());
        container.addChildView(this);
    }

    /** An asset; shows nothing when it can't be read. */
    public void Picture(String asset) {
        // Reads only assets; App Inventor's Image also loads files and web addresses.
        setImageBitmap(Form.bitmap(getContext(), asset));
    }
}
