package com.evdedex.api.response.model;

/**
 * A chat user's profile as the messaging server sends it; the kinds of user are the consumer and
 * the agent.
 */
public class UserProfile {

    public enum UserType {
        CONSUMER,
        AGENT
    }
}
