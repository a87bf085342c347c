/*
 * Turns a statement item into a PDF download state, deciding from local disk whether the file has
 * already been downloaded.
 */
package com.calravex.ui.cash.valnerex.statements

import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import java.io.File

fun StatementItem.toDownloadState(): DownloadState {
    return DownloadState(
        url = statementUrl,
        status = if (isDownloaded()) DownloadStatus.COMPLETED else DownloadStatus.IDLE,
        mimeType = "application/pdf",
        fileName = fileName,
        directoryAbsolutePath = directoryPath,
        destinationDirectory = destinationDirectory
    )
}

fun StatementItem.isDownloaded(): Boolean {
    // Without both a file name and a directory, the item counts as not downloaded.
    return if (fileName != null && directoryPath != null) {
        File(directoryPath, fileName).exists()
    } else {
        false
    }
}
