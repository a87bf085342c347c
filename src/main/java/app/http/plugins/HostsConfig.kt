/*
 * Configuration holder for the ForceHttps plugin; hosts defaults to an empty set.
 */
package app.http.plugins

class HostsConfig() {
    var hosts: Set<String> = setOf()

}
