/*
 * Shows a Compose loading screen inside a recycler row built from item_loading. onBind casts the
 * item to LoadingItem, and bindContent passes its title, description and progress styling to the
 * composable.
 */
package app.compose.viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.LoadingComposeBinding
import com.calravex.R
import com.calravex.ui.components.LoadingScreen
import personalloan.LoadingItem

class LoadingViewHolder(
    parent: ViewGroup,
) : BaseItemViewHolder<Any>(parent, R.layout.item_loading) {

    /**
     * Bound lazily to itemView on first access, then reused on later binds.
     */
    val binding: LoadingComposeBinding by lazy { LoadingComposeBinding.bind(itemView) }

    override fun onBind(item: Any, position: Int) {
        // Throws ClassCastException if the item is not a LoadingItem.
        bindContent(item as LoadingItem, position)
    }

    protected fun bindContent(data: LoadingItem, position: Int) {
        binding.loadingComposeView.setContent {
            LoadingScreen(
                title = data.title,
                description = data.description,
                progressColor = data.progressColor,
                progressSize = data.progressSize,
                strokeWidth = data.strokeWidth,
            )
        }
    }
}
