// Stand-in for the Urban Airship location manager: keeps the flags; reporting a location to the push service is the host's part.
package com.urbanairship.location;

public class UALocationManager {
    private boolean locationUpdatesEnabled;
    private boolean backgroundLocationAllowed;

    public void setLocationUpdatesEnabled(boolean enabled) {
        locationUpdatesEnabled = enabled;
    }

    public void setBackgroundLocationAllowed(boolean allowed) {
        backgroundLocationAllowed = allowed;
    }

    public void requestSingleLocation() {
    }
}
