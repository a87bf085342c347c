/*
 * Base for JSON responses; reads "code", defaulting to 200, and leaves 0 on null input.
 */
package app.media.response;

import org.json.JSONObject;

public abstract class BaseResponse {
    public int code;

    public BaseResponse(JSONObject response) {
        if (response == null) {
            return;
        }
        this.code = response.optInt("code", 200);
    }
}
