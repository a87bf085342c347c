/*
 * Renders an agent-sent image or file bubble. setFileContent picks a drawable thumbnail from the
 * file extension, then shows that icon, a Picasso-loaded local preview or a broken-image icon,
 * while the embedded DownloadableFileViewHolder shows transfer status. bind restores that holder's
 * URLs from the payload and redraws the image, relying on isFileTypeKnown and thumbnailRes left by
 * the last setFileContent call. recycle clears the image and listeners so the view can be reused
 * for another message.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evdedex.infra.database.tables.FilesTable;
import com.squareup.picasso.Picasso;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.utils.FileSharingUtils;

import java.io.File;


import app.logging.AppLogger;
import app.messaging3.DrawableResources;
import com.calravex.R;

public class AmsAgentFileViewHolder extends BaseMessageViewHolder {

    public ImageView messageImage;
    protected ImageView statusImage;
    protected DownloadableFileViewHolder imageHolder;
    protected MessagingChatMessage.MessageType messageType;

    /**
     * Drawable chosen for known document types; it stays 0 until a document extension is seen and
     * is not reset for non-document files.
     */
    private int thumbnailRes;
    /**
     * True only when the last extension mapped to a document type; it decides whether the resource
     * icon or the preview or local file is shown.
     */
    private boolean isFileTypeKnown;

    public AmsAgentFileViewHolder(View messageView, MessagingChatMessage.MessageType type) {
        super(messageView);
        this.messageType = type;
        messageImage = messageView.findViewById(R.id.lpui_message_image);
        statusImage = messageView.findViewById(R.id.lpui_message_status_image);
        // The three overrides set the status overlay for each download state; they reach the
        // holder through the outer imageHolder field, which is assigned once this constructor call
        // returns.
        imageHolder = new DownloadableFileViewHolder(messageView, type) {

            @Override
            protected void showCompleted() {
                // Download finished: the overlay is hidden but still takes its place in the
                // layout.
                imageHolder.stopProgressAnimation();
                imageHolder.statusImage.setVisibility(View.INVISIBLE);
            }

            @Override
            protected void showNotStarted() {
                imageHolder.stopProgressAnimation();
                imageHolder.statusImage.setVisibility(View.VISIBLE);
                // Not started: a download icon is shown on the overlay.
                imageHolder.statusImage.setImageResource(DrawableResources.lpmessaging_ui_image_download);
            }

            @Override
            protected void showProgress() {
                imageHolder.statusImage.setVisibility(View.VISIBLE);
                imageHolder.startProgressBar();
            }
        };
    }

    /**
     * Maps an extension to a thumbnail, ignoring case; the extension must be non-null because
     * toLowerCase is called on it. For example "PDF" gives the PDF thumbnail, any other document
     * type gives the broken-image icon, and a non-document type only clears isFileTypeKnown.
     */
    private void setThumbnailForExtension(String extension) {
        FileSharingType fileType = FileSharingType.getFileTypeFromExtension(extension.toLowerCase());
        if (FileSharingUtils.isDocument(fileType)) {
            isFileTypeKnown = true;
            switch (fileType) {
                case PDF: {
                    thumbnailRes = DrawableResources.lp_pdf_thumbnail;
                    break;
                }
                case DOCX: {
                    thumbnailRes = DrawableResources.lp_docx_thumbnail;
                    break;
                }
                case XLSX: {
                    thumbnailRes = DrawableResources.lp_xlsx_thumbnail;
                    break;
                }
                case PPTX: {
                    thumbnailRes = DrawableResources.lp_pptx_thumbnail;
                    break;
                }
                default: {
                    thumbnailRes = DrawableResources.lp_messaging_ui_icon_image_broken;
                    break;
                }
            }
        } else {
            isFileTypeKnown = false;
        }
    }

    /**
     * Sets the preview image in the message image view
     */
    private void showFileThumbnail(Uri previewUri) {
        Resources res = statusImage.getContext().getResources();
        Resources.Theme theme = statusImage.getContext().getTheme();
        // Placeholder shown while Picasso loads the preview file.
        VectorDrawableCompat placeholderImage = VectorDrawableCompat
                .create(res, DrawableResources.lpmessaging_ui_image_light_large, theme);

        // If we have a thumbnail for a PDF, DOCX, PPTX or XLSX file.
        if (isFileTypeKnown && thumbnailRes != 0) {
            // Cancels any Picasso load still bound to this view so it cannot later overwrite the
            // resource thumbnail, which matters when a reused view had a preview loading.
            Picasso.get().cancelRequest(messageImage);
            messageImage.setImageResource(thumbnailRes);
        } else {
            // The preview URI is read as a local file path; a failed load shows the broken-image
            // icon, and fit with centerCrop scales the image to the view's bounds.
            Picasso.get().load(new File(previewUri.getPath())).error(DrawableResources.lp_messaging_ui_icon_image_broken).placeholder(placeholderImage).fit().centerCrop().into(messageImage);
        }
    }

    /**
     * Sets the passed image in the message image view. No placeholder image is used.
     */
    private void showImageWithoutPlaceholder(Uri imageUri) {

        AppLogger.instance.debug("AmsAgentFileViewHolder", statusImage.hashCode() + " setMessageImageNoPlaceholder: displaying imageUri: " + imageUri.getPath());
        // No placeholder is set while the local file loads; a failed load still falls back to the
        // broken-image icon.
        Picasso.get().load(new File(imageUri.getPath())).error(DrawableResources.lp_messaging_ui_icon_image_broken).noPlaceholder().fit().centerCrop().into(messageImage);
    }

    @Override
    public void updateAccessibilityText() {
        Context ctx = getContext();
        if (ctx != null) {
            String agent = ctx.getResources().getString(R.string.lp_accessibility_agent);
            String type;
            // AGENT_IMAGE messages are announced as a photo, every other type as a file.
            if (MessagingChatMessage.MessageType.AGENT_IMAGE == messageType) {
                type = ctx.getResources().getString(R.string.lp_accessibility_photo);
            } else {
                type = ctx.getResources().getString(R.string.lp_accessibility_file);
            }

            // set the accessibility text to read out from top
            setAccessibilityLabel(agent + ", " + (!TextUtils.isEmpty(senderName) ? senderName : "") + " " + type + ": " + messageText.getText().toString() + ", " + timestamp);
            // describe the image by its type
            messageImage.setContentDescription(type);
        }
    }

    @Override
    public void setMessageText(String messageText, boolean autoLinkTags) {
        super.setMessageText(messageText, autoLinkTags);
        // An empty caption hides the text view entirely, so the bubble keeps no space for it.
        if (TextUtils.isEmpty(messageText)) {
            this.messageText.setVisibility(View.GONE);
        } else {
            this.messageText.setVisibility(View.VISIBLE);
        }
    }

    public DownloadableFileViewHolder getImageHolder() {
        return imageHolder;
    }

    public void setImageClickListener(View.OnClickListener listener) {
        if (messageImage != null) {
            messageImage.setOnClickListener(listener);
        }
    }

    public void setImageLongClickListener(View.OnLongClickListener listener) {
        if (messageImage != null) {
            messageImage.setOnLongClickListener(listener);
        }
    }

    @Override
    public void bind(Bundle payload, MessagingChatMessage message) {
        super.bind(payload, message);
        // URLs come from the payload, but isFileTypeKnown still comes from the last setFileContent
        // call, so that call must come before bind for a document icon to show.
        imageHolder.restoreFromBundle(payload);
        if (!TextUtils.isEmpty(imageHolder.previewUrl)) {
            // set the preview image (thumbnail for files other than images)
            showFileThumbnail(Uri.parse(imageHolder.previewUrl));
        } else if (!TextUtils.isEmpty(imageHolder.localUrl) && !isFileTypeKnown) {
            // no preview: show the local image itself
            showImageWithoutPlaceholder(Uri.parse(imageHolder.localUrl));
        }
        updateAccessibilityText();
    }

    /**
     * A preview URL wins and reports upload status; otherwise a local file of non-document type is
     * shown and reports download status; anything else gets the broken icon with PREVIEW_ERROR.
     * For example extension "pdf" with an empty previewUrl and a set localUrl lands in the last
     * branch, because the type is known.
     */
    public void setFileContent(String localUrl, String previewUrl, FilesTable.LoadStatus loadStatus, String extension) {
        setThumbnailForExtension(extension);
        if (!TextUtils.isEmpty(previewUrl)) {
            showFileThumbnail(Uri.parse(previewUrl));
            imageHolder.applyUploadStatus(loadStatus);
        } else if (!TextUtils.isEmpty(localUrl) && !isFileTypeKnown) {
            showImageWithoutPlaceholder(Uri.parse(localUrl));
            imageHolder.applyDownloadStatus(loadStatus);
        } else {
            // show broken image placeholder - file will not be displayed
            imageHolder.applyUploadStatus(FilesTable.LoadStatus.PREVIEW_ERROR);
            messageImage.setImageResource(DrawableResources.lp_messaging_ui_icon_image_broken);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Clears the image and both listeners so a reused view neither shows nor acts on the
        // previous message.
        messageImage.setImageDrawable(null);
        setImageClickListener(null);
        setImageLongClickListener(null);
    }
}
