package com.calravex.ui.views

import android.graphics.Bitmap

/**
 * Image formats that HybridWebView serves from Glide's cache instead of letting the WebView fetch
 * them, each with the MIME type and the format it is re-encoded in.
 */
enum class CachableImageFormat(
    val mimeType: String,
    val compressFormat: Bitmap.CompressFormat,
    private val extensions: List<String>
) {
    PNG("image/png", Bitmap.CompressFormat.PNG, listOf(".png")),
    JPEG("image/jpeg", Bitmap.CompressFormat.JPEG, listOf(".jpg", ".jpeg"));

    companion object {
        /**
         * The format whose extension ends the URL's path (query and fragment left out), or null
         * for any other URL. The URL is expected in lower case.
         */
        fun fromUrl(url: String): CachableImageFormat? {
            val path = url.substringBefore('#').substringBefore('?')
            return values().firstOrNull { format -> format.extensions.any { path.endsWith(it) } }
        }
    }
}
