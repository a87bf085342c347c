package app.coil.keys

import coil3.Uri
import coil3.h0_2
import coil3.request.Options
import coil3.request.f
import coil3.util.b0_2
import okio.Path.Companion.toPath

class FileKeyer : Keyer {

    override fun key(data: Any, options: Options): String? = keyFor(data as Uri, options)

    fun keyFor(uri: Uri, options: Options): String? {
        if (!b0_2.m(uri) || !f.b(options)) return null

        val path = h0_2.d(uri) ?: return null
        // The file's modification time goes into the key, so rewriting the file changes the key.
        val lastModified = options.fileSystem.metadata(path.toPath()).lastModifiedAtMillis
        return "$uri-$lastModified"
    }

}
