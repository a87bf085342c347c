/*
 * Drives a file message's status icon through upload and download. restoreFromBundle reads the row
 * id, local URL, preview URL, file type and load status from the bundle, chooses the download or
 * upload flow, and maps the status onto the status image. Subclasses supply what completed,
 * not-started and in-progress look like. For voice messages the play/pause button is hidden while
 * an upload has failed and shown whenever the progress animation stops. The animation helpers
 * check the image's current animation so repeated calls do not restart it.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.messaging.model.MessagingChatMessage;

import helpers.MessageUtils;
import app.logging.AppLogger;
import app.messaging3.AnimIds;
import app.messaging3.DrawableResources;
import com.calravex.R;

/**
 * Base class for handling the download and upload status view of a file.
 */
public abstract class DownloadableFileViewHolder {

    private static final String TAG = "AmsDownloadableFileViewProcessor";
    /**
     * Message type
     */
    private MessagingChatMessage.MessageType messageType;

    /**
     * Host view for this file view
     */
    private View hostView;

    /**
     * File status view
     */
    protected ImageView statusImage;

    /**
     * Row id of the file
     */
    protected long fileRowId = -1;

    /**
     * local URL of the file
     */
    public String localUrl;

    /**
     * file preview
     */
    public String previewUrl;

    /**
     * file type
     */
    public String fileType;

    public DownloadableFileViewHolder(View hostView, MessagingChatMessage.MessageType messageType) {
        this.hostView = hostView;
        statusImage = hostView.findViewById(R.id.lpui_message_status_image);
        this.messageType = messageType;
        // hostView must contain lpui_message_status_image; it is used right away for logging.
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " ctor AmsConsumerFileViewHolder. holder hashcode: " + this.hashCode());
    }

    protected void hideVoicePlayButton() {
        if (messageType == MessagingChatMessage.MessageType.CONSUMER_VOICE) {
            // The button is looked up only for voice messages, so hostView must contain it for
            // that type.
            hostView.findViewById(R.id.lpui_voice_play_pause_button).setVisibility(View.INVISIBLE);
        }
    }

    public void restoreFromBundle(Bundle extras) {
        fileRowId = extras.getLong("EXTRA_FILE_ROW_ID", fileRowId);
        localUrl = extras.getString("EXTRA_LOCAL_URL", null);
        previewUrl = extras.getString("EXTRA_PREVIEW", null);
        fileType = extras.getString("EXTRA_FILE_TYPE", null);

        int loadStatusIndex = extras.getInt("EXTRA_LOAD_STATUS", -1);

        // -1 means no status was stored, and nothing is applied.
        if (loadStatusIndex > -1) {
            boolean needScrollToBottom = extras.getBoolean("EXTRA_FULL_IMAGE_EXISTS", false);
            // The stored value is an enum ordinal, so it must be below the number of LoadStatus
            // values or the array lookup throws.
            FilesTable.LoadStatus loadStatus = FilesTable.LoadStatus.values()[loadStatusIndex];
            // A local file or full image selects the download flow. Otherwise a preview URL, a
            // preview image, or a document or voice type selects the upload flow, and any other
            // case leaves the icon untouched. For example, a voice message with no local URL and
            // no full image goes to upload.
            if (!TextUtils.isEmpty(localUrl) || needScrollToBottom) {
                applyDownloadStatus(loadStatus);
            } else {
                needScrollToBottom = extras.getBoolean("EXTRA_PREVIEW_IMAGE_EXISTS", false);
                if (!TextUtils.isEmpty(previewUrl) || needScrollToBottom || messageType == MessagingChatMessage.MessageType.CONSUMER_DOCUMENT || messageType == MessagingChatMessage.MessageType.CONSUMER_VOICE) {
                    applyUploadStatus(loadStatus);
                }
            }
        }
    }

    protected void applyUploadStatus(FilesTable.LoadStatus status) {
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " applyLoadStatusForUploadFlow " + status);
        // Any status not listed leaves the icon as it is.
        switch (status) {
            case NOT_STARTED:
            case PREVIEW_ERROR:
                showNotStarted();
                break;
            case FAILED:
                // Order matters for voice: stopProgressAnimation shows the play button, then
                // hideVoicePlayButton hides it again so only the error icon remains.
                stopProgressAnimation();
                statusImage.setVisibility(View.VISIBLE);
                statusImage.setImageResource(getErrorIconRes());
                hideVoicePlayButton();
                break;
            case COMPLETED:
                showCompleted();
                break;
            case PROCESSING:
            case DOWNLOADING:
            case UPLOADING:
            case REQUESTING_URL:
                showProgress();
                break;
        }
    }

    protected void applyDownloadStatus(FilesTable.LoadStatus status) {
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " applyLoadStatusForUploadFlow " + status);
        // The status image is hidden first; INVISIBLE keeps its layout space.
        statusImage.setVisibility(View.INVISIBLE);

        switch (status) {
            // The download flow treats NOT_STARTED like COMPLETED, and FAILED only stops the
            // animation, without an error icon.
            case NOT_STARTED:
            case COMPLETED:
                showCompleted();
                break;
            case FAILED:
                stopProgressAnimation();
                break;
            case PROCESSING:
            case DOWNLOADING:
            case UPLOADING:
            case REQUESTING_URL:
                showProgress();
                break;
        }
    }

    protected int getErrorIconRes() {
        if (messageType == MessagingChatMessage.MessageType.CONSUMER_VOICE) {
            return DrawableResources.lpmessaging_ui_voice_download;
        } else {
            // for image and document the downloaded drawable is different
            return DrawableResources.lpmessaging_ui_image_error_download;
        }
    }

    protected abstract void showCompleted();

    protected abstract void showNotStarted();

    protected abstract void showProgress();

    public void setFileRowId(long fileRowId) {
        this.fileRowId = fileRowId;
    }

    public void startFailedAnimation() {
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " startFailedAnimation mFileStatusView.getAnimation() = " + statusImage.getAnimation());
        // Starts only when no animation is running, so repeated calls do not restart the bounce.
        if (statusImage.getAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(statusImage.getContext(), AnimIds.lpmessaging_ui__voice_right_left_bounce);
            statusImage.setImageResource(DrawableResources.lpmessaging_ui_voice_download);
            statusImage.startAnimation(animation);
        }
    }

    protected void startProgressBar() {
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " + statusImage.getAnimation());
        // The same guard keeps a running progress animation from restarting.
        if (statusImage.getAnimation() == null) {
            MessageUtils.animateProgress(statusImage, DrawableResources.lpmessaging_ui_voice_progress_bar);
        }
    }

    protected void stopProgressAnimation() {
        AppLogger.INSTANCE.debug(TAG, statusImage.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " + statusImage.getAnimation());
        if (statusImage.getAnimation() != null) {
            statusImage.clearAnimation();
        }
        // Voice messages get their play/pause button back whenever the animation is stopped.
        if (messageType == MessagingChatMessage.MessageType.CONSUMER_VOICE) {
            hostView.findViewById(R.id.lpui_voice_play_pause_button).setVisibility(View.VISIBLE);
        }
    }

}
