/*
 * Injects the application once through the generated component, then keeps two static values up to
 * date from activity lifecycle callbacks: the last activity that was started or resumed, and a
 * background flag worked out from the set of started activities. Both values are plain static
 * fields, read and written without locking.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import com.teltelin.swagbuckslocal.application.SBLocalApplication;

/**
 * Builds the component and injects the application. It also tracks the current activity and
 * whether the app is in the background: no activity started, where a repeated start of one
 * activity counts once. Activities and fragments inject themselves.
 */
public class AppInjector {
    /**
     * Starts as true, so it reads as background until the first activity starts. The field is
     * public, so anything can read it.
     */
    public static boolean isBackground = true;
    /**
     * Never cleared on stop or destroy, so after every activity stops it still points to the last
     * one that was started or resumed.
     */
    private static Activity currentActivity;

    private AppInjector() {
    }

    /**
     * Injection runs before the callbacks are registered, so the application's fields are already
     * set when the first activity event arrives here.
     */
    public static void init(SBLocalApplication sbLocalApplication) {
        DaggerAppComponent.builder().application(sbLocalApplication).build().inject(sbLocalApplication);
        sbLocalApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // A set, so starting the same activity twice adds it once and one stop removes it.
            // Example: A starts, B starts, A stops; the set is {B} and isBackground stays false.
            private final Set<Activity> started = new HashSet<>();

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
                currentActivity = activity;
                isBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
                // Recomputed from the set on every stop instead of being set to true, so one
                // activity stopping while another is still started keeps the app in the
                // foreground.
                isBackground = started.isEmpty();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Returns null before the first start. It may also return an activity that has since stopped
     * or been destroyed.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
