package com.teltelin.swagbuckslocal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
 * have a network, open the app, log in, look and tap).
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
        LocationManager manager = locationManager();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        if (on) {
            position(LAT, LNG);
        }
    }

    /** The device has moved: its last known position is now lat, lng. */
    public static void position(double lat, double lng) {
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(lat, lng));
    }

    /** The location provider reports a fix at LAT, LNG. */
    public static void fix() {
        shadowOf(locationManager()).simulateLocation(at(LAT, LNG));
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** No network at all. */
    public static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper, its clock moving on 20 ms a turn (so delayed work runs), while the server
     * answers on other threads, until check gives non-null; at most 15 s.
     */
    public static <T> T await(Supplier<T> check) {
        return await(15000, check);
    }

    public static <T> T await(long millis, Supplier<T> check) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /**
     * Waits for the app to start that screen, and starts it; other starts before it (other screens, the
     * permission request) are passed over. from: the screen the user is on (Robolectric keeps one list of
     * starts for the whole app).
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(expected)).setup().get();
    }

    /** As next, but gives the intent without starting the screen. */
    public static Intent nextIntent(Class<? extends Activity> expected) {
        Intent intent = await(() -> started(expected));
        if (intent == null) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start");
        }
        return intent;
    }

    /** The app's next start of that screen, or null at once; other starts before it are taken off. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Opens the app from the launcher, once the phone's own broadcasts have gone out: its Splash. */
    public static SplashActivity launch() {
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** The Login screen the Splash opens. */
    public static LoginActivity loginScreen() {
        return next(launch(), LoginActivity.class);
    }

    /** Types user and password on Login and taps Log In. */
    public static void logIn(LoginActivity login, String user, String password) {
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.userpassword)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    /** A member logs in from the app's start and lands on Home. */
    public static HomeActivity member(String email, String password) {
        LoginActivity login = loginScreen();
        logIn(login, email, password);
        return next(login, HomeActivity.class);
    }

    /** A guest from the app's start: Skip on Login, Home. */
    public static HomeActivity guest() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.skip_button).performClick();
        return next(login, HomeActivity.class);
    }

    /** Whether text shows on the activity, or in a dialog that shows. */
    public static boolean shows(Activity activity, String text) {
        for (Dialog dialog : dialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null
                    && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** As shows, waiting (as await) up to 15 s for the text to come. */
    public static boolean seen(Activity activity, String text) {
        return await(() -> shows(activity, text) ? true : null) != null;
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

    /** The shown view in the tree whose text is text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text (or the clickable view that holds it). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static List<Dialog> dialogs() {
        return ShadowDialog.getShownDialogs();
    }

    /** Waits (as await) until no dialog shows, the spinner among them; whether none does. */
    public static boolean dialogsGone() {
        return await(() -> dialogs().stream().anyMatch(Dialog::isShowing) ? null : true) != null;
    }

    /** The view tree of the last shown dialog that shows text. */
    public static View dialog(String text) {
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && texts(dialogs.get(i).getWindow().getDecorView()).contains(text)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The text of the view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Where the app keeps its member (token, member id and such). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(MySharedPreference.SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
    }

    /** Posts a form to the server as the app does, and gives its answer. */
    public static String post(String url, String form) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
