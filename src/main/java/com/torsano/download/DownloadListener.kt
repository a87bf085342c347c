package com.torsano.download

/**
 * Told when a DownloadService request ends; a null result means the file could not be had.
 */
interface DownloadListener {
    fun onDownloadComplete(result: DownloadResult?)
}
