// Stand-in for Firebase Analytics: collects nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /**
     * Flag ignored, where Firebase would switch collection on or off.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }
}
