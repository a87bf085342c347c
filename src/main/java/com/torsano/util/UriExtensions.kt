package com.torsano.util

import android.net.Uri

/**
 * The string parsed as a Uri (an empty string gives an empty Uri).
 */
val String.uriFromString: Uri
    get() = Uri.parse(this)

/**
 * As above, and null for a null string, so callers can fall back with ?:.
 */
@get:JvmName("getNullableUriFromString")
val String?.uriFromString: Uri?
    get() = this?.let { Uri.parse(it) }
