/*
 * Sends a SubscribeExConversationsRequest for the brand's owner over the socket event bus. execute
 * needs a non-empty owner id; without one, it fails with SUBSCRIBE and sends nothing. With an
 * owner id, it derives a time difference from two controller values, builds the request with the
 * brand's connection URL and sends it. Its callback maps to success or a SUBSCRIBE failure.
 */
package app.tasks;

import android.text.TextUtils;

import app.logging.AppLogger;
import core.Messaging;
import app.socket.EventBus;
import app.socket.RequestCallback;
import app.socket.SocketRequest;

import com.evdedex.messaging.SocketTaskType;

import requests.SubscribeExConversationsRequest;

public class SubscribeExConversationsTask extends BaseSocketTask {

    private static final String TAG = "SubscribeExConversationsTask";

    protected final Messaging repository;

    public SubscribeExConversationsTask(Messaging repository) {
        this.repository = repository;
    }

    @Override
    public void execute() {
        AppLogger.INSTANCE.info(TAG,"Running SubscribeExConversation task...");
        String ownerId = repository.getOwnerId(brandId);
        if(!TextUtils.isEmpty(ownerId)) {
            long replyTime = repository.controller.i(brandId);
            long messageID = repository.controller.g(brandId);
            // The difference is replyTime minus messageID, or 0 when replyTime is 0. For example,
            // 5000 and 3200 give 1800, while 0 and 3200 give 0 rather than -3200.
            long diff = replyTime != 0 ? replyTime - messageID : 0;
            SocketRequest task = new SubscribeExConversationsRequest(
                    repository.controller,
                    diff,
                    brandId,
                    repository.accounts.getConnectionUrl(brandId),
                    ownerId);
            task.setCallback(new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The result object is not read; any successful reply completes the task.
                    callback.onTaskSuccess();
                }

                @Override
                public void onError() {
                    callback.onTaskFailed(SocketTaskType.SUBSCRIBE, new Exception("SubscribeExConversationsTask"));
                }
            });
            EventBus.getInstance().send(task);
        } else {
            callback.onTaskFailed(SocketTaskType.SUBSCRIBE, new Exception("SubscribeExConversationsTask"));
        }
    }
}
