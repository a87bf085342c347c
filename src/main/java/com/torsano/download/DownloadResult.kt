package com.torsano.download

import android.net.Uri

/**
 * A downloaded file: its uri on this device and the name it is shared under.
 */
data class DownloadResult(val uri: Uri, val message: String)
