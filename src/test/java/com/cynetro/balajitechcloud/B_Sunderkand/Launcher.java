/*
 * Runs one screen under Robolectric the way a device opens it, then prints its view tree, player
 * state and any alert that is showing. It prints again after each named tap. The screen, the start
 * value and the taps come from system properties, and the player is captured when it is created.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: opens a screen as the device does and prints it, then taps components by name.
 * mvn test -Dtest=Launcher -Dscreen=Track|Internet [-Dstart=JSON] [-Dtap=play,stop,...]
 * It does the device's part only: media info for the player, which Robolectric can't read from a file.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * The most recently created player, or null until the screen makes one.
     */
    private MediaPlayer player;

    @Test
    public void start() throws Exception {
        // Every data source gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        // The screen property names a class in this package and defaults to Track; asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "Track")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        String start = System.getProperty("start");
        // Without -Dstart the extra is left out entirely, so the screen sees no start value at
        // all.
        if (start != null) {
            intent.putExtra("APP_INVENTOR_START", start);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(activity, "opened");
        String taps = System.getProperty("tap", "");
        // An empty tap list is handled on its own, because splitting "" yields one empty name,
        // which getField would reject.
        for (String name : taps.isEmpty() ? new String[0] : taps.split(",")) {
            ((View) screen.getField(name.trim()).get(activity)).performClick();
            print(activity, "after tap on " + name.trim());
        }
    }

    private void print(Activity activity, String when) {
        // Runs the main looper's posted work first, so sizes and dialogs reflect the last tap.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " " + when + " (title \""
                + activity.getTitle() + "\"" + (activity.isFinishing() ? ", finishing" : "") + ")");
        print(activity.findViewById(android.R.id.content), "");
        System.out.println("player: " + (player == null ? "none" : shadowOf(player).getState()));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            ShadowAlertDialog dialog = shadowOf(alert);
            System.out.println("alert: \"" + dialog.getTitle() + "\": " + dialog.getMessage());
        }
    }

    /**
     * Prints one line for each view, then its children depth-first, with two more spaces of indent
     * at each level.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append("\" text ").append(hex(text.getCurrentTextColor()));
        }
        line.append(view.getVisibility() == View.VISIBLE ? " shown " : " hidden ")
                .append(view.getWidth()).append('x').append(view.getHeight());
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            line.append(" colour ").append(hex(((ColorDrawable) background).getColor()));
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            line.append(" colour ").append(hex(((GradientDrawable) background).getColor().getDefaultColor()));
        } else if (background != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line.append(" picture");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String hex(int colour) {
        // Eight hex digits with alpha first: 0xFFFF9300 prints as #FFFF9300.
        return String.format("#%08X", colour);
    }
}
