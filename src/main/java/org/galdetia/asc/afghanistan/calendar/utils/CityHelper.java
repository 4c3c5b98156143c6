/*
 * Looks up cities held in four parallel arrays, where one index names the same city in the Persian
 * names, English names, latitudes and longitudes. Name-based getters map a name to that index with
 * getPosition, while index-based getters read the arrays directly. A separately sorted copy of the
 * Persian names serves lists shown to the user. It also builds City objects for all entries and
 * picks the entry closest to a given point.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import java.util.ArrayList;
import java.util.Collections;

import org.galdetia.asc.afghanistan.calendar.constructor.City;

public class CityHelper {
    private String[] latitudes;
    private String[] longitudes;
    private String[] persianNames;
    private String[] englishNames;
    /**
     * Used only by getPersianNameArray. Its positions do not match the array indexes, so a pick
     * from it must go back through a name lookup.
     */
    private ArrayList<String> sortedPersianNames;

    public CityHelper(String[] persianNames, String[] englishNames, String[] latitudes, String[] longitudes) {
        this.persianNames = persianNames;
        this.englishNames = englishNames;
        this.latitudes = latitudes;
        this.longitudes = longitudes;

        sortedPersianNames = new ArrayList<>();
        for (int i = 0; i < persianNames.length; i++)
            sortedPersianNames.add(persianNames[i]);

        Collections.sort(sortedPersianNames);
    }

    public String[] getPersianNameArray() {
        String[] array = new String[sortedPersianNames.size()];
        sortedPersianNames.toArray(array);
        return array;
    }

    public String getEnglishName(int position) {
        return englishNames[position];
    }

    public String getEnglishName(String persianStr) {
        return getEnglishName(getPosition(persianStr, false));
    }

    public String getLatitude(int position) {
        return latitudes[position];
    }

    public String getLatitude(String name, boolean isEnglish) {
        if (isEnglish)
            return latitudes[getPosition(name, true)];
        else
            return latitudes[getPosition(name, false)];
    }

    public String getLongitude(int position) {
        return longitudes[position];
    }

    public String getLongitude(String name, boolean isEnglish) {
        if (isEnglish)
            return longitudes[getPosition(name, true)];
        else
            return longitudes[getPosition(name, false)];
    }

    public String getPersianName(int position) {
        return persianNames[position];
    }

    public String getPersianName(String englishStr) {
        return persianNames[getPosition(englishStr, true)];
    }

    /**
     * Linear scan that returns the first index whose name equals str exactly. When nothing matches
     * it returns 0, so an unknown name yields the first city's data rather than an error.
     */
    public int getPosition(String str, boolean isEnglish) {
        if (isEnglish) {
            for (int i = 0; i < englishNames.length; i++)
                if (englishNames[i].equals(str))
                    return i;
        } else {
            for (int i = 0; i < persianNames.length; i++)
                if (persianNames[i].equals(str))
                    return i;
        }
        return 0;
    }

    public ArrayList<City> getCompiledArray() {
        ArrayList<City> cities = new ArrayList<>();
        for (int i = 0; i < persianNames.length; i++) {
            City city = new City();
            city.setPersianName(getPersianName(i));
            city.setEnglishName(getEnglishName(i));
            // Parses the full stored strings; parseDouble throws NumberFormatException on text it
            // cannot read.
            city.setLat(Double.parseDouble(getLatitude(i)));
            city.setLng(Double.parseDouble(getLongitude(i)));
            cities.add(city);
        }
        return cities;
    }

    /**
     * Distance is the sum of the absolute degree differences. For example, a point at 34.5, 69.2
     * and a city at 34.0, 69.0 give 0.5 + 0.2 = 0.7. With no entries it returns an empty City.
     */
    public City getNearestCity(double lat, double lng){
        double distance = 0.0;
        City nearestCity = new City();
        for (int i = 0; i < persianNames.length ; i++) {
            City city = new City();
            // The first character of each stored coordinate string is dropped before parsing.
            double cityLat = Double.parseDouble(getLatitude(i).substring(1));
            double cityLng = Double.parseDouble(getLongitude(i).substring(1));
            distance = Math.abs(lat - cityLat) + Math.abs(lng - cityLng);
            city.setLat(cityLat);
            city.setLng(cityLng);
            city.setDistance(distance);
            // The i == 0 test seeds the result with the first city, whatever a new City's default
            // distance is. The strict less-than keeps the earlier city on a tie.
            if(distance < nearestCity.getDistance() || i == 0) {
                city.setPersianName(getPersianName(i));
                city.setEnglishName(getEnglishName(i));
                nearestCity = city;
            }
        }
        return nearestCity;
    }
}
