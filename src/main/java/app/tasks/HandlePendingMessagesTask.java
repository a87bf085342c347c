/*
 * Cleans up work left pending for the brand. It runs a PendingRequestsCommand with
 * markPendingAsFailed as its callback, then closes pending conversations and dialogs. It reports
 * success, and only after that publishes a conversation event for the brand. All collaborators are
 * taken from the Messaging repository when the task is built.
 */
package app.tasks;

import app.conversation.ConversationManager;
import app.conversation.ConversationUtils;
import app.conversation.PendingRequestsCommand;
import app.logging.AppLogger;
import core.Messaging;

import com.evdedex.messaging.model.AmsMessages;

public class HandlePendingMessagesTask extends BaseSocketTask {

    private static final String TAG = "HandlePendingMessagesTask";

    private AmsMessages messages;
    private ConversationManager secondaryStore;
    private ConversationUtils primaryStore;
    private com.evdedex.messaging.controller.e messageController;

    public HandlePendingMessagesTask(Messaging repository) {
        this.messages = repository.amsMessages;
        this.secondaryStore = repository.conversations;
        this.primaryStore = repository.dialogs;
        this.messageController = repository.controller;
    }

    @Override
    public void execute() {
        AppLogger.INSTANCE.debug(TAG, "Running mark all pending messages as failed task...");

        // Mark all pending requests, if exist, as failed
        new PendingRequestsCommand(
                messageController,
                brandId,
                this::markPendingAsFailed)
                .execute();

        secondaryStore.closePendingConversation(brandId);
        primaryStore.closePendingDialogs(brandId);

        // Success is reported before the conversation event is published. If publishing throws,
        // the exception leaves execute after the task has already been counted as finished.
        callback.onTaskSuccess();

        secondaryStore.publishConversationEvent(brandId);
    }

	/* Helper methods */

    private void markPendingAsFailed() {
        messages.P2(brandId);
    }
}
