/*
 * Receives the Swift download result for one DownloadFileTask. Received bytes are saved through
 * the task's saveFile, and the local path is written to the file row; the task is marked succeeded
 * only after that write completes. Errors are wrapped in SwiftException and reported to the task
 * as a failure.
 */
package com.evdedex.messaging.background;

import com.evdedex.infra.HttpCallback;

import controller.ControllerHolder;

import app.logging.AppLogger;

class SwiftDownloadCallback implements HttpCallback {

    final DownloadFileTask downloadTask;

    SwiftDownloadCallback(DownloadFileTask downloadTask) {
       this.downloadTask = downloadTask;
    }

    private void onFileSaved(String result, Void aVoid) {
        downloadTask.onDownloadSucceeded(result);
    }

    public void onSwiftFailed(final Exception ex) {
        // If the task has already failed, for example after the connection was lost, the late
        // result is ignored.
        if (downloadTask.isFailed()) {
            return;
        }
        AppLogger.INSTANCE.logWarning("DownloadFileTask", "failed to Download from swift ", ex);
        downloadTask.onDownloadFailed(new DownloadFileTask.SwiftException(ex));
    }

    @Override
    public void onError(Throwable error) {
        onSwiftFailed((Exception)error);
    }

    public void onSwiftDataReceived(byte[] body) {
        if (downloadTask.isFailed()) {
            return;
        }
        AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(), "Downloading from swift succeeded! saving file");
        String result = downloadTask.saveFile(body);
            // onDownloadSucceeded waits for the local path update to complete, so listeners see
            // success only once the path is stored.
            ControllerHolder.getInstance().getController().filesRepository.updateLocalPath(downloadTask.fileRowId, result).setOnComplete(items -> onFileSaved(result, (Void)items)).execute();

    }

    @Override
    public void onSuccess(Object data) {
        onSwiftDataReceived((byte[])data);
    }
}
