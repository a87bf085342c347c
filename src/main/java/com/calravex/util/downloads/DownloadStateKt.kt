/*
 * Helpers that turn a DownloadState into a system download request and locate or check its saved
 * file.
 */
@file:JvmName("DownloadStateKt")

package com.calravex.util.downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

private const val HTTP = "http"

/**
 * Throws if fileName is null; call it only after download has filled that field.
 */
fun DownloadState.getFile(): File {
    return File(
        directoryAbsolutePath,
        fileName!!
    )
}

fun DownloadState.isSupportedScheme(): Boolean {
    return Uri.parse(url).scheme?.startsWith(HTTP) ?: false
}

fun DownloadState.toDownloadRequest(context: Context): DownloadManager.Request {
    val request = DownloadManager.Request(Uri.parse(url))
        .apply {
            title?.let { setTitle(it) }
            mimeType?.let { setMimeType(it) }
            // A name generated here is not written back to the state, so validateFile can only
            // find the file when fileName was already set.
            val downloadFileName = fileName.takeUnless { it.isNullOrEmpty() } ?: UUID.randomUUID()
                .toString()
            setDestinationInExternalFilesDir(context, destinationDirectory, downloadFileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            addRequestHeader("User-Agent", "USER_AGENT")
        }
    return request
}

fun DownloadState.validateFile(): Boolean {
    val fileName = fileName
    val directory = directoryAbsolutePath
    // Returns false when either part is missing, which onReceive then reports as FAILED.
    if (fileName != null && directory != null) {
        return File(directory, fileName).exists()
    }
    return false
}
