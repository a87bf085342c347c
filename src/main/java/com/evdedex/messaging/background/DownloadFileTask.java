/*
 * Drives one file download for a FileMessage in two stages: first it obtains a download URL, then
 * it fetches the bytes from Swift storage and hands them to a subclass to save. startDownload
 * picks the URL request, either IncaFileUrlRequest or GetUrlForDownloadRequest sent on the
 * EventBus. Each success path stores the URL on the file row and calls downloadFromSwift, whose
 * SwiftDownloadCallback ends in saveFile and onDownloadSucceeded. Every stage change goes through
 * setLoadStatus, which persists the status, and late callbacks check isFailed so that a failed
 * task stops there.
 */
package com.evdedex.messaging.background;

import android.net.Uri;

import com.evdedex.api.response.model.TempUrlParams;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.messaging.network.http.IncaFileUrlRequest;
import com.evdedex.messaging.network.http.SwiftDownloadRequest;

import app.messaging.upload.DownloadCallback;

import errors.TokenExpiredChecker;

import app.socket.EventBus;

import controller.ControllerHolder;

import app.logging.AppLogger;

import app.media.response.FileUrlCallback;
import app.media.response.RelativePathResponse;

import models.FileMessage;

import requests.GetUrlForDownloadRequest;

public abstract class DownloadFileTask {
    protected FileMessage message;
    /**
     * Starts as NOT_STARTED, which is the only state onConnectionAvailable acts on, and is written
     * to the file row on every change.
     */
    private FilesTable.LoadStatus loadStatus = FilesTable.LoadStatus.NOT_STARTED;
    private DownloadCallback listener;
    /**
     * Package-private so that SwiftDownloadCallback can record the saved path on the same row. A
     * value of -1 means there is no file row, so status changes only update the message.
     */
    long fileRowId;
    /**
     * Set by whichever URL request succeeds and read by downloadFromSwift, so it must be assigned
     * before that call.
     */
    private String fileUrl;

    public DownloadFileTask(FileMessage message) {
        this.message = message;
        this.fileRowId = message.getFileRowId();
    }

    /**
     * The current status is not checked here, so calling this again starts another URL request.
     */
    public void startDownload(boolean isSignedUrl) {
        if (isSignedUrl) {
            requestSignedUrl();
        } else {
            requestDownloadUrl();
        }


    }

    private void downloadFromSwift(TempUrlParams params) {
        AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(), "Downloading from swift..");
        setLoadStatus(FilesTable.LoadStatus.DOWNLOADING);
        // create download command
        SwiftDownloadRequest command;

        // fileUrl and params come from the URL stage. The callback holds this task and reports
        // back through isFailed, saveFile, onDownloadSucceeded and onDownloadFailed.
        command = new SwiftDownloadRequest(message.getSwiftDomain(), fileUrl, params, message.getRequestConfig().certificates,  new SwiftDownloadCallback(this));

