package app.coil.keys

import android.content.ContentResolver
import coil3.Uri
import coil3.request.Options
import coil3.util.c0_2

class ResourceKeyer : Keyer {

    override fun key(data: Any, options: Options): String? = keyFor(data as Uri, options)

    fun keyFor(uri: Uri, options: Options): String? {
        // Only android.resource URIs get a key; it also includes a value computed from the current
        // resource configuration.
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return "$uri:${c0_2.d(options.context.resources.configuration)}"
        } else {
            return null
        }
    }

}
