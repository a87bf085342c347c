/*
 * Extension and MIME type constants for PDF and DOC files.
 */
package com.calravex.util.downloads

object FileFormat {
    const val PDF = ".PDF"
    const val PDF_MIME_TYPE = "application/pdf"

    const val DOC = ".DOC"
    const val DOC_MIME_TYPE = "application/msword"
}
