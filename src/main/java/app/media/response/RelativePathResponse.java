/*
 * Parses a relative path and its temporary-URL query parameters from JSON, then logs them. With
 * null input both fields stay null. A missing relativePath becomes an empty string, while missing
 * queryParams throws JSONException.
 */
package app.media.response;

import app.logging.AppLogger;

import com.evdedex.api.response.model.TempUrlParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RelativePathResponse {
    private static final String TAG = "ae.b";
    
    public TempUrlParams queryParams;
    public String relativePath;

    public RelativePathResponse(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        this.relativePath = jsonObject.optString("relativePath");
        this.queryParams = new TempUrlParams(jsonObject.getJSONObject("queryParams"));
        AppLogger.instance.debug(TAG, "RELATIVE_PATH:" + this.relativePath + " TEMP_URL:" + this.queryParams.tempUrlSig + " EXPIRE_TIME:" + this.queryParams.tempUrlExpires);
    }
}
