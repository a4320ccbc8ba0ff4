package com.teltelin.swagbuckslocal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric: the server replacement that stands in for the outside hosts, and
 * what a phone and its user would do (grant the location permission, have location on with a position,
 * have a network).
 */
public final class Host {
    public static final double LAT = 34.0522, LNG = -118.2437;

    private Host() {
    }

    /** Starts the server replacement, points every outside host at it, and does the host's part. */
    public static LocalServer start() throws IOException {
        // a fresh process: no local receivers left from the screens of an earlier test
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        LocalServer server = LocalServer.start(0);
        System.setProperty("hosts", server.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        location(true);
        // the phone settles (its location-change broadcasts go out) before the user opens the app
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    /** Location services on (with the position LAT, LNG) or off. */
    public static void location(boolean on) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        if (on) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(LAT);
            location.setLongitude(LNG);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
    }

    /** No network at all. */
    public static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper, while the server answers on other threads, until check gives non-null. */
    public static <T> T await(Supplier<T> check) {
        return await(15000, check);
    }

    public static <T> T await(long millis, Supplier<T> check) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.get();
            if (value != null || System.currentTimeMillis() > end) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity that from starts next, and starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Whether text shows on the activity, or in a dialog that shows. */
    public static boolean shows(Activity activity, String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null
                    && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The texts that show in a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<android.app.Dialog> dialogs() {
        return ShadowDialog.getShownDialogs();
    }
}
