/*
 * Holds the two signed temporary-URL query values. They are read from a JSON response or from an
 * existing Uri, and appendParams copies them onto another URL.
 */
package com.evdedex.api.response.model;

import android.net.Uri;

import org.json.JSONObject;

public class TempUrlParams {
    public String tempUrlSig;
    public String tempUrlExpires;

    public TempUrlParams(JSONObject object) {
        // optString gives "" for a missing key, while the Uri constructor's getQueryParameter
        // gives null.
        this.tempUrlSig = object.optString("temp_url_sig");
        this.tempUrlExpires = object.optString("temp_url_expires");
    }

    public TempUrlParams(Uri uri) {
        this.tempUrlSig = uri.getQueryParameter("temp_url_sig");
        this.tempUrlExpires = uri.getQueryParameter("temp_url_expires");
    }

    public void appendParams(Uri.Builder builder) {
        builder.appendQueryParameter("temp_url_sig", tempUrlSig);
        builder.appendQueryParameter("temp_url_expires", tempUrlExpires);
    }
}
