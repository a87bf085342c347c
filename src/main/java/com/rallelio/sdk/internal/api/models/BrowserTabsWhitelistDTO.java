/*
 * Turns a JSON array of objects into a map from each "screen_name" to its "bottom_margin", with a
 * margin of 0 when none is given. A null or empty array gives an empty map, and elements that are
 * not objects or have no name are skipped.
 */
package com.rallelio.sdk.internal.api.models;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrowserTabsWhitelistDTO extends BaseDTO {

    public final Map<String, Integer> whitelist;

    private static final String KEY_NAME = "screen_name";
    private static final String KEY_MARGIN = "bottom_margin";

    public BrowserTabsWhitelistDTO(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    public static BrowserTabsWhitelistDTO fromJson(@Nullable JSONArray json) {
        if (json == null || json.length() < 1) {
            // This empty map is immutable, whereas a parsed result is a mutable HashMap.
            return new BrowserTabsWhitelistDTO(Collections.<String, Integer>emptyMap());
        }

        Map<String, Integer> whitelist = new HashMap<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject object = json.optJSONObject(i);
            if (object != null && object.has(KEY_NAME)) {
                // A repeated name overwrites the earlier entry, so
                // {"screen_name":"a","bottom_margin":10} followed by {"screen_name":"a"} leaves a
                // mapped to 0.
                whitelist.put(object.optString(KEY_NAME), object.optInt(KEY_MARGIN, 0));
            }
        }
        return new BrowserTabsWhitelistDTO(whitelist);
    }

}
