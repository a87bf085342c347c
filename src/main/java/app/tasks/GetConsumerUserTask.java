/*
 * Makes sure a consumer id is known for the brand before connecting continues. If one is already
 * stored, the task succeeds at once. Otherwise it sends a consumer profile request and, after that
 * request succeeds, waits for the consumer-id broadcast for this brand before reporting success. A
 * request error fails the task with GET_USER.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import core.Messaging;
import app.socket.EventBus;
import app.socket.RequestCallback;
import messaging.BaseRequest;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.messaging.SocketTaskType;

import requests.GetUserProfileRequest;

public class GetConsumerUserTask extends BaseSocketTask {

    private final Messaging repository;

    public GetConsumerUserTask(Messaging repository) {
        this.repository = repository;
    }

    @Override
    public void execute() {
        String userId = repository.users.getConsumerId(brandId);
        // The trace is recorded even when the id is already known and no request is sent.
        com.evdedex.infra.otel.TraceRecorder.INSTANCE.recordTrace(LPTraceType.UMS_GET_USER_PROFILE_REQ);
        if(!TextUtils.isEmpty(userId)) {
            callback.onTaskSuccess();
        } else {
            // Keeps its own receiver so the broadcast handler can unregister it. The receiver
            // exists only after onSuccess, so onBroadcast can only run after that point.
            class TemporaryEventListener implements RequestCallback {
                private com.evdedex.infra.LocalBroadcastReceiver receiver;

                @Override
                public void onSuccess(Object result) {
                    // Request success alone does not finish the task; it completes only when the
                    // matching broadcast arrives. If no such broadcast comes, the task callback is
                    // never called.
                    receiver = new com.evdedex.infra.LocalBroadcastReceiver.Builder()
                            .addAction("BROADCAST_CONSUMER_ID_ACTION")
                            .build((context, intent) -> onBroadcast(context, intent));
                }

                @Override
                public void onError() {
                    callback.onTaskFailed(SocketTaskType.GET_USER, new Exception("GetConsumerUserTask"));
                }

                private void onBroadcast(Context context , Intent intent){
                    // Broadcasts for other brands are ignored and leave the receiver registered.
                    // The first broadcast carrying this brandId unregisters it, so success is
                    // reported once.
                    if (brandId.equals(intent.getStringExtra("BRAND_ID_EXTRA"))) {
                        receiver.unregister();
                        callback.onTaskSuccess();
                    }
                }
            }

            /** Start the GET USER PROFILE request */
            BaseRequest task = new GetUserProfileRequest(repository, brandId, UserProfile.UserType.CONSUMER);
            task.addCallback(new TemporaryEventListener());
            EventBus.getInstance().send(task);
        }
    }
}
