/*
 * Binds a FeaturesItem row by parsing its title as HTML into the text view, while the
 * constructor's isStars flag picks between a yellow-tinted star icon with dark text and a green
 * check bullet.
 */
package com.calravex.ui.cash.enrollment.banner

import android.graphics.PorterDuff
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.CheckBannerBinding
import com.calravex.R

class CheckBannerViewHolder(
    private val parentView: ViewGroup,
    private var isStars: Boolean,
) : BaseItemViewHolder<Any>(parentView, R.layout.list_item_check_banner) {
    private val binding: CheckBannerBinding by lazy { CheckBannerBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // Any other item type throws ClassCastException here, so the adapter must pair this holder
        // only with FeaturesItem.
        bindData(item as BannerItem.FeaturesItem, position)
    }

    protected fun bindData(data: BannerItem.FeaturesItem, position: Int) {
        binding.detailBannerTextView.text = HtmlCompat.fromHtml(data.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The holder's own flag decides the icon; the item's isStars field is not read.
        if(isStars) {
            binding.apply {
                // SRC_IN keeps the drawable's shape but replaces its colors with the star color.
                checkBannerImageView.setColorFilter(ContextCompat.getColor(context,
                    R.color.yellow_star), PorterDuff.Mode.SRC_IN)
                checkBannerImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_star))
                detailBannerTextView.setTextColor(ContextCompat.getColor(context,R.color.black353_greyfe))
            }
        }else{
            binding.apply {
                checkBannerImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.check_bullet_green))
            }
        }
    }
}
