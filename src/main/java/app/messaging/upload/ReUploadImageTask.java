/*
 * Re-sends an image that already exists on disk. The superclass constructor runs the whole
 * pipeline, and these overrides read the full image and thumbnail from stored paths instead of the
 * source URI. They return those same paths and send a LoadStatementAction that carries the file
 * row id and event id.
 */
package app.messaging.upload;

import android.graphics.Bitmap;

import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.exception.FileSharingException;

import params.ReUploadImageParams;

import commands.LoadStatementAction;
import app.logging.AppLogger;

import controller.ControllerHolder;

public class ReUploadImageTask extends UploadImageTask {

    public ReUploadImageTask(ReUploadImageParams reUploadParams, Integer retries) throws FileSharingException {
        super(reUploadParams, retries);
        // The pipeline, startUpload included, has already run inside super(...) by this point,
        // which is why startUpload reads the event id from params rather than from this field.
        this.eventId = reUploadParams.getEventId();
        AppLogger.instance.debug("ReUploadImageTask" +
                        Thread.currentThread(),
                "imageTypeExtension = " + this.params.getImageExtension() + ", imageContentType = " + this.params.getContentType());
    }

    @Override
    protected void startUpload(String str, String str2) {
        this.command = new LoadStatementAction(
                ControllerHolder.getInstance().getMessaging(),
                this.params.getBrandId(),
                this.params.getTargetId(),
                this.params.getContentType(),
                str,
                str2,
                this.params.getImageExtension(),
                ((ReUploadImageParams) this.params).getFileRowId(),
                this.params.getCaption(),
                ((ReUploadImageParams) this.params).getEventId());
        runCommand();
    }

    @Override
    protected Bitmap createOriginalBitmap(int orientation, boolean isMirrored) {
        // Orientation and mirroring are ignored; the stored image is read as it is.
        Bitmap decodeUri = ImageUtils.k(this.params.getImagePath());
        AppLogger.instance.debug("ReUploadImageTask" + Thread.currentThread(), "originalBitmap size (w, h): " + decodeUri.getWidth() + ", " + decodeUri.getHeight());
        return decodeUri;
    }

    @Override
    protected Bitmap createThumbnailBitmap(int orientation, boolean isMirrored, boolean applyBlur) {
        return ImageUtils.k(((ReUploadImageParams) this.params).getThumbnailPath());
    }

    @Override
    protected String saveFullImage(Bitmap bitmap) {
        // Compression here only fills the bytes returned by getFullImageBytes; no size limit is
        // checked, and the stored path is reused as is.
        compressFullImage(bitmap, this.params.getImageExtension());
        return this.params.getImagePath();
    }

    @Override
    protected String processThumbnail(Bitmap bitmap) {
        // Unlike the superclass, the extension is not narrowed to jpg or png, and a null result
        // returns null instead of throwing.
        byte[] images = ImageUtils.n(bitmap, 100, this.params.getImageExtension());
        if (images == null) {
            return null;
        }
        this.thumbnailBase64 = ImageUtils.c(images);
        AppLogger.instance.debug("ReUploadImageTask" + Thread.currentThread(), "processThumbnailImage: Thumbnail Base64: " + this.thumbnailBase64);
        return ((ReUploadImageParams) this.params).getThumbnailPath();
    }
}
