/*
 * Inflates the subtitle text layout and passes each empty-state item to its data-binding layout,
 * which displays it; the binding is made once per row.
 */
package viewholders

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SubtitleTextBinding
import app.credit.items.EmptyStateItem
import com.calravex.R

class SubtitleTextViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<EmptyStateItem>(parent, R.layout.item_subtitle_text) {

    private val binding by lazy { SubtitleTextBinding.bind(itemView) }

    override fun onBind(data: EmptyStateItem, position: Int) {
        binding.setSubtitleModel(data)
    }
}
