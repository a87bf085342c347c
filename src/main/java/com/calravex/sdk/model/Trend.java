/*
 * A dated score point with a BigDecimal value and a falseData flag that marks points made up as
 * padding. The static helpers treat an array as ordered oldest to newest, so the last element is
 * the latest value. getLast6NoDuplicates removes same-day duplicates, pads a lone point with five
 * earlier copies, and trims to the newest six. RemoveNullTrendDeserializer drops JSON records
 * lacking a date or a value.
 */
package com.calravex.sdk.model;

import android.content.Context;

import com.calravex.R;
import com.calravex.util.UtilsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Trend implements Serializable {
    private static final long serialVersionUID = -7390165621191883662L;
    private BigDecimal value;
    private Date date;
    /**
     * Null for parsed records; only getLast6NoDuplicates sets it, to true, on padding points, and
     * getFalseData reads null as false.
     */
    private Boolean falseData;

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setValue(int valueInt) {
        this.value = new BigDecimal(valueInt);
    }

    /**
     * Latest minus previous as ints, for example 700 then 712 gives 12; fewer than two points
     * gives 0.
     */
    public static int getIntDifferenceLastValues(Trend[] trends) {
        if (trends != null && trends.length >= 2) {
            return (trends[trends.length - 1].intValue() - trends[trends.length - 2].intValue());
        }
        return 0;
    }

    /**
     * Requires a non-null array. With typeOfScore 7, a run of same-day points keeps only the later
     * one. Otherwise the first point of each day across the whole array is kept. Example: same-day
     * values 650 then 660, then 670 on the next day, give 660 and 670 for type 7 and 650 and 670
     * for any other type.
     */
    public static Trend[] getLast6NoDuplicates(Trend[] trends, int typeOfScore) {
        Trend[] val = new Trend[0];
        if (trends.length == 0) {
            return val;
        }

        ArrayList<Trend> list = new ArrayList<Trend>();
        ArrayList<String> dayIsPresent = new ArrayList<String>();

        if (typeOfScore == 7) {
            Trend previousTrend = null;
            for (Trend trend : trends) {
                if (previousTrend != null) {
                    String currentDay = trend.getDateAsString();
                    if (previousTrend.getDateAsString().equalsIgnoreCase(currentDay)) {
                        // The previous point was the last one added, so removing the list's tail
                        // replaces it with the current point.
                        list.remove(list.size() - 1);
                    }
                }
                list.add(trend);
                // Only the date matters for the next comparison, so a copy of the date and value
                // is enough.
                previousTrend = new Trend();
                previousTrend.setDate(trend.getDate());
                previousTrend.setValue(trend.getValue());
            }
        } else {
            for (Trend trend : trends) {
                String currentMonth = trend.getDateAsString();
                if (!dayIsPresent.contains(currentMonth)) {
                    list.add(trend);
                    dayIsPresent.add(currentMonth);
                }
            }
        }

        // A single point is padded with five copies dated one to five months earlier, inserted at
        // the front so the list stays oldest first. Each copy gets the value truncated to an int,
        // so 700.9 becomes 700.
        if (list.size() == 1) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(list.get(0).getDate());
            int previousValue = list.get(0).getValue().intValue();
            for (int i = 0; i < 5; i++) {
                cal.add(Calendar.MONTH, -1);
                Trend previous = new Trend();
                previous.setValue(previousValue);
                previous.setDate(cal.getTime());
                previous.setFalseData(true);
                list.add(0, previous);
            }
        }

        return getLast6Values(list.toArray(new Trend[list.size()]));
    }

    /**
     * Returns the same array, not a copy, when it has six or fewer points; otherwise returns a
     * copy of the last six.
     */
    public static Trend[] getLast6Values(Trend[] trends) {
        if (trends.length <= 6) {
            return trends;
        } else {
            return Arrays.copyOfRange(trends, trends.length - 6, trends.length);
        }
    }

    public static Date getLastUpdatedDate(Trend[] trends) {
        if (trends != null && trends.length >= 1) {
            return trends[trends.length - 1].getDate();
        }
        return null;
    }

    public static String getLastUpdatedText(Context context, Date lastUpdatedValue) {
        if (UtilsKt.isToday(lastUpdatedValue)) {
            return context.getString(R.string.updated_today);
        }
        // Uses the US-English month abbreviation, a two-digit day and a four-digit year,
        // independent of the device locale.
        return context.getString(R.string.updated) + " " + new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(lastUpdatedValue);
    }

    public static int getLastValue(Trend[] trends) {
        if (trends != null && trends.length != 0) {
            return trends[trends.length - 1].intValue();
        }
        return 0;
    }

    public static Date getPreviousUpdatedDate(Trend[] trends) {
        if (trends != null && trends.length >= 2) {
            return trends[trends.length - 2].getDate();
        }
        return null;
    }

    public static float getPreviousValue(Trend[] trends) {
        if (trends != null && trends.length >= 2) {
            return trends[trends.length - 2].floatValue();
        }
        return 0f;
    }

    /**
     * Starts from 0, so an empty array or one with only negative values returns 0.
     */
    public static int getTrendMaxValue(Trend[] trends) {
        int max = 0;
        for (int i = 0; i < trends.length; i++) {
            if (max < trends[i].intValue()) {
                max = trends[i].intValue();
            }
        }
        return max;
    }

    /**
     * Needs at least one point, because it reads trends[0] before looping.
     */
    public static int getTrendMinValue(Trend[] trends) {
        int min = trends[0].intValue();
        for (int i = 0; i < trends.length; i++) {
            if (min > trends[i].intValue()) {
                min = trends[i].intValue();
            }
        }
        return min;
    }

    public static boolean hasData(Trend[] trends, List<DebtAnalysisAccount> debtAnalysisAcccounts) {
        // A null trends array short-circuits to false before the list is read; otherwise the debt
        // list must be non-null.
        return trends != null && trends.length > 0 && debtAnalysisAcccounts.size() > 0;
    }

    /**
     * This method, floatValue and intValue all need value to be set.
     */
    public double doubleValue() {
        return value.doubleValue();
    }

    public float floatValue() {
        return value.floatValue();
    }

    public Date getDate() {
        return date;
    }

    /**
     * Day, zero-based month and year joined with "-". Example: Mar 5, 2024 gives
     * "5-2-2024".
     */
    public String getDateAsString() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDate());
        return String.valueOf(cal.get(Calendar.DAY_OF_MONTH)) + "-" + String.valueOf(cal.get(Calendar.MONTH))
                + "-" + String.valueOf(cal.get(Calendar.YEAR));
    }

    public Boolean getFalseData() {
        if (falseData == null) return false;
        return falseData;
    }

    public BigDecimal getValue() {
        return value;
    }

    public int intValue() {
        return value.intValue();
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFalseData(Boolean falseData) {
        this.falseData = falseData;
    }

    /**
     * Keeps only the trend records that have both a date and a value.
     */
    public static class RemoveNullTrendDeserializer<T> implements JsonDeserializer<Trend[]> {
        /**
         * Uses a fresh Gson rather than the context, so adapters registered elsewhere do not apply
         * to the elements. The input must be a JSON array.
         */
        @Override
        public Trend[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Gson gson = new GsonBuilder().create();
            JsonArray arr = new JsonArray();
            for (JsonElement e : (Iterable<JsonElement>) json.getAsJsonArray()) {
                if (e.isJsonNull() == false) {
                    Trend trend = gson.fromJson(e, Trend.class);
                    // The raw element is kept rather than the parsed Trend, and the kept elements
                    // are parsed again as one array at the end.
                    if (Trend.dateOf(trend) != null && Trend.decimalValueOf(trend) != null) arr.add(e);
                }
            }
            return gson.fromJson(arr, Trend[].class);
        }

    }

    /**
     * Package-private field reads for the deserializer, which avoid getters that would fail on a
     * null value.
     */
    static Date dateOf(Trend trend) {
        return trend.date;
    }

    static BigDecimal decimalValueOf(Trend trend) {
        return trend.value;
    }
}
