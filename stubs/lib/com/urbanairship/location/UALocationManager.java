// Stand-in for the Urban Airship location manager: reporting a location to the push service is the host's part.
package com.urbanairship.location;

public class UALocationManager {
    public void setLocationUpdatesEnabled(boolean enabled) {
    }

    public void setBackgroundLocationAllowed(boolean allowed) {
    }

    public void requestSingleLocation() {
    }
}
