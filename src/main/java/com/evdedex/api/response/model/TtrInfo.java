/*
 * Reads a ttrType string and an int value, which defaults to -1 when absent.
 */
package com.evdedex.api.response.model;

import org.json.JSONObject;

public class TtrInfo {
    public String ttrType;
    public int value;

    public TtrInfo(JSONObject data) {
        ttrType = data.optString("ttrType");
        value = data.optInt("value", -1);
    }
}
