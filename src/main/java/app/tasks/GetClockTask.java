/*
 * Asks the server for its clock over the socket event bus and maps the reply to the task result.
 * execute records a trace and builds a GetClockRequest for the brand's connection URL. It attaches
 * a callback that reports success for any result and a GET_CLOCK failure on error, then sends the
 * request.
 */
package app.tasks;

import app.logging.AppLogger;
import core.Messaging;
import app.socket.EventBus;
import app.socket.RequestCallback;
import messaging.BaseRequest;

import clock.GetClockRequest;

import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.messaging.SocketTaskType;

public class GetClockTask extends BaseSocketTask {

    private static final String TAG = "GetClockTask";

    private final Messaging repository;

    public GetClockTask(Messaging repository) {
        this.repository = repository;
    }

    @Override
    public void execute() {
        /** Running get clock request */
        AppLogger.INSTANCE.info(TAG, "Running get clock task...");

        com.evdedex.infra.otel.TraceRecorder.INSTANCE.recordTrace(LPTraceType.UMS_GET_CLOCK_REQ);
        BaseRequest task = new GetClockRequest(repository.connectionsController, repository.accounts.getConnectionUrl(brandId), brandId);
        task.addCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result itself is not read; any successful reply completes the task.
                callback.onTaskSuccess();
            }

            @Override
            public void onError() {
                callback.onTaskFailed(SocketTaskType.GET_CLOCK, new Exception("get clock error"));
            }
        });
        EventBus.getInstance().send(task);
    }
}
