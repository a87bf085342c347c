package contracts

/** The row id of the message whose file is uploading now, or null. */
interface FileUploadProgressProvider {
    fun getUploadingRowIds(): String?
}
