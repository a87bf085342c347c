/*
 * Shows one premium checkmark row whose text is converted with toHtml before display; the row
 * layout is inflated and attached to this view on the first setText call.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calravex.util.toHtml
import app.binding.PremiumCheckmarkRowBinding

class PremiumCheckmarkRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PremiumCheckmarkRowBinding by lazy {
        PremiumCheckmarkRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setText(text: String) {
        binding.checkmarkTextView.text = text.toHtml()
    }

}
