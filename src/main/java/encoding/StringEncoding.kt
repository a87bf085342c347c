package encoding

import android.util.Base64

/** The string's UTF-8 bytes in URL-safe Base64, one line, as a token carries them. */
fun String.toEncodedString(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
