/*
 * Parses two JSON weather feeds, a daily one and an hourly one, into fixed sets of inner objects.
 * The Weather constructor builds DailyWeather first and then HourlyWeather. Each of these reads
 * the "list" array of its JSON and passes each entry to a Day or Hour constructor, which copies
 * fields through setters. Daily entries also get a weekday name from getWeekDay, which counts
 * forward from today's CivilDate and reads string resources through App.context, so that context
 * must be available during construction. fToC is a separate helper that turns whole-number
 * Fahrenheit text into rounded Celsius text.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;

public class Weather {
    /**
     * Both parts are public and also have getters and setters, so callers can replace either one
     * after construction.
     */
    public HourlyWeather hourlyWeather;
    public DailyWeather dailyWeather;

    /**
     * Throws as soon as the daily JSON fails to parse or has no "list" array, and the hourly JSON
     * is then never read. A missing field inside an entry does not throw here, because Day and
     * Hour catch JSONException themselves.
     */
    public Weather(String dailyJson, String hourlyJson) throws Exception {
        setDailyWeather(new DailyWeather(dailyJson));
        setHourlyWeather(new HourlyWeather(hourlyJson));
    }

    /**
     * Rounds to the nearest whole degree, so "100" gives 68 / 1.8 = 37.78, then "38", "32" gives
     * "0" and "0" gives -17.78, then "-18". Input must be a whole number: "98.6" throws
     * NumberFormatException.
     */
    public String fToC(String tF) {
        float dC;
        // The subtraction is done in int before the float division, so the offset from freezing is
        // exact; for example "50" gives 18, and 18 / 1.8 = 10.0.
        int iF = (Integer.parseInt(tF) - 32);
        dC = iF / 1.8f;
        // Math.round on a float returns an int, and boxing it only serves to get its decimal text,
        // which carries a leading minus below freezing.
        return Integer.valueOf(Math.round(dC)).toString();
    }

    /**
     * Returns the weekday name for the day that is offset days after today, read from string
     * resources, where position 0 maps to Saturday and 6 maps to Friday.
     */
    private String getWeekDay(int offset) {
        String weekDay;

        // One is added to today's day-of-week value before the offset; with getDayOfWeek()
        // returning 5 and offset 3 the sum is 9, the loop reduces it to 2, and the switch picks
        // R.string.monday.
        int position = new CivilDate().getDayOfWeek() + offset + 1;

        // Reduces only from above: repeated subtraction brings any sum of 7 or more into 0..6,
        // however large the offset, while a negative sum is left unchanged.
        while (position > 6) {
            position -= 7;
        }

        switch (position) {
            case 0:
                weekDay = App.context.getString(R.string.saturday);
                break;
            case 1:
                weekDay = App.context.getString(R.string.sunday);
                break;
            case 2:
                weekDay = App.context.getString(R.string.monday);
                break;
            case 3:
                weekDay = App.context.getString(R.string.tuesday);
                break;
            case 4:
                weekDay = App.context.getString(R.string.wednesday);
                break;
            case 5:
                weekDay = App.context.getString(R.string.thursday);
                break;
            case 6:
                weekDay = App.context.getString(R.string.friday);
                break;
            // Reached only when the sum above is negative, and it returns a fixed literal instead
            // of a resource string.
            default:
                weekDay = "جمعه";
                break;

        }
        return weekDay;
    }

    public DailyWeather getDailyWeather() {
        return dailyWeather;
    }

    public HourlyWeather getHourlyWeather() {
        return hourlyWeather;
    }

    public void setDailyWeather(DailyWeather dailyWeather) {
        this.dailyWeather = dailyWeather;
    }

    public void setHourlyWeather(HourlyWeather hourlyWeather) {
        this.hourlyWeather = hourlyWeather;
    }

    /**
     * Holds up to ten daily forecasts in separate fields, filled in array order.
     */
    public class DailyWeather {

        private Day day0;
        private Day day1;
        private Day day2;
        private Day day3;
        private Day day4;
        private Day day5;
        private Day day6;
        private Day day7;
        private Day day8;
        private Day day9;

        /**
         * Throws JSONException if the text is not a JSON object or has no "list" array. Only
         * indices 0 to 9 match a case, so entries after the tenth are skipped, and a shorter list
         * leaves the remaining dayN fields null.
         */
        public DailyWeather(String dailyJson) throws JSONException {
            JSONObject weather = new JSONObject(dailyJson);
            JSONArray jArr = weather.getJSONArray("list");

            for (int i = 0; i < jArr.length(); i++) {

                switch (i) {
                    case 0:
                        day0 = new Day(jArr.getJSONObject(i));
                        // The label comes from today's date plus the list index, not from the
                        // entry's own "dt", so entry i is always labelled as the weekday i days
                        // after today, whatever date it carries.
                        day0.setDateDsc(getWeekDay(i));
                        break;
                    case 1:
                        day1 = new Day(jArr.getJSONObject(i));
                        day1.setDateDsc(getWeekDay(i));
                        break;
                    case 2:
                        day2 = new Day(jArr.getJSONObject(i));
                        day2.setDateDsc(getWeekDay(i));
                        break;
                    case 3:
                        day3 = new Day(jArr.getJSONObject(i));
                        day3.setDateDsc(getWeekDay(i));
                        break;
                    case 4:
                        day4 = new Day(jArr.getJSONObject(i));
                        day4.setDateDsc(getWeekDay(i));
                        break;
                    case 5:
                        day5 = new Day(jArr.getJSONObject(i));
                        day5.setDateDsc(getWeekDay(i));
                        break;
                    case 6:
                        day6 = new Day(jArr.getJSONObject(i));
                        day6.setDateDsc(getWeekDay(i));
                        break;
                    case 7:
                        day7 = new Day(jArr.getJSONObject(i));
                        day7.setDateDsc(getWeekDay(i));
                        break;
                    case 8:
                        day8 = new Day(jArr.getJSONObject(i));
                        day8.setDateDsc(getWeekDay(i));
                        break;
                    case 9:
                        day9 = new Day(jArr.getJSONObject(i));
                        day9.setDateDsc(getWeekDay(i));
                        break;
                }

            }
        }

        /**
         * Each of these getters returns null when the list had too few entries to reach that
         * index.
         */
        public Day getDay0() {
            return day0;
        }

        public Day getDay1() {
            return day1;
        }

        public Day getDay2() {
            return day2;
        }

        public Day getDay3() {
            return day3;
        }

        public Day getDay4() {
            return day4;
        }

        public Day getDay5() {
            return day5;
        }

        public Day getDay6() {
            return day6;
        }

        public Day getDay7() {
            return day7;
        }

        public Day getDay8() {
            return day8;
        }

        public Day getDay9() {
            return day9;
        }

        /**
         * Holds one daily forecast copied from a single list entry; its fields are package-private
         * and can also be reached through getters and setters.
         */
        public class Day {
            String dateDsc;
            long dateTime;
            double day;
            double min;
            double max;
            double night;
            double eve;
            double morn;
            double pressure;
            double humidity;
            int id;
            String main;
            String description;
            String icon;
            double speed;
            double degree;
            double cloud;
            double rain;

            /**
             * Never throws JSONException: an error from any required field is printed and
             * swallowed, so a Day can be left partly filled.
             */
            public Day(JSONObject day) {
                // The steps run in order inside one try, so the first missing or mistyped key
                // stops every later setter. For example, with no "pressure", dateTime and the six
                // temperatures are set, but pressure through cloud keep their defaults of 0 and
                // null.
                try {
                    // The "dt" value is multiplied by 1000 here, so 86400 becomes 86400000, while
                    // Hour stores its own "dt" unscaled.
                    setDateTime(day.getLong("dt") * 1000);
                    setDay(day.getJSONObject("temp").getDouble("day"));
                    setMin(day.getJSONObject("temp").getDouble("min"));
                    setMax(day.getJSONObject("temp").getDouble("max"));
                    setNight(day.getJSONObject("temp").getDouble("night"));
                    setEve(day.getJSONObject("temp").getDouble("eve"));
                    setMorn(day.getJSONObject("temp").getDouble("morn"));
                    setPressure(day.getDouble("pressure"));
                    setHumidity(day.getDouble("humidity"));
                    // Only the first object in the "weather" array is read, and an empty array
                    // throws and ends the block here.
                    setId(day.getJSONArray("weather").getJSONObject(0).getInt("id"));
                    setMain(day.getJSONArray("weather").getJSONObject(0).getString("main"));
                    setDescription(day.getJSONArray("weather").getJSONObject(0).getString("description"));
                    setIcon(day.getJSONArray("weather").getJSONObject(0).getString("icon"));
                    setSpeed(day.getDouble("speed"));
                    setDegree(day.getDouble("deg"));
                    setCloud(day.getDouble("clouds"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Kept in its own try so that it runs even after the block above has failed, and
                // so that an entry with no "rain" key gets 0 instead of a printed error.
                try {
                    setRain(day.getDouble("rain"));
                } catch (JSONException ex) {
                    setRain(0);
                }
            }

            public String getDateDsc() {
                return dateDsc;
            }

            public void setDateDsc(String dateDsc) {
                this.dateDsc = dateDsc;
            }

            public long getDateTime() {
                return dateTime;
            }

            public void setDateTime(long dateTime) {
                this.dateTime = dateTime;
            }

            public double getDay() {
                return day;
            }

            public void setDay(double day) {
                this.day = day;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getNight() {
                return night;
            }

            public void setNight(double night) {
                this.night = night;
            }

            public double getEve() {
                return eve;
            }

            public void setEve(double eve) {
                this.eve = eve;
            }

            public double getMorn() {
                return morn;
            }

            public void setMorn(double morn) {
                this.morn = morn;
            }

            public double getPressure() {
                return pressure;
            }

            public void setPressure(double pressure) {
                this.pressure = pressure;
            }

            public double getHumidity() {
                return humidity;
            }

            public void setHumidity(double humidity) {
                this.humidity = humidity;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMain() {
                return main;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public double getSpeed() {
                return speed;
            }

            public void setSpeed(double speed) {
                this.speed = speed;
            }

            public double getDegree() {
                return degree;
            }

            public void setDegree(double degree) {
                this.degree = degree;
            }

            public double getCloud() {
                return cloud;
            }

            public void setCloud(double cloud) {
                this.cloud = cloud;
            }

            public double getRain() {
                return rain;
            }

            public void setRain(double rain) {
                this.rain = rain;
            }
        }
    }

    /**
     * Holds up to twenty-four forecast entries in hour0 to hour23, filled in array order in the
     * same way as DailyWeather.
     */
    public class HourlyWeather {

        Hour hour0;
        Hour hour1;
        Hour hour2;
        Hour hour3;
        Hour hour4;
        Hour hour5;
        Hour hour6;
        Hour hour7;
        Hour hour8;
        Hour hour9;
        Hour hour10;
        Hour hour11;
        Hour hour12;
        Hour hour13;
        Hour hour14;
        Hour hour15;
        Hour hour16;
        Hour hour17;
        Hour hour18;
        Hour hour19;
        Hour hour20;
        Hour hour21;
        Hour hour22;
        Hour hour23;

        /**
         * Follows the same parsing rules as DailyWeather: only the first 24 list entries are kept,
         * later ones are ignored, and missing ones leave null fields. No label is set here,
         * because Hour builds its own from "dt_txt".
         */
        public HourlyWeather(String hourlyJson) throws JSONException {
            JSONObject weather = new JSONObject(hourlyJson);
            JSONArray jArr = weather.getJSONArray("list");

            for (int i = 0; i < jArr.length(); i++) {
                switch (i) {
                    case 0:
                        hour0 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 1:
                        hour1 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 2:
                        hour2 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 3:
                        hour3 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 4:
                        hour4 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 5:
                        hour5 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 6:
                        hour6 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 7:
                        hour7 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 8:
                        hour8 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 9:
                        hour9 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 10:
                        hour10 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 11:
                        hour11 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 12:
                        hour12 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 13:
                        hour13 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 14:
                        hour14 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 15:
                        hour15 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 16:
                        hour16 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 17:
                        hour17 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 18:
                        hour18 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 19:
                        hour19 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 20:
                        hour20 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 21:
                        hour21 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 22:
                        hour22 = new Hour(jArr.getJSONObject(i));
                        break;
                    case 23:
                        hour23 = new Hour(jArr.getJSONObject(i));
                        break;
                }

            }
        }

        /**
         * The getters are listed in string order of their names, not in numeric order, and each
         * returns null if the list was too short.
         */
        public Hour getHour0() {
            return hour0;
        }

        public Hour getHour1() {
            return hour1;
        }

        public Hour getHour10() {
            return hour10;
        }

        public Hour getHour11() {
            return hour11;
        }

        public Hour getHour12() {
            return hour12;
        }

        public Hour getHour13() {
            return hour13;
        }

        public Hour getHour14() {
            return hour14;
        }

        public Hour getHour15() {
            return hour15;
        }

        public Hour getHour16() {
            return hour16;
        }

        public Hour getHour17() {
            return hour17;
        }

        public Hour getHour18() {
            return hour18;
        }

        public Hour getHour19() {
            return hour19;
        }

        public Hour getHour2() {
            return hour2;
        }

        public Hour getHour20() {
            return hour20;
        }

        public Hour getHour21() {
            return hour21;
        }

        public Hour getHour22() {
            return hour22;
        }

        public Hour getHour23() {
            return hour23;
        }

        public Hour getHour3() {
            return hour3;
        }

        public Hour getHour4() {
            return hour4;
        }

        public Hour getHour5() {
            return hour5;
        }

        public Hour getHour6() {
            return hour6;
        }

        public Hour getHour7() {
            return hour7;
        }

        public Hour getHour8() {
            return hour8;
        }

        public Hour getHour9() {
            return hour9;
        }

        /**
         * Holds one forecast entry with its temperature, its condition fields and a clock-time
         * label.
         */
        public class Hour {

            private long dateTime;
            private String dateDsc;
            private double temp;
            private int id;
            private String main;
            private String description;
            private String icon;

            /**
             * JSONException is printed and swallowed as in Day. A malformed "dt_txt" can still
             * throw NumberFormatException or an index exception, which propagates out of this
             * constructor and out of Weather's.
             */
            public Hour(JSONObject hour) {
                try {
                    // Stored exactly as read, without the multiplication by 1000 that Day applies,
                    // so for the same input of 100 Day.getDateTime gives 100000 and
                    // Hour.getDateTime gives 100.
                    setDateTime(hour.getLong("dt"));

                    // Takes the text after the first space and keeps its first five characters, so
                    // a second part of "12:00:00" yields "12:00". With no space in the value,
                    // index 1 does not exist and the access throws.
                    String time = hour.getString("dt_txt").split(" ")[1]
                            .substring(0, 5);
                    int hourOfDay = Integer.parseInt(time.split(":")[0]);
                    // Adds three to the hour and rebuilds the label from the int. So "12:00"
                    // becomes "15:00", "06:00" becomes "9:00" without its leading zero, and
                    // "21:00" becomes "24:00" with no wrap past midnight.
                    setDateDsc(hourOfDay + 3 + ":" + time.split(":")[1]);

                    // The temperature comes from the nested "main" object, while the condition
                    // fields come from the first "weather" element, the same element that Day
                    // reads.
                    setTemp(hour.getJSONObject("main").getDouble("temp"));
                    setId(hour.getJSONArray("weather").getJSONObject(0).getInt("id"));
                    setMain(hour.getJSONArray("weather").getJSONObject(0).getString("main"));
                    setDescription(hour.getJSONArray("weather").getJSONObject(0).getString("description"));
                    setIcon(hour.getJSONArray("weather").getJSONObject(0).getString("icon"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public String getDateDsc() {
                return dateDsc;
            }

            public void setDateDsc(String dateDsc) {
                this.dateDsc = dateDsc;
            }

            public long getDateTime() {
                return dateTime;
            }

            public void setDateTime(long dateTime) {
                this.dateTime = dateTime;
            }

            public double getTemp() {
                return temp;
            }

            public void setTemp(double temp) {
                this.temp = temp;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMain() {
                return main;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

        }
    }
}
