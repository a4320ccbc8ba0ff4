/*
 * Receives Urban Airship channel and push events. onReceive injects CustomDialogs and then hands
 * the intent to the SDK, which calls the hooks below. A created or updated channel is announced
 * inside the app with a local ACTION_UPDATE_CHANNEL broadcast. Each push is shown as a dialog on
 * the current activity while the app is in the foreground, or as a local notification while it is
 * in the background, along with its open-URL action when it has one.
 */
package com.teltelin.swagbuckslocal.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.teltelin.swagbuckslocal.di.AppInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class CustomUrbanAirshipReceiver extends AirshipReceiver {

    private static final String TAG = "CustomUrban";
    /**
     * Action of the local broadcast; receivers registered with LocalBroadcastManager for it are
     * told that the channel was created or changed.
     */
    public static final String ACTION_UPDATE_CHANNEL = "ACTION_UPDATE_CHANNEL";

    private static int id = 0;
    String pkg = null;
    @Inject
    CustomDialogs customDialogs;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come before super.onReceive, because the callbacks that super.onReceive triggers
        // use customDialogs.
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);
    }
    @Override
    protected void onChannelCreated(@NonNull Context context, @NonNull String channelId) {
        Log.e(TAG, "Channel created. Channel Id:" + channelId + ".");
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE_CHANNEL));

    }

    @Override
    protected void onChannelUpdated(@NonNull Context context, @NonNull String channelId) {
        Log.e(TAG, "Channel updated. Channel Id:" + channelId + ".");

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE_CHANNEL));

    }

    @Override
    protected void onChannelRegistrationFailed(@NonNull Context context) {
        Log.e(TAG, "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
        Log.i(TAG, "Received push message. Alert: " + message.getAlert() + ". posted notification: " + notificationPosted);

        // "^u" is the open-URL action of the push
        String url = null;
        // url stays null when the push has no "^u" action, and that null is passed on to either
        // display path.
        if (message.getActions().get("^u")!=null){
            url = message.getActions().get("^u").getString();
        }

        // The shared static state in AppInjector picks the path: isBackground decides, and
        // getCurrentActivity supplies the host for the dialog.
        if (!AppInjector.isBackground){
            customDialogs.ShowUrbanDialog(AppInjector.getCurrentActivity(),message.getAlert(),url,null);
        }else {
            // The notification ID is the current time in milliseconds cast to int, which keeps
            // only its low 32 bits. Pushes a millisecond or more apart therefore get different
            // IDs.
            customDialogs.addNotification(context, message.getAlert(),(int) System.currentTimeMillis(),url);
        }
    }

    @Override
    protected void onNotificationPosted(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.e(TAG, "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        Log.e(TAG, "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
        // Returning false leaves the default handling of the opened notification to the SDK.
        return false;
    }

    @Override
    protected void onNotificationDismissed(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.e(TAG, "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
    }

}
