/*
 * Mutable record of a place with a Persian name, an English name, a latitude, a longitude and a
 * distance value that callers set; nothing in this class computes the distance.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

public class City {
    private String persianName;
    private String EnglishName;
    private double lat;
    private double lng;
    private double distance;

    /**
     * Starts every field at an empty string or 0.0, so the name getters return non-null values
     * unless a setter is passed null.
     */
    public City(){
        this.persianName = "";
        this.EnglishName = "";
        this.lat = 0.0;
        this.lng = 0.0;
        this.distance = 0.0;
    }
    public double getDistance() {
        return distance;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPersianName() {
        return persianName;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPersianName(String persianName) {
        this.persianName = persianName;
    }
}
