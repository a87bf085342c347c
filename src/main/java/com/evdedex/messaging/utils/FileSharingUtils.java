/*
 * Classifies a shared file, given as a URI string, into a FileSharingType. Content URIs are
 * classified by the MIME type the ContentResolver reports, and other URIs by the extension in
 * their text. Both paths end in FileSharingType.getFileTypeFromExtension, and any failure yields
 * UNKNOWN.
 */
package com.evdedex.messaging.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.background.filesharing.FileSharingType;

import app.logging.AppLogger;

import java.util.Objects;

public abstract class FileSharingUtils {

    private static final String TAG = "FileSharingUtils";

    public static FileSharingType getFileSharingType(String uriStr, Context context) {

        try {

            Uri uri = Uri.parse(uriStr);
            // Objects.equals also handles a URI with no scheme: null does not equal "content", so
            // such a URI takes the extension path.
            if (!Objects.equals(uri.getScheme(), ContentResolver.SCHEME_CONTENT)) {
                return FileSharingType.getFileTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            }

            ContentResolver contentResolver = context.getContentResolver();
            String mimeType = contentResolver.getType(uri);
            // getType can return null, and then no extension is found and the result is UNKNOWN.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                return FileSharingType.getFileTypeFromExtension(extension);
            } else {
                return FileSharingType.UNKNOWN;
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logError(TAG, ErrorCode.ERR_000000B8, "Failed to get file sharing type.", e);
            return FileSharingType.UNKNOWN;
        }
    }

    public static boolean isDocument(FileSharingType type) {
        return type != null && type.getCommonFileType() == FileSharingType.CommonFileType.DOCUMENT;
    }
}
