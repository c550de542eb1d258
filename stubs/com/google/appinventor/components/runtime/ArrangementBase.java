// Stand-in base of the component runtime's arrangements, written for this app: the LinearLayout
// and properties that HorizontalArrangement, VerticalArrangement and NiotronCardView share.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ArrangementBase extends LinearLayout implements ViewComponent, ComponentContainer {
    private int horizontal = Gravity.LEFT, vertical = Gravity.TOP;
    String padding = "0,0,0,0";
    int extraPaddingDp;

    ArrangementBase(ComponentContainer container, int orientation) {
        super(container.form());
        setOrientation(orientation);
        container.addChildView(this);
    }

    @Override
    public Form form() {
        return (Form) getContext();
    }

    @Override
    public void addChildView(View child) {
        addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int align) {
        // Any value other than 2 or 3 falls back to left in this stub, while App Inventor's
        // arrangements report an illegal alignment as an error.
        horizontal = align == 2 ? Gravity.RIGHT : align == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
        setGravity(horizontal | vertical);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int align) {
        vertical = align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP;
        setGravity(horizontal | vertical);
    }

    public void BackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void HeihPadding(String paddings) {
        padding = paddings;
        Form.padding(this, padding, extraPaddingDp);
    }
}
