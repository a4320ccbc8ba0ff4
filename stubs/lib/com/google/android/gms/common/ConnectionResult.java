// Stand-in for Play services on a host without it: why a connection failed (none fails here).
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
