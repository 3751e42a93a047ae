/*
 * Stand-in for a device's geocoding service, which Robolectric does not have: a shadow of
 * android.location.Geocoder, registered for every run of the app in robolectric.properties.
 * Inside Jordan's bounds an address has the country code JO and the locality, sub-locality and
 * street of the nearest place in a small table of Jordan's places; nearby, outside those bounds,
 * it has only the neighbouring country's code; farther away there is no address.
 */
package com.app.btaregak.user.geocoder;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class JordanGeocoder {
    private static final double SOUTH = 29.18, NORTH = 33.38, WEST = 34.95, EAST = 39.30;

    /** Locality, sub-locality, street, latitude, longitude. */
    private static final Object[][] PLACES = {
        {"Amman", "Abdoun", "Cairo Street", 31.946, 35.884},
        {"Amman", "Jabal Amman", "Rainbow Street", 31.951, 35.924},
        {"Amman", "Sweifieh", "Wakalat Street", 31.957, 35.861},
        {"Amman", "Khalda", "Wasfi Al-Tal Street", 31.990, 35.845},
        {"Irbid", "University District", "University Street", 32.536, 35.855},
        {"Zarqa", "New Zarqa", "King Abdullah II Street", 32.072, 36.088},
        {"Aqaba", "City Centre", "King Hussein Street", 29.532, 35.006},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < SOUTH - 10 || latitude > NORTH + 10 || longitude < WEST - 10 || longitude > EAST + 10) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        if (latitude > NORTH) address.setCountryCode("SY");
        else if (longitude > EAST) address.setCountryCode("IQ");
        else if (latitude < SOUTH) address.setCountryCode("SA");
        else if (longitude < WEST) address.setCountryCode("EG");
        else {
            Object[] nearest = PLACES[0];
            for (Object[] place : PLACES) {
                if (distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) nearest = place;
            }
            address.setCountryCode("JO");
            address.setLocality((String) nearest[0]);
            address.setSubLocality((String) nearest[1]);
            address.setThoroughfare((String) nearest[2]);
        }
        return Collections.singletonList(address);
    }

    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    private static double distance(Object[] place, double latitude, double longitude) {
        return Math.hypot((double) place[3] - latitude, (double) place[4] - longitude);
    }
}
