/*
 * Keys android.resource URIs by the URI plus the current night-mode bits, so light and dark
 * renderings of one resource get separate cache entries; other URIs get no key.
 */
package app.coil.keys

import android.content.ContentResolver
import coil3.Uri
import coil3.request.Options
import android.content.res.Configuration
import coil3.key.Keyer

class ResourceKeyer : Keyer<Any> {

    override fun key(data: Any, options: Options): String? = keyFor(data as Uri, options)

    fun keyFor(uri: Uri, options: Options): String? {
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return "$uri:${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            return null
        }
    }

}
