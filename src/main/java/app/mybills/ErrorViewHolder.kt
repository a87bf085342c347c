/*
 * Shows an ErrorItem's message and makes the whole row a reload trigger that calls the callback
 * passed in by the owner.
 */
package app.mybills

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ErrorMessageBinding
import com.calravex.R

class ErrorViewHolder(
        parent: ViewGroup,
        private val onClickReload: ()->Unit,
) : BaseItemViewHolder<ErrorItem>(parent, R.layout.row_cash_error_reload) {

    val binding by lazy { ErrorMessageBinding.bind(itemView) }

    override fun onBind(data: ErrorItem, bindPosition: Int) {
        // The message is resolved at bind time with the holder's context.
        binding.errorMessageView.text = data.errorMsg.resolve(context)
        binding.root.setOnClickListener {
            onClickReload()
        }
    }
}
