// Stand-in for the Urban Airship push manager: hands a delivered push to the app's receiver.
package com.urbanairship.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public class PushManager {
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";

    private final Context context;

    public PushManager(Context context) {
        this.context = context;
    }

    public void setVibrateEnabled(boolean enabled) {
    }

    /**
     * Where the push service's part ends: sends each receiver the app registers for RECEIVED the
     * message, as an explicit broadcast. No notification is posted, so the receiver reports
     * notificationPosted false.
     */
    public void deliverPush(PushMessage message) {
        Intent intent = new Intent(ACTION_PUSH_RECEIVED)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            Intent explicit = new Intent(intent)
                    .setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
            context.sendBroadcast(explicit);
        }
    }
}
