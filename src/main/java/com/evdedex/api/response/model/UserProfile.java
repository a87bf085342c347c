package com.evdedex.api.response.model;

import org.json.JSONObject;

/**
 * A chat user's profile as the messaging server sends it (kept as sent), and which kind of user it
 * is: the consumer or an agent.
 */
public class UserProfile {

    public enum UserType {
        CONSUMER,
        AGENT
    }

    private final JSONObject data;
    private UserType userType;

    public UserProfile(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public JSONObject getData() {
        return data;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }
}
