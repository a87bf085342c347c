package com.evdedex.api.response.model;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;

import org.json.JSONObject;

import conversation.CoBrowseMetadata;

/**
 * One dialog of a conversation as the messaging server sends it: its type, whether it is open,
 * why it closed, and the QuaraRa call metadata it carries.
 */
public class DialogResponse {

    public String dialogId;
    public String conversationId;
    public DialogType dialogType;
    /** Null when the dialog carries no metadata. */
    public CoBrowseMetadata metadata;
    public long metaDataLastUpdateTs;
    public boolean isOpen;
    public CloseReason closeReason;

    public DialogResponse(JSONObject data, String conversationId) {
        this.conversationId = conversationId;
        dialogId = data.optString("dialogId");
        dialogType = DialogType.parse(data.optString("dialogType"));
        isOpen = DialogState.OPEN.name().equals(data.optString("state"));
        closeReason = CloseReason.parse(data.optString("closeReason"));
        metaDataLastUpdateTs = data.optLong("metaDataLastUpdateTs");
        JSONObject metadataJson = data.optJSONObject("metaData");
        metadata = metadataJson == null ? null : new CoBrowseMetadata(metadataJson);
    }
}
