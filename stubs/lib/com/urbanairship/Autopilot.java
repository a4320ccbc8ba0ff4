// Stand-in for the Urban Airship Autopilot: takes off with the autopilot class named in the manifest meta-data.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class Autopilot {
    private static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);

    public abstract void onAirshipReady(UAirship airship);

    /**
     * Runs once for each Application object, which is once per process on a device (and once per
     * test under Robolectric, which makes a new Application for each test).
     */
    public static synchronized void automaticTakeOff(Context context) {
        Context application = context.getApplicationContext();
        if (UAirship.isFlyingFor(application)) return;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_META_DATA);
            if (className == null) return;
            Autopilot autopilot = (Autopilot) Class.forName(className).newInstance();
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application), autopilot);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to take off with the manifest autopilot", e);
        }
    }
}
