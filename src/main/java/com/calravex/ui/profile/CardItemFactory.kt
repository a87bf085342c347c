/*
 * Turns credit-report data into profile card items: three card lists, one single card and one
 * credit-usage pie breakdown. Each public function forwards its arguments by position to a private
 * builder whose parameters carry other names, so argument order alone binds them. Every card
 * builder stamps a MM/dd/yyyy report date with one rule, and the list builders number cards from 1
 * in list order. Two builders clear issuerName on the passed-in trade lines, which changes the
 * caller's objects.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.HardInquiriesModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesOpenCreditCardsModule
import com.calravex.ui.items.accountmix.AccountMixCardItem
import com.calravex.ui.items.creditage.CreditAgeCardItem
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem
import com.calravex.ui.items.creditusage.CreditUsageCardItem
import com.calravex.ui.items.pie.BreakdownPieItem
import com.calravex.ui.items.pie.PieLabel
import com.calravex.ui.views.RingPie
import com.calravex.util.Constants.Bureau
import com.calravex.util.extensions.format
import com.calravex.util.extensions.toDollarFormat
import providers.StringProvider
import java.util.Calendar
import java.util.Date

object CardItemFactory {

    /**
     * has3B, isFreeTrial, hasPaid3bPlus and canAccessBureau arrive as showStatus, showPayment,
     * showIssuerLogo and showYourAccountInfoNote. sectionHeader becomes supplementalAccountInfo
     * and isUniversalWidgetViewActive becomes showMonthsConsidered.
     */
    fun accountMixItems(
        tradeLines: List<TradeLineDetails>,
        bureau: Bureau,
        has3B: Boolean,
        isFreeTrial: Boolean,
        hasPaid3bPlus: Boolean,
        canAccessBureau: Boolean,
        sectionHeader: String?,
        isUniversalWidgetViewActive: Boolean,
        scoreDialRefreshDate: Date?
    ): Collection<AccountMixCardItem> {
        return buildAccountMixItems(
            tradeLines, bureau, has3B, isFreeTrial, hasPaid3bPlus, canAccessBureau,
            sectionHeader, isUniversalWidgetViewActive, scoreDialRefreshDate
        )
    }

    fun creditUsageBreakdown(
        module: CreditUsageSummaryModule,
        stringProvider: StringProvider,
        grade: Grade
    ): BreakdownPieItem {
        return buildCreditUsageBreakdown(module, stringProvider, grade)
    }

    /**
     * The caller's position is passed through as the card position and is not computed from any
     * list.
     */
    fun creditAgeItem(
        tradeline: TradeLineDetails,
        bureau: Bureau,
        isPremium: Boolean,
        isFreeTrial: Boolean,
        isPlus3BUser: Boolean,
        canAccessBureau: Boolean,
        loansText: String,
        position: Int,
        refreshDate: Date?
    ): CreditAgeCardItem {
        return buildCreditAgeItem(
            tradeline, bureau, isPremium, isFreeTrial, isPlus3BUser, canAccessBureau,
            loansText, position, refreshDate
        )
    }

    /**
     * The positional mapping is hasAny3BData to showStatus, isFreeTrial to showPayment,
     * hasPlus3BPaid to showIssuerLogo and canAccessBureau to showYourAccountInfoNote.
     */
    fun creditInquiryItems(
        hardInquiriesModule: HardInquiriesModule,
        selectedBureau: Bureau,
        hasAny3BData: Boolean,
        isFreeTrial: Boolean,
        hasPlus3BPaid: Boolean,
        canAccessBureau: Boolean,
        refreshDate: Date?
    ): Collection<CreditInquiriesCardItem> {
        return buildCreditInquiryItems(
            hardInquiriesModule, selectedBureau, hasAny3BData, isFreeTrial, hasPlus3BPaid,
            canAccessBureau, refreshDate
        )
    }

    /**
     * openAccountsHeaderLabel is passed as supplementalAccountInfo and showUniversalReview as
     * showSubheading. myScoreTrendData is the date fed into the report-date rule.
     */
    fun creditUsageItems(
        creditCardsOpenModule: TradeLinesOpenCreditCardsModule,
        bureau: Bureau,
        has3BData: Boolean,
        isFreeTrial: Boolean,
        plus3bPaid: Boolean,
        accessBureau: Boolean,
        openAccountsHeaderLabel: String,
        showUniversalReview: Boolean,
        myScoreTrendData: Date?
    ): List<CreditUsageCardItem> {
        return buildCreditUsageItems(
            creditCardsOpenModule, bureau, has3BData, isFreeTrial, plus3bPaid, accessBureau,
            openAccountsHeaderLabel, showUniversalReview, myScoreTrendData
        )
    }

    private fun buildAccountMixItems(
        details: List<TradeLineDetails>,
        bureau: Bureau,
        showStatus: Boolean,
        showPayment: Boolean,
        showIssuerLogo: Boolean,
        showYourAccountInfoNote: Boolean,
        supplementalAccountInfo: String?,
        showMonthsConsidered: Boolean,
        registeredDate: Date?
    ): Collection<AccountMixCardItem> = details.map { tradeLineDetails ->
        if (!showMonthsConsidered) {
            // This mutates the caller's trade line, so the cleared issuerName stays cleared after
            // this call for every holder of that object.
            tradeLineDetails.issuerName = null
        }
        val companyName = tradeLineDetails.creditor.orEmpty()
        // indexOf returns the first equal element, so positions are 1-based: the third trade line
        // gets 3. Equal duplicates all get the first one's position, and the search makes the
        // mapping quadratic in list size.
        val position = details.indexOf(tradeLineDetails) + 1
        // Today's date is used for combined or TransUnion reports, or when no date is given
        val date = if (bureau == Bureau.ALL || bureau == Bureau.TRANS_UNION || registeredDate == null) {
            Calendar.getInstance().time.format("MM/dd/yyyy")
        } else {
            registeredDate.format("MM/dd/yyyy")
        }
        AccountMixCardItem(
            companyName,
            supplementalAccountInfo,
            bureau,
            showStatus,
            showPayment,
            showIssuerLogo,
            showYourAccountInfoNote,
            tradeLineDetails,
            position,
            date
        )
    }

    private fun buildCreditUsageBreakdown(
        module: CreditUsageSummaryModule,
        stringProvider: StringProvider,
        grade: Grade
    ): BreakdownPieItem {
        // The label is the percentage_amount resource filled with the raw number as text, e.g. 30
        // gives that resource with "30".
        val utilizationPercentage = stringProvider.getFormattedString(
            R.string.percentage_amount,
            module.additionalData.creditUsageSummary.utilizationPercentage.toString()
        )
        // There is one slice in the grade's color, sized by the utilization value, so 30 fills 30
        // of the 100 units set below.
        val slices = listOf(
            RingPie.Slice(
                colorRes = grade.gradeColor,
                count = module.additionalData.creditUsageSummary.utilizationPercentage
            )
        )
        val totalBalanceLabel = PieLabel(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_total_balance),
            module.additionalData.creditUsageSummary.totalBalance.toDollarFormat()
        )
        val totalCreditLimitLabel = PieLabel(
            stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_total_credit_limit),
            module.additionalData.creditUsageSummary.totalCreditLimit.toDollarFormat()
        )
        // listOfNotNull drops the third label when avoidSpendingOver is null. Otherwise the value
        // goes through toInt, which drops any fraction, before dollar formatting.
        val pieLabels = listOfNotNull(
            totalBalanceLabel,
            totalCreditLimitLabel,
            module.additionalData.creditUsageSummary.avoidSpendingOver?.toInt()?.toDollarFormat()?.let {
                PieLabel(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_credit_usage_avoid_spending_over30percent),
                    it
                )
            }
        )
        // totalCount is fixed at 100, so the ring reads utilization as a percentage. A value above
        // 100 is passed through unchanged.
        return BreakdownPieItem(
            totalCount = 100,
            pieLabel = utilizationPercentage,
            slices = slices,
            pieLabels = pieLabels
        )
    }

    private fun buildCreditAgeItem(
        details: TradeLineDetails,
        bureau: Bureau,
        showStatus: Boolean,
        showPayment: Boolean,
        showIssuerLogo: Boolean,
        showYourAccountInfoNote: Boolean,
        supplementalAccountInfo: String,
        set: Int,
        registeredDate: Date?
    ): CreditAgeCardItem {
        val date = if (bureau == Bureau.ALL || bureau == Bureau.TRANS_UNION || registeredDate == null) {
            Calendar.getInstance().time.format("MM/dd/yyyy")
        } else {
            registeredDate.format("MM/dd/yyyy")
        }
        return CreditAgeCardItem(
            bureau,
            showStatus,
            showPayment,
            showIssuerLogo,
            showYourAccountInfoNote,
            details,
            supplementalAccountInfo,
            position = set,
            formattedReportDate = date
        )
    }

    /**
     * Inquiries are not modified here. Positions come from indexOf in the hard-inquiries list, so
     * equal inquiries share the first one's position.
     */
    private fun buildCreditInquiryItems(
        module: HardInquiriesModule,
        bureau: Bureau,
        showStatus: Boolean,
        showPayment: Boolean,
        showIssuerLogo: Boolean,
        showYourAccountInfoNote: Boolean,
        registeredDate: Date?
    ): Collection<CreditInquiriesCardItem> = module.additionalData.hardInquiries.map { inquiry ->
        val position = module.additionalData.hardInquiries.indexOf(inquiry) + 1
        val date =
            if (bureau == Bureau.ALL || bureau == Bureau.TRANS_UNION || registeredDate == null) {
                Calendar.getInstance().time.format("MM/dd/yyyy")
            } else {
                registeredDate.format("MM/dd/yyyy")
            }
        CreditInquiriesCardItem(
            bureau,
            showStatus,
            showPayment,
            showIssuerLogo,
            showYourAccountInfoNote,
            inquiry,
            position,
            date
        )
    }

    private fun buildCreditUsageItems(
        module: TradeLinesOpenCreditCardsModule,
        bureau: Bureau,
        showStatus: Boolean,
        showPayment: Boolean,
        showIssuerLogo: Boolean,
        showYourAccountInfoNote: Boolean,
        supplementalAccountInfo: String,
        showSubheading: Boolean,
        registeredDate: Date?
    ): List<CreditUsageCardItem> {
        // A null additionalData or null tradeLines yields an empty list rather than null.
        return module.additionalData?.tradeLines?.map { tradeLineDetails ->
            if (!showSubheading) {
                // This clears issuerName on the module's own trade-line objects whenever no
                // subheading is shown.
                tradeLineDetails.issuerName = null
            }
            val position = module.additionalData.tradeLines.indexOf(tradeLineDetails) + 1
            // The four builders each repeat this date rule separately, so a change to one does not
            // reach the others.
            val date =
                if (bureau == Bureau.ALL || bureau == Bureau.TRANS_UNION || registeredDate == null) {
                    Calendar.getInstance().time.format("MM/dd/yyyy")
                } else {
                    registeredDate.format("MM/dd/yyyy")
                }
            CreditUsageCardItem(
                bureau,
                showStatus,
                showPayment,
                showIssuerLogo,
                showYourAccountInfoNote,
                tradeLineDetails,
                supplementalAccountInfo,
                position = position,
                formattedReportDate = date
            )
        } ?: emptyList()
    }
}
