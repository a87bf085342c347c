/*
 * Shows an HTML-formatted loan disclaimer, inflating its layout on the first setText call and
 * reusing that binding afterwards, so the view stays empty until text is set.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LoanDisclaimerBinding
import com.calravex.util.toHtml

class LoanDisclaimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LoanDisclaimerBinding? = null

    fun setText(text: String) {
        val binding = this.binding
            ?: LoanDisclaimerBinding.inflate(LayoutInflater.from(context), this, true).also { this.binding = it }

        binding.loanDisclaimerText.text = text.toHtml()
    }
}
