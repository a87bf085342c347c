package com.calravex.util.downloads

/**
 * Returns the DownloadManager id, or null when the download was not started.
 */
interface AndroidDownloadManager {

    /**
     * Initiates the download of given [DownloadState.url] through Android Download Manager
     */
    fun download(downloadState: DownloadState): Long?
}
