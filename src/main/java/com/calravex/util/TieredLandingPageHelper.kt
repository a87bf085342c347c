/*
 * Builds the ordered rows of a plan comparison table, with one row per feature and a marker in
 * each plan column that includes that feature. getListModel first stores the reactivate and
 * three-bureau flags in the object's shared fields, then calls the row builders. Each builder
 * passes its new row through addCommonProperties, which copies those stored flags onto the row.
 * Because the flags live on a singleton, rows must be built through getListModel so that the
 * fields are set before any row reads them.
 */
package com.calravex.util

import com.calravex.sdk.model.LandingPageTieredRowModel
import com.calravex.sdk.model.PlusTieredLandingPageMarketType

object TieredLandingPageHelper {

    /**
     * Shared state read by addCommonProperties. It is overwritten on each getListModel call, so
     * the latest call's flags go onto every row built after it.
     */
    var reactivate = false
    var threeBureauPackage = false

    /**
     * Returns three common rows, then a block for the market type, then four fixed trailing rows.
     * For example, BOOST gives 3+2+4 = 9 rows and PROTECT gives 3+3+4 = 10. Both combo types give
     * 3+5+4 = 12; they differ only in whether the rent/calendar pair or the fraud trio comes
     * first.
     */
    fun getListModel(
        marketType: PlusTieredLandingPageMarketType,
        reactivate: Boolean,
        threeBureauPackage: Boolean
    ): List<LandingPageTieredRowModel> {
        // The this qualifier is needed because the parameters shadow the fields. These assignments
        // must come before any row builder runs, since addCommonProperties reads the fields and
        // not the parameters.
        this.reactivate = reactivate

        this.threeBureauPackage = threeBureauPackage

        val listModel = mutableListOf<LandingPageTieredRowModel>()

        listModel.add(getDailyTUItem())//#1
        listModel.add(getCreditScoreInsightsItem())//#2
        listModel.add(getCreditScoreSimulatorItem())//#3

        when (marketType) {
            PlusTieredLandingPageMarketType.BOOST -> {
                listModel.add(getTellaRioItem())//#4
                listModel.add(getCreditCalendarItem())//#5
            }
            PlusTieredLandingPageMarketType.PROTECT -> {
                listModel.add(getIDFraudAlertsItem())//#4(b)
                listModel.add(getFraudResolutionItem())//#5(b)
                listModel.add(getThreeBureauCreditMonitoringAlertsItem())//#6(b)
            }
            PlusTieredLandingPageMarketType.PROTECT_COMBO -> {
                listModel.add(getIDFraudAlertsItem())//#4(bc)
                listModel.add(getFraudResolutionItem())//#5(bc)
                listModel.add(getThreeBureauCreditMonitoringAlertsItem())//#6(bc)
                listModel.add(getTellaRioItem())//#7(bc)
                listModel.add(getCreditCalendarItem())//#8(bc)
            }
            PlusTieredLandingPageMarketType.BOOST_COMBO -> {
                listModel.add(getTellaRioItem())//#4(bc)
                listModel.add(getCreditCalendarItem())//#5(bc)
                listModel.add(getIDFraudAlertsItem())//#6(bc)
                listModel.add(getFraudResolutionItem())//#7(bc)
                listModel.add(getThreeBureauCreditMonitoringAlertsItem())//#8(bc)
            }
        }

        // The trailing rows are added after the market block for every market type.
        listModel.add(getTransunionCreditLockItem())

        listModel.add(getThreeBureauCreditReportsItem())

        listModel.add(getThreeBureauCreditScoresItem())

        listModel.add(getThreeBureauCreditInsightsItem())

        return listModel
    }

