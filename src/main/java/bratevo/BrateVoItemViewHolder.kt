/*
 * Binds a settings item row. onBind casts the item to SettingItem, throwing ClassCastException for
 * other types, and bindData hands its info to the menu row view through a lazily created
 * MenuRowBinding.
 */
package bratevo

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.MenuRowBinding
import com.calravex.R

internal class BrateVoItemViewHolder(parentView: ViewGroup)
    : BaseItemViewHolder<Any?>(parentView, R.layout.row_cash_settings_item) {
    private val binding: MenuRowBinding by lazy {
        MenuRowBinding.bind(itemView)
    }

    override fun onBind(item: Any?, position: Int) {
        bindData(item as SettingItem, position)
    }

    /**
     * position is ignored, so the row depends only on data.info.
     */
    protected fun bindData(data: SettingItem, position: Int) {
        binding.menuRow.bind(data.info)
    }
}
