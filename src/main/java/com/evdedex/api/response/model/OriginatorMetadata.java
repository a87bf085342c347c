package com.evdedex.api.response.model;

import app.logging.AppLogger;

import com.evdedex.infra.errors.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class OriginatorMetadata {
    public Participants.ParticipantRole role;
    public String originatorId;

    /**
     * Returns null when json is null, when "id" or "role" is missing, or when the role string matches
     * no ParticipantRole constant name exactly, case included.
     */
    public static OriginatorMetadata fromJson(JSONObject json) {
        if (json == null) {
            AppLogger.instance.debug("OriginatorMetadata", "fromJson: no OriginatorMetadata content");
            return null;
        }
        OriginatorMetadata originatorMetadata = new OriginatorMetadata();
        try {
            originatorMetadata.originatorId = json.getString("id");
            originatorMetadata.role = Participants.ParticipantRole.valueOf(json.getString("role"));
            return originatorMetadata;
        } catch (JSONException | IllegalArgumentException e) {
            AppLogger.instance.logError("OriginatorMetadata", ErrorCode.ERR_00000059,
                    "fromJson: missing mandatory information", e);
        }
        return null;
    }
}