    /**
     * The common rows are checked in all three columns, including the free plan.
     */
    private fun getDailyTUItem() = LandingPageTieredRowModel(
        title = Titles.DAILY_TRANSUNION_SCORE,
        freePlanText = CHECK,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getCreditScoreInsightsItem() = LandingPageTieredRowModel(
        title = Titles.CREDIT_SCORE_INSIGHTS,
        freePlanText = CHECK,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getCreditScoreSimulatorItem() = LandingPageTieredRowModel(
        title = Titles.CREDIT_SCORE_SIMULATOR,
        freePlanText = CHECK,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    /**
     * No freePlanText is given, so the free column keeps the model's default. The same holds for every
     * row below that sets only plus and three-bureau.
     */
    private fun getTellaRioItem() = LandingPageTieredRowModel(
        title = Titles.RENT_REPORTING,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getCreditCalendarItem() = LandingPageTieredRowModel(
        title = Titles.CREDIT_CALENDAR,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getIDFraudAlertsItem() = LandingPageTieredRowModel(
        title = Titles.ID_FRAUD_ALERTS_247_DARK_WEB,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getFraudResolutionItem() = LandingPageTieredRowModel(
        title = Titles.FRAUD_RESOLUTION_1_MILLION_ID,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getThreeBureauCreditMonitoringAlertsItem() = LandingPageTieredRowModel(
        title = Titles.THREE_BUREAU_CREDIT_MONITORING_ALERTS,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    private fun getTransunionCreditLockItem() = LandingPageTieredRowModel(
        title = Titles.TRANSUNION_CREDIT_LOCK,
        oneBureauPlanText = CHECK,
        threeBureauPlanText = CHECK
    ).addCommonProperties()

    /**
     * Only the three-bureau column is checked, and these trailing rows have their titles greyed
     * out on the one-bureau plan.
     */
    private fun getThreeBureauCreditReportsItem() = LandingPageTieredRowModel(
        title = Titles.THREE_BUREAU_CREDIT_REPORTS,
        threeBureauPlanText = CHECK,
        isTitleGreyedOutOn1B = true
    ).addCommonProperties()

    private fun getThreeBureauCreditScoresItem() = LandingPageTieredRowModel(
        title = Titles.THREE_BUREAU_CREDIT_SCORES,
        threeBureauPlanText = CHECK,
        isTitleGreyedOutOn1B = true
    ).addCommonProperties()

    private fun getThreeBureauCreditInsightsItem() = LandingPageTieredRowModel(
        title = Titles.THREE_BUREAU_CREDIT_INSIGHTS,
        threeBureauPlanText = CHECK,
        isTitleGreyedOutOn1B = true
    ).addCommonProperties()

    /**
     * Mutates the receiver in place and returns it, so each builder can chain it onto the
     * constructor call. It reads the singleton's fields, which hold the values from the most
     * recent getListModel call.
     */
    private fun LandingPageTieredRowModel.addCommonProperties(): LandingPageTieredRowModel {
        this.isReactivate = TieredLandingPageHelper.reactivate
        this.isThreeBureauPlanSelected = TieredLandingPageHelper.threeBureauPackage

        return this
    }
    /**
     * The value put into a plan column to mark that the plan includes the feature.
     */
    const val CHECK = "CHECK"
    const val ASTERISK = "*"

    /**
     * The trailing "**" on the three-bureau report, score and insight titles is part of the title
     * strings themselves.
     */
    object Titles {
        const val DAILY_TRANSUNION_SCORE = "Daily TransUnion score"
        const val CREDIT_SCORE_INSIGHTS = "Credit score insights"
        const val CREDIT_SCORE_SIMULATOR = "Credit score simulator"
        const val RENT_REPORTING = "Rent Reporting"
        const val CREDIT_CALENDAR = "Credit Calendar"
        const val ID_FRAUD_ALERTS_247_DARK_WEB = "24/7 ID fraud alerts and dark web surveillance"
        /**
         * The "$" before "1" stays literal, because a Kotlin string template needs an identifier
         * or a brace after "$".
         */
        const val FRAUD_RESOLUTION_1_MILLION_ID = "Fraud resolution and $1 million ID theft insurance"
        const val THREE_BUREAU_CREDIT_MONITORING_ALERTS = "3-Bureau credit monitoring & alerts"
        const val TRANSUNION_CREDIT_LOCK = "TransUnion Credit Lock"
        const val THREE_BUREAU_CREDIT_REPORTS = "3-Bureau credit reports**"
        const val THREE_BUREAU_CREDIT_SCORES = "3-Bureau credit scores**"
        const val THREE_BUREAU_CREDIT_INSIGHTS = "3-Bureau credit insights**"
        const val CREDIT_BUILDER = "Credit Builder"
    }
}
