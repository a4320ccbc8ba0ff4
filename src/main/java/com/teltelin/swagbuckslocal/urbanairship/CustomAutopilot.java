/*
 * Configures the Urban Airship SDK. createAirshipConfigOptions supplies the keys, sender ID and
 * notification style the SDK needs at takeoff, and onAirshipReady runs once the UAirship instance
 * exists. That callback records a first-run flag, turns on location updates (including background
 * ones) and vibration, and asks for one location fix. On Android 8.0 or later it also registers
 * the notification channel that posted notifications need.
 */
package com.teltelin.swagbuckslocal.urbanairship;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.teltelin.swagbuckslocal.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class CustomAutopilot extends Autopilot {
    /**
     * Name of a private preferences file that holds only the first-run flag.
     */
    private static final String NO_BACKUP_PREFERENCES = "com.urbanairship.sample.no_backup";
    private static final String FIRST_RUN_KEY = "first_run";

    public static final String CHANNEL_ID = "com.teltelin.swagbuckslocal.ONE";
    public static final String CHANNEL_NAME = "com.teltelin.swagbuckslocal";
    @Override
    public void onAirshipReady(UAirship airship) {
        SharedPreferences noBackupPrefs = UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE);
        noBackupPrefs.getBoolean(FIRST_RUN_KEY, true);

        // After the first ready call, the flag reads false on every later launch; apply writes it
        // asynchronously.
        noBackupPrefs.edit().putBoolean(FIRST_RUN_KEY, false).apply();

        // Enable location updates
        airship.getLocationManager().setLocationUpdatesEnabled(true);

        // Enable vibrate on message
        airship.getPushManager().setVibrateEnabled(true);

            // Make sure background location is allowed
        airship.getLocationManager().setBackgroundLocationAllowed(true);

            // Request a single location
        airship.getLocationManager().requestSingleLocation();

            // Create channel for Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) UAirship.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel IDs are unique per app, so creating the same channel on each launch does not
            // add a duplicate.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

        }
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // With setInProduction(true), the SDK uses the production key and secret, and the
        // development pair goes unused.
        return new AirshipConfigOptions.Builder()
                .setInProduction(true)
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setFcmSenderId("YOUR_FCM_SENDER_ID")
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setNotificationIcon(R.mipmap.ic_launcher)
                .build();
    }

}
