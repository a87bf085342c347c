/*
 * The layout is inflated through a lazily created binding. init reads binding.root, so the
 * inflation happens while the view is built and not on first use. Listener declares the refinance
 * tap.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.binding.AutoLoanRefinanceAoopBinding
import com.calravex.sdk.model.AutoLoan

/**
 * The auto loan refinance action of the overview (auto_loan_refinance_aoop).
 */
class AutoLoanRefinanceAoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onAutoRefinanceClicked(autoLoan: AutoLoan)
    }

    /**
     * lazy takes the provider as its initializer, so the provider is called once to make the
     * binding.
     */
    private val binding: AutoLoanRefinanceAoopBinding by lazy(AutoLoanRefinanceAoopViewBindingProvider(context, this))

    init {
        orientation = VERTICAL
        binding.root
    }
}
