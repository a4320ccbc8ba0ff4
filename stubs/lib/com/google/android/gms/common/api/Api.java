// Stand-in for Play services on a host without it: names an API a client connects to.
package com.google.android.gms.common.api;

public final class Api {
}
