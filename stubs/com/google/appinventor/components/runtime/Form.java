// Stand-in for the component runtime's Form class (a screen's activity), written for this app.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout root;
    private boolean actionBar = true, titleVisible = true, showListsAsJson;
    private int accentColor, primaryColorDark;
    private String appName, openScreenAnimation, closeScreenAnimation, sizing;

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activeForm = this;
        runtime.setThisForm();
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Builds the screen; each screen overrides it. */
    public void $define() {
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form form() {
        return this;
    }

    @Override
    public void addChildView(View child) {
        root.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Calls the component's Initialize() when it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // nothing to initialize
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied, so " + functionName
                    + " could not run.", "Permission Denied", "OK");
        }
    }

    /** The start value text (JSON) this screen was opened with, "" when none. */
    public String getStartValue() {
        Intent intent = getIntent();
        String value = intent == null ? null : intent.getStringExtra("APP_INVENTOR_START");
        return value == null ? "" : value;
    }

    // Designer properties.

    public void AccentColor(int color) {
        accentColor = color;
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
        showActionBar();
    }

    public void AppName(String name) {
        appName = name;
    }

    public void BackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public void CloseScreenAnimation(String animation) {
        closeScreenAnimation = animation;
    }

    public void NavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    public void OpenScreenAnimation(String animation) {
        openScreenAnimation = animation;
    }

    public void PrimaryColor(int color) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void PrimaryColorDark(int color) {
        primaryColorDark = color;
    }

    public void ScreenOrientation(String orientation) {
        // Only these four names are mapped, and any other name, such as reversePortrait or
        // sensorLandscape, gives SCREEN_ORIENTATION_UNSPECIFIED in this stub, while App Inventor's
        // Form maps those names too.
        setRequestedOrientation(switch (orientation) {
            case "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case "sensor" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR;
            case "user" -> ActivityInfo.SCREEN_ORIENTATION_USER;
            default -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        });
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String sizing) {
        // Sizing is only stored here and nothing reads it, while in App Inventor's Form it chooses
        // between fixed and responsive scaling of the screen.
        this.sizing = sizing;
    }

    public void StatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        titleVisible = visible;
        showActionBar();
    }

    private void showActionBar() {
        ActionBar bar = getActionBar();
        if (bar != null && actionBar && titleVisible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    // Layout helpers the components share.

    static int dp(View view, double n) {
        return Math.round((float) n * view.getResources().getDisplayMetrics().density);
    }

    /** "left,top,right,bottom" in dp, missing or bad parts 0. */
    static int[] quad(String text) {
        int[] q = new int[4];
        String[] parts = text.split(",");
        for (int i = 0; i < 4 && i < parts.length; i++) {
            try {
                q[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                // stays 0
            }
        }
        return q;
    }

    /** -2 fills the parent (taking the rest along a linear parent's axis), -1 automatic, n >= 0 n dp. */
    static void size(View view, int n, boolean width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int px = n == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : n < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : dp(view, n);
        if (width) {
            lp.width = px;
        } else {
            lp.height = px;
        }
        if (lp instanceof LinearLayout.LayoutParams llp && view.getParent() instanceof LinearLayout parent
                && (parent.getOrientation() == LinearLayout.HORIZONTAL) == width) {
            llp.weight = n == -2 ? 1 : 0;
        }
        view.setLayoutParams(lp);
    }

    static void margin(View view, String text) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams lp) {
            int[] q = quad(text);
            lp.setMargins(dp(view, q[0]), dp(view, q[1]), dp(view, q[2]), dp(view, q[3]));
            view.setLayoutParams(lp);
        }
    }

    static void padding(View view, String text, int extraDp) {
        int[] q = quad(text);
        view.setPadding(dp(view, q[0] + extraDp), dp(view, q[1] + extraDp), dp(view, q[2] + extraDp), dp(view, q[3] + extraDp));
    }

    /** The asset decoded, or null when it can't be read. */
    static Bitmap bitmap(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
