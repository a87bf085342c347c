/*
 * Defines a Ktor client plugin named ContentTypeFallback, registered with ContentTypeFallbackKey,
 * whose setup hands a ContentTypeFallbackHandler built with a null argument to the plugin builder.
 */
package app.http.plugins

import financial.atomic.muppet.session.ContentTypeFallbackHandler
import financial.atomic.muppet.session.ContentTypeFallbackKey
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin

abstract class ContentTypeFallbackPlugin {

    companion object {
        val plugin = createClientPlugin("ContentTypeFallback", ContentTypeFallbackKey) {
            installFallback(this)
        }

        private fun installFallback(plugin: ClientPluginBuilder<*>) {
            plugin.i(ContentTypeFallbackHandler(null))
        }
    }
}
