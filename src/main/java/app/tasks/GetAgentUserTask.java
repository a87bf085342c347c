/*
 * Requests the assigned agent's details for the active conversation, at most once per connection.
 * The connection's flag works as a done-marker: when it is already set, the task succeeds
 * immediately. finishWithMessage sets the flag on every other path, so later runs on the same
 * connection skip the work.
 */
package app.tasks;

import android.text.TextUtils;

import app.conversation.ActiveDialog;
import app.logging.AppLogger;
import core.Messaging;

public class GetAgentUserTask extends BaseSocketTask {

    private static final String TAG = "GetAgentUserTask";

    private final Messaging repository;

    public GetAgentUserTask(Messaging repository) {
        this.repository = repository;
    }

    @Override
    public void execute() {
        if(repository.connectionsController.getConnection(brandId).getConnectionFlag()) {
            callback.onTaskSuccess();
        } else {
            AppLogger.INSTANCE.info(TAG, "Running get updated user task...");

            ActiveDialog activeDialog = repository.dialogs.getActiveDialog();
            // A dialog that exists but is not active is handled the same way as no dialog at all.
            if (activeDialog != null && activeDialog.isActive()) {
                String agentId = activeDialog.getAgentId();
                if (!TextUtils.isEmpty(agentId)) {
                    String dialogId = activeDialog.getDialogId();
                    // The request is only started here. The task finishes right after through
                    // finishWithMessage without waiting for the result, so a failed lookup does
                    // not fail the task.
                    com.evdedex.messaging.network.http.UpdateUserRequest getUserInfoRequest = new com.evdedex.messaging.network.http.UpdateUserRequest(
                            repository,
                            activeDialog.getConversationId(),
                            agentId,
                            dialogId,
                            false
                    );

                    getUserInfoRequest.execute();
                    finishWithMessage("Bringing assigned agent details...");
                } else {
                    finishWithMessage("No assigned agent for current conversation");
                }
            } else {
                finishWithMessage("No active conversation");
            }
        }
    }

    /**
     * Logs the outcome, sets the connection flag so the lookup is not repeated, and reports
     * success. Every branch of execute except the already-flagged one ends here.
     */
    private void finishWithMessage(String msg){
        AppLogger.INSTANCE.debug(TAG, msg);
        repository.connectionsController.getConnection(brandId).setConnectionFlag(true);
        callback.onTaskSuccess();
    }
}
