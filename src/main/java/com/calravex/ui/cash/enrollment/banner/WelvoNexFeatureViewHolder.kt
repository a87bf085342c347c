/*
 * Binds a feature row whose text is parsed as HTML. The constructor flag picks the styling for
 * every item this holder binds: highlighted rows get a yellow-tinted star icon and a different
 * text color, and other rows get a green check bullet.
 */
package com.calravex.ui.cash.enrollment.banner

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ListItemCheckBannerBinding

class WelvoNexFeatureViewHolder (
    private val parentView: ViewGroup,
    private var highlighted: Boolean
) : BaseItemViewHolder<WelvoNexItem.Feature>(
    parentView,
    R.layout.list_item_check_banner
) {

    private val binding by lazy { ListItemCheckBannerBinding.bind(itemView) }

    override fun onBind(data: WelvoNexItem.Feature, position: Int) {
        // Parsing as HTML makes markup in data.text show as styling instead of literal tags.
        binding.featureText.text = (HtmlCompat.fromHtml(data.text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (highlighted) {
            // SRC_IN keeps the icon's shape from its alpha and fills it with the yellow.
            binding.checkIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.yellow_star),
                PorterDuff.Mode.SRC_IN
            )
            binding.checkIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_star)
            )
            binding.featureText.setTextColor(ContextCompat.getColor(context, R.color.black353_greyfe))
        } else {
            binding.checkIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.check_bullet_green)
            )
        }
    }
}
