/*
 * Binds a deep-link banner row: the banner data goes to the data-bound layout, and taps on the
 * link text pass that same banner to the supplied callbacks.
 */
package com.calravex.ui.items.banner

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.profile.BannerContent
import app.binding.LinkBannerBinding
import adapter.BaseItemViewHolder
import callbacks.LinkBannerCallbacks

class DeepLinkBannerViewHolder(
    parent: ViewGroup,
    private val linkBannerCallbacks: LinkBannerCallbacks
) : BaseItemViewHolder<BannerContent.DeepLinkBanner>(parent, R.layout.layout_link_banner) {

    /**
     * The binding is created on first use and then reused for every later bind of this holder.
     */
    private val binding : LinkBannerBinding by lazy {
        LinkBannerBinding.bind(itemView)
    }

    override fun onBind(data: BannerContent.DeepLinkBanner, position: Int) {
        binding.profileLinkItem = data
        binding.linkText.setOnClickListener {
            linkBannerCallbacks.onDeepLinkBannerClicked(data)
        }
    }
}
