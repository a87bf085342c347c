/*
 * A closed set of two banner variants that share text, an optional link and a subtitle. Only
 * TextBanner passes a banner type, while DeepLinkBanner leaves it null and adds a label.
 */
package com.calravex.ui.profile

sealed class BannerContent(val text: String, val deepLink: String?, val subtitle: String? ,  val bannerType: String? = null) {
    class DeepLinkBanner(text: String, deepLink: String, subtitle: String?, val label: String?) : BannerContent(text, deepLink, subtitle)
    class TextBanner(text: String, deepLink: String?, subtitle: String?, bannerType: String) : BannerContent(text, deepLink, subtitle,bannerType)
}
