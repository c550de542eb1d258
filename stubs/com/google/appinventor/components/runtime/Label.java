// Stand-in for the component runtime's Label class, written for this app.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class Label extends TextView implements ViewComponent {
    private Typeface face = Typeface.DEFAULT;
    private boolean bold;

    public Label(ComponentContainer container) {
        super(container.form());
        container.addChildView(this);
        setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        setText(text);
    }

    public void TextColor(int color) {
        setTextColor(color);
    }

    /** In sp. */
    public void FontSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        setTypeface(face, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** "0" default, "1" sans serif, "2" serif, "3" monospace; anything else a font file in the assets. */
    public void FontTypeface(String typeface) {
        face = switch (typeface) {
            case "0" -> Typeface.DEFAULT;
            case "1" -> Typeface.SANS_SERIF;
            case "2" -> Typeface.SERIF;
            case "3" -> Typeface.MONOSPACE;
            default -> Typeface.createFromAsset(getContext().getAssets(), typeface);
        };
        FontBold(bold);
    }

    public void Visible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
