// Stand-in for Google Play services maps/location, written for running under Robolectric (no Play services on the host).
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
