/*
 * Lists why a conversation closed and parses that reason from an index or a name. Both parsers
 * fall back to SYSTEM.
 */
package com.evdedex.api.response.types;

import android.text.TextUtils;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;

public enum CloseReason {
    CONSUMER,
    AGENT,
    SYSTEM,
    TIMEOUT;

    public static CloseReason parse(int source) {
        CloseReason reason = SYSTEM;
        CloseReason[] closeReasons = CloseReason.values();
        // Indexes by declaration order, so reordering the constants changes meaning. For example,
        // 3 gives TIMEOUT, and 4 or above gives SYSTEM.
        if (source < closeReasons.length) {
            reason = closeReasons[source];
        }
        return reason;
    }

    public static CloseReason parse(String source) {
        CloseReason reason = SYSTEM;
        if (TextUtils.isEmpty(source)) {
            return reason;
        }
        try {
            reason = CloseReason.valueOf(source);
        } catch (Exception e) {
            AppLogger.instance.logError("CloseReason", ErrorCode.ERR_00000057, "Failed to parse CloseReason from string: " + source, e);
            // After logging, retries the match ignoring case, so "agent" still gives AGENT. If
            // nothing matches, the result stays SYSTEM.
            CloseReason[] closeReasons = CloseReason.values();
            for (CloseReason r : closeReasons) {
                if (r.name().equalsIgnoreCase(source)) {
                    reason = r;
                    break;
                }
            }
        }
        return reason;
    }
}
