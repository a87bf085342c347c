/*
 * Builds a conversation record from a JSON object. The "convId" string is required. An optional
 * "conversationDetails" object is parsed into a ConversationResponse that gets the same id.
 */
package com.evdedex.api.response.model;

import android.text.TextUtils;

import com.evdedex.api.exception.BadConversationException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationInfo {

    public String conversationId;
    public ConversationResponse conversationDetails;
    public long lastUpdate;

    public ConversationInfo(JSONObject data) throws BadConversationException, JSONException {
        conversationId = data.optString("convId");

        // A missing "convId" reads as an empty string, so this check rejects both a missing and an
        // empty id.
        if (TextUtils.isEmpty(conversationId)) {
            throw new BadConversationException("no conversation id");
        }

        // Details stay null when the key is absent or is not a JSON object.
        conversationDetails = null;
        JSONObject detailsData = data.optJSONObject("conversationDetails");
        if (detailsData != null) {
            conversationDetails = new ConversationResponse(detailsData, conversationId);
            lastUpdate = 0;
        }
    }

    @Override
    public String toString() {
        return "{ conversationId: " + conversationId + ", conversationDetails: " + conversationDetails + " }";
    }
}
