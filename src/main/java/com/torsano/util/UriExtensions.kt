package com.torsano.util

import android.net.Uri

/**
 * The string parsed as a Uri (an empty string gives an empty Uri).
 */
val String.uriFromString: Uri
    get() = Uri.parse(this)
