package com.teltelin.swagbuckslocal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README), out of the test run: starts the server replacement, does the host's part and
 * runs the app from its launcher, printing each screen it opens and its visible texts until it rests.
 * Settings: -Dstart.updateCode=1, -Dstart.location=off, -Dstart.network=off, -Dstart.server=down.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        LocalServer server = Host.start();
        server.setUpdateCode(System.getProperty("start.updateCode", "0"));
        if ("off".equals(System.getProperty("start.location"))) {
            Host.location(false);
        }
        if ("off".equals(System.getProperty("start.network"))) {
            Host.noNetwork();
        }
        if ("down".equals(System.getProperty("start.server"))) {
            server.stop();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        while (true) {
            Activity from = screen;
            Intent next = Host.await(5000, () -> shadowOf(from).getNextStartedActivity());
            print(screen);
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        server.stop();
    }

    private static void print(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(Host.texts(screen.getWindow().getDecorView()));
        for (Dialog dialog : Host.dialogs()) {
            if (dialog.isShowing()) {
                System.out.println("-- dialog");
                System.out.print(Host.texts(dialog.getWindow().getDecorView()));
            }
        }
    }
}
