// Stand-in for com.praytimes.Locations of the unavailable com.praytimes library (not served by any
// registry here); written from how the app calls it.
package com.praytimes;

/**
 * The fixed cities the first-run location dialog offers, with their real coordinates (city
 * centres, decimal degrees).
 */
public enum Locations {
    KABUL(34.5553, 69.2075),
    BALKH(36.7581, 66.8978),
    HERAT(34.3529, 62.2040),
    BAMYAN(34.8213, 67.8210),
    TEHRAN(35.6892, 51.3890),
    MASHHAD(36.2605, 59.6168);

    private final Coordinate coordinate;

    Locations(double latitude, double longitude) {
        coordinate = new Coordinate(latitude, longitude);
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }
}
