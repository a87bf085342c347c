/*
 * Decides whether a JWT should be treated as expired by reading the exp claim from its base64url
 * payload and comparing it with the clock plus a configured safety buffer. The buffer is read from
 * config on the first check and cached in a static field. Empty, malformed or undecodable tokens
 * count as not expired.
 */
package com.evdedex.messaging.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;

import config.ConfigManager;
import app.logging.AppLogger;
import com.calravex.R;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONObject;

public abstract class TokenUtils {
    private static final String TAG = "TokenUtils";

    /**
     * -1 marks the buffer as not yet loaded from config.
     */
    private static int bufferExpirationSeconds = -1;

    private static boolean isAboutToExpire(long expiration) {
        // Both sides are in milliseconds: with a 60 s buffer and an exp of 1,000,000 ms, the token
        // counts as expiring once now exceeds 940,000 ms.
        return System.currentTimeMillis() + bufferExpirationSeconds * 1000 > expiration;
    }


    public static boolean isJwtExpired(String jwt) {

        // Load the expiration buffer once
        if (bufferExpirationSeconds == -1) {
            bufferExpirationSeconds = ConfigManager.getInteger(R.integer.lp_messaging_buffer_expiration_seconds);
        }

        if (TextUtils.isEmpty(jwt)) {
            return false;
        }

        AppLogger.INSTANCE.debugFlow(TAG, FlowTags.LOGIN, "jwt exists: " + AppLogger.INSTANCE.maskValue(jwt) + " checking if expired..");

        // A JWT is header.payload.signature, and only the middle part is decoded.
        String[] split = jwt.split("\\.");

        if (split.length < 3) {
            return false;
        }

        try {
            // Decode the payload using base64
            byte[] decodedBytes = Base64.decode(split[1], Base64.URL_SAFE);
            String decodedPayloadString = new String(decodedBytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(decodedPayloadString);
            long rawExpiration = jsonObject.getLong("exp");
            // iat is required too: a token without it throws and is reported as not expired.
            long rawIat = jsonObject.getLong("iat");
            // exp is in seconds, so it is scaled to milliseconds to match currentTimeMillis.
            long expDate = rawExpiration * 1000;
            AppLogger.INSTANCE.debugFlow(TAG, FlowTags.LOGIN, "expiration = " + new Date(expDate).toString());
            AppLogger.INSTANCE.debugFlow(TAG, FlowTags.LOGIN, "iat = " + new Date((rawIat * 1000)).toString());
            if (isAboutToExpire(expDate)) {
                // Expired or about to expire within the buffer
                AppLogger.INSTANCE.debugFlow(TAG, FlowTags.LOGIN, "JWT is expired or about to.. ");
                return true;
            } else {
                AppLogger.INSTANCE.debugFlow(TAG, FlowTags.LOGIN, "JWT is still valid ");
            }

        } catch (Exception e) {
            AppLogger.INSTANCE.logError(TAG, ErrorCode.ERR_000000B9, "Exception while checking if JWT is expired.", e);
        }
        return false;
    }
}
