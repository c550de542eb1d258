// Stand-in for the component runtime's NiotronCardView class (a card container), written for this app.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;

public class NiotronCardView extends ArrangementBase {
    private int color;
    private float radius;
    private Bitmap image;

    public NiotronCardView(ComponentContainer container) {
        super(container, VERTICAL);
    }

    @Override
    public void BackgroundColor(int color) {
        this.color = color;
        paint();
    }

    /** Adds a small inner padding around the content. */
    public void CompatPadding(boolean on) {
        extraPaddingDp = on ? 4 : 0;
        HeihPadding(padding);
    }

    /** An asset shown as the card's background. */
    public void Image(String asset) {
        image = Form.bitmap(getContext(), asset);
        paint();
    }

    /** Corner radius in dp. */
    public void Radius(int radiusDp) {
        radius = Form.dp(this, radiusDp);
        paint();
    }

    private void paint() {
        if (image != null) {
            setBackground(new BitmapDrawable(getResources(), image));
        } else {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(radius);
            setBackground(shape);
        }
    }
}
