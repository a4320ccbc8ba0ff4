// Stand-in for the Urban Airship push message: the push bundle with its alert and its actions (a JSON object).
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PushMessage {
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    /** A push with this alert and these actions, e.g. {"^u": url} for the open-URL action. */
    public PushMessage(String alert, Map<String, String> actions) {
        pushBundle = new Bundle();
        pushBundle.putString(EXTRA_ALERT, alert);
        if (actions != null) pushBundle.putString(EXTRA_ACTIONS, new JSONObject(actions).toString());
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null) return actions;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> names = object.keys();
            while (names.hasNext()) {
                String name = names.next();
                actions.put(name, new ActionValue(object.get(name)));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }
}
