package app.conversation;

import com.evdedex.api.response.types.CSAT;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.TTRType;

/**
 * A conversation's data as the server or a request reports it, applied to the stored
 * conversations and dialogs: its ids (target, brand, conversation, owner, the pending
 * conversation's key and request id), state, TTR type, times, close reason, CSAT and unread count.
 */
public class ConversationData {
    public String targetId;
    public String brandId;
    public String conversationId;
    public String ownerId;
    public String conversationKey;
    public long requestId;
    public ConversationState state;
    public TTRType ttrType;
    public int unreadMessagesCount;
    public long startTimestamp;
    public long endTimestamp;
    public CloseReason closeReason;
    public CSAT csat;
    /** Which server the conversation's data came from. */
    public com.evdedex.messaging.commands.tasks.FetchConversationManager.DATA_SOURCE dataSource;
    public String assignedAgentId;

    public String getAssignedAgentId() {
        return assignedAgentId;
    }
}
