package com.evdedex.infra.database.tables

/** The messaging database's table of shared files; [LoadStatus] is where a file's transfer stands. */
class FilesTable {

    enum class LoadStatus {
        NOT_STARTED,
        REQUESTING_URL,
        PROCESSING,
        DOWNLOADING,
        COMPLETED,
        FAILED,
        PREVIEW_ERROR,
        TOKEN_EXPIRED,
        UPLOADING
    }
}
