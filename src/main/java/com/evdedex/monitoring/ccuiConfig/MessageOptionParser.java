/*
 * Builds a MessageOption from a JSON block's text, action value, action metadata and quick reply
 * style.
 */
package com.evdedex.monitoring.ccuiConfig;

import com.evdedex.infra.model.MessageOption;

import app.consumer.QuickReplyStyleJsonKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MessageOptionParser {

    public static final MessageOption parse(JSONObject data) {
        return createMessageOption(data);
    }

    private static final MessageOption createMessageOption(JSONObject block) {
        // Keys such as "action.value" are literal keys, not nested paths. A missing string becomes
        // "" and missing metadata becomes an empty array.
        return new MessageOption(
                block.optString("text"),
                block.optString("action.value"),
                block.optJSONArray("action.metadata") == null ? new JSONArray() : block.optJSONArray("action.metadata"),
                QuickReplyStyleJsonKt.toQuickReplyStyle(block)
        );
    }
}
