/*
 * Checks the Internet screen's title bar, centred picture and message after a normal open. Also
 * checks that its frame procedures accept the form methods' arguments when called directly.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;

import gnu.mapping.Values;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InternetScreenTest {
    @Test
    public void showsTheTitleBarThePictureAndTheMessage() {
        Internet internet = Robolectric.buildActivity(Internet.class).setup().get();
        // Unlike Track, this screen opens without a start value and still shows no error alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Internet", internet.getTitle().toString());
        assertSame(internet.Horizontal_Arrangement1, internet.Label1.getParent());
        assertEquals(0xFFFF9300, ((ColorDrawable) internet.Horizontal_Arrangement1.getBackground()).getColor());
        assertEquals("Internet", internet.Label1.getText().toString());
        assertSame(internet.Vertical_Arrangement1, internet.Image1.getParent());
        assertEquals(Gravity.CENTER, internet.Vertical_Arrangement1.getGravity());
        assertEquals(64, ((BitmapDrawable) internet.Image1.getDrawable()).getBitmap().getHeight());
        // The bundled bitmap is 64 pixels high, while the view takes the 200 set as its height.
        assertEquals(200, internet.Image1.getHeight());
        assertSame(internet.Vertical_Arrangement1, internet.Label2.getParent());
        assertEquals("No internet connection", internet.Label2.getText().toString());
    }

    @Test
    public void frameCallsTakeTheFormMethodsArguments() throws Throwable {
        // This activity is built without setup, so onCreate runs only through the procedure call
        // below.
        Internet internet = Robolectric.buildActivity(Internet.class).get();
        internet.onCreate.apply1(new Bundle());
        assertEquals("No internet connection", internet.Label2.getText().toString());
        // No component is bound to ghost, so the dispatch reports FALSE.
        assertSame(Boolean.FALSE, internet.dispatchEvent.apply4(internet.Label2, "ghost", "Click", new Object[0]));
        // With no generic handler bound, the generic dispatch returns Values.empty.
        assertSame(Values.empty, internet.dispatchGenericEvent.apply4(internet.Label2, "Click", Boolean.TRUE, new Object[0]));
        // The error path needs no handler: the exception's message becomes the alert's message.
        internet.process$Mnexception.apply1(new IllegalStateException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
