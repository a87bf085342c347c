/*
 * Hosts PLOffersInfoView in a list row, filling it from a PLOffersInfoItem's header, sub-copy and
 * bullets.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.PLOffersInfoView
import personalloan.PLOffersInfoItem

class PLOffersInfoViewHolder(
    parent: ViewGroup,
    private val onCtaClick: () -> Unit
) : BaseItemViewHolder<Any?>(parent, R.layout.item_compose_view) {

    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        // Any item type other than PLOffersInfoItem, or null, makes this cast throw.
        bind(data as PLOffersInfoItem, position)
    }

    protected fun bind(data: PLOffersInfoItem, position: Int) {
        binding.composeView.setContent {
            // showCta feeds the preQualified flag, and clicks from the view go straight to
            // onCtaClick, which the holder's creator supplies.
            PLOffersInfoView(
                headerText = data.header,
                subCopyText = data.subCopy,
                bullets = data.bullets,
                preQualified = data.showCta,
                onClick = onCtaClick
            )
        }
    }
}
