/*
 * Listener for a download's lifecycle: start, success with a string result, or failure.
 */
package app.messaging.upload;

import com.evdedex.messaging.background.DownloadFileTask;

public interface DownloadCallback {
    void onStart();

    void onSuccess(String str);
    void onError(DownloadFileTask downloadFileTask, Throwable th);
}
