/*
 * Immutable description of one download; status changes are made by copying it with a new status.
 */
package com.calravex.util.downloads

import android.os.Environment

data class DownloadState(
    val url: String,
    val status: DownloadStatus = DownloadStatus.IDLE,
    val title: String? = null,
    val mimeType: String? = null,
    val fileName: String? = null,
    val directoryAbsolutePath: String? = null,
    val destinationDirectory: String = Environment.DIRECTORY_DOWNLOADS
)
