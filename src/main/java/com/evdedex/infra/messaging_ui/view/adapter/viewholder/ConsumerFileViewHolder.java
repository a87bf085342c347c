/*
 * Shows a consumer-sent file or image message: a thumbnail, an optional caption and an upload or
 * download status icon. bind restores the file fields from the theme bundle into the inner
 * DownloadableFileViewHolder, works out from the file extension whether this is a document, then
 * loads either a preview or a local image. bindFileStatus repeats that choice for later status
 * changes. isDocumentType and thumbnailRes are shared between resolveThumbnail and both image
 * loaders, so the type must be resolved before any image is loaded. recycle clears the listeners
 * and the image so a reused row starts blank.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;


import controller.ControllerHolder;
import app.logging.AppLogger;
import app.messaging3.DrawableResources;
import com.calravex.R;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.errors.ErrorCode;
import com.bumptech.glide.Glide;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.utils.FileSharingUtils;

import java.io.File;

public class ConsumerFileViewHolder extends AmsConsumerViewHolder {

    protected MessagingChatMessage.MessageType messageType;
    protected DownloadableFileViewHolder downloadableFile;
    protected ImageView statusImage;
    private ImageView messageImage;
    private RelativeLayout container;
    /**
     * Written only by resolveThumbnail and read by both loaders. thumbnailRes is not reset for
     * non-documents, but the isDocumentType check keeps a stale value from being used.
     */
    private boolean isDocumentType;
    private int thumbnailRes;

    public ConsumerFileViewHolder(View itemView, MessagingChatMessage.MessageType messageType) {
        super(itemView, messageType);

        messageImage = itemView.findViewById(R.id.lpui_message_image);
        statusImage = itemView.findViewById(R.id.lpui_message_status_image);
        container = itemView.findViewById(R.id.lpui_consumer_view_holder);
        this.messageType = messageType;
        // The anonymous subclass decides only how the status icon looks in each transfer state; it
        // works on the downloadableFile instance's own statusImage.
        downloadableFile = new DownloadableFileViewHolder(itemView, messageType) {

            @Override
            protected void showCompleted() {
                downloadableFile.stopProgressAnimation();
                // INVISIBLE, not GONE, keeps the icon's space, so the bubble does not change size
                // when a transfer finishes.
                downloadableFile.statusImage.setVisibility(View.INVISIBLE);
            }

            @Override
            protected void showNotStarted() {
                downloadableFile.stopProgressAnimation();
                downloadableFile.statusImage.setVisibility(View.VISIBLE);
                downloadableFile.statusImage.setImageResource(DrawableResources.lpmessaging_ui_image_download);
            }

            @Override
            protected void showProgress() {
                downloadableFile.statusImage.setVisibility(View.VISIBLE);
                downloadableFile.startProgressBar();
            }
        };
    }

    /**
     * The extension is lowercased first, so "PDF" and "pdf" resolve alike; fileType must be
     * non-null. Document types other than the four listed get the broken-image icon, and
     * non-documents only clear the flag.
     */
    private void resolveThumbnail(String fileType) {
        FileSharingType sharingType = FileSharingType.getFileTypeFromExtension(fileType.toLowerCase());
        if (FileSharingUtils.isDocument(sharingType)) {
            isDocumentType = true;
            switch (sharingType) {
                case PDF:
                    thumbnailRes = DrawableResources.lp_pdf_thumbnail;
                    break;
                case DOCX:
                    thumbnailRes = DrawableResources.lp_docx_thumbnail;
                    break;
                case XLSX:
                    thumbnailRes = DrawableResources.lp_xlsx_thumbnail;
                    break;
                case PPTX:
                    thumbnailRes = DrawableResources.lp_pptx_thumbnail;
                    break;
                default:
                    thumbnailRes = DrawableResources.lp_messaging_ui_icon_image_broken;
                    break;
            }
        } else {
            isDocumentType = false;
        }
    }

    private void loadThumbnail(Uri previewUri) {
        try {
            Resources resources = statusImage.getContext().getResources();
            Resources.Theme theme = statusImage.getContext().getTheme();

            VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(resources, DrawableResources.lpmessaging_ui_image_light_large, theme);
            if (isDocumentType && thumbnailRes != 0) {
                // Clearing the Glide request cancels any load still pending on this view, which
                // would otherwise replace the static document icon when it completes.
                Glide.with(itemView.getContext()).clear(messageImage);
                messageImage.setImageResource(thumbnailRes);
            } else {
                // Images are decoded from the Uri's file path, with a vector placeholder while
                // loading and the broken-image drawable on error. Any exception in this method is
                // logged and not rethrown.
                Glide.with(itemView.getContext())
                        .load(new File(previewUri.getPath()))
                        .error(DrawableResources.lp_messaging_ui_icon_image_broken)
                        .placeholder(vectorDrawable)
                        .centerCrop()
                        .dontAnimate()
                        .into(messageImage);
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logError("AmsConsumerFileViewHolder", ErrorCode.ERR_00000112, "Failed to set message image: ", e);
        }
    }

    /**
     * Uses the same document-or-image choice as loadThumbnail, but with no placeholder and no
     * try/catch, so an exception here reaches the caller.
     */
    private void loadImageWithoutPlaceholder(Uri localUri) {
        if (isDocumentType && thumbnailRes != 0) {
            Glide.with(itemView.getContext()).clear(messageImage);
            messageImage.setImageResource(thumbnailRes);
        } else {
            AppLogger.INSTANCE.debug("AmsConsumerFileViewHolder", "At setMessageImageNoPlaceholder: " + isDocumentType + " " + thumbnailRes);
            Glide.with(itemView.getContext())
                    .load(new File(localUri.getPath()))
                    .error(DrawableResources.lp_messaging_ui_icon_image_broken)
                    .fitCenter()
                    .centerCrop()
                    .dontAnimate()
                    .into(messageImage);
        }
    }

    @Override
    public void updateAccessibilityText() {
        Context context = getContext();
        if (context != null) {
            // "You, Photo: message content, <timestamp> <status>"
            String introductor = context.getResources().getString(R.string.lp_accessibility_you);
            // Only CONSUMER_DOCUMENT is announced as a file; every other message type this holder
            // receives is announced as a photo.
            String attachType = messageType == MessagingChatMessage.MessageType.CONSUMER_DOCUMENT ?
                    context.getResources().getString(R.string.lp_accessibility_file) :
                    context.getResources().getString(R.string.lp_accessibility_photo);
            // Joins the resend string and the attachment type, and is used as the error icon's
            // description, so the retry control says what would be resent.
            String contentStatus = context.getResources().getString(R.string.lp_accessibility_resend) + " " + attachType;
            String statusString = getAccessibilityStateText();
            String accessibilityInfo = introductor + ", " + attachType + ": " + messageText.getText().toString() + ", " + timestamp + " " + statusString;

            setAccessibilityLabel(accessibilityInfo);
            messageImage.setContentDescription(attachType);
            errorIcon.setContentDescription(contentStatus);
        }
    }

    @Override
    protected int getCopyResId(MessagingChatMessage chatMessage, MessagingChatMessage.MessageType type) {
        // The lookup uses downloadableFile.fileRowId, which bind fills from the bundle, so the
        // result depends on bind having run for this message.
        return ControllerHolder.getInstance().getController()
                .getMessageCopyResId(chatMessage.getDialogId(), chatMessage.getEventId(), downloadableFile.fileRowId, type, false);
    }

    @Override
    public void bind(Bundle messageTheme, MessagingChatMessage chatMessage) {
        super.bind(messageTheme, chatMessage);

        // This has to come before the checks below, which read the fileType and URL fields it
        // fills.
        downloadableFile.restoreFromBundle(messageTheme);

        AppLogger.INSTANCE.debug("AmsConsumerFileViewHolder", "File type: " + downloadableFile.fileType);
        if (!TextUtils.isEmpty(downloadableFile.fileType)) {
            resolveThumbnail(downloadableFile.fileType);
        } else {
            isDocumentType = false;
        }
        // previewUrl takes priority over localUrl. With neither set, bind loads no image.
        if (!TextUtils.isEmpty(downloadableFile.previewUrl)) {
            loadThumbnail(Uri.parse(downloadableFile.previewUrl));
        } else if (!TextUtils.isEmpty(downloadableFile.localUrl)) {
            loadImageWithoutPlaceholder(Uri.parse(downloadableFile.localUrl));
        }
    }

    @Override
    public void setMessageText(String text, boolean withLinks) {
        super.setMessageText(text, withLinks);

        // Handle empty message text
        if (TextUtils.isEmpty(text)) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.VISIBLE);
        }
    }

    public DownloadableFileViewHolder getFileViewHolder() {
        return downloadableFile;
    }

    /**
     * The same listener goes on both the image and the row container, each null-checked because a
     * layout may lack it. Passing null clears both, as recycle does.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        if (messageImage != null) {
            messageImage.setOnClickListener(clickListener);
        }
        if (container != null) {
            container.setOnClickListener(clickListener);
        }
    }

    public void setLongClickListener(View.OnLongClickListener clickListener) {
        if (messageImage != null) {
            messageImage.setOnLongClickListener(clickListener);
        }
        if (container != null) {
            container.setOnLongClickListener(clickListener);
        }
    }

    /**
     * Picks the status source from the URLs. Example: localUrl empty, an image type and a
     * previewUrl: load the preview and show the download status. Same case with no previewUrl:
     * force PREVIEW_ERROR and the broken icon. Otherwise the item is local or a document, and the
     * upload status applies.
     */
    public void bindFileStatus(String previewUrl, String localUrl, FilesTable.LoadStatus status, String fileType) {
        resolveThumbnail(fileType);
        if (TextUtils.isEmpty(localUrl) && !isDocumentType) {
            if (!TextUtils.isEmpty(previewUrl)) {
                loadThumbnail(Uri.parse(previewUrl));
                downloadableFile.applyDownloadStatus(status);
            } else {
                downloadableFile.applyUploadStatus(FilesTable.LoadStatus.PREVIEW_ERROR);
                messageImage.setImageResource(DrawableResources.lp_messaging_ui_icon_image_broken);
            }
        } else {
            // Reached when localUrl is set or the type resolved as a document; the status passed
            // in is then treated as an upload status.
            loadThumbnail(TextUtils.isEmpty(localUrl) ? null : Uri.parse(localUrl));
            downloadableFile.applyUploadStatus(status);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Dropping the listeners removes lambdas tied to the previous message, so a reused row
        // cannot act on it.
        setClickListener(null);
        setLongClickListener(null);

        // Clear the previously shown image
        messageImage.setImageDrawable(null);
    }
}
