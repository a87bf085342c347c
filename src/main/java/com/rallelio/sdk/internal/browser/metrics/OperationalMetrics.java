package com.rallelio.sdk.internal.browser.metrics;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

import java.util.HashMap;
import java.util.Map;

public final class OperationalMetrics {

    // Properties
    public static final String PROPERTY_TOTAL_TOUCHES = "total_touches";
    public static final String PROPERTY_MATCH_TYPE = "match_type";
    public static final String PROPERTY_PREVIOUS_MATCH = "prev_match_type";
    public static final String PROPERTY_PREVIOUS_TOUCHES = "prev_touches";
    public static final String PROPERTY_PREVIOUS_URL = "prev_url";

    private int currentTouchCount;
    @NonNull
    private String url;
    @NonNull
    private PageViewDTO.MatchType previousMatchType;
    @NonNull
    private String previousUrl;
    @NonNull
    private PageViewDTO.MatchType currentMatchType;
    private int previousTouchCount;
    private int totalTouchCount;

    public OperationalMetrics() {
        currentTouchCount = 0;
        url = "";
        currentMatchType = PageViewDTO.MatchType.UNKNOWN;
        previousTouchCount = 0;
        previousUrl = "";
        previousMatchType = PageViewDTO.MatchType.UNKNOWN;
        totalTouchCount = 0;
    }

    /**
     * Helper function to improve code readability when inserting values into a map.
     * @param map   The map to be inserted into
     * @param key   The key for the value being inserted
     * @param value The value to be inserted if not null
     */
    private static void insertToMap(Map<String, Object> map,
                                    String key,
                                    @Nullable Object value) {
        if (value == null) {
            return;
        }
        map.put(key, value);
    }

    @NonNull
    public PageViewDTO.MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    public int getCurrentTouchCount() {
        return currentTouchCount;
    }

    @NonNull
    public PageViewDTO.MatchType getPreviousMatchType() {
        return previousMatchType;
    }

    public int getPreviousTouchCount() {
        return previousTouchCount;
    }

    @NonNull
    public String getPreviousUrl() {
        return previousUrl;
    }

    public int getTotalTouchCount() {
        return totalTouchCount;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Increments the touches seen by the current and total.
     * Method should be called when a new touch is registered.
     * @param newTouches    The number of new touches
     */
    public void incrementTouchesCount(@IntRange(from = 1) int newTouches) {
        totalTouchCount += newTouches;
        currentTouchCount += newTouches;
    }

    /**
     * Used to set the current match type.
     * Implicitly sets the previous to the current.
     *
     * @param matchType the new {@link PageViewDTO.MatchType}
     */
    public void setCurrentMatchType(@NonNull PageViewDTO.MatchType matchType) {
        previousMatchType = currentMatchType;
        currentMatchType = matchType;
    }

    /**
     * Used to set a new URL.
     * Implicitly updates the previous url and previous touch count.
     * Implicitly resets the current touch count.
     *
     * @param url the new URL
     */
    public void setUrl(@NonNull String url) {
        // If url cleared to empty string, don't update
        if (!url.isEmpty()) {
            previousUrl = this.url;
            previousTouchCount = currentTouchCount;
        }
        currentTouchCount = 0;
        this.url = url;
    }

    /**
     * Returns a map of eligible properties for analytics events
     * @return Map of <property> : <value> for all eligible properties
     */
    public Map<String, Object> toMap() {
        Map<String, Object> properties = new HashMap<>();
        insertToMap(properties, PROPERTY_TOTAL_TOUCHES, totalTouchCount);
        insertToMap(properties, PROPERTY_MATCH_TYPE, currentMatchType);
        insertToMap(properties, PROPERTY_PREVIOUS_MATCH, previousMatchType);
        insertToMap(properties, PROPERTY_PREVIOUS_URL, previousUrl);
        insertToMap(properties, PROPERTY_PREVIOUS_TOUCHES, previousTouchCount);
        return properties;
    }
}
