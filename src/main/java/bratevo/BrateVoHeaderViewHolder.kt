/*
 * Binds a settings header row. onBind casts the adapter item to SettingHeader, and bindData writes
 * its title into the text view of a binding created lazily from itemView on first access.
 */
package bratevo

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.SingleTextViewBinding
import com.calravex.R

internal class BrateVoHeaderViewHolder(parentView: ViewGroup)
    : BaseItemViewHolder<Any?>(parentView, R.layout.row_cash_settings_header) {
    private val binding: SingleTextViewBinding by lazy {
        SingleTextViewBinding.bind(itemView)
    }

    override fun onBind(item: Any?, position: Int) {
        // Throws ClassCastException for any item that is not an SettingHeader; position is
        // unused.
        bindData(item as SettingHeader, position)
    }

    /**
     * Only the title is read, and position is ignored.
     */
    protected fun bindData(data: SettingHeader, position: Int) {
        binding.textView.text = data.title
    }
}
