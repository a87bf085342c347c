package com.calravex.util.downloads

/**
 * Each download starts IDLE and becomes IN_PROGRESS, or FAILED if its scheme is unsupported. It
 * then ends COMPLETED or FAILED.
 */
enum class DownloadStatus {
    /**
     * Download not yet initiated.
     */
    IDLE,

    /**
     * Download in progress.
     */
    IN_PROGRESS,

    /**
     * Download failed.
     */
    FAILED,

    /**
     * Download completed successfully.
     */
    COMPLETED
}
