package com.evdedex.api.response.model;

import com.evdedex.infra.model.types.ChatState;

/**
 * One event of a conversation change: its type and, for a chat state event, the state it reports.
 */
public class Event {
    public enum Types { ContentEvent, RichContentEvent, ChatStateEvent, AcceptStatusEvent }

    public Types type;
    public ChatState chatState;
}
