/*
 * Keeps an amount field formatted as a dollar value while the user types. beforeTextChanged saves
 * the old text, onTextChanged updates the view's selected state and calls its change callback, and
 * afterTextChanged then rewrites the text if it breaks the format. The rewrites all go through
 * setTextUnfiltered on the view's amountInput.
 */
package app.valnerex.balance

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.ui.cash.valnerex.views.ValneRexAmountInputView

class AmountTextWatcher(private val view: ValneRexAmountInputView) : TextWatcher, View.OnFocusChangeListener {

    /**
     * Text from just before the current edit, used by afterTextChanged to spot a second decimal
     * point.
     */
    private var previousText = ""

    override fun onFocusChange(v: View, hasFocus: Boolean) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The view is selected only while its amount is non-zero, so 0.0 clears the selection.
        view.isSelected = view.amount != 0.0
        view.onAmountChanged?.invoke()
    }

    override fun afterTextChanged(edit: Editable?) {
        // An empty or blank field is left as it is and gets no dollar sign.
        if (edit.isNullOrBlank()) {
            return
        }
        // A second decimal point is dropped again
        if (previousText.contains('.') && edit.toString().endsWith('.') && edit.length > previousText.length) {
            // Example: "$1.5" followed by "$1.5." is written back as "$1.5".
            view.binding.amountInput.setTextUnfiltered(edit.toString().removeSuffix("."))
        } else if (edit.toString() == "$") {
            view.binding.amountInput.editText.setTextColor(ContextCompat.getColor(view.context, R.color.blue_text))
        } else if (edit.toString() == ".") {
            // A lone "." is replaced, and the final text is the dollar sign followed by "0.".
            view.binding.amountInput.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + "0")
            view.binding.amountInput.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + "0.")
        } else if (!edit.startsWith('$')) {
            // Keep the dollar sign in front of the amount
            view.binding.amountInput.setTextUnfiltered(view.context.getString(R.string.common_dollar_sign) + edit)
        }
    }
}
