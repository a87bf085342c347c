/*
 * Defines a Ktor client plugin named ForceHttps, keyed by ForceHttpsKey and configured through
 * HostsConfig.
 */
package app.http.plugins

import financial.atomic.muppet.session.ForceHttpsHandler
import financial.atomic.muppet.session.ForceHttpsKey
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin

abstract class ForceHttpsPlugin {

    companion object {
        val plugin = createClientPlugin("ForceHttps", ForceHttpsKey) {
            configure(this)
        }

        private fun configure(plugin: ClientPluginBuilder<HostsConfig>) {
            // Hosts are read once during plugin setup, so with none assigned the handler gets
            // HostsConfig's empty default set.
            val config = plugin.pluginConfig
            val hosts = config.hosts
            plugin.h(ForceHttpsHandler(hosts, null))
        }
    }
}
