// Stand-in for com.praytimes.Coordinate of the unavailable com.praytimes library (not served by any
// registry here); written from how the app calls it.
package com.praytimes;

/**
 * A place on earth in decimal degrees: latitude north positive, longitude east positive.
 */
public class Coordinate {
    private final double latitude;
    private final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
