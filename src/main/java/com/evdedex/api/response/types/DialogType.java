/*
 * Lists the kinds of dialog in a conversation and parses one from an index or a name. Both parsers
 * fall back to MAIN.
 */
package com.evdedex.api.response.types;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;

public enum DialogType {

    MAIN,
    POST_SURVEY,
    AGENT,
    OTHER;

    public static DialogType parse(int source) {
        DialogType type = MAIN;
        DialogType[] dialogTypes = DialogType.values();
        // Depends on declaration order. For example, 1 gives POST_SURVEY, and 4 or above gives
        // MAIN.
        if (source < dialogTypes.length) {
            type = dialogTypes[source];
        }
        return type;
    }

    public static DialogType parse(String source) {
        DialogType type = MAIN;
        if (TextUtils.isEmpty(source)) {
            return type;
        }
        try {
            type = DialogType.valueOf(source);
        } catch (Exception e) {
            AppLogger.instance.logError("DialogType", ErrorCode.ERR_00000060, "Failed to parse DialogType from string: " + source, e);
            // Retries the match ignoring case, so "other" gives OTHER. If nothing matches, the
            // result stays MAIN.
            DialogType[] dialogTypes = DialogType.values();
            for (DialogType r : dialogTypes) {
                if (r.name().equalsIgnoreCase(source)) {
                    type = r;
                    break;
                }
            }
        }
        return type;
    }
}
