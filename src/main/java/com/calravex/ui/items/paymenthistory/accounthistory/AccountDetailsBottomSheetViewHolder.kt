/*
 * Fills one account-details bottom sheet row from an AccountDetailsItem: a summary card, a
 * card-usage bar with three legend metrics, three per-bureau report sections and an error notice
 * with links. onBind works top to bottom on lazily bound views. A reference date chosen at the
 * start feeds the report-date labels and, for loans, the account age. Taps are forwarded to the
 * nullable listener objects given to the constructor. The view holder keeps no state of its own
 * besides the binding. Loan accounts also fill accountNote and swap rows in the Equifax and
 * TransUnion sections.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AccountDetailsListBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.items.accountMixGrade.TextNameAndValueItem
import com.calravex.util.Constants.Bureau
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.getDateAndYearsDifference
import com.calravex.util.setHtmlText
import com.calravex.util.toHtml
import com.calravex.util.extensions.format
import java.util.Date

/**
 * All three listeners are optional, and the calls this class makes through them directly use safe
 * calls, so with a null listener those taps do nothing.
 */
class AccountDetailsBottomSheetViewHolder(
    parent: ViewGroup,
    private val onBuyNowPayLaterClickListeners: BuyNowPayLaterClickListeners?,
    private val onCreditReportClickListeners: CreditReportClickListeners?,
    private val customClickListener: CustomLinkClickListener?,
) : BaseItemViewHolder<AccountDetailsItem>(parent, R.layout.item_account_details_list) {

    /**
     * Created on first access and reused by every later onBind, since itemView is fixed for the
     * life of the view holder.
     */
    val binding: AccountDetailsListBinding by lazy {
        AccountDetailsListBinding.bind(itemView)
    }

    override fun onBind(data: AccountDetailsItem, position: Int) {
        // Reference date for the "from report on" labels and the account age
        val dateToCheck: Date? = if (data.selectedBureau == Bureau.TRANS_UNION) {
            // TransUnion data is treated as current, so its labels show today's date. For other
            // bureaus a null dateAccountStatus leaves the date part of each label empty through
            // orEmpty.
            Date()
        } else {
            data.dateAccountStatus
        }


        // The same accountType string is compared further down to decide whether the loan-only
        // rows are filled.
        binding.setAccountId(data.accountType)

        binding.accountAmount.run {
            item = data
            clickListeners = onCreditReportClickListeners
            // The last-update value is inserted into the string resource, and the result is parsed
            // as HTML so that markup in the resource is rendered.
            dateText.text = context.getString(
                R.string.overview_redesign_account_details_interstitial_credit_card_last_updated_android,
                data.lastUpdateOnExtractedValue
            ).toHtml()
            historyRowB.item = TextNameAndValueItem(
                textName = context.getString(R.string.balance),
                textValue = context.getString(
                    R.string.dollar_amount_integer,
                    data.balance
                )
            )
            historyRowA.item = TextNameAndValueItem(
                textName = context.getString(R.string.available_credit),
                textValue = context.getString(
                    R.string.dollar_amount_integer,
                    data.availableCredit
                )
            )
            // The minimum payment is shown exactly as totalMonthlyLimit holds it, without the
            // dollar format used for balance and available credit.
            historyRowD.item = TextNameAndValueItem(
                textName = context.getString(R.string.minimum_payment),
                textValue = data.totalMonthlyLimit
            )

            historyRowC.item = TextNameAndValueItem(
                textName = context.getString(R.string.date_opened),
                textValue = "${data.dateOpened?.format("MMMM yyyy").orEmpty()}(${
                    getDateAndYearsDifference(data.dateOpened)
                })"
            )

            // Without an APR value, historyRowF is not touched in this bind, neither its item nor
            // its icon listener.
            data.aprPercentage?.let { aprPercentage ->
                val isEditable = data.isEditInterestRateEditable
                // The title depends on editability, and the same flag is passed on as
                // isEditEnable.
                val title = if (isEditable) context.getString(R.string.purchase_apr) else
                    context.getString(R.string.overview_redesign_account_details_interstitial_credit_card_purchase_apr)
                historyRowF.run {
                    item = TextNameAndValueItem(
                        textName = title,
                        textValue = context.getString(
                            R.string.percentage_amount,
                            aprPercentage
                        ),
                        isEditEnable = isEditable
                    )
                    // The listener is set whether or not the row is editable, and it reports the
                    // APR captured for this bind.
                    icon.setOnClickListener {
                        onCreditReportClickListeners?.onEditClicked(aprPercentage)
                    }
                }

            }
        }

        // A null total credit limit becomes 0. color1 and color2 use the same colour resources as
        // the suggested-limit metric and the usage and over-by metrics below.
        binding.accountInfo.setCardUsageItem(
            CardUsageValueItem(
                totalAmount = data.totalCreditLimit ?: 0,
                suggestedUsageLimit = data.suggestedUsageLimit,
                overSuggestedUsageBy = data.overSuggestedUsageBy,
                color1 = R.color.system_ltblue_lb075,
                color2 = R.color.system_warn_w100,
            )
        )

        // The usage percentage is always read from the TransUnion report, whatever bureau is
        // selected.
        binding.accountInfo.apply {
            thirdMetric.setCardUsageItem(
                CardUsageItem(
                    colorCode = R.color.system_warn_w100,
                    textName = context.getString(R.string.usage),
                    textValue = context.getString(
                        R.string.integer_percentage_amount,
                        data.transunionLastCreditReport.creditUtilization
                    )
                )
            )

            secondMetric.setCardUsageItem(
                CardUsageItem(
                    colorCode = R.color.system_ltblue_lb075,
                    textName = context.getString(R.string.suggested_usage_limit),
                    textValue = context.getString(
                        R.string.dollar_amount_integer,
                        data.suggestedUsageLimit
                    )
                )
            )

            // Only this metric overrides the value colour, with system_warn_w300 in place of the
            // default.
            firstMetric.setCardUsageItem(
                CardUsageItem(
                    colorCode = R.color.system_warn_w100,
                    textName = context.getString(
                        R.string.notifications_card_over_limit_account_list_account_tip_over_suggested_usage_by
                    ),
                    textValue = context.getString(
                        R.string.dollar_amount_integer,
                        data.overSuggestedUsageBy
                    ),
                    textValueColor = R.color.system_warn_w300
                )
            )
        }

        // firstSection shows Equifax, secondSection Experian and thirdSection TransUnion. Each
        // gets a LastCreditReportItem for logo, date label and visibility, followed by balance,
        // utilization and payment rows.
        binding.accountAction.run {
            clickListeners = onCreditReportClickListeners
            thirdSection.apply {
                setListeners(onCreditReportClickListeners)
            }

            accountDetailsItem = data
            val transUnionLogoDrawable = data.transunionLastCreditReport.let {
                ContextCompat.getDrawable(context, R.drawable.transunion_padded_logo)
            }

            // Uses the pattern MMM dd, yyyy, while the Experian and Equifax labels use MMMM dd,
            // yyyy.
            val transUnionText = context.getString(
                R.string.from_report_on,
                dateToCheck?.format("MMM dd, yyyy").orEmpty()
            )

            // This section shows only when the selected bureau is ALL or TRANS_UNION. Unlike the
            // other two sections, premium status plays no part.
            thirdSection.item = LastCreditReportItem(
                imageDrawable = transUnionLogoDrawable,
                fromCreditReport = if (data.transunionLastCreditReport == null) null else transUnionText,
                isVisible = data.selectedBureau == Bureau.ALL || data.selectedBureau == Bureau.TRANS_UNION
            )

            data.transunionLastCreditReport.let {
                thirdSection.statusRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.balance),
                    textValue = context.getString(
                        R.string.dollar_amount_integer,
                        it.balance
                    )
                )

                thirdSection.dateRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.credit_utilization),
                    textValue = context.getString(
                        R.string.integer_percentage_amount,
                        it.creditUtilization
                    )
                )

                // Always passes false, whereas the Experian and Equifax sections pass true when
                // their report is missing and set an add-data text alongside it.
                thirdSection.reportStatus.setBoolean(false)

                // The payment text is shown as delivered, with no currency formatting.
                thirdSection.amountRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.payment),
                    textValue = it.payment
                )

            }
            // True when there is no Experian report. The text beside it is the premium or free
            // add-data label, chosen by isPremium.
            secondSection.reportStatus.setBoolean(data.experianLastCreditReport == null)
            secondSection.reportStatus.setString(
                if (data.isPremium) context.getString(R.string.add_data_premium_user_cta)
                else context.getString(R.string.add_data_free_user_cta)
            )

            secondSection.setListeners(onCreditReportClickListeners)
            // A missing Experian report swaps in the greyscale logo.
            val experianLogoDrawable = ContextCompat.getDrawable(
                context, if (data.experianLastCreditReport != null)
                    R.drawable.experian_padded_logo else R.drawable.experian_padded_logo_greyscale
            )
            val experianText = context.getString(
                R.string.from_report_on,
                dateToCheck?.format("MMMM dd, yyyy").orEmpty()
            )
            // The elvis operator binds tighter than ||, so visibility is (report present with a
            // non-null balance and bureau ALL) or bureau EXPERIAN or not premium. Examples: a free
            // user is always shown; premium with ALL and a report whose balance is null is hidden;
            // premium with TRANS_UNION is hidden.
            secondSection.item = LastCreditReportItem(
                imageDrawable = experianLogoDrawable,
                fromCreditReport = if (data.experianLastCreditReport == null) null else experianText,
                isVisible = data.experianLastCreditReport?.let {
                    it.balance != null && data.selectedBureau == Bureau.ALL
                } ?: false
                        || data.selectedBureau == Bureau.EXPERIAN ||
                        !data.isPremium
            )

            // These rows are filled only when an Experian report exists; otherwise they are left
            // as they are.
            data.experianLastCreditReport?.let {
                secondSection.statusRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.balance),
                    textValue = context.getString(
                        R.string.dollar_amount_integer,
                        it.balance
                    )
                )

                secondSection.dateRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.credit_utilization),
                    textValue = context.getString(
                        R.string.integer_percentage_amount,
                        it.creditUtilization
                    )
                )
                secondSection.amountRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.payment),
                    textValue = it.payment
                )
            }
            // Equifax repeats the Experian pattern: status flag, add-data text, greyscale logo
            // when missing, and the same visibility rule with EQUIFAX as the single-bureau case.
            firstSection.reportStatus.setBoolean(data.equifaxLastCreditReport == null)
            firstSection.reportStatus.setString(
                if (data.isPremium) context.getString(R.string.add_data_premium_user_cta)
                else context.getString(R.string.add_data_free_user_cta)
            )
            firstSection.setListeners(onCreditReportClickListeners)

            val equifaxLogoDrawable = ContextCompat.getDrawable(
                context, if (data.equifaxLastCreditReport != null)
                    R.drawable.equifax_padded_logo else R.drawable.equifax_padded_logo_greyscale
            )
            val equifaxReportDate = context.getString(
                R.string.from_report_on,
                dateToCheck?.format("MMMM dd, yyyy").orEmpty()
            )

            firstSection.item = LastCreditReportItem(
                imageDrawable = equifaxLogoDrawable,
                fromCreditReport = if (data.equifaxLastCreditReport == null) null else equifaxReportDate,
                isVisible = data.equifaxLastCreditReport?.let {
                    it.balance != null && data.selectedBureau == Bureau.ALL
                } ?: false || data.selectedBureau == Bureau.EQUIFAX || !data.isPremium
            )
            // As with Experian, these rows are filled only when an Equifax report exists.
            data.equifaxLastCreditReport?.let {
                firstSection.statusRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.balance),
                    textValue = context.getString(R.string.dollar_amount_integer, it.balance)
                )

                firstSection.dateRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.credit_utilization),
                    textValue = context.getString(
                        R.string.integer_percentage_amount,
                        it.creditUtilization
                    )
                )

                firstSection.amountRow.item = TextNameAndValueItem(
                    textName = context.getString(R.string.payment),
                    textValue = it.payment
                )
            }
            paymentSection.apply {
                // The title and body are rendered as HTML, and taps on body links hand the tapped
                // link to customClickListener.
                noticeAnErrorTitleTextView.setHtmlText(context.getString(R.string.overview_redesign_account_details_interstitial_notification_title))
                // With no customClickListener the elvis only yields Unit, so a link
                // tap does nothing.
                noticeAnErrorBodyTextView.setHtmlText(
                    html = context.getString(R.string.overview_redesign_account_details_interstitial_notification_description),
                    linkColor = ContextCompat.getColor(context, R.color.text_link_default),
                    linkUnderline = true,
                    onLinkClicked = { customClickListener?.onLinkClicked(it) ?: Unit }
                )
            }

            // accountType is compared with a localized string resource, so it matches only when
            // the data carries the same text as that resource in the current locale.
            if (data.accountType == context.getString(R.string.overview_redesign_credit_factors_section_headers_loans)) {
                binding.accountNote.setAccountDetailsItem(data)
                // The same notice is filled again inside accountNote, with the same link handling.
                binding.accountNote.lastReportedDateTextView.apply {
                    noticeAnErrorTitleTextView.setHtmlText(context.getString(R.string.overview_redesign_account_details_interstitial_notification_title))
                    noticeAnErrorBodyTextView.setHtmlText(
                        html = context.getString(R.string.overview_redesign_account_details_interstitial_notification_description),
                        linkColor = ContextCompat.getColor(context, R.color.text_link_default),
                        linkUnderline = true,
                        onLinkClicked = { customClickListener?.onLinkClicked(it) ?: Unit }
                    )
                }
                binding.accountNote.setCreditReportClickListeners(onCreditReportClickListeners)
                binding.accountNote.setBuyNowPayLaterClickListeners(onBuyNowPayLaterClickListeners)

                binding.accountAction.run {
                    // For loans, the utilization row of the Equifax and TransUnion sections is
                    // hidden and a date-opened row is shown instead. The Equifax row appears only
                    // when an Equifax report exists, the TransUnion row always. Experian is left
                    // unchanged.
                    firstSection.creditorRow.root.visibility =
                        if (data.equifaxLastCreditReport != null) View.VISIBLE else View.GONE
                    firstSection.dateRow.root.visibility = View.GONE
                    firstSection.creditorRow.setItem(
                        TextNameAndValueItem(
                            textName = context.getString(R.string.overview_redesign_account_details_interstitial_credit_card_date_opened),
                            textValue = data.dateOpened?.run {
                                this.format("MMM yyyy")
                            }.orEmpty() + " (${getDateAndYearsDifference(data.dateOpened)})",
                        )
                    )
                    thirdSection.creditorRow.root.visibility = View.VISIBLE
                    thirdSection.dateRow.root.visibility = View.GONE
                    thirdSection.creditorRow.setItem(
                        TextNameAndValueItem(
                            textName = context.getString(R.string.overview_redesign_account_details_interstitial_credit_card_date_opened),
                            textValue = data.dateOpened?.run {
                                this.format("MMM yyyy")
                            }.orEmpty() + " (${getDateAndYearsDifference(data.dateOpened, dateToCheck)})",
                        )
                    )
                }
            }
        }
    }
}
