/*
 * Declares the callbacks a chat client receives for session, connection, CSAT, agent, permission
 * and conversation events, and supplies EmptyListener, whose methods all do nothing. A class that
 * implements the interface directly must write every callback. A class that extends EmptyListener
 * can override only the ones it needs. An EmptyListener can also be passed wherever a listener is
 * required and no events are wanted.
 */
package chat;

import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.model.AgentData;

public interface ChatListener {
    void onChatReady();

    void onError(LpError error, String message);

    void onTokenExpired();

    void onUnauthenticatedExpired();

    /**
     * Pairs a TaskType with a message, separate from onError's LpError path.
     */
    void onTaskStatus(TaskType taskType, String message);

    /**
     * Connection state arrives through this flag and also through the separate onConnectionLost
     * and onOnlineStateChanged callbacks, which implementers handle independently.
     */
    void onConnectionChanged(boolean isConnected);

    void onCsatLaunched();

    void onCsatSkipped();

    void onCsatSubmitted(String link, int rating);

    void onCsatDismissed();

    void onStructuredLinkClicked(String link);

    void onAgentAvatarTapped(AgentData agent);

    void onChatEnded();

    void onConversationIdChanged(String id);

    void onConversationUpdated(LPConversationData lpConversationData);

    void onConversationMarkedNormal();

    void onOfflineHoursChanged(boolean isOfflineHours);

    void onConnectionLost();

    void onOnlineStateChanged(boolean isOnline);

    void onAgentDetailsChanged(AgentData agentData);

    /**
     * Unlike onChatEnded and onConversationClosed, this callback is given a CloseReason.
     */
    void onChatClosedByReason(CloseReason reason);

    /**
     * onPermissionChanged carries an allowed flag, while onPermissionDenied below carries only the
     * type.
     */
    void onPermissionChanged(PermissionType type, boolean allowed);

    void onPermissionDenied(PermissionType type);

    void onConversationClosed();

    void onConversationLoaded(LPConversationData lpConversationData);

    /**
     * Every method has an empty body, so a subclass inherits a no-op for any callback it does not
     * override. Its parameter names (conversationId, errorMessage, uri, active) differ from the
     * interface's, which has no effect because overrides match by parameter types and position.
     */
    class EmptyListener implements ChatListener {

        @Override
        public void onChatReady() {
        }

        @Override
        public void onError(LpError error, String errorMessage) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onUnauthenticatedExpired() {
        }

        @Override
        public void onTaskStatus(TaskType taskType, String message) {
        }

        @Override
        public void onConnectionChanged(boolean isConnected) {
        }

        @Override
        public void onCsatLaunched() {
        }

        @Override
        public void onCsatSkipped() {
        }

        @Override
        public void onCsatSubmitted(String conversationId, int rating) {
        }

        @Override
        public void onCsatDismissed() {
        }

        @Override
        public void onStructuredLinkClicked(String uri) {
        }

        @Override
        public void onAgentAvatarTapped(AgentData agent) {
        }

        @Override
        public void onChatEnded() {
        }

        @Override
        public void onConversationIdChanged(String conversationId) {
        }

        @Override
        public void onConversationUpdated(LPConversationData lpConversationData) {
        }

        @Override
        public void onConversationMarkedNormal() {
        }

        @Override
        public void onOfflineHoursChanged(boolean active) {
        }

        @Override
        public void onConnectionLost() {
        }

        @Override
        public void onOnlineStateChanged(boolean isOnline) {
        }

        @Override
        public void onAgentDetailsChanged(AgentData agentData) {
        }

        @Override
        public void onChatClosedByReason(CloseReason reason) {
        }

        @Override
        public void onPermissionChanged(PermissionType type, boolean isAllowed) {
        }

        @Override
        public void onPermissionDenied(PermissionType type) {
        }

        @Override
        public void onConversationClosed() {
        }

        @Override
        public void onConversationLoaded(LPConversationData lpConversationData) {

        }
    }
}
