// Stand-in for the chat SDK's per-brand connection parameters cache (a vendor messaging SDK; no
// registry serves it): the minimal SDK versions that the brand's site settings and CDN configuration
// ask for, kept for this run.
package cache

class ConnectionParamsCache(val brandId: String) {
    var siteSettingsMinSdkVersion: String? = null
    var cdnMinSdkVersion: String? = null
}
