// Stand-in for the Urban Airship receiver: turns the push library's broadcasts into the callbacks an app overrides.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case PushManager.ACTION_PUSH_RECEIVED: {
                NotificationInfo info = NotificationInfo.fromIntent(intent);
                boolean posted = intent.hasExtra(PushManager.EXTRA_NOTIFICATION_ID);
                onPushReceived(context, info.getMessage(), posted);
                if (posted) onNotificationPosted(context, info);
                break;
            }
            case PushManager.ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, NotificationInfo.fromIntent(intent));
                break;
            case PushManager.ACTION_NOTIFICATION_DISMISSED:
                onNotificationDismissed(context, NotificationInfo.fromIntent(intent));
                break;
            case PushManager.ACTION_CHANNEL_UPDATED:
                String channelId = intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID);
                if (intent.hasExtra(PushManager.EXTRA_ERROR) || channelId == null) {
                    onChannelRegistrationFailed(context);
                } else if (intent.getBooleanExtra(PushManager.EXTRA_CHANNEL_CREATE_REQUEST, false)) {
                    onChannelCreated(context, channelId);
                } else {
                    onChannelUpdated(context, channelId);
                }
                break;
        }
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }

    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        NotificationInfo(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        static NotificationInfo fromIntent(Intent intent) {
            Bundle bundle = intent.getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE);
            return new NotificationInfo(new PushMessage(bundle == null ? new Bundle() : bundle),
                    intent.getIntExtra(PushManager.EXTRA_NOTIFICATION_ID, -1));
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }
}
