/*
 * Shows an auto loan refinance offer card. bind() stores the page name, loan and callback, fills
 * the savings, loan name and current payment texts from the AutoLoan, and wires three click
 * handlers. The info link first tracks a dialog-view analytics event and then opens an alert
 * explaining the estimate. The offer and more-options buttons hand control back through
 * RefinanceCallback. The layout is inflated lazily, so nothing appears until bind() is first
 * called.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.util.DialogUtils
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.to2Decimals
import com.calravex.util.toMoneyFormat
import app.binding.AutoRefinanceCreditBinding
import app.analytics.events.DialogViewEvent
import app.cashback.findActivity
import app.tracking.ScreenNamed
import app.injection.AppComponent2

class AutoRefinanceCreditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Nothing reads binding before bind(), so the first bind() call is what inflates the layout.
     */
    private val binding by lazy {
        inflateBinding(context, this)
    }

    /**
     * These three are set only by bind(), and reading any of them before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageName: String
    lateinit var callback: RefinanceCallback
    lateinit var autoLoan: AutoLoan

    fun bind(pageParam: String, autoLoan: AutoLoan, callback: RefinanceCallback) {
        this.pageName = pageParam
        this.autoLoan = autoLoan
        this.callback = callback

        binding.estimatedSavingsText.text =
            context.getString(R.string.estimated_savings_refinance_aoop, toMoneyFormat(autoLoan.averagePaymentSavings.toDouble()))
        binding.howThisCalculatedText.setOnClickListener {
            showRefinanceInfoDialog(autoLoan, it)
        }
        // A missing related loan name becomes an empty string rather than null in the formatted
        // text.
        binding.belowMonthlyText.text =
            context.getString(R.string.on_your_xx_autoloan, autoLoan.relatedAutoLoan?.name ?: "")
        binding.monthlyPaymentText.text = context
            .getString(R.string.current_monthly_payment_with_amount, autoLoan.relatedAutoLoan.monthlyPayment.toDollarFormat())
            .toHtml()
        binding.viewOfferButton.setOnClickListener { onRefinanceClick(callback, autoLoan, it) }
        binding.seeMoreOptionsButton.setOnClickListener { onCloseClick(callback, it) }
        // For screen readers the savings figure is truncated, not rounded, so 42.9 is read as 42.
        binding.topAccessibilityView.contentDescription =
            context.getString(
                R.string.auto_refinance_top_accessibility,
                autoLoan.averagePaymentSavings.toDouble().toInt(), autoLoan.relatedAutoLoan?.name ?: ""
            )
    }

    /**
     * The event carries the current activity's screen name, or an empty string when that activity
     * does not implement ScreenNamed.
     */
    private fun showRefinanceInfoDialog(autoLoan: AutoLoan, clickedView: View) {
        // Track the dialog view before showing the explanation
        AppComponent2.instance.getAnalyticsComposer().track(
            DialogViewEvent(
                (context.findActivity() as? ScreenNamed)?.getScreenName().orEmpty(),
                context.getString(R.string.how_is_this_calculated),
                "Auto Loan"
            )
        )
        // The monthly payment is cut to whole dollars before formatting, so 312.75 appears as 312.
        DialogUtils.showAlert(
            context,
            context.getString(
                R.string.autoloan_refinance_aoop_dialog,
                to2Decimals(autoLoan.apr.toDouble()) + "%",
                autoLoan.monthlyPayment.toDouble().toInt().toDollarFormat()
            ),
            ctaText = context.getString(R.string.common_done)
        )
    }

    private fun onRefinanceClick(callback: RefinanceCallback, autoLoan: AutoLoan, clickedView: View) {
        callback.onLoanSelected(autoLoan)
    }

    private fun onCloseClick(callback: RefinanceCallback, clickedView: View) {
        callback.onClose()
    }

    private companion object {
        private fun inflateBinding(context: Context, autoRefinanceCreditView: AutoRefinanceCreditView) =
            AutoRefinanceCreditBinding.inflate(LayoutInflater.from(context), autoRefinanceCreditView)
    }

    /**
     * onLoanSelected receives the bound loan when the offer button is tapped, and onClose fires
     * from the more-options button.
     */
    interface RefinanceCallback {
        fun onClose()
        fun onLoanSelected(loan: AutoLoan)
    }
}
