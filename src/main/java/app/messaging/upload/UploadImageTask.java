/*
 * Prepares an image for upload and starts it, all inside the constructor. It reads the EXIF
 * orientation, builds a thumbnail and a full bitmap from the source URI, encodes and stores both,
 * and then creates an UploadImageCommand through startUpload. The protected steps are hooks that
 * subclasses replace, and they run before any subclass constructor body. fullImageBytes and
 * thumbnailBase64 are filled along the way and exposed through the FileLoadTask getters. I/O and
 * number-format failures call notifyError and are rethrown as FileSharingException, while size and
 * thumbnail failures throw FileSharingException directly.
 */
package app.messaging.upload;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import tasks.FileLoadTask;
import tasks.FileTaskParams;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.exception.FileSharingException;

import params.ImageUploadParams;

import commands.UploadImageCommand;
import app.logging.AppLogger;

import config.ConfigManager;

import resources.Config2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import controller.ControllerHolder;

public class UploadImageTask extends FileLoadTask {
    protected ImageUploadParams params;
    protected String thumbnailBase64 = null;
    /**
     * Null until compressFullImage runs; each later call overwrites it.
     */
    private byte[] fullImageBytes = null;

    public UploadImageTask(ImageUploadParams params, Integer retries) throws FileSharingException {
        super(retries);
        if (params == null) {
            throw new FileSharingException("Params is null");
        }
        this.params = params;
        AppLogger.instance.debug("UploadImageTask" +
                        Thread.currentThread(),
                "imageTypeExtension = " + this.params.getImageExtension() + ", imageContentType = " + this.params.getContentType());
        try {
            int i;
            try {
                // Defaults to 1 when the tag is absent; a missing file gives 0 instead, and any
                // other IOException reaches the outer catch.
                i = new ExifInterface(this.params.getImagePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            } catch (FileNotFoundException e) {
                AppLogger.instance.logWarning("UploadImageTask", "UploadImageTask: cannot get orientation from exif. Using default (0)", e);
                i = 0;
            }
            // Both bitmaps are created first, then the thumbnail is saved before the full image. A
            // throw from processThumbnail stops the work before saveFullImage, and startUpload is
            // reached only when both succeed.
            Bitmap createThumbnailBitmap = createThumbnailBitmap(i, this.params.isFromCamera(), this.params.shouldApplyBlurEffect());
            Bitmap createOriginalBitmap = createOriginalBitmap(i, this.params.isFromCamera());
            String thumbnail = processThumbnail(createThumbnailBitmap);
            String saveFullImage = saveFullImage(createOriginalBitmap);
            AppLogger.instance.debug("UploadImageTask", "UploadImageTask: Image and thumbnail created. Continue to send image to server");
            startUpload(thumbnail, saveFullImage);
        } catch (IOException e2) {
            AppLogger.instance.logError("UploadImageTask" + Thread.currentThread(), ErrorCode.ERR_000000B0, "error resizing or saving image", e2);
            // Listeners are notified before the exception leaves the constructor.
            notifyError(e2);
            throw new FileSharingException("error resizing or saving image");
        } catch (NumberFormatException e3) {
            AppLogger.instance.logError("UploadImageTask" + Thread.currentThread(), ErrorCode.ERR_000000B0, "Picasso: failed to parse name", e3);
            notifyError(e3);
            throw new FileSharingException("Picasso: failed to parse name");
        }
    }

    private String convertAndSaveFullImage(Bitmap bitmap, String path, boolean shouldSaveToFilePath, String imageExtension) {
        compressFullImage(bitmap, imageExtension);
        // A null compression result is treated like an oversize image, which makes saveFullImage
        // throw.
        if (this.fullImageBytes == null) {
            return null;
        }
        AppLogger.instance.debug("UploadImageTask", "convertAndSaveFullImage: size of full image file (after compression): " + this.fullImageBytes.length);
        int maxImageSizeKB = ConfigManager.getInteger(Config2.max_image_size_kb);
        // The limit is decimal, so 500 KB means 500,000 bytes: 500,000 bytes passes and 500,001
        // fails.
        if (this.fullImageBytes.length > maxImageSizeKB * 1000) {
            return null;
        }
        // Camera images are written to their existing path; all others go to the FULL folder for
        // the target id.
        if (shouldSaveToFilePath) {
            return ImageUtils.s(this.fullImageBytes, new File(path));
        }
        return ImageUtils.q(Infra.instance.getApplicationContext(), this.fullImageBytes, this.params.getTargetId(), ImageUtils.ImageFolderType.FULL, imageExtension);
    }

    private String convertAndSaveThumbnail(Bitmap bitmap, String imageExtension) {
        // Any other extension, such as "gif", becomes "jpg" for the thumbnail only; the full image
        // keeps the original extension.
        if (!imageExtension.equals("jpg") && !imageExtension.equals("png")) {
            imageExtension = "jpg";
        }
        byte[] images = ImageUtils.n(bitmap, 100, imageExtension);
        if (images == null) {
            return null;
        }
        // Set before the file is saved, so thumbnailBase64 holds a value even when saving then
        // fails.
        this.thumbnailBase64 = ImageUtils.c(images);
        AppLogger.instance.debug("UploadImageTask" + Thread.currentThread(), "run: Thumbnail Base64: " + this.thumbnailBase64);
        return ImageUtils.q(Infra.instance.getApplicationContext(), images, this.params.getTargetId(), ImageUtils.ImageFolderType.PREVIEW, imageExtension);
    }

    protected void compressFullImage(Bitmap bitmap, String str) {
        // The compression rate is read from config on every call.
        int g = ConfigManager.getInteger(Config2.full_image_compression_rate);
        AppLogger.instance.debug("UploadImageTask", "convertAndSaveFullImage: compression rate for full image: " + g);
        this.fullImageBytes = ImageUtils.n(bitmap, g, str);
    }

    /**
     * Passes the thumbnail path and the full image path, in that order, into the command, then
     * runs it.
     */
    protected void startUpload(String str, String str2) {
        this.command = new UploadImageCommand(
                ControllerHolder.getInstance().getMessaging(),
                this.params.getBrandId(),
                this.params.getTargetId(),
                this.params.getContentType(),
                str,
                str2,
                this.params.getImageExtension(),
                this.params.getCaption());
        runCommand();
    }

    protected Bitmap createOriginalBitmap(int orientation, boolean mirrored) throws IOException {
        // Receives the configured full_image_longer_dimension_resize value together with the EXIF
        // orientation and the camera flag as mirrored.
        Bitmap i = ImageUtils.i(
                Infra.instance.getApplicationContext(),
                this.params.getImageUri(),
                ConfigManager.getInteger(Config2.full_image_longer_dimension_resize),
                orientation,
                mirrored);
        AppLogger.instance.debug("UploadImageTask" + Thread.currentThread(), "originalBitmap size (w, h): " + i.getWidth() + ", " + i.getHeight());
        return i;
    }

    protected Bitmap createThumbnailBitmap(int orientation, boolean mirrored, boolean shouldApplyBlurEffectOverMsgImage) throws IOException {
        int g = ConfigManager.getInteger(Config2.lp_image_thumbnail_blur_radius);
        // Uses a fixed 100 where createOriginalBitmap uses the configured dimension.
        Bitmap i = ImageUtils.i(Infra.instance.getApplicationContext(), this.params.getImageUri(), 100, orientation, mirrored);
        if (shouldApplyBlurEffectOverMsgImage) {
            try {
                i = ImageUtils.f(g, i);
            } catch (Exception e) {
                AppLogger.instance.warn("UploadImageTask", "Failed to add blur effect to an image. Radius: " + g + " Error: " + e);
            }
        }
        AppLogger.instance.debug("UploadImageTask" + Thread.currentThread(), "thumbnailBitmap size: " + i.getWidth() + ", " + i.getHeight());
        return i;
    }

    protected String saveFullImage(Bitmap bitmap) throws FileSharingException {
        // The camera flag also decides whether the bytes go to the existing image path.
        String convertAndSaveFullImage = convertAndSaveFullImage(bitmap, this.params.getImagePath(), this.params.isFromCamera(), this.params.getImageExtension());
        if (convertAndSaveFullImage == null) {
            AppLogger.instance.debug("UploadImageTask", "UploadImageTask: file is too large after compression");
            throw new FileSharingException("File is too large after compression");
        }
        return convertAndSaveFullImage;
    }

    protected String processThumbnail(Bitmap bitmap) throws FileSharingException {
        String convertAndSaveThumbnail = convertAndSaveThumbnail(bitmap, this.params.getImageExtension());
        // A null path covers both a failed encoding and a failed save.
        if (convertAndSaveThumbnail == null) {
            AppLogger.instance.errorWithCode("UploadImageTask" + Thread.currentThread(), ErrorCode.ERR_000000B1, "run: Could not save image thumbnail to disk");
            throw new FileSharingException("Could not save thumbnailBitmap image to disk");
        }
        return convertAndSaveThumbnail;
    }

    @Override
    protected byte[] getFullImageBytes() {
        return this.fullImageBytes;
    }

    @Override
    public int getImageSize() {
        return this.params.getImageSize();
    }

    @Override
    public String getThumbnailBase64() {
        return this.thumbnailBase64;
    }

    @Override
    protected FileTaskParams getParams() {
        return this.params;
    }
}
