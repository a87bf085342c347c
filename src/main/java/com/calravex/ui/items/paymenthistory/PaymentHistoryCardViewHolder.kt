/*
 * Binds one credit tradeline to a payment-history card: its name, account type, status, amount, a
 * bureau report line, a status message with an optional action, per-bureau badges and a
 * seven-month payment grid. onBind drives each bind. It first restores the three bureau groups,
 * then calls setDescription and setCalendar, which goes on to setCalendarRows and one
 * setCalendarRow per row, and updateBadges runs inside the bureau block. Holders are reused, so
 * each helper resets the views it owns before applying the new item. Order also matters:
 * hide3bViews runs after the groups are made visible, and per-bureau statuses are drawn after the
 * single-bureau row, so they replace it. setDescription and updateBadges read the holder's data
 * rather than taking the item as a parameter.
 */
package com.calravex.ui.items.paymenthistory

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.binding.ReportCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.creditbase.model.Annotation
import com.calravex.creditbase.model.BureauPayStatus
import com.calravex.creditbase.model.PayHistoryStatus
import com.calravex.util.Constants
import com.calravex.util.setHtmlText
import com.calravex.util.extensions.format
import com.calravex.util.extensions.removeTrailingZeros
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * A view holder representing a payment history card item
 */
class PaymentHistoryCardViewHolder constructor(
    parent: ViewGroup,
    private val onUpdateClicked: (PaymentHistoryCardItem, Int) -> Unit,
    private val onViewNotificationClicked: (PaymentHistoryCardItem) -> Unit,
    private val onCardClick: (PaymentHistoryCardItem) -> Unit,
    private val onCollectionsGuideClicked: (PaymentHistoryCardItem) -> Unit,
    private val onBuyNowPayLaterTooltipClicked: () -> Unit
) : BaseItemViewHolder<PaymentHistoryCardItem>(
    parent,
    R.layout.item_payment_history_card
) {
    /**
     * Bound lazily on first access, so the binding is created once per holder from its item view
     * and reused across binds.
     */
    val binding by lazy { ReportCardBinding.bind(itemView) }

    /**
     * Every view touched here is set or reset on each call, so content from a previously bound
     * item does not stay on this card when the holder is recycled.
     */
    override fun onBind(data: PaymentHistoryCardItem, position: Int) {
        binding.root.setOnClickListener { onCardClick(data) }
        // Restores all three bureau groups before hide3bViews may hide two of them later in this
        // method.
        binding.transunionGroup.visibility = View.VISIBLE
        binding.experianGroup.visibility = View.VISIBLE
        binding.equifaxGroup.visibility = View.VISIBLE
        // Hidden first as a default; the final visibility is decided further down once premium and
        // new-data flags are known.
        binding.updateText.visibility = View.GONE

        binding.tradeLineNameText.text = data.tradeLineName

        binding.tradeLineNameText.setTextColor(
            itemView.resources.getColor(
                when {
                    // Derogatory is checked before delinquent, so an annotation with both flags
                    // gets the derogatory colour; a null annotation falls to the default colour.
                    data.tradeLine.annotation?.derogatory == true -> R.color.new_o300_o075
                    data.tradeLine.annotation?.delinquent == true -> R.color.system_warn_w300
                    else -> R.color.new_n300_n050
                },
                null
            )
        )
        binding.tradeLineAccountTypeText.text = data.creditType
        binding.tradeLineTypeText.text = data.status

        // With a report date, the line is filled from the selected bureau's display-name string
        // and the date; without one, the text is cleared and the view removed from layout, so the
        // accessibility description below gets an empty segment.
        data.formattedReportDate?.let {
            val formattedReportDate = itemView.resources.getString(data.selectedBureau.factorDisplayName)
            binding.basedOnTitleText.text = itemView.resources.getString(
                R.string.based_on_bureau_report_date,
                formattedReportDate,
                it
            )
            binding.basedOnTitleText.visibility = View.VISIBLE
        } ?: run {
            binding.basedOnTitleText.text = ""
            binding.basedOnTitleText.visibility = View.GONE
        }

        // The tooltip is kept hidden for every industry
        binding.buyNowPayLaterTooltip.isVisible = false

        // The past-due wording is used only when the annotation is derogatory or delinquent and
        // amountPastDue is above zero; a delinquent tradeline with amountPastDue 0 still gets the
        // amount-due wording. Either way the string is filled with amountDue after trailing zeros
        // are removed.
        binding.tradeLineAmountText.text =
            itemView.resources.getString(
                if (data.tradeLine.annotation?.run { derogatory == true || delinquent == true } == true && data.amountPastDue > 0)
                    R.string.overview_redesign_credit_factors_payment_history_pay_status_amount_past_due
                else
                    R.string.overview_redesign_credit_factors_payment_history_pay_status_amount_due,
                data.amountDue.removeTrailingZeros()
            )

        setDescription(data.paymentHistory)

        setCalendar(
            bureau = data.selectedBureau,
            paymentStatuses = data.payStatuses,
            bureauPayStatus = data.bureauPayStatus
        )

        // basicTitle is true for the all-bureaus view or a non-premium user; only when it is false
        // (a premium user viewing one bureau) are the other two bureau groups hidden below.
        val basicTitle = data.selectedBureau == Constants.Bureau.ALL || !data.isPremiumUser
        val hasNewCreditData = data.hasNewCreditReport == true
        // A premium user with no new report gets no update control; a non-premium user always sees
        // it, with the add-data text and plus icon instead of the refresh ones.
        binding.updateText.visibility = if (hasNewCreditData || !data.isPremiumUser) View.VISIBLE else View.GONE

        val updateText = itemView.resources.getString(
            if (data.isPremiumUser)
                R.string.factor_update_item_text
            else
                R.string.overview_redesign_credit_factors_add_data_cta
        )

        val icon: Int = if (data.isPremiumUser) {
            R.drawable.refresh
        } else {
            R.drawable.ic_plus_small
        }

        // The branches list every Bureau value, which the exhaustive when in setCalendarRows
        // confirms, so this block runs on every bind.
        when (data.selectedBureau) {
            Constants.Bureau.ALL,
            Constants.Bureau.EQUIFAX,
            Constants.Bureau.EXPERIAN,
            Constants.Bureau.TRANS_UNION -> {
                binding.updateText.text = updateText
                // The icon goes in the top slot, above the text.
                binding.updateText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    icon,
                    0,
                    0
                )
                // position is captured at bind time and passed back unchanged with the item.
                binding.updateText.setOnClickListener {
                    onUpdateClicked(data, position)
                }
                updateBadges()
                // Only the Equifax and Experian backgrounds are toggled; the TransUnion one keeps
                // whatever the layout gives it.
                binding.equifaxBackground.isVisible = hasNewCreditData || !data.isPremiumUser || basicTitle
                binding.experianBackground.isVisible = hasNewCreditData || !data.isPremiumUser || basicTitle
                if (!basicTitle) {
                    hide3bViews(data.selectedBureau)
                }
            }
        }
        // set a11y available
        binding.root.contentDescription =
            binding.tradeLineNameText.text.toString() + ", " +
                binding.tradeLineAmountText.text.toString() + ", " +
                binding.tradeLineTypeText.text.toString() + "," +
                binding.basedOnTitleText.text.toString() + ", " +
                binding.transunionLabelText.text.toString() + ", " +
                binding.equifaxLabelText.text.toString() + ", " +
                binding.experianLabelText.text.toString()
    }

    /**
     * This is a helper function to hide the view for bureau that are not selected
     * Ex: if TRANS_UNION is selected, hides the view for EQUIFAX and EXPERIAN
     */
    private fun hide3bViews(bureau: Constants.Bureau) {
        // ALL leaves every group as onBind restored it; each single bureau keeps its own group and
        // removes the other two from layout.
        when (bureau) {
            Constants.Bureau.ALL -> {}
            Constants.Bureau.EQUIFAX -> {
                binding.experianGroup.visibility = View.GONE
                binding.transunionGroup.visibility = View.GONE
            }
            Constants.Bureau.EXPERIAN -> {
                binding.equifaxGroup.visibility = View.GONE
                binding.transunionGroup.visibility = View.GONE
            }
            Constants.Bureau.TRANS_UNION -> {
                binding.equifaxGroup.visibility = View.GONE
                binding.experianGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Labels are newest first: monthLabel7Text gets the current month and each following label one
     * month earlier, so monthLabel2Text gets five months back and monthLabel1Text is not set here.
     * Only the first character of the localized standalone month name is shown, with "?" when no
     * name is returned.
     */
    private fun setCalendar(
        bureau: Constants.Bureau,
        paymentStatuses: Map<String, String>? = null,
        bureauPayStatus: BureauPayStatus? = null
    ) {
        val calendar = GregorianCalendar()
        for (textView in listOf(
            binding.monthLabel7Text,
            binding.monthLabel6Text,
            binding.monthLabel5Text,
            binding.monthLabel4Text,
            binding.monthLabel3Text,
            binding.monthLabel2Text
        )) {
            // first letter of the month name
            textView.text = (
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, Locale.getDefault())
                    ?: "?"
                ).first().toString()
            // GregorianCalendar carries the year, so stepping back from January gives December of
            // the previous year.
            calendar.add(Calendar.MONTH, -1)
        }
        setCalendarRows(bureau, paymentStatuses, bureauPayStatus)
    }

    /**
     * Walks the images in list order, starting at the current month and stepping back one month
     * per image, so the seventh image is six months back. Each month is looked up by its month
     * number without a leading zero, a hyphen and the four-digit year, so July gives a key
     * starting "7-".
     */
    private fun setCalendarRow(mappings: List<ImageView>, paymentStatuses: Map<String, String>?) {
        val calendar = GregorianCalendar()
        for (imageView in mappings) {
            val paymentMonth = calendar.format("M-yyyy")
            val paymentType = calendar.format("MMMM")
            // Exactly "CURRENT" draws a tinted checkmark; "UNKNOWN", a missing key or a null map
            // draws an untinted minus; any other value draws a red cross. The full month name from
            // "MMMM" goes into each content description.
            when (paymentStatuses?.get(paymentMonth)) {
                "CURRENT" -> {
                    imageView.setImageResource(R.drawable.ic_checkmark_small)
                    imageView.imageTintList = ColorStateList.valueOf(
                        imageView.resources.getColor(
                            R.color.text_link_default,
                            null
                        )
                    )
                    imageView.contentDescription = context
                        .getString(R.string.desc_payment_paid, paymentType)
                }
                "UNKNOWN", null -> {
                    imageView.setImageResource(R.drawable.ic_minus)
                    // Clears any tint left on this recycled image by an earlier bind.
                    imageView.imageTintList = null
                    imageView.contentDescription = context
                        .getString(R.string.desc_payment_no_info, paymentType)
                }
                else -> {
                    // cross mark (assume no payment)
                    imageView.setImageResource(R.drawable.ic_cross_small)
                    imageView.imageTintList = ColorStateList.valueOf(
                        imageView.resources.getColor(
                            R.color.new_r200_r075,
                            null
                        )
                    )
                    imageView.contentDescription = context
                        .getString(R.string.desc_payment_no_payment, paymentType)
                }
            }

            calendar.add(Calendar.MONTH, -1)
        }
    }

    private fun setCalendarRows(
        selectedBureau: Constants.Bureau,
        paymentStatuses: Map<String, String>? = null,
        bureauPayStatus: BureauPayStatus? = null
    ) {
        // Each list runs from month7 to month1, matching the newest-first order of setCalendarRow
        // and the month labels.
        val transunionMappings = listOf(
            binding.row1Month7Image,
            binding.row1Month6Image,
            binding.row1Month5Image,
            binding.row1Month4Image,
            binding.row1Month3Image,
            binding.row1Month2Image,
            binding.row1Month1Image
        )
        val equifaxMappings = listOf(
            binding.row2Month7Image,
            binding.row2Month6Image,
            binding.row2Month5Image,
            binding.row2Month4Image,
            binding.row2Month3Image,
            binding.row2Month2Image,
            binding.row2Month1Image
        )
        val experianMappings = listOf(
            binding.row3Month7Image,
            binding.row3Month6Image,
            binding.row3Month5Image,
            binding.row3Month4Image,
            binding.row3Month3Image,
            binding.row3Month2Image,
            binding.row3Month1Image
        )
        // A single status map fills only one row: the selected bureau's, with ALL using the
        // TransUnion row. Rows not drawn here keep what a previous bind left unless
        // bureauPayStatus redraws them.
        paymentStatuses?.let {
            setCalendarRow(
                when (selectedBureau) {
                    Constants.Bureau.EQUIFAX -> equifaxMappings
                    Constants.Bureau.EXPERIAN -> experianMappings
                    Constants.Bureau.ALL,
                    Constants.Bureau.TRANS_UNION -> transunionMappings
                },
                paymentStatuses
            )
        }

        // Runs after the single-row fill, so when both inputs are present the per-bureau maps
        // overwrite it; a null map for one bureau draws minus icons across that whole row.
        bureauPayStatus?.let { payStatus ->
            setCalendarRow(transunionMappings, payStatus.transUnion)
            setCalendarRow(equifaxMappings, payStatus.equifax)
            setCalendarRow(experianMappings, payStatus.experian)
        }
    }

    /**
     * A null paymentHistory hides the whole block; otherwise every field is reset first, then the
     * first matching branch wins in this order: needs attention, payment streak, back to current,
     * collection, open past-due delinquency, and otherwise hidden.
     */
    private fun setDescription(paymentHistory: Annotation.PaymentHistory?) {
        if (paymentHistory == null) {
            // if can't get any payment history info, hide everything!
            binding.descriptionLayout.isVisible = false
        } else {
            binding.descriptionLayout.isVisible = true
            binding.descriptionText.text = ""
            binding.notificationDotImage.isVisible = false
            binding.actionLayout.actionImage.setImageDrawable(null)
            binding.actionLayout.actionText.text = ""
            binding.actionLayout.root.setOnClickListener(null)
            binding.actionLayout.root.isClickable = false

            when {
                // Needs attention requires all of: a notification, no closing date, openClosed not
                // exactly "Closed", and amountPastDue above zero. It is the only branch that shows
                // the dot and fills the action row.
                data.notification != null && data.dateClosed == null && data.openClosed != "Closed" && data.amountPastDue > 0 -> {
                    binding.descriptionText.setText(
                        R.string.overview_redesign_credit_factors_payment_history_notifications_needs_attention
                    )
                    binding.descriptionLayout.backgroundTintList =
                        ColorStateList.valueOf(itemView.resources.getColor(R.color.new_r025_r400, null))
                    binding.notificationDotImage.isVisible = true
                    binding.actionLayout.actionImage.setImageResource(R.drawable.ic_art_bell)
                    binding.actionLayout.actionText.setText(
                        R.string.overview_redesign_credit_factors_payment_history_notifications_needs_attention_cta
                    )
                    // The listener is attached only in the needs-attention branch; it is cleared
                    // above for every other branch.
                    binding.actionLayout.root.setOnClickListener {
                        onViewNotificationClicked(data)
                    }
                }
                paymentHistory.paymentStreak == true -> {
                    binding.descriptionText.setText(
                        R.string.overview_redesign_credit_factors_payment_history_notifications_current
                    )
                    binding.descriptionLayout.backgroundTintList =
                        ColorStateList.valueOf(itemView.resources.getColor(R.color.new_g025_g300, null))
                }
                paymentHistory.delinquentTradelineToCurrent == true -> {
                    binding.descriptionText.setText(
                        R.string.overview_redesign_credit_factors_payment_history_notifications_current_with_marks
                    )
                    binding.descriptionLayout.backgroundTintList =
                        ColorStateList.valueOf(itemView.resources.getColor(R.color.new_g025_g300, null))
                }
                // The collection message goes through setHtmlText with the link colour, true, and
                // a callback that forwards the item to onCollectionsGuideClicked.
                data.tradeLine.latestPayStatusEnum == PayHistoryStatus.COLLECTION -> {
                    binding.descriptionText.let { description ->
                        description.setHtmlText(
                            itemView.resources.getString(
                                R.string.overview_redesign_credit_factors_payment_history_notifications_charge_off
                            ),
                            context.getColor(R.color.text_link_default),
                            true
                        ) { onCollectionsGuideClicked(data) }
                    }
                    binding.descriptionLayout.backgroundTintList =
                        ColorStateList.valueOf(itemView.resources.getColor(R.color.new_r025_r400, null))
                }
                // The safe calls make a null annotation false. Like the first branch it needs a
                // positive past-due amount and an open account, but no notification, and it is
                // reached only when the streak, back-to-current and collection branches did not
                // match.
                data.tradeLine.annotation.run { this?.delinquent == true || this?.derogatory == true } &&
                    data.amountPastDue > 0 && data.dateClosed == null && data.openClosed != "Closed" -> {
                    binding.descriptionText.setText(
                        R.string.overview_redesign_credit_factors_payment_history_notifications_past_due
                    )
                    binding.descriptionLayout.backgroundTintList =
                        ColorStateList.valueOf(itemView.resources.getColor(R.color.new_r025_r400, null))
                }
                else -> {
                    // The block was made visible above, so this hides it again when no branch
                    // matches.
                    binding.descriptionLayout.isVisible = false
                }
            }
        }
    }

    /**
     * ALL maps to the TransUnion badge, as setCalendarRows maps ALL to the TransUnion row. Only
     * the named bureau's badge is changed; the others keep what updateBadges set.
     */
    private fun updateBadge(bureau: Constants.Bureau, status: TradeLineStatus) {
        when (bureau) {
            Constants.Bureau.ALL, Constants.Bureau.TRANS_UNION -> {
                binding.transUnionStatusText.visibility = View.VISIBLE
                binding.transUnionStatusText.setText(status.title)
                binding.transUnionStatusText.setTextColor(itemView.resources.getColor(status.textColor, null))
                binding.transUnionStatusText.backgroundTintList =
                    ColorStateList.valueOf(itemView.resources.getColor(status.backgroundColor, null))
            }
            Constants.Bureau.EQUIFAX -> {
                binding.equifaxStatusText.visibility = View.VISIBLE
                binding.equifaxStatusText.setText(status.title)
                binding.equifaxStatusText.setTextColor(itemView.resources.getColor(status.textColor, null))
                binding.equifaxStatusText.backgroundTintList =
                    ColorStateList.valueOf(itemView.resources.getColor(status.backgroundColor, null))
            }
            Constants.Bureau.EXPERIAN -> {
                binding.experianStatusText.visibility = View.VISIBLE
                binding.experianStatusText.setText(status.title)
                binding.experianStatusText.setTextColor(itemView.resources.getColor(status.textColor, null))
                binding.experianStatusText.backgroundTintList =
                    ColorStateList.valueOf(itemView.resources.getColor(status.backgroundColor, null))
            }
        }
    }

    /**
     * All three badges are hidden first, so a bureau whose annotation matches no case ends with no
     * badge.
     */
    private fun updateBadges() {
        binding.transUnionStatusText.visibility = View.GONE
        binding.equifaxStatusText.visibility = View.GONE
        binding.experianStatusText.visibility = View.GONE

        // Used only when the tradeline has no per-bureau annotations: takeIf keeps this pair,
        // listOfNotNull yields one entry and ifEmpty is skipped. With per-bureau annotations,
        // takeIf gives null, the list is empty and the three bureau pairs are used instead.
        val infoBureauAnnotation = data.selectedBureau to data.tradeLine.annotation

        for ((bureau, annotation) in listOfNotNull(infoBureauAnnotation.takeIf { data.tradeLine.bureauAnnotation == null })
            .ifEmpty {
                listOf(
                    Constants.Bureau.TRANS_UNION to data.tradeLine.bureauAnnotation?.transUnion,
                    Constants.Bureau.EQUIFAX to data.tradeLine.bureauAnnotation?.equifax,
                    Constants.Bureau.EXPERIAN to data.tradeLine.bureauAnnotation?.experian
                )
            }
        ) {
            when {
                // Derogatory and delinquent both give LATE; a payment streak or a return to
                // current gives CURRENT only when neither is set; a null annotation gives no
                // badge.
                annotation?.derogatory == true -> {
                    updateBadge(bureau, TradeLineStatus.LATE)
                }
                annotation?.delinquent == true -> {
                    updateBadge(bureau, TradeLineStatus.LATE)
                }
                annotation?.paymentHistory?.paymentStreak == true ||
                    annotation?.paymentHistory?.delinquentTradelineToCurrent == true -> {
                    updateBadge(bureau, TradeLineStatus.CURRENT)
                }
            }
        }
    }

    /**
     * Shows the given status's title and colours on any text view, or removes the view from layout
     * when status is null; onBind does not call it.
     */
    fun updateTradeLineStatus(textView: TextView, status: TradeLineStatus? = null) {
        if (status == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText(status.title)
            textView.setTextColor(textView.resources.getColor(status.textColor, null))
            textView.backgroundTintList = ColorStateList.valueOf(textView.resources.getColor(status.backgroundColor, null))
        }
    }
}
