package callbacks

import com.calravex.ui.profile.BannerContent

/**
 * Receives the tap on a deep-link banner's link.
 */
interface LinkBannerCallbacks {
    fun onDeepLinkBannerClicked(banner: BannerContent.DeepLinkBanner)
}