        command.execute();
    }

    private void requestSignedUrl() {
        setLoadStatus(FilesTable.LoadStatus.REQUESTING_URL);
        String fullUrlPath = message.getRelativePath();
        if (fullUrlPath == null || fullUrlPath.isEmpty()) {
            setLoadStatus(FilesTable.LoadStatus.FAILED);
            return;
        }
        // The signed-URL request takes only the last path segment: "a/b/report.pdf" becomes
        // "report.pdf", and a path with no slash is used whole.
        String fileName = fullUrlPath;
        if (fullUrlPath.contains("/")) {
            fileName = fullUrlPath.substring(fullUrlPath.lastIndexOf("/")+1);
        }
        IncaFileUrlRequest incaFileUrlRequest = new IncaFileUrlRequest(ControllerHolder.getInstance().getController(), message.getBrandId(), message.getConversationId(), fileName, new HttpCallback() {
            public void handleFailure(Exception ex) {
                if (isFailed()) {
                    return;
                }
                // A token-expired error is passed on unchanged, so that onDownloadFailed's own
                // check still recognises it and records TOKEN_EXPIRED. Other errors are wrapped
                // with a message and end as FAILED.
                if (TokenExpiredChecker.isTokenExpired(ex)) {
                    onDownloadFailed(ex);
                } else {
                    onDownloadFailed(new Exception("failed to generate url. " + ex.toString()));
                }
            }

            public void handleUri(final Uri uri) {
                // Only the URI path is kept as the file URL; its query string becomes the
                // TempUrlParams below.
                fileUrl = uri.getPath();
                // The URL is stored before the isFailed check, so it is persisted even when the
                // task has already failed.
                ControllerHolder.getInstance().getController().filesRepository.updateFileUrl(fileRowId, fileUrl);

                if (isFailed()) {
                    return;
                }
                TempUrlParams queryParams = new TempUrlParams(uri);

                downloadFromSwift(queryParams);
            }

            @Override
            public void onError(Throwable error) {
                handleFailure((Exception)error);
            }

            @Override
            public void onSuccess(Object data) {
                handleUri((Uri)data);
            }
        });
        incaFileUrlRequest.execute();
    }

    private void requestDownloadUrl() {
        setLoadStatus(FilesTable.LoadStatus.REQUESTING_URL);
        AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(), "generateUrlRunnable");

        GetUrlForDownloadRequest request = new GetUrlForDownloadRequest(ControllerHolder.getInstance().getController(), message.getBrandId(), message.getRelativePath(), new FileUrlCallback() {
            @Override
            public void onSuccess(RelativePathResponse response) {
                AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(), "URL ready!!" + response.relativePath);
                fileUrl = response.relativePath;
                ControllerHolder.getInstance().getController().filesRepository.updateFileUrl(fileRowId, fileUrl);

                if (isFailed()) {
                    return;
                }

                TempUrlParams queryParams = response.queryParams;

                downloadFromSwift(queryParams);
            }

            @Override
            public void onError(String error) {
                if (isFailed()) {
                    return;
                }
                onDownloadFailed(new Exception("failed to generate url." + error));
            }
        });
        EventBus.getInstance().send(request);

    }

    /**
     * Only FAILED counts here; TOKEN_EXPIRED and every other state let pending callbacks carry on.
     */
    final boolean isFailed() {
        return loadStatus == FilesTable.LoadStatus.FAILED;
    }

    /**
     * Implemented by subclasses to write the downloaded bytes. The returned path is stored as the
     * row's local path and is passed to the listener on success.
     */
    protected abstract String saveFile(byte[] body);

    public static class SwiftException extends Exception {
        public SwiftException(Throwable ex) {
            super(ex);
        }
    }

    // Called once the load status has been stored
    private void onDownloadStatusSaved(Void[] voids) {
        saveDownloadStatus();
    }

    private void saveDownloadStatus() {
        ControllerHolder.getInstance().getController().messagesRepository.updateMessageFileRowId(message.getEventId(), message.getFileRowId()).execute();
    }


    final void onDownloadFailed(Throwable ex) {
        AppLogger.INSTANCE.logDebug("DownloadFileTask", "onDownloadFailed. ", ex);
        if (TokenExpiredChecker.isTokenExpired(ex)) {
            setLoadStatus(FilesTable.LoadStatus.TOKEN_EXPIRED);
        } else {
            setLoadStatus(FilesTable.LoadStatus.FAILED);
        }

        if (listener != null) {
            listener.onError(this, ex);
        }
    }

    final void onDownloadSucceeded(String filePath) {
        setLoadStatus(FilesTable.LoadStatus.COMPLETED);


        if (listener != null) {
            listener.onSuccess(filePath);
        }
    }

    public void onConnectionAvailable() {
        AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(), "onConnectionAvailable");
        if (this.loadStatus == FilesTable.LoadStatus.NOT_STARTED) {
            setLoadStatus(FilesTable.LoadStatus.PROCESSING);
            // Unlike the other listener calls, this one has no null check, so setListener must be
            // called before a connection event arrives.
            listener.onStart();
        }
    }

    public void onConnectionUnavailable() {
        onDownloadFailed(new Exception("Failed to Download. connection unavailable"));
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    public void setLoadStatus(FilesTable.LoadStatus loadStatus) {
        // The field is set before anything is persisted, so isFailed sees the new state at once.
        // The database write finishes later and then triggers saveDownloadStatus.
        this.loadStatus = loadStatus;
        AppLogger.INSTANCE.debug("DownloadFileTask" + Thread.currentThread(),"set file status: " + loadStatus + " mFileRowId = " + fileRowId);
        if (fileRowId != -1) {
            ControllerHolder.getInstance().getController().filesRepository.updateLoadStatus(fileRowId, this.loadStatus, voids -> onDownloadStatusSaved((Void[]) voids));
        } else {
            saveDownloadStatus();
        }
    }
}
