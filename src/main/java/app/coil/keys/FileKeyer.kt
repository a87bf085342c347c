/*
 * Builds an image-cache key for local file URIs that includes the file's last-modified time, so an
 * edited file at the same path misses the old cache entry.
 */
package app.coil.keys

import coil3.Uri
import coil3.filePath
import coil3.key.Keyer
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath

class FileKeyer : Keyer<Any> {

    override fun key(data: Any, options: Options): String? = keyFor(data as Uri, options)

    fun keyFor(uri: Uri, options: Options): String? {
        // A URI with no scheme counts as a file; other schemes, or the option turned off, give no
        // key.
        if (!(uri.scheme == null || uri.scheme == "file") || !options.addLastModifiedToFileCacheKey) return null

        val path = uri.filePath ?: return null
        val lastModified = options.fileSystem.metadata(path.toPath()).lastModifiedAtMillis
        return "$uri-$lastModified"
    }

}
