/*
 * Copies a remote uri into a file, or reuses a file already on disk, and hands the result to the
 * listener on the main looper. cancel sets a volatile flag and drops the listener, so a download
 * that ends later reports nothing. Each load call clears the flag first.
 */
package com.torsano.download

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.torsano.logging.Logger
import java.io.File
import java.net.URL

/**
 * Fetches a page's media into a file so it can be shared, and tells the listener on the main
 * thread. Called from a background dispatcher.
 */
class DownloadService(val context: Context, val logger: Logger) {
    var listener: DownloadListener? = null
    var targetFile: File? = null

    @Volatile
    private var cancelled = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun cancel() {
        cancelled = true
        listener = null
    }

    fun loadCachedFile(file: File) {
        cancelled = false
        complete(DownloadResult(Uri.fromFile(file), file.name))
    }

    fun downloadFile(file: File, uri: Uri) {
        cancelled = false
        val result = try {
            file.parentFile?.mkdirs()
            URL(uri.toString()).openStream().use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            DownloadResult(Uri.fromFile(file), file.name)
        } catch (e: Exception) {
            logger.warn("DownloadService: download of $uri failed: ${e.message}")
            // Removes any partly written file, so a failed copy leaves nothing behind under that
            // name.
            file.delete()
            null
        }
        // A cancelled download reports nothing; a failed one still reports null.
        if (!cancelled) complete(result)
    }

    private fun complete(result: DownloadResult?) {
        // Reads the listener once; with none set, the result is dropped.
        val target = listener ?: return
        mainHandler.post { target.onDownloadComplete(result) }
    }
}
