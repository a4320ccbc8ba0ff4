package com.teltelin.swagbuckslocal.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.teltelin.swagbuckslocal.application.SBLocalApplication;

/**
 * Builds the component and injects the application. It also tracks the current activity and
 * whether the app is in the background (no activity started). Activities and fragments inject
 * themselves.
 */
public class AppInjector {
    public static boolean isBackground = true;
    private static Activity currentActivity;

    private AppInjector() {
    }

    public static void init(SBLocalApplication sbLocalApplication) {
        DaggerAppComponent.builder().application(sbLocalApplication).build().inject(sbLocalApplication);
        sbLocalApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int startedCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                currentActivity = activity;
                isBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                isBackground = false;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount <= 0) {
                    startedCount = 0;
                    isBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
