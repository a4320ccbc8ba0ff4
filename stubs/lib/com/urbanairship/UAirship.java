// Stand-in for the Urban Airship singleton: holds the app context, the push manager and the location manager.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.location.UALocationManager;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;

    private final Context applicationContext;
    private final PushManager pushManager;
    private final UALocationManager locationManager = new UALocationManager();

    private UAirship(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.pushManager = new PushManager(applicationContext);
    }

    /**
     * Each call here replaces the shared instance, unlike the library, which refuses a second
     * take-off and only logs an error.
     */
    static void takeOff(Context applicationContext, AirshipConfigOptions options, Autopilot autopilot) {
        sharedAirship = new UAirship(applicationContext);
        autopilot.onAirshipReady(sharedAirship);
    }

    static boolean isFlyingFor(Context applicationContext) {
        return sharedAirship != null && sharedAirship.applicationContext == applicationContext;
    }

    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return shared().applicationContext;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public UALocationManager getLocationManager() {
        return locationManager;
    }
}
