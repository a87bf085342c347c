/*
 * Binds one credit-age card in a list: it shows an account's creditor, opening month, overall age
 * and per-bureau age labels, and wires two click callbacks. onBind fills every view from a
 * CreditAgeCardItem, and the item's bureau decides which bureau labels appear and how the update
 * action looks. Each age in months goes through getAgeString, which turns it into localized year
 * and month text. The accessibility description is built last, from the texts the earlier steps
 * set.
 */
package com.calravex.ui.items.creditage

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.binding.AccountCardBinding
import com.calravex.R
import com.calravex.util.Constants
import com.calravex.util.extensions.format

/**
 * Divisor for splitting a month count into whole years and leftover months in getAgeString.
 */
private const val MONTHS_IN_YEAR = 12

/**
 * The two callbacks receive the bound item: onUpdateClicked when the update action is tapped,
 * onCardClicked when the card itself is tapped.
 */
class CreditAgeCardViewHolder(
    parent: ViewGroup,
    private val onUpdateClicked: (CreditAgeCardItem) -> Unit,
    private val onCardClicked: (CreditAgeCardItem) -> Unit
) : BaseItemViewHolder<CreditAgeCardItem>(parent, R.layout.item_credit_age_card) {

    /**
     * Lazy, so the binding is created on first use against the inflated item view and then reused
     * on every later bind.
     */
    private val binding by lazy { AccountCardBinding.bind(itemView) }

    /**
     * Every view is written on each call, including hidden ones, so a holder that is bound again
     * with a different item does not keep text or visibility from the previous item.
     */
    override fun onBind(data: CreditAgeCardItem, position: Int) = with(binding) {
        tradeLineNameText.text = data.ageTradeLine.creditor.orEmpty()
        dateOpenedText.text = context.getString(
            R.string.overview_redesign_credit_factors_accounts_date_opened,
            data.ageTradeLine.dateOpened?.format("MMM yyyy")
        )
        // A missing age counts as 0 months, which gives an empty string and so hides the age
        // label.
        val ageText = getAgeString(data.ageTradeLine.tradelineAgeInMonths ?: 0)
        if (ageText.isNotEmpty()) {
            accountAgeLabel.visibility = View.VISIBLE
            tradeLineAgeText.text = ageText
        } else {
            accountAgeLabel.visibility = View.GONE
            tradeLineAgeText.text = ""
        }
        // Resets the update text and clears its drawables, so a holder that was earlier bound in
        // the TRANS_UNION branch does not keep that branch's icon or text.
        updateText.text = context.getString(R.string.overview_redesign_credit_factors_update_cta)
        updateText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // The "based on" line is shown only when a report date exists. With a null date, it is
        // hidden and its text is cleared.
        data.formattedReportDate?.let {
            basedOnTitle.text = itemView.resources.getString(
                R.string.based_on_bureau_report_date, itemView.resources.getString(data.bureau.factorDisplayName), it
            )
            basedOnTitle.visibility = View.VISIBLE
        } ?: run {
            basedOnTitle.text = ""
            basedOnTitle.visibility = View.GONE
        }

        // ALL shows the separate age each bureau reports. A single-bureau item shows the account's
        // overall age under that bureau's label, and the update action appears only when
        // hasUpdateButton is true.
        when (data.bureau) {
            Constants.Bureau.ALL -> {
                transunionLabel.visibility = View.VISIBLE
                equifaxLabel.visibility = View.VISIBLE
                experianLabel.visibility = View.VISIBLE

                // If the per-bureau ages are null, the three labels are made visible but their
                // text is not set here.
                data.ageTradeLine.bureauTradelineAgeInMonths?.let {
                    transunionLabel.text =
                        context.getString(
                            R.string.overview_redesign_credit_factors_bureau_transunion_age,
                            getAgeString(it.transUnion ?: 0)
                        )
                    equifaxLabel.text =
                        context.getString(
                            R.string.overview_redesign_credit_factors_bureau_equifax_age,
                            getAgeString(it.equifax ?: 0)
                        )
                    experianLabel.text =
                        context.getString(
                            R.string.overview_redesign_credit_factors_bureau_experian_age,
                            getAgeString(it.experian ?: 0)
                        )
                }
                updateText.visibility = if (!data.hasUpdateButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            Constants.Bureau.EQUIFAX -> {
                transunionLabel.visibility = View.GONE
                equifaxLabel.visibility = View.VISIBLE
                experianLabel.visibility = View.GONE
                equifaxLabel.text =
                    context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_age,
                        getAgeString(data.ageTradeLine.tradelineAgeInMonths ?: 0)
                    )
                updateText.visibility = if (!data.hasUpdateButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            Constants.Bureau.EXPERIAN -> {
                transunionLabel.visibility = View.GONE
                equifaxLabel.visibility = View.GONE
                experianLabel.visibility = View.VISIBLE
                experianLabel.text =
                    context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_age,
                        getAgeString(data.ageTradeLine.tradelineAgeInMonths ?: 0)
                    )
                updateText.visibility = if (!data.hasUpdateButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // Shows the overall age under TransUnion. The Equifax and Experian labels show a dash
            // placeholder and appear only together with the update action.
            Constants.Bureau.TRANS_UNION -> {
                transunionLabel.visibility = View.VISIBLE
                transunionLabel.text =
                    transunionLabel.context.getString(
                        R.string.overview_redesign_credit_factors_bureau_transunion_age,
                        getAgeString(data.ageTradeLine.tradelineAgeInMonths ?: 0)
                    )
                equifaxLabel.visibility = if (data.hasUpdateButton) View.VISIBLE else View.GONE
                equifaxLabel.text =
                    equifaxLabel.context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_age,
                        equifaxLabel.context.getString(R.string.dash)
                    )
                experianLabel.visibility = if (data.hasUpdateButton) View.VISIBLE else View.GONE
                experianLabel.text =
                    experianLabel.context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_age,
                        experianLabel.context.getString(R.string.dash)
                    )
                updateText.visibility = if (!data.hasUpdateButton) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Paid users get a refresh icon with the update text. Everyone else gets a plus
                // icon with the add-data text. For example, is3BPaidUser = false selects
                // ic_plus_blue and the add-data string.
                val (icon, text) = if (data.is3BPaidUser) {
                    R.drawable.ic_refresh to R.string.overview_redesign_credit_factors_update_cta
                } else {
                    R.drawable.ic_plus_blue to R.string.overview_redesign_credit_factors_add_data_cta
                }
                // The icon goes in the top drawable slot, so it sits above the action text.
                updateText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(updateText.context, icon),
                    null,
                    null
                )
                updateText.text = updateText.context.getString(text)
            }
        }

        // Listeners are set again on each bind, so they capture the current item rather than one
        // from an earlier bind.
        updateText.setOnClickListener {
            onUpdateClicked(data)
        }

        root.setOnClickListener { onCardClicked(data) }

        // Reads the texts set above, so it has to stay after all of them. Hidden labels still add
        // their text, or an empty string where it was cleared.
        root.contentDescription = tradeLineNameText.text.toString() +
                ", " + tradeLineAgeText.text.toString() +
                ", " + dateOpenedText.text.toString() +
                "," + basedOnTitle.text.toString() +
                ", " + transunionLabel.text.toString() +
                ", " + equifaxLabel.text.toString() +
                ", " + experianLabel.text.toString()
    }

    // Formats an age in months as "X years Y months", omitting zero parts; empty when both are zero.
    private fun getAgeString(ageMonths: Int): String {
        // Uses integer division and remainder. For example, 27 months gives 2 years and 3 months,
        // and 12 gives 1 year and 0 months, so only the years text is returned.
        val years = ageMonths / MONTHS_IN_YEAR
        val months = ageMonths % MONTHS_IN_YEAR
        // A negative input such as -5 gives 0 years and -5 months, so neither part is positive and
        // the result is empty.
        return if (years > 0 && months > 0) {
            // Both parts use plural resources, with the count passed once to choose the plural
            // form and once as the format argument.
            context.resources.getQuantityString(
                R.plurals.overview_redesign_credit_factors_credit_age_age_years,
                years,
                years
            ) +
                    " " + context.resources.getQuantityString(
                R.plurals.overview_redesign_credit_factors_credit_age_age_months,
                months,
                months
            )
        } else if (years > 0) {
            context.resources.getQuantityString(
                R.plurals.overview_redesign_credit_factors_credit_age_age_years,
                years,
                years
            )
        } else if (months > 0) {
            context.resources.getQuantityString(
                R.plurals.overview_redesign_credit_factors_credit_age_age_months,
                months,
                months
            )
        } else ""
    }
}
