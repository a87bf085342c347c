package com.evdedex.messaging.background.filesharing

/** The kinds of file shared in a conversation: the documents known by extension, voice, and unknown. */
enum class FileSharingType(val commonFileType: CommonFileType, private val extension: String?) {
    PDF(CommonFileType.DOCUMENT, "pdf"),
    DOCX(CommonFileType.DOCUMENT, "docx"),
    XLSX(CommonFileType.DOCUMENT, "xlsx"),
    PPTX(CommonFileType.DOCUMENT, "pptx"),
    VOICE(CommonFileType.VOICE, null),
    UNKNOWN(CommonFileType.UNKNOWN, null);

    enum class CommonFileType {
        DOCUMENT,
        VOICE,
        UNKNOWN
    }

    companion object {
        /** The type whose extension this is (lower case); UNKNOWN for any other. */
        @JvmStatic
        fun getFileTypeFromExtension(extension: String?): FileSharingType =
            values().firstOrNull { it.extension != null && it.extension == extension } ?: UNKNOWN
    }
}
