/*
 * Drives push handling under Robolectric against a local server that is restarted for each test. A
 * member logs in through Splash and Login to reach Home, and pushes carrying an open-URL action
 * are then delivered straight to the push manager. Every screen opened through open() is kept in
 * screens, so that background() can pause and stop them all to simulate leaving the app.
 * Notifications posted while backgrounded are then tapped by replaying their saved intents into a
 * fresh Splash.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Push messages: the autopilot at start, a push with the app open, and one with the app in the background. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Sent as each push's "^u" extra and expected back as the data of the VIEW intent.
     */
    private static final String URL = "https://example.com/deal";
    private LocalServer server;
    /**
     * Cleared by background(), so only screens opened after it are paused the next time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void autopilotRunsWhenTheAppStarts() {
        // The channel exists after setup alone, before any screen is opened.
        assertNotNull(notifications().getNotificationChannel("com.teltelin.swagbuckslocal.ONE"));
    }

    @Test
    public void pushWithHomeOpenShowsDialogWhoseVisitOpensTheLink() {
        HomeActivity home = logIn();
        push("Hello");
        Host.dialog("Hello").findViewById(R.id.visit).performClick();
        // Polls until Visit has started an activity, then checks that it views the pushed link.
        Intent visit = Host.await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(URL, visit.getDataString());
    }

    @Test
    public void eachPushInBackgroundPostsNotificationWhoseTapShowsItOnHome() {
        logIn();
        int posts = 0;
        for (String alert : new String[]{"Hello", "Again"}) {
            background();
            push(alert);
            // Notifications accumulate: after the first push one is posted, after the second two.
            assertEquals(++posts, shadowOf(notifications()).getAllNotifications().size());
            Intent tap = shadowOf(notification(alert).contentIntent).getSavedIntent();
            // The tap's saved intent starts Splash, which must route on to Home carrying the
            // message.
            HomeActivity home = next(open(SplashActivity.class, tap), HomeActivity.class);
            assertTrue(Host.shows(home, "Visit Link"));
            // the dialog's Cancel runs Home's onStart and onResume once more
            Host.dialog(alert).findViewById(R.id.cancel).performClick();
        }
    }

    @Test
    public void olderNotificationOpensWithItsOwnMessage() {
        logIn();
        background();
        push("Hello");
        push("Again");
        // The first notification is tapped after a second push, so its intent must still carry
        // "Hello" and not the newer message.
        HomeActivity home = next(open(SplashActivity.class, shadowOf(notification("Hello").contentIntent).getSavedIntent()),
                HomeActivity.class);
        assertTrue(Host.shows(home, "Hello"));
    }

    /** Home pressed: every open screen stops. */
    private void background() {
        for (ActivityController<?> screen : screens) {
            // Pause before stop, the order a real move to the background follows.
            screen.pause().stop();
        }
        screens.clear();
    }

    /** The posted notification that tells alert. */
    private static Notification notification(String alert) {
        // findFirst().get() throws when no posted notification has this text.
        return shadowOf(notifications()).getAllNotifications().stream().filter(n -> alert.equals(
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())).findFirst().get();
    }

    /** The push service hands the app a push with an open-URL action. */
    private static void push(String alert) {
        UAirship.shared().getPushManager().deliverPush(new PushMessage(alert, Collections.singletonMap("^u", URL)));
        // Idling the main looper runs the work the delivery posted, such as the dialog or
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A member logs in on the Login screen the Splash opens, and lands on Home. */
    private HomeActivity logIn() {
        // The server needs a US member with these credentials before the Splash opens.
        server.addMember("ann@example.com", "ann", "secret1", "US");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = next(open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)), LoginActivity.class);
        Host.logIn(login, "ann@example.com", "secret1");
        HomeActivity home = next(login, HomeActivity.class);
        // a member without cards is asked to link one, and goes back to Home
        next(home, CardPleaActivity.class).onBackPressed();
        for (ActivityController<?> screen : screens) {
            if (screen.get() == home) {
                // Home is paused and resumed again on its own controller so its resume logic runs
                // after the card screen closes.
                screen.pause().resume();
            }
        }
        return home;
    }

    /** As Host.next, keeping the screen. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Unlike Host.next, the screen is opened through open(), so background() will stop it
        // later.
        return open(type, Host.nextIntent(type));
    }

    /** Opens a screen, keeping it to send to the background later. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
