/*
 * Dashboard banner for an unfunded account, drawn with Compose inside a ComposeView. It shows a
 * fixed header, body and call-to-action text taken from resources, and forwards a tap to the
 * constructor callback.
 */
package dashboard

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ComposeViewBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardGreendotUnfundedItem
import com.calravex.ui.components.HeaderBodyBanner
import com.calravex.ui.components.HeaderBodyBannerData

class GreendotUnfundedViewHolder(
    parentView: ViewGroup,
    private val onCtaClick: () -> Unit,
) : BaseItemViewHolder<DashboardGreendotUnfundedItem>(
    parentView, R.layout.item_compose_view_duplicate
) {
    val binding: ComposeViewBinding by lazy { ComposeViewBinding.bind(itemView) }

    override fun onBind(data: DashboardGreendotUnfundedItem, position: Int) {
        // setContent replaces the composition on each bind; the bound item is not read, so every
        // bind renders the same banner.
        binding.composeView.setContent {
            val header = context.getString(R.string.greendot_unfunded_add_money_header)
            val body = context.getString(R.string.greendot_unfunded_add_money_body)
            val ctaText = context.getString(R.string.add_money)
            // The vertical and the module name are passed as fixed labels, together with the
            // banner colour.
            HeaderBodyBanner(
                bannerData = HeaderBodyBannerData(
                    header = header,
                    body = body,
                    backgroundColor = R.color.new_y025_y500,
                    vertical = "Banking",
                    moduleName = "Cash Tab Unfunded",
                    ctaText = ctaText
                ),
                onClick = onCtaClick,
            )
        }
    }
}
