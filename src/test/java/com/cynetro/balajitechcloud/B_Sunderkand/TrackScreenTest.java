/*
 * Checks the Track screen end to end. It covers the layout and designer properties after opening
 * with a start list, and the error alert when that list is missing or empty. It also covers the
 * play, stop and stop2 clicks, which drive the media player and the buttons' visibility. The open
 * helper is shared with FormRulesTest.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class TrackScreenTest {
    /**
     * Players in the order they were created, filled by the create listener that is set before
     * each test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void device() {
        // Every source reports a 1000 ms duration with no preparation delay, so the player can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Opens the screen as the device does and idles the main looper so that posted work has run; a
     * null start leaves the extra out.
     */
    static Track open(String start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Track.class);
        if (start != null) {
            intent.putExtra("APP_INVENTOR_START", start);
        }
        Track track = Robolectric.buildActivity(Track.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return track;
    }

    @Test
    public void opensWithTheFirstStartItemInItsTitleAndItsDesignerProperties() {
        // Label1 shows the first start item, while the title stays the screen's name.
        Track track = open("[\"Track one\", \"Track two\"]");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Track one", track.Label1.getText().toString());
        assertEquals("Track", track.getTitle().toString());
        assertSame(track.Horizontal_Arrangement1, track.Label1.getParent());
        assertEquals(0xFFFF9300, ((ColorDrawable) track.Horizontal_Arrangement1.getBackground()).getColor());
        assertEquals(60, track.Horizontal_Arrangement1.getHeight());
        assertEquals(22f, track.Label1.getTextSize(), 0f);
        assertEquals(Gravity.CENTER, track.Vertical_Arrangement1.getGravity());
        assertEquals(0xFFCB8326, ((ColorDrawable) track.Horizontal_Arrangement3.getBackground()).getColor());
        assertSame(track.Vertical_Arrangement1, track.Image1.getParent());
        // The bitmap is 64 pixels wide, but the view is laid out at the 200 set for it.
        assertEquals(64, ((BitmapDrawable) track.Image1.getDrawable()).getBitmap().getWidth());
        assertEquals(200, track.Image1.getWidth());
        assertTrue(track.Card_View3.getBackground() instanceof BitmapDrawable);
        assertEquals(250, track.Card_View3.getHeight());
        assertSame(track.Card_View1, track.play.getParent());
        assertSame(track.Card_View2, track.stop2.getParent());
        assertEquals(0xFF7F4B06, ((GradientDrawable) track.Card_View1.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFF7F4B06, ((GradientDrawable) track.Card_View2.getBackground()).getColor().getDefaultColor());
        assertEquals("stop_circle", track.stop2.getText().toString());
        assertEquals("play_circle", track.play.getText().toString());
        assertEquals(0xFFFFFFFF, track.stop.getCurrentTextColor());
    }

    @Test
    public void aMissingOrEmptyStartListShowsTheErrorAlertThatEndsTheScreen() {
        // With no start value the screen shows a blocking alert, and pressing its End Application
        // button finishes the activity.
        Track track = open(null);
        assertAlert("Bad arguments to select list item",
                "The operation select list item cannot accept the arguments: , [], [1]");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(track.isFinishing());

        // An empty list gets a different alert, for an index past the end of the list.
        open("[]");
        assertAlert("Invalid list operation",
                "Select list item: Attempt to get item number 1 of a list of length 0: ()");
    }

    /**
     * A shared check for the screen's fatal alerts, which carry an End Application button.
     */
    static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void playStopAndStop2DriveThePlayerAndSwapTheButtons() {
        Track track = open("[\"Track one\"]");
        track.play.performClick();
        // play hides itself and shows stop once the player has started.
        assertPlayer(State.STARTED, View.GONE, View.VISIBLE, track);
        track.stop.performClick();
        assertPlayer(State.STOPPED, View.VISIBLE, View.GONE, track);
        track.play.performClick();
        assertPlayer(State.STARTED, View.GONE, View.VISIBLE, track);
        // stop2 stops the player as stop does, but leaves play hidden and stop shown.
        track.stop2.performClick();
        assertPlayer(State.STOPPED, View.GONE, View.VISIBLE, track);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void assertPlayer(State state, int play, int stop, Track track) {
        // Reads the newest player, so the check holds whether or not each play creates a new one;
        // it throws if no player was created.
        assertEquals(state, shadowOf(players.get(players.size() - 1)).getState());
        assertEquals(play, track.play.getVisibility());
        assertEquals(stop, track.stop.getVisibility());
    }
}
