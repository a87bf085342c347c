/*
 * Renders a CreditInquiriesCardItem into a recycled list row: company, month-year date, industry
 * code, an optional "based on" report line, and one to three per-bureau date labels. The item's
 * bureau picks which labels show, where their dates come from, and whether the update button keeps
 * its default look or becomes an add-data button. Each bind first restores the shared views to
 * their default state, then lets the bureau branch change them. Update and card taps go to the two
 * callbacks with the bound item, and the row's content description is built last from the final
 * label texts.
 */
package com.calravex.ui.items.creditinquiries

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.CreditInquiryItemBinding
import com.calravex.R
import com.calravex.util.Constants
import com.calravex.util.extensions.format
import com.calravex.util.extensions.formatDate

class CreditInquiriesCardViewHolder(
    parent: ViewGroup,
    private val onUpdateClicked: (CreditInquiriesCardItem) -> Unit,
    private val onCardClicked: (CreditInquiriesCardItem) -> Unit,
) : BaseItemViewHolder<CreditInquiriesCardItem>(parent, R.layout.item_credit_inquiries_card) {

    /**
     * Bound lazily, but the default-text fields below read it in the constructor, so the binding
     * is in fact created when the holder is built.
     */
    private val binding by lazy { CreditInquiryItemBinding.bind(itemView) }

    // The update button's text and drawables as inflated, restored on every bind.
    private val defaultUpdateText: CharSequence = binding.updateText.text
    /**
     * Android returns the four drawables in left, top, right, bottom order; onBind passes them
     * back in that same order.
     */
    private val defaultUpdateDrawables = binding.updateText.compoundDrawables

    override fun onBind(data: CreditInquiriesCardItem, position: Int) = with(binding) {
        companyNameTextView.text = data.hardInquiry.subscriber ?: ""
        // A null inquiry date gives an empty string, not the not-reported text that the bureau
        // labels use.
        dateInquiredTextView.text =
            data.hardInquiry.inquiryDate?.formatDate("MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                ?: ""
        typeTextView.text = data.hardInquiry.industryCode
        // With no report date the line is cleared as well as hidden, because its text still goes
        // into the content description at the end.
        data.formattedReportDate?.let {
            basedOnTitleText.text = itemView.resources.getString(
                R.string.based_on_bureau_report_date,
                itemView.resources.getString(data.bureau.factorDisplayName),
                it,
            )
            basedOnTitleText.visibility = View.VISIBLE
        } ?: run {
            basedOnTitleText.text = ""
            basedOnTitleText.visibility = View.GONE
        }

        // These resets are needed because the TRANS_UNION branch may hide the container or swap
        // the button text and icon. Without them, a recycled row would keep that look for an item
        // of another bureau.
        containerLayout.visibility = View.VISIBLE
        updateText.text = defaultUpdateText
        // This restores the drawables with the bounds they already have, whereas the TRANS_UNION
        // branch sets its icon with its intrinsic bounds.
        updateText.setCompoundDrawables(
            defaultUpdateDrawables[0],
            defaultUpdateDrawables[1],
            defaultUpdateDrawables[2],
            defaultUpdateDrawables[3],
        )
        // ALL reads each date from bureauInquiryDate, while the single-bureau branches format the
        // inquiry's own inquiryDate into their one label.
        when (data.bureau) {
            Constants.Bureau.ALL -> {
                transunionLabelText.visibility = View.VISIBLE
                equifaxLabelText.visibility = View.VISIBLE
                experianLabelText.visibility = View.VISIBLE
                // Each bureau gets its own date, and a missing one reads as not reported, also
                // when bureauInquiryDate is null.
                data.hardInquiry.bureauInquiryDate.let {
                    transunionLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_transunion_date_reported,
                        it?.transUnion?.format("MMM yyyy")
                            ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                    )
                    equifaxLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_date_reported,
                        it?.equifax?.format("MMM yyyy")
                            ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                    )
                    experianLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_date_reported,
                        it?.experian?.format("MMM yyyy")
                            ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                    )
                }
                updateText.isVisible = data.hasUpdateButton
            }

            Constants.Bureau.EQUIFAX -> {
                transunionLabelText.visibility = View.GONE
                equifaxLabelText.visibility = View.VISIBLE
                experianLabelText.visibility = View.GONE
                equifaxLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_equifax_date_reported,
                    data.hardInquiry.inquiryDate?.formatDate("MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                )
                updateText.isVisible = data.hasUpdateButton
            }

            Constants.Bureau.EXPERIAN -> {
                transunionLabelText.visibility = View.GONE
                equifaxLabelText.visibility = View.GONE
                experianLabelText.visibility = View.VISIBLE
                experianLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_experian_date_reported,
                    data.hardInquiry.inquiryDate?.formatDate("MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                )
                updateText.isVisible = data.hasUpdateButton
            }

            Constants.Bureau.TRANS_UNION -> {
                transunionLabelText.visibility = View.VISIBLE
                // For example, a TRANS_UNION card for a user who is not 3B-paid shows all three
                // labels, with Equifax and Experian as not reported, and the button reads as
                // add-data with a plus icon on top. For a 3B-paid user the whole container is
                // hidden instead.
                if (!data.is3BPaidUser) {
                    equifaxLabelText.visibility = View.VISIBLE
                    experianLabelText.visibility = View.VISIBLE
                    equifaxLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_date_reported,
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                    )
                    experianLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_date_reported,
                        context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                    )
                    updateText.text =
                        context.getString(R.string.overview_redesign_credit_factors_add_data_cta)
                    updateText.setCompoundDrawablesWithIntrinsicBounds(
                        /* left = */ null,
                        /* top = */ context.getDrawable(R.drawable.ic_plus_blue),
                        /* right = */ null,
                        /* bottom = */ null,
                    )
                } else {
                    containerLayout.visibility = View.GONE
                }

                transunionLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_transunion_date_reported,
                    data.hardInquiry.inquiryDate?.formatDate("MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        ?: context.getString(R.string.overview_redesign_credit_factors_credit_inquiries_not_reported),
                )
                // The button's visibility still follows hasUpdateButton here, so the add-data look
                // set above shows only when that flag is true.
                updateText.isVisible = data.hasUpdateButton
            }
        }

        // Listeners are set again on each bind so that they capture the item now shown, not the
        // one the recycled row held before.
        updateText.setOnClickListener { onUpdateClicked(data) }
        root.setOnClickListener {
            onCardClicked(data)
        }
        // This must run after every branch above, since it reads the labels' final texts. Hidden
        // labels are still included with whatever text they hold.
        root.contentDescription = "${companyNameTextView.text}, ${dateInquiredTextView.text}, ${typeTextView.text}," +
            "${basedOnTitleText.text}, ${transunionLabelText.text}, ${equifaxLabelText.text}, ${experianLabelText.text}"
    }
}
