/*
 * Fills a card for one auto loan offer, refinance or purchase, and reports taps to a
 * LoanOfferAdapter.LoanOfferListener. bind is the single entry point: it may re-apply purchase
 * constraints, shows a rates table when the loan has rates and a bullet list otherwise, fills
 * lender texts and logo, and tracks a module-seen event whose names follow the refinance flag and
 * the rates branch. The binding is inflated lazily, so the layout is attached the first time bind
 * touches it. Taps on the card, both buttons and the disclaimer link go through companion helpers.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.adapters.LoanOfferAdapter
import com.calravex.util.DialogUtils
import com.calravex.util.getBulletTextView
import com.calravex.util.isInDarkMode
import com.calravex.util.loadImageFitInsideFallback
import com.calravex.util.to2Decimals
import com.calravex.util.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.extensions.toDollarFormat
import app.binding.AutoLoanItemBinding
import app.analytics.events.ModuleSeenEvent
import app.injection.AppComponent2

/**
 * Attaches the inflated layout directly to the given view as its parent.
 */
private fun inflateBinding(context: Context, view: AutoLoanItemView) = AutoLoanItemBinding.inflate(LayoutInflater.from(context), view, true)

class AutoLoanItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    // Lazy, so construction itself inflates nothing; the binding getter just forwards to this
    // delegate.
    private val bindingLazy by lazy { inflateBinding(context, this) }
    private val binding
        get() = bindingLazy
    private var autoLoan: AutoLoan? = null

    fun bind(
        autoLoan: AutoLoan,
        isRefinance: Boolean,
        monthlySavings: Double,
        source: String?,
        placement: String?,
        alveNexAdapterCallback: LoanOfferAdapter.LoanOfferListener
    ) {
        // Purchase offers use a different arrangement of the rates layout
        if (isRefinance.not()) {
            // Copies the constraints of view_autoloan_item_v2_purchase onto the rates layout; only
            // purchase binds do this.
            ConstraintSet().let { constraintSet ->
                constraintSet.clone(context, R.layout.view_autoloan_item_v2_purchase)
                constraintSet.applyTo(binding.refinanceItem.layout)
            }
        }

        this.autoLoan = autoLoan

        // Declared without values; Kotlin requires the branches below to assign each exactly once
        // before the tracking call reads them.
        val componentName: String
        val moduleName: String
        // Savings show only when positive, and the value is truncated first, so 42.9 becomes 42
        // before dollar formatting.
        if (monthlySavings > 0) {
            binding.refinanceItem.monthlySavingsGroup.visibility = View.VISIBLE
            binding.refinanceItem.monthlySavingsTextView.text = monthlySavings.toInt().toDollarFormat()
        }

        when {
            isRefinance -> {
                binding.refinanceItem.autoLoanTypeTextView.text = context.getString(R.string.refinance)
                moduleName = "Offers - Auto Loan - Auto Refinance"
            }
            else -> {
                // Purchases always hide the savings group, overriding the positive-savings case
                // above.
                binding.refinanceItem.monthlySavingsGroup.visibility = View.GONE
                moduleName = "Offers - Auto Loan - Auto Purchase"
            }
        }

        when {
            autoLoan.hasRates() -> {
                binding.refinanceItem.apply {
                    binding.bulletsLayout.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    termOfLoanTextView.text = context.getString(R.string.mo_lowercase, autoLoan.term)
                    monthlyPaymentTextView.text = autoLoan.monthlyPayment.toInt().toDollarFormat()
                    totalLoanAmountTextView.text = autoLoan.loanAmount.toDollarFormat()
                    aprTextView.text = context.getString(R.string.percentage_amount, to2Decimals(autoLoan.apr.toDouble()))
                    binding.seeRatesFeesTextView.text = context.getString(R.string.see_details_rates_and_fees)
                    // moduleName holds the refinance name exactly when isRefinance is true, so
                    // this test reduces to isRefinance.
                    if (isRefinance && moduleName == "Offers - Auto Loan - Auto Refinance") {
                        componentName = "Auto Refinance"
                    } else {
                        componentName = "Auto Purchase"
                    }
                }
            }
            else -> {
                binding.bulletsLayout.visibility = View.VISIBLE
                binding.refinanceItem.layout.visibility = View.GONE
                // Clears bullets from any earlier bind so they don't pile up when the view is
                // reused.
                binding.bulletsLayout.removeAllViews()
                // Refinance and purchase each have their own bullet list on the loan.
                val bullets = if (isRefinance) autoLoan.refinanceBullets else autoLoan.purchaseBullets
                bullets.forEach { bullet ->
                    val bulletTextView = getBulletTextView(
                        context,
                        bullet,
                        12,
                        R.color.gray_text_label,
                        R.color.gray_text_label,
                        R.font.lato_regular, 2
                    )
                    binding.bulletsLayout.addView(bulletTextView)
                }
                binding.seeRatesFeesTextView.text = context.getString(R.string.learn_more)
                if (isRefinance && moduleName == "Offers - Auto Loan - Auto Refinance") {
                    componentName = "Other Auto Refinance"
                } else {
                    componentName = "Other Auto Purchase"
                }
            }
        }

        binding.disclaimerText.text =
            context.getString(
                R.string.offers_auto_loan_footer_apply_now_on_secure_website,
                autoLoan.provider.lenderName
            )
        binding.detailsText.text =
            context.getString(
                R.string.total_loan_amount_bold,
                autoLoan.loanAmount.toDouble().toDollarFormat()
            ).toHtml()
        binding.titleText.text =
            context.getString(R.string.auto_loan_purchase_details_title, autoLoan.provider.lenderName)

        // Tracked on every bind, so a reused view reports the module again each time it is bound.
        val analyticsInstance = AppComponent2.instance.getAnalyticsComposer()
        analyticsInstance.track(
            ModuleSeenEvent(
                moduleName, componentName
            )
        )

        autoLoan.provider?.apply {
            // The dark link is chosen in dark mode and imageLink is passed as the fallback; if the
            // chosen link is null or empty nothing is loaded, so a blank darkImageLink in dark
            // mode skips the logo even when imageLink is set.
            val link = if (isInDarkMode(context)) {
                darkImageLink
            } else {
                imageLink
            }
            link?.takeIf { it.isNotEmpty() }?.let {
                binding.autoLoanImage.loadImageFitInsideFallback(it, imageLink)
            }
        }

        // A tap anywhere on the card asks the listener for the offer's details.
        setOnClickListener {
            onCardClicked(
                alveNexAdapterCallback,
                autoLoan,
                source,
                placement,
                it
            )
        }
        // This button ends in onLoanViewDetails via onApplyClicked, while applyNowButton ends in
        // onLoanApply via onLearnMoreClicked; the listener method, not the helper name, decides
        // the action.
        binding.viewMoreDetailsButton.setOnClickListener { onApplyClicked(alveNexAdapterCallback, autoLoan, source, placement, it) }
        binding.applyNowButton.setOnClickListener { onLearnMoreClicked(alveNexAdapterCallback, autoLoan, source, placement, it) }

        // The disclaimer link shows only for a non-null, non-empty disclaimer; tapping it opens an
        // alert with the full text.
        autoLoan.disclaimer?.let {
            if (it.isNotEmpty()) {
                binding.disclaimerTextOne.visibility = View.VISIBLE
                binding.disclaimerTextOne.setOnClickListener { view -> onDisclaimerClicked(this, autoLoan, view) }
            } else {
                binding.disclaimerTextOne.visibility = View.GONE
            }
        } ?: run { binding.disclaimerTextOne.visibility = View.GONE }
        binding.partnerDisclaimer.text =
            context.getString(R.string.on_lender_secure_website, autoLoan.provider?.lenderName)
    }

    companion object {
        private fun onDisclaimerClicked(view: AutoLoanItemView, loan: AutoLoan, view1: View) {
            // Reads the disclaimer from the loan at tap time.
            DialogUtils.showAlert(view.context, loan.disclaimer)
        }

        private fun onLearnMoreClicked(
            callback: LoanOfferAdapter.LoanOfferListener,
            loan: AutoLoan,
            source: String?,
            placement: String?,
            view: View
        ) {
            callback.onLoanApply(loan, source, placement)
        }

        private fun onCardClicked(
            listener: LoanOfferAdapter.LoanOfferListener,
            loan: AutoLoan,
            source: String?,
            placement: String?,
            view: View
        ) {
            listener.onLoanViewDetails(loan, source, placement)
        }

        private fun onApplyClicked(
            callback: LoanOfferAdapter.LoanOfferListener,
            loan: AutoLoan,
            source: String?,
            placement: String?,
            view: View
        ) {
            callback.onLoanViewDetails(loan, source, placement)
        }
    }
}
