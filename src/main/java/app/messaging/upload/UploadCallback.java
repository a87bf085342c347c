package app.messaging.upload;

import tasks.FileLoadTask;

public interface UploadCallback {
    /**
     * Tells the caller whether failed messages still remain.
     */
    void onComplete(boolean hasMoreFailedMessages);
    void onSuccess(FileLoadTask fileLoadFutureTask);
    void onError(FileLoadTask fileLoadFutureTask, Throwable th);
}
