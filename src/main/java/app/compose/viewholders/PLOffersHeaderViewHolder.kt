/*
 * Shows a header row whose title, subtitle and image are drawn by PLHeaderComposable inside a
 * hosted Compose view; it takes no callbacks, so this row reports no clicks.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ComposeContainerBinding
import com.calravex.R
import com.calravex.ui.views.personalloan.PLHeaderComposable
import personalloan.PLOffersHeaderItem

class PLOffersHeaderViewHolder(parent: ViewGroup) : BaseItemViewHolder<Any?>(parent, R.layout.item_compose_view) {

    /**
     * Bound on first access and reused across rebinds of the same itemView.
     */
    val binding by lazy { ComposeContainerBinding.bind(itemView) }

    override fun onBind(data: Any?, position: Int) {
        bind(data as PLOffersHeaderItem, position)
    }

    protected fun bind(data: PLOffersHeaderItem, position: Int) {
        binding.composeView.setContent {
            PLHeaderComposable(
                titleText = data.title,
                subtitleText = data.subtitle,
                imageId = data.iconRes
            )
        }
    }
}
