/*
 * Binds a LoanOfferItem to a bullets card for one loan offer in a list. onBind wraps the held item
 * view in a binding and fills in the title, image, details, license, payment and disclaimer texts,
 * plus one row per bullet point. It sets each view's visibility from the item's fields and its
 * LoanType, and HOME and AUTO loans are handled differently from PERSONAL ones. Clicks on the
 * card, the call-to-action button, the details link, the AUTO-only more-details button and the
 * tooltip button go back through the constructor callbacks.
 */
package com.calravex.ui.items.loanoffer

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BulletsCardBinding
import com.calravex.R
import com.calravex.util.getBulletTextView
import com.calravex.util.toHtml
import com.calravex.util.extensions.loadImage
import com.calravex.util.extensions.orNull
import com.calravex.util.extensions.setHtmlTextOrHide
import com.calravex.util.extensions.setTextOrHide

/**
 * Only onApplyClick is required; the other callbacks may be null, and a null callback makes its
 * click do nothing.
 */
class LoanOfferViewHolder(
    parent: ViewGroup,
    private val onCardClick: ((LoanOfferItem) -> Unit)?,
    private val onApplyClick: (LoanOfferItem) -> Unit,
    private val onViewDetailsClick: ((LoanOfferItem) -> Unit)?,
    private val onTooltipClick: ((String) -> Unit)? = null
) : BaseItemViewHolder<LoanOfferItem>(parent, R.layout.item_loan_offer) {

    override fun onBind(data: LoanOfferItem, position: Int) {
        // The binding is rebuilt over the same itemView on every bind, and every listener is set
        // again, so each click reports the item from the latest bind.
        with(BulletsCardBinding.bind(itemView)) {
            titleText.text = data.title
            titleText.visibility = if (data.title.isNotEmpty()) View.VISIBLE else View.GONE
            iconImage.loadImage(
                url = data.imageUrl
            )
            root.setOnClickListener { onCardClick?.invoke(data) }
            ctaButton.setOnClickListener { onApplyClick(data) }
            viewDetailsText.setOnClickListener { onViewDetailsClick?.invoke(data) }
            //HOME and AUTO loans hide the view details text.
            viewDetailsText.visibility = if (data.loanType == LoanType.HOME || data.loanType == LoanType.AUTO) View.GONE else View.VISIBLE
            data.viewDetailsText?.let { viewDetailsText.text = it }
            // Details are joined with " | " before HTML parsing, e.g. ["5.99% APR", "36 months"]
            // becomes "5.99% APR | 36 months".
            val detailsHtml = data.details
                .joinToString(" | ")
                .toHtml()
            // A null apr counts as 0.0, so a PERSONAL offer with no apr or an apr of zero keeps
            // its details hidden even when they are present.
            detailsText.text = detailsHtml
            //Details are shown only with a valid apr, or for HOME and AUTO loans.
            detailsText.visibility = if (detailsHtml.isNotEmpty() && ((data.apr ?: 0.0) > 0.0 || data.loanType == LoanType.HOME || data.loanType == LoanType.AUTO)) View.VISIBLE else View.GONE
            // The non-null results of orNull for nmls and license are joined with " | ", e.g. both
            // present give "nmls | license".
            licenseText.setTextOrHide(listOfNotNull(data.nmls.orNull(), data.license.orNull()).joinToString(" | ").orNull())
            //AUTO loans hide estimatedPaymentsText.
            if (data.loanType != LoanType.AUTO) estimatedPaymentsText.setHtmlTextOrHide(
                data.monthlyPayments
            ) else estimatedPaymentsText.visibility = View.GONE
            numPaymentsText.setTextOrHide(data.numPaymentsText)


            // Handle tooltip button visibility
            val showTooltip = !data.estimatedMonthlyPaymentTooltip.isNullOrBlank() && !data.monthlyPayments.isNullOrBlank()
            paymentsTooltipButton.visibility = if (showTooltip) View.VISIBLE else View.GONE
            // The listener is set even when the button is hidden, and a null tooltip is passed on
            // as an empty string.
            paymentsTooltipButton.setOnClickListener {
                // Call the tooltip callback with the tooltip content
                onTooltipClick?.invoke(data.estimatedMonthlyPaymentTooltip ?: "")
            }


            // This visibility does not last, because the disclaimerText.apply block below sets it
            // again from showHomeDisclaimerText.
            disclaimerText.visibility = if (data.disclaimerText != null) View.VISIBLE else View.GONE
            disclaimerText.text = data.disclaimerText

            // A non-null ctaButton replaces the button label and moves the guideline to
            // GUIDELINE_PERCENT_LONG. The layout params are assigned back so the new percent takes
            // effect.
            data.ctaButton?.let {
                ctaButton.text = data.ctaButton
                val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = GUIDELINE_PERCENT_LONG
                guideline.layoutParams = params
            }
            // disclaimerTextOne and disclaimerText carry the same disclaimer, and exactly one of
            // them ends up visible depending on showHomeDisclaimerText.
            disclaimerTextOne.apply {
                visibility =
                    if (data.showHomeDisclaimerText) View.VISIBLE else View.GONE
                text = data.disclaimerText
            }
            disclaimerText.apply {
                visibility =
                    if (!data.showHomeDisclaimerText) View.VISIBLE else View.GONE
            }
            // Only AUTO loans show this button, and it fires the same onViewDetailsClick as
            // viewDetailsText, which AUTO loans hide.
            if (data.loanType == LoanType.AUTO) viewMoreDetailsButton.apply {
                visibility = View.VISIBLE
                this.setOnClickListener {
                    onViewDetailsClick?.invoke(data)
                }
            } else viewMoreDetailsButton.visibility = View.GONE

            // View holders are reused for other items, so bullets from the previous bind are
            // cleared before the current ones are added.
            bulletsLayout.removeAllViews()
            if (data.bulletsPoints.isNotEmpty()) {
                // Each bullet point becomes one child view in list order, and an empty list leaves
                // the layout empty.
                data.bulletsPoints.forEach {
                   val bullet =  getBulletTextView(
                        root.context,
                        it,
                        14,
                        R.color.text_primary,
                        R.color.text_primary,
                        R.font.body,
                        2
                    )
                    bulletsLayout.addView(bullet)
                }
            }
        }

    }

}
