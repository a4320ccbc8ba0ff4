package com.teltelin.swagbuckslocal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README), out of the test run: starts the server replacement, does the host's part and
 * runs the app from its launcher, printing each screen it opens and its visible texts (a PNG of each in target/start/) until it rests.
 * Settings: -Dstart.updateCode=1, -Dstart.location=off, -Dstart.network=off, -Dstart.server=down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static int shots;

    @Test
    public void run() throws Exception {
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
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
        // the phone settles (its location-change broadcasts go out) before the user opens the app
        shadowOf(Looper.getMainLooper()).idle();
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
        png(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        for (Dialog dialog : Host.dialogs()) {
            if (dialog.isShowing()) {
                System.out.println("-- dialog");
                System.out.print(Host.texts(dialog.getWindow().getDecorView()));
                png(dialog.getWindow().getDecorView(), screen.getClass().getSimpleName() + "-dialog");
            }
        }
    }

    /** A PNG of the view in target/start/, drawn by Robolectric's native graphics. */
    private static void png(View view, String name) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start", ++shots + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("(" + file + ")");
    }
}
