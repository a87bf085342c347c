/*
 * Fills the bottom call-to-action area of a landing page: the CTA button text, a footer line, an
 * optional consent disclaimer and the header visibility. bindData stores the model, option and
 * reactivate flag and then calls updateFooter. updateFooter first writes a footer string chosen by
 * option, then lets the first present one of benefitsListLp, tieredLp or imageLp replace the
 * texts. applyPlan and setReactivate change state or footer text without calling updateFooter.
 */
package com.calravex.ui.views.pluslp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.BelteVelPageFooterBinding
import com.calravex.R
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.getBottomCtaFooter
import com.calravex.sdk.model.getPackageModel
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.toHtml

class BelteVelPageFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var selectedOption: PlusLPOption
    lateinit var model: BelteVelPageFeatureModel
    private var planOption: PlusLPOption? = null
    private var reactivate = false
    /**
     * Inflated on first access and attached to this view, so the layout only exists once some
     * method touches binding.
     */
    private val binding: BelteVelPageFooterBinding by lazy {
        BelteVelPageFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun applyPlan(isThreeBureau: Boolean, isFullPlan: Boolean) {
        // Maps the two flags to one of four options, e.g. isThreeBureau=true, isFullPlan=false
        // gives THREEBUREAU_FREE_TRIAL; the result is only stored in planOption.
        planOption = when {
            isThreeBureau && isFullPlan -> PlusLPOption.THREEBUREAU_FULL
            isThreeBureau && !isFullPlan -> PlusLPOption.THREEBUREAU_FREE_TRIAL
            !isThreeBureau && isFullPlan -> PlusLPOption.ONEBUREAU_FULL
            else -> PlusLPOption.ONEBUREAU_FREE_TRIAL
        }

        binding.footer.text = if (isFullPlan) {
            context.getString(R.string.cancel_anytime)
        } else {
            context.getString(R.string.try_free_cancel_anytime)
        }
    }

    fun bindData(
        model: BelteVelPageFeatureModel,
        selectedOption: PlusLPOption,
        reactivate: Boolean,
    ) {
        this.model = model
        this.selectedOption = selectedOption
        this.reactivate = reactivate
        updateFooter()
    }

    /**
     * Only full-plan options get the coupon CTA text; for trial options the button keeps its text.
     * Throws if called before bindData, because selectedOption is lateinit.
     */
    fun setCouponPrice(priceDollarsString: String) {
        if (selectedOption == PlusLPOption.ONEBUREAU_FULL || selectedOption == PlusLPOption.THREEBUREAU_FULL) {
            binding.landingPageCta.text = context.getString(
                R.string.plus_landing_page_footer_full_default_coupon_cta,
                priceDollarsString
            )
        }
    }

    fun updateFooter() {
        when (selectedOption) {
            PlusLPOption.ONEBUREAU_FREE_TRIAL -> binding.footer.text =
                context.getString(R.string.no_obligation_cancel_anytime)

            PlusLPOption.ONEBUREAU_FULL -> binding.footer.text =
                context.getString(R.string.no_obligation_cancel_anytime)

            PlusLPOption.THREEBUREAU_FREE_TRIAL -> binding.footer.text =
                context.getString(R.string.plus_landing_page_footer_3b_free_trial_footer)

            PlusLPOption.THREEBUREAU_FULL -> binding.footer.text =
                context.getString(R.string.no_obligation_cancel_anytime)
        }

        // The benefits, tiered and image branches below make the footer visible again, so this
        // hide only lasts when the model has none of them.
        if (reactivate) {
            binding.footer.isVisible = false
        }

        // Benefits-list data takes priority over tiered and image data; the return stops the later
        // branches from overwriting its texts.
        model.benefitsListLp?.let {
            binding.footer.isVisible = true
            binding.landingPageCta.text = it.cta
            binding.footer.text = it.bottomCtaText
            // The disclaimer is only ever made visible here; a null text leaves its earlier
            // visibility and text unchanged.
            it.bottomCtaDisclaimerText?.let { disclaimerText ->
                binding.footerOrderConsentDisclaimer.isVisible =
                    true
                binding.footerOrderConsentDisclaimer.text = disclaimerText.toHtml()
            }
            return
        }

        // Returns even when no package matches selectedOption, so image data is then not consulted
        // and the option-based footer stays.
        model.tieredLp?.let {
            val pkg = it.getPackageModel(selectedOption)
            if (pkg != null) {
                binding.header.isVisible = false
                binding.footer.isVisible = true

                binding.landingPageCta.text = pkg.cta
                // The "#price" placeholder in the template is replaced with the formatted package
                // price before the string is passed to toHtml.
                binding.footer.text = model.getBottomCtaFooter(pkg.subtitle)
                    .replace("#price", pkg.price.toDollarDecimalFormat()).toHtml()
            }
            return
        }

        model.imageLp?.let {
            binding.header.isVisible = false
            binding.landingPageCta.text = it.cta
            binding.footer.text = it.bottomCtaText
            binding.footer.isVisible = true
        }
    }

    /**
     * Passes the option selected at click time, not at registration, so a later bindData changes
     * what the callback receives.
     */
    fun setOnClickListener(onCtaClick: (PlusLPOption) -> Unit) {
        binding.landingPageCta.setOnClickListener {
            onCtaClick(selectedOption)
        }
    }

    fun setReactivate(reactivate: Boolean) {
        this.reactivate = reactivate
    }
}
