/*
 * Runs a message query for one conversation through the repository's dialog store and turns the
 * HTTP outcome into a task result. The constructor only forwards its arguments to QueryRequest.
 * execute passes an empty list, true and conversationId, and the callback reports success or a
 * QUERY_MESSAGES failure.
 */
package app.tasks;

import app.commands.QueryRequest;
import app.conversation.ActiveDialog;
import core.Messaging;

import com.evdedex.messaging.SocketTaskType;

import java.util.ArrayList;

public class QueryMessagesTask extends QueryRequest {


    public QueryMessagesTask(Messaging repository, String brandId, String serverMessageId, String conversationId, boolean preMessages) {
        super(repository, brandId, serverMessageId, conversationId, preMessages);
    }

    @Override
    public void execute() {
        repository.dialogs.queryMessages(brandId,
                new ArrayList<>(),
                true,
                conversationId,
                new com.evdedex.infra.HttpCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleResponse((ActiveDialog) result);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        handleError((Exception) exception);
                    }

                    public void handleResponse(ActiveDialog result) {
                        // The returned dialog is not read; reaching onSuccess is enough. When no
                        // task callback is attached, both outcomes are dropped without effect.
                        if (callback != null)
                            callback.onTaskSuccess();
                    }

                    public void handleError(Exception exception){
                        // The original exception is replaced by one with a fixed message, so its
                        // details do not reach the task callback.
                        if (callback != null)
                            callback.onTaskFailed(SocketTaskType.QUERY_MESSAGES, new Exception("unexpected QueryMessages"));
                    }
                });
    }

}
