// Stand-in for Google Play services maps/location, written for running under Robolectric (no Play services on the host).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
