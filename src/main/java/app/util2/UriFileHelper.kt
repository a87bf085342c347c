/*
 * Copies the content behind a Uri into a file under the cache's temp_images folder, then passes
 * that file's Uri to a callback. saveToFile runs the work through Scheduler.execute; the file name
 * comes from the provider's display name for content Uris, otherwise from the path's last segment.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import concurrency.Scheduler
import java.io.File
import java.io.InputStream

private fun createTempFile(context: Context, uri: Uri): File {
    // No name means no copy: the exception is caught below, so the callback is not called.
    val name = getFileName(context, uri) ?: throw IllegalStateException("Can't get file name")
    val dir = context.getTempImageDir()
    // Only the last path segment is used so the name cannot point outside the temp directory
    return File(dir, File(name).name).apply {
        // A file already holding this name is reused and overwritten by the copy.
        if (!exists()) createNewFile()
    }
}

fun Context.getTempImageDir(): File {
    val dir = File(cacheDir, "temp_images")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

private fun queryDisplayName(context: Context, uri: Uri): String? {
    return context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.takeIf { it.moveToFirst() }?.getColumnString(OpenableColumns.DISPLAY_NAME)
    }
}

private fun getFileName(context: Context, uri: Uri): String? {
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> queryDisplayName(context, uri)
        else -> uri.path?.let { File(it).name }
    }
}

private fun Cursor.getColumnString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName))
}

private fun copyStreamToFile(inputStream: InputStream, outputFile: File): Long {
    return inputStream.use { stream -> outputFile.outputStream().use { stream.copyTo(it) } }
}

fun Context.saveToFile(uri: Uri, block: ((Uri) -> Unit)) {
    Scheduler.execute {
        saveToFileBlocking(this, uri, block)
    }
}

private fun saveToFileBlocking(context: Context, uri: Uri, block: ((Uri) -> Unit)) {
    var tempFile: File? = null
    try {
        tempFile = createTempFile(context, uri)
        // A null stream throws here, which leads to the cleanup below.
        val inputStream = context.contentResolver.openInputStream(uri)!!
        copyStreamToFile(inputStream, tempFile)

        val resultUri = Uri.fromFile(tempFile)
        block(resultUri)
    } catch (e: Exception) {
        // Any failure, including one thrown by block itself, deletes the temp file and skips the
        // callback.
        tempFile?.takeIf { it.exists() }?.delete()
    }
}
