/*
 * Robolectric tests of the app's start and Home screen, run against a LocalServer that each test
 * gets fresh in setUp and stops in tearDown. Each test sets up the server, location or network,
 * launches the Splash through Host, and checks the next activity, the dialog shown or the intent
 * started. logIn adds a member and walks them through Login to Home, where a member without cards
 * is sent on to CardPleaActivity.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;
import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: Splash to Login, Home or Update, and what it shows without location, network or server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps members and update codes from leaking between tests.
        server = Host.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashOpensLoginWithoutMember() {
        LoginActivity login = Host.loginScreen();
        assertTrue(Host.shows(login, "Log In"));
    }

    @Test
    public void splashOpensHomeForMemberWhoLoggedIn() {
        logIn(server);
        Host.next(Host.launch(), HomeActivity.class);
    }

    @Test
    public void updateCodeOpensUpdateWhoseButtonOpensTheStore() {
        // With an update code set on the server, the Splash goes to UpdateActivity instead of
        // Login.
        server.setUpdateCode("1");
        UpdateActivity update = Host.next(Host.launch(), UpdateActivity.class);
        update.findViewById(R.id.update_btn).performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the app's own package id.
        assertEquals("market://details?id=com.teltelin.swagbuckslocal", store.getDataString());
    }

    @Test
    public void locationOffShowsDialogAndTurningItOnOpensLoginOnce() {
        Host.location(false);
        SplashActivity splash = Host.launch();
        View dialog = Host.dialog("Location services are off");
        dialog.findViewById(R.id.yes).performClick();
        // Host.await is used here and later because the Splash may start Settings only after the
        // click has been handled.
        Intent settings = Host.await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // location on sends a "GPS" broadcast for each provider; then the user comes back from Settings
        Host.location(true);
        // RESULT_CANCELED is what comes back when the user leaves Settings with Back, so the
        // Splash must recheck location itself rather than trust the result code.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Host.next(splash, LoginActivity.class);
        // Both the GPS broadcasts and the returned result could lead to Login, so this checks that
        // no second LoginActivity starts within 2000 ms.
        assertNull(Host.await(2000, () -> Host.started(LoginActivity.class)));
    }

    @Test
    public void cancellingTheLocationDialogClosesTheSplash() {
        Host.location(false);
        SplashActivity splash = Host.launch();
        Host.dialog("Location services are off").findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noNetworkSaysSoAndOkClosesTheSplash() {
        Host.noNetwork();
        SplashActivity splash = Host.launch();
        Host.dialog("Network Unavailable - Unable to Load").findViewById(R.id.ok).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverDownGivesAnError() {
        // Stopping the server before launch makes the Splash's first request fail.
        server.stop();
        SplashActivity splash = Host.launch();
        assertTrue(Host.seen(splash, "some error occurred please try again."));
    }

    @Test
    public void homeReactsToLocationAndNetworkSwitches() {
        HomeActivity home = logIn(server);
        Host.location(false);
        // Idling the main looper lets Home handle the location change before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.shows(home, "Location services are off"));
        Host.location(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Host.shows(home, "Location services are off"));
        Host.noNetwork();
        // Home learns of the network change through this CONNECTIVITY_ACTION broadcast, which the
        // test sends itself after noNetwork.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.shows(home, "Network Unavailable - Unable to Load"));
    }

    /** A member logs in on the Login screen the Splash opens, and lands on Home. */
    private static HomeActivity logIn(LocalServer server) {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        // The email and password must match those given to addMember for the login to succeed.
        HomeActivity home = Host.member("ann@example.com", "secret1");
        // a member without cards is asked to link one
        Host.next(home, CardPleaActivity.class);
        return home;
    }
}
