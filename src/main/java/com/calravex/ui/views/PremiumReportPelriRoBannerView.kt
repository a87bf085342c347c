/*
 * Renders one premium report promotion as either a compact horizontal strip or a full vertical
 * card, both taken from one binding. bind picks the branch. Each branch hides views whose text is
 * empty and applies the disabled state last, so that state overrides the CTA. The full card can
 * also show a credit score through the dorbeRa field and bindCreditScore.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.PremiumReportPelriroBannerBinding
import com.calravex.R
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.PremiumReportPelriRoFeatureModel
import com.calravex.util.dpToPx
import com.calravex.util.getColorFromCreditRank

class PremiumReportPelriRoBannerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val binding by lazy { PremiumReportPelriroBannerBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * bindFullBanner sets this from the model just before calling bindCreditScore, which reads
     * only this field. A model with no dorbeRa leaves the earlier value in place and skips the
     * score update.
     */
    var dorbeRa: DorbeRa? = null

    /**
     * Empty texts set their views to GONE, and nothing here sets them VISIBLE again. A later bind
     * therefore leaves hidden any view that an earlier bind hid.
     */
    private fun bindHorizontalBanner(model: PremiumReportPelriRoFeatureModel, onCTAClick: () -> Unit) {
        with(binding) {
            if (model.yellowlabel.isNotEmpty()) {
                horizontalYellowLabelText.text = model.yellowlabel
            } else {
                horizontalYellowLabelText.visibility = GONE
            }

            if (model.header.isNotEmpty()) {
                horizontalHeaderText.text = model.header
            } else {
                horizontalHeaderText.visibility = GONE
            }

            // An empty CTA also hides arrowImage, and both layouts reach that view through the
            // same binding field.
            if (model.cta.isNotEmpty()) {
                horizontalCtaText.text = model.cta
                horizontalCtaText.setOnClickListener {
                    onCTAClick.invoke()
                }
            } else {
                horizontalCtaText.visibility = GONE
                arrowImage.visibility = GONE
            }

            // This runs after the CTA setup and overrides it. The edge and arrow turn grey, the
            // CTA text is recoloured, and its listener is removed even if one was just set.
            if (model.isDisabled) {
                horizontalDisabledText.visibility = VISIBLE
                horizontalEdge.setColorFilter(
                    ContextCompat.getColor(context, R.color.system_neutral_n050),
                    PorterDuff.Mode.SRC_IN
                )
                arrowImage.setColorFilter(
                    ContextCompat.getColor(context, R.color.system_neutral_n100),
                    PorterDuff.Mode.SRC_IN
                )
                horizontalCtaText.setTextColor(ContextCompat.getColor(context, R.color.system_neutral_n100))
                horizontalCtaText.setOnClickListener(null)
            }

            horizontalBanner.visibility = VISIBLE
        }
    }

    private fun bindFullBanner(model: PremiumReportPelriRoFeatureModel, onCTAClick: () -> Unit) {
        with(binding) {
            model.dorbeRa?.let {
                dorbeRa = it
                bindCreditScore()
            }

            if (model.header.isNotEmpty()) {
                headerText.text = model.header
            } else {
                headerText.visibility = GONE
            }

            if (model.subheader.isNotEmpty()) {
                subheaderText.text = model.subheader
            } else {
                subheaderText.visibility = GONE
            }

            if (model.yellowlabel.isNotEmpty()) {
                yellowLabelText.text = model.yellowlabel
            } else {
                yellowLabelText.visibility = GONE
            }

            // The price row needs both prices. If either one is empty, the whole priceLayout is
            // hidden.
            if (model.oldPrice.isNotEmpty() && model.newPrice.isNotEmpty()) {
                oldPriceText.text = model.oldPrice
                // The OR keeps the view's existing paint flags and adds strikethrough to them.
                oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                newPriceText.text = model.newPrice
            } else {
                priceLayout.visibility = GONE
            }

            // Unlike the text views, this container is set both ways, so it follows hasDials on
            // every bind.
            premBanner3DialsLayout.visibility = if (model.hasDials) VISIBLE else GONE

            if (model.cta.isNotEmpty()) {
                ctaButton.text = model.cta
                ctaButton.setOnClickListener {
                    onCTAClick.invoke()
                }
            } else {
                ctaButton.visibility = GONE
                arrowImage.visibility = GONE
            }

            // This is applied after the CTA text, so a disabled button always gets one of the
            // three countdown messages in place of the CTA.
            if (model.isDisabled) {
                ctaButton.isEnabled = false
                // Example: 5.5 is above 1 and gives the hours message with 5. A value of 1.0 or
                // 0.4 truncates to 1 or 0 and gives the under-one-hour text, and -0.5 truncates to
                // 0 with the same result. Only values that truncate below 0, such as -2.0, give
                // the 24-hours text.
                ctaButton.text = if (model.hoursUntilNewReport > 1) {
                    context.getString(R.string.next_report_available_x_hours, model.hoursUntilNewReport.toInt())
                } else if (model.hoursUntilNewReport.toInt() >= 0) {
                    context.getString(R.string.next_report_available_in_less_than_1_hour)
                } else {
                    context.getString(R.string.next_report_available_24_hours)
                }
            }

            verticalBanner.visibility = VISIBLE
        }
    }

    // Enlarges the dials on high-density screens
    private fun applyDialSizes() {
        // At a density of 2.0 or below, the dials keep their layout sizes. At 3.0, all six ring
        // views take the 106 dp size that dpToPx converts.
        val size = context.resources.displayMetrics.density
        if (size <= 2.0) return

        val dialSize = dpToPx(context, 106)

        with(binding) {
            currentRingLayout.layoutParams.height = dialSize
            currentRingLayout.layoutParams.width = dialSize
            creditRing.layoutParams.height = dialSize
            creditRing.layoutParams.width = dialSize
            equifaxRingLayout.layoutParams.height = dialSize
            equifaxRingLayout.layoutParams.width = dialSize
            equifaxRing.layoutParams.height = dialSize
            equifaxRing.layoutParams.width = dialSize
            experianRingLayout.layoutParams.height = dialSize
            experianRingLayout.layoutParams.width = dialSize
            experianRing.layoutParams.height = dialSize
            experianRing.layoutParams.width = dialSize
        }
    }

    private fun bindCreditScore() {
        // Both values are null when dorbeRa is null. The ring is updated only when a score is
        // present.
        val scoreToShow = dorbeRa?.creditScore
        val creditRank = dorbeRa?.creditRank

        with(binding) {
            currentScoreText.setText(scoreToShow.toString())
            scoreToShow?.let { creditRing.setScoreWithOdds(it.toInt()) }
            creditRankText.setText(creditRank)
            creditRankText.setTextColor(
                ContextCompat.getColor(
                    context,
                    getColorFromCreditRank(creditRank)
                )
            )
            // This is built after the score text is set, so the description reads the new score
            // rather than the previous one.
            currentScoreText.contentDescription =
                context.getString(R.string.desc_potentialmodule_score, currentScoreText.text)
        }

        // This is the only caller of applyDialSizes, so the dials are resized only when the model
        // carries a dorbeRa.
        applyDialSizes()
    }

    /**
     * Each call fills and reveals exactly one of the two containers, chosen by isHorizontalBanner.
     * The other container is left as it was.
     */
    fun bind(model: PremiumReportPelriRoFeatureModel, onCtaClick: () -> Unit) {
        if (model.isHorizontalBanner) {
            bindHorizontalBanner(model, onCtaClick)
        } else {
            bindFullBanner(model, onCtaClick)
        }
    }
}
