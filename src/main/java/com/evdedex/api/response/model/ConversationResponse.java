/*
 * Turns a conversation JSON object into public fields: the agent ids under participants, and one
 * DialogResponse for each entry of "dialogs". The given conversation id is stored here and also
 * passed to every dialog.
 */
package com.evdedex.api.response.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A conversation's details as the messaging server sends them: its participants and its dialogs.
 */
public class ConversationResponse {

    public Participants participants;
    public DialogResponse[] dialogs;
    public String conversationId;

    /** Missing "participants" or "dialogs" give an empty list. */
    public ConversationResponse(JSONObject data, String conversationId) {
        this.conversationId = conversationId;
        participants = new Participants(data.optJSONObject("participants"));
        JSONArray dialogsArray = data.optJSONArray("dialogs");
        // A missing "dialogs" array gives a count of zero, so dialogs becomes an empty array
        // rather than null, and toString can read its length.
        int count = dialogsArray == null ? 0 : dialogsArray.length();
        dialogs = new DialogResponse[count];
        for (int i = 0; i < count; i++) {
            dialogs[i] = new DialogResponse(dialogsArray.optJSONObject(i), conversationId);
        }
    }

    @Override
    public String toString() {
        return "{ conversationId: " + conversationId + ", dialogs: " + dialogs.length + " }";
    }

    /** The participants' ids by role. */
    public static class Participants {
        public String[] agents;

        public Participants(JSONObject data) {
            // A null data object, which happens when "participants" is missing, leaves agentsArray
            // null and so yields an empty agents array.
            JSONArray agentsArray = data == null ? null : data.optJSONArray("agents");
            int count = agentsArray == null ? 0 : agentsArray.length();
            agents = new String[count];
            for (int i = 0; i < count; i++) {
                // optString turns each entry into text, so non-string ids come through as strings.
                agents[i] = agentsArray.optString(i);
            }
        }
    }
}
