/*
 * Checks how events on a Track screen reach blocks handlers and how handler failures are reported.
 * Each test binds a Handler under a full event name in the form environment. It then fires the
 * event by a click or a direct dispatch and reads the recorded calls and the latest alert.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dispatch and error rules the Track screen's handlers rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly opened screen
     * and its own bindings.
     */
    private final Track track = TrackScreenTest.open("[\"Track one\"]");

    /** A blocks procedure that records its arguments, then throws what it is given. */
    static class Handler extends Procedure {
        final List<Object[]> calls = new ArrayList<>();
        private final RuntimeException thrown;

        Handler(RuntimeException thrown) {
            this.thrown = thrown;
        }

        @Override
        public Object applyN(Object[] args) {
            calls.add(args);
            if (thrown != null) {
                throw thrown;
            }
            return null;
        }
    }

    /**
     * Binds a new Handler to the name's symbol, so a dispatch that looks up, say, play$Click in
     * the form environment finds it.
     */
    private Handler bind(String name, RuntimeException thrown) {
        Handler handler = new Handler(thrown);
        track.addToFormEnvironment(misc.string$To$Symbol(name), handler);
        return handler;
    }

    @Test
    public void anEventForANameNoLongerBoundIsUnregisteredAndNotHandled() {
        EventDispatcher.registerEventForDelegation(track, "ghost", "Click");
        // The name is registered but no component is bound to it yet, so the dispatch is expected
        // to report that nothing handled the event.
        assertFalse(track.dispatchEvent(track.stop2, "ghost", "Click", new Object[0]));
        track.addToFormEnvironment(misc.string$To$Symbol("ghost"), track.stop2);
        Handler ghost = bind("ghost$Click", null);
        // Now that ghost is bound to stop2, a registration that outlived the first dispatch would
        // offer this click under ghost; the empty call list shows that the registration was
        // dropped.
        track.stop2.performClick();
        assertTrue(ghost.calls.isEmpty());
    }

    @Test
    public void aGenericHandlerGetsTheComponentAndWhetherNoHandlerTookTheEvent() {
        Handler any = bind("any$Label$Click", null);
        track.Label1.performClick();
        track.stop2.performClick();
        // Label1's click has no specific handler, so its flag is TRUE; stop2's click is taken by
        // the screen's own handler, so its flag is FALSE.
        assertArrayEquals(new Object[] {track.Label1, Boolean.TRUE}, any.calls.get(0));
        assertArrayEquals(new Object[] {track.stop2, Boolean.FALSE}, any.calls.get(1));
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlert() {
        bind("play$Click", new IllegalStateException("boom"));
        track.play.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("boom", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void aPermissionExceptionGoesToPermissionDenied() {
        bind("play$Click", new PermissionException("android.permission.RECORD_AUDIO"));
        // PermissionDenied is offered to the form only under a registered name, so the screen's
        // own name must be registered before the handler can receive it.
        EventDispatcher.registerEventForDelegation(track, "Track", "PermissionDenied");
        Handler denied = bind("Track$PermissionDenied", null);
        track.play.performClick();
        // The denied handler gets the component, the event name and the permission, and no error
        // alert is shown.
        assertArrayEquals(new Object[] {track.play, "Click", "android.permission.RECORD_AUDIO"}, denied.calls.get(0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void stopBlocksExecutionEndsTheHandlerQuietly() {
        Handler play = bind("play$Click", new StopBlocksExecution());
        // The handler ran once, yet the dispatch reports the event as not handled and shows no
        // alert.
        assertFalse(track.dispatchEvent(track.play, "play", "Click", new Object[0]));
        assertEquals(1, play.calls.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void frameCallsTakeTheFormMethodsArgumentsAndRefuseAWrongTypeNamingThatArgument() throws Throwable {
        assertSame(track.Label1, track.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Label1")));
        // A string where a symbol is expected is refused, and WrongType.number holds the position
        // of the bad argument, counting from 1.
        WrongType first = assertThrows(WrongType.class, () -> track.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
        assertEquals(1, first.number);
        // The fourth argument must be an argument array; a string there gives number 4.
        WrongType fourth = assertThrows(WrongType.class, () -> track.dispatchEvent.apply4(track.play, "play", "Click", "x"));
        assertEquals(4, fourth.number);
        Handler play = bind("play$Click", null);
        assertSame(Boolean.TRUE, track.dispatchEvent.apply4(track.play, "play", "Click", new Object[0]));
        assertEquals(1, play.calls.size());
        Handler any = bind("any$Label$Click", null);
        track.dispatchGenericEvent.apply4(track.Label1, "Click", Boolean.TRUE, new Object[0]);
        assertArrayEquals(new Object[] {track.Label1, Boolean.TRUE}, any.calls.get(0));
        track.process$Mnexception.apply1(new IllegalStateException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Track.class).putExtra("APP_INVENTOR_START", "[\"Two\"]");
        // This activity is built without setup, so creation happens only through the onCreate
        // procedure, which still reads the start value from the intent.
        Track created = Robolectric.buildActivity(Track.class, intent).get();
        created.onCreate.apply1(new Bundle());
        assertEquals("Two", created.Label1.getText().toString());
    }

    @Test
    public void symbolAppendJoinsSymbolsInOrder() throws Throwable {
        SimpleSymbol joined = Track.symbolAppend(new Object[] {misc.string$To$Symbol("any$"),
                misc.string$To$Symbol("Label"), misc.string$To$Symbol("$Click")});
        // assertSame shows that the result is the interned symbol for the joined text, not just an
        // equal one.
        assertSame(misc.string$To$Symbol("any$Label$Click"), joined);
    }
}
