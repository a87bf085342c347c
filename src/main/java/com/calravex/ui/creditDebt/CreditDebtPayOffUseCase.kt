/*
 * Builds the figures for a credit-card debt payoff calculator and packs them into a
 * CreditCardDebtPayOffData: total balance, average APR, months to pay off, interest paid, a
 * debt-free month label, savings and a simulated score change. Card data comes from
 * getCreditDebtPayOffCreditCardList. It asks the repository for the full credit profile container
 * and keeps open credit-card trade lines with a positive balance. Most helpers call it again, so
 * one public call can fetch the container many times. Every computed month count goes through
 * calculateNumberOfMonths, with the monthly rate taken as average APR / 1200.
 * getCreditDebtPayOffData gives the initial state at 1.6 times the summed minimums,
 * getUpdatedValuesForSlider recomputes for a chosen payment, and getUpdatedValuesForDateChanged
 * works back from a chosen number of months to a payment.
 */
package com.calravex.ui.creditDebt

import com.calravex.R
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleTransUnion
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.credit.debtpayoff.views.toPayOffCard
import com.calravex.ui.profile.PersonalizationContainer
import com.calravex.util.Constants
import com.calravex.util.isToday
import com.calravex.util.round
import com.calravex.util.extensions.format
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import app.creditcard.GuaranteeBadgeExperiment
import providers.StringProvider
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow
import javax.inject.Inject

/**
 * Keeps no state of its own. Each call reads cards, ranking settings and score simulations afresh
 * through the injected repository and use cases.
 */
class CreditDebtPayOffUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val httpRestClient: HTTPRestClient,
    private val creditDebtPayOffRepository: CreditDebtPayOffRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
) {

    /**
     * Like getCreditDebtPayOffData, but balance, rate and minimums come from the given tradeLines.
     * The savings figure, the score and the returned card list still go through the repository.
     */
    suspend fun getUpdatedCreditDebtPayOffData(
        tradeLines: ArrayList<CreditDebitPayOffCard>?,
    ): CreditCardDebtPayOffData {
        val totalMonthlyPayments = getTotalMonthlyPayments(tradeLines)
        // Example: minimums of 200 give a default payment of 320.0, and the slider subtitle shows
        // the extra 120.
        val defaultMonthlyPayment = scaleByFactor(totalMonthlyPayments)
        val sliderSubtitle = stringProvider.getFormattedString(
            R.string.debt_calculator_slider_value_subtitle,
            (scaleByFactor(totalMonthlyPayments) - totalMonthlyPayments).toDollarFormat(),
        )

        val minimumPaymentCurrentDebt = totalMonthlyPayments
        // Built from the tradeLines argument, as the monthly payment figures above are.
        val minimumPaymentFutureDebt = getTotalMinimumPayment(tradeLines)
        // The fractional term is truncated when added to the calendar, so 10.9 months from now
        // labels the month ten ahead.
        val minimumTerm =
            getFutureMonthLabel(getNumberOfMonths(scaleByFactor(totalMonthlyPayments), tradeLines))
        val interestPTerm = getInterestPaid(scaleByFactor(totalMonthlyPayments), tradeLines)
        val potentialScore = getPotentialScore(scaleByFactor(totalMonthlyPayments).toInt())
        // getTotalInterestXTerm takes balance and rate from tradeLines, but its payment and term
        // come from the repository's list via getTotalMonthlyPayments() with no argument. Each
        // side is truncated before subtracting.
        val savings = abs(
            getTotalInterestXTerm(tradeLines).toInt()
                    - getTotalInterestPTerm(scaleByFactor(totalMonthlyPayments), tradeLines).toInt(),
        )
        val youCouldSave = stringProvider.getFormattedString(R.string.dollar_amount_integer, savings)
        val potentialScoreSubtitle = stringProvider.getQuantityString(
            R.plurals.debt_calculator_features_potential_score_subtitle,
            getNumberOfMonths(scaleByFactor(totalMonthlyPayments), tradeLines)
                .toInt(),
            getNumberOfMonths(scaleByFactor(totalMonthlyPayments), tradeLines)
                .toInt(),
        )
        val sliderAxisMaxValue =
            getNumberOfMonths(scaleByFactor(totalMonthlyPayments), tradeLines).toInt()
        // This is a fresh fetch, not the tradeLines passed in; a failed fetch gives an empty list.
        val mulList = getCreditDebtPayOffCreditCardList() ?: ArrayList()
        val updatedList: ArrayList<CreditDebitPayOffCard> = ArrayList(mulList)
        val potentialScoreTitle = stringProvider.getFormattedString(
            R.string.debt_calculator_footer_footer_text,
            averageRate(tradeLines ?: ArrayList()).toPercentage(),
        )

        // The positional third and fourth arguments are the summed minimum payments and the summed
        // balances. showMinimumPayment is not passed, so it keeps its default.
        return CreditCardDebtPayOffData(
            defaultMonthlyPayment,
            sliderSubtitle,
            minimumPaymentCurrentDebt,
            minimumPaymentFutureDebt.toInt(),
            debtFreeDate = minimumTerm,
            interestPaid = interestPTerm,
            potentialScore = potentialScore,
            youCouldSave = youCouldSave,
            debtFreeDateInMonths = potentialScoreSubtitle,
            totalMonths = sliderAxisMaxValue,
            creditCardList = updatedList,
            footerText = potentialScoreTitle,
        )
    }

    /**
     * Sums minimumPayment over the cards not marked excludeFromDebtPayOff. Without [tradeLines],
     * each call fetches the card list from the repository again.
     */
    private suspend fun getTotalMonthlyPayments(tradeLines: List<CreditDebitPayOffCard>? = null): Int {
        val creditCardList: List<CreditDebitPayOffCard> = tradeLines ?: getCreditDebtPayOffCreditCardList() ?: emptyList()
        var totalMonthlyPayments = 0

        for (creditCard: CreditDebitPayOffCard in creditCardList) {
            if (!creditCard.excludeFromDebtPayOff) totalMonthlyPayments += creditCard.minimumPayment
        }
        return totalMonthlyPayments
    }

    /**
     * Savings are interest at the summed minimums minus interest at the chosen payment. Example:
     * balance 1000 at 18 APR with minimums of 50 costs about 197, and paying 100 costs about 91,
     * so the result is 106. Equal payments return 0 directly.
     */
    private suspend fun getYouCouldSave(monthlyPayment: Int?): Int {
        val totalMonthlyPayments = getTotalMonthlyPayments()
        if (monthlyPayment != null) {
            if (monthlyPayment == totalMonthlyPayments) {
                return 0
            }
        }
        // Only the default payment (none chosen) is the minimums scaled by DEFAULT_SCALE; a chosen
        // payment is compared as it is. abs keeps the amount non-negative.
        return abs(
            getTotalInterestXTerm(getCreditDebtPayOffCreditCardList()).toInt()
                    - getTotalInterestPTerm(
                monthlyPayment?.toDouble() ?: scaleByFactor(totalMonthlyPayments),
                getCreditDebtPayOffCreditCardList(),
            ).toInt(),
        )
    }

    /**
     * Sums balance, not minimumPayment, over cards not excluded; this total is the loan amount in
     * every payoff formula. A null list gives 0.0.
     */
    private fun getTotalMinimumPayment(tradeLines: ArrayList<CreditDebitPayOffCard>?): Double {
        return tradeLines?.sumOf { if (!it.excludeFromDebtPayOff) it.balance else 0.0 } ?: 0.0
    }

    private suspend fun getMinimumTerm(tradeLines: ArrayList<CreditDebitPayOffCard>?): Double {
        return getNumberOfMonths(getTotalMonthlyPayments().toDouble(), tradeLines)
    }

    /**
     * Months to clear the total balance at a fixed payment, with the rate taken from the average
     * APR of the same list.
     */
    private suspend fun getNumberOfMonths(
        monthlyPayment: Double,
        tradeLines: ArrayList<CreditDebitPayOffCard>?,
    ): Double {
        return calculateNumberOfMonths(
            baseLoanAmount = monthlyPayment,
            loanAmount = getTotalMinimumPayment(tradeLines),
            monthlyRate = getMonthlyRate(averageRate(tradeLines)),
        )
    }

    /**
     * Converts an APR in percent to a monthly fraction, so 18 becomes 0.015.
     */
    private suspend fun getMonthlyRate(averageRate: Double): Double = averageRate / 1200

    /**
     * Interest when paying only the summed minimums: the term at that payment times the payment,
     * minus the balance. The payment comes from the repository list even when tradeLines is given.
     */
    private suspend fun getTotalInterestXTerm(tradeLines: ArrayList<CreditDebitPayOffCard>?): Double {
        val numberOfMonths = getMinimumTerm(tradeLines)
        return numberOfMonths * getTotalMonthlyPayments() - getTotalMinimumPayment(tradeLines)
    }

    // Open credit cards with a positive balance become cards, every other trade line becomes null
    private suspend fun mapTradeLinesToCards(
        personalizationModule: TradeLinesModuleTransUnion,
    ) = personalizationModule
        .additionalData
        ?.dorbeRa
        ?.tradelineDetails
        .orEmpty()
        .map { tradeLineDetails: TradeLineDetails ->
            tradeLineDetails
                .takeIf { it.openClosed == "Open" }
                ?.takeIf {
                    it.loanType2 == "CREDIT_CARD"
                }
                ?.takeIf { (it.currentBalance ?: 0.0) > 0.0 }
                ?.let {
                    it.toPayOffCard()
                }
        }

    /**
     * Same arithmetic at a chosen payment. Balance 1000 at 18 APR paying 100 gives about 10.92 ×
     * 100 − 1000 ≈ 91.
     */
    private suspend fun getTotalInterestPTerm(
        monthlyPayment: Double,
        tradeLines: ArrayList<CreditDebitPayOffCard>?,
    ): Double {
        return getNumberOfMonths(monthlyPayment, tradeLines) * monthlyPayment - getTotalMinimumPayment(tradeLines)
    }

    /**
     * Amortization term n = ln(P / (P − B·r)) / ln(1 + r), with baseLoanAmount as payment P and
     * loanAmount as balance B. P 100, B 1000 and r 0.015 give ln(100/85) / ln(1.015) ≈ 10.92
     * months.
     */
    private suspend fun calculateNumberOfMonths(
        baseLoanAmount: Double,
        loanAmount: Double,
        monthlyRate: Double,
    ): Double {
        // A payment at or below the monthly interest B·r gives Infinity or NaN, and a zero rate
        // gives 0/0 = NaN. A zero balance gives 0 months. Later toInt calls turn NaN into 0 and
        // Infinity into Int.MAX_VALUE.
        return ln(baseLoanAmount / (baseLoanAmount - loanAmount * monthlyRate)) / ln(1 + monthlyRate)
    }

    private fun averageRate(tradeLines: ArrayList<CreditDebitPayOffCard>?): Double {
        // The divisor is the number of cards not excluded. Two cards at 20
        // and 30 give 25. An empty list gives 0/0 = NaN, and a null list gives the default
        // 19.95.
        return (tradeLines?.sumOf { if (!it.excludeFromDebtPayOff) it.apr else 0.0 }
            ?: 19.95) / (tradeLines?.count { !it.excludeFromDebtPayOff } ?: 1)
    }

    /**
     * Multiplies by DEFAULT_SCALE and returns a Double, treating null as 0, so 250 becomes 400.0.
     */
    private fun scaleByFactor(year: Int?) = ((year ?: 0) * DEFAULT_SCALE)

    /**
     * Labels the month that many months from now. The Double is truncated toward zero, and NaN
     * becomes 0, which gives the current month.
     */
    private suspend fun getFutureMonthLabel(year: Double): String {
        return Calendar.getInstance().apply {
            add(Calendar.MONTH, year.toInt())
        }.time.format("MMM yyyy")
    }

    /**
     * Same label for a whole month count that has already been rounded.
     */
    private suspend fun getFutureMonthLabelForMonths(month: Int): String {
        return Calendar.getInstance().apply {
            add(Calendar.MONTH, month)
        }.time.format("MMM yyyy")
    }

    /**
     * Same arithmetic as getTotalInterestPTerm, truncated to whole dollars and formatted.
     */
    private suspend fun getInterestPaid(
        monthlyPayment: Double,
        tradeLines: ArrayList<CreditDebitPayOffCard>?,
    ): String {
        val months = getNumberOfMonths(monthlyPayment, tradeLines)
        val interest = (months * monthlyPayment) - getTotalMinimumPayment(tradeLines)
        return stringProvider.getFormattedString(R.string.dollar_amount_integer, interest.toInt())
    }

    /**
     * Asks the repository to simulate the score at this payment. It returns the one-month score
     * and its change from the current score, so 700 against 680 gives 20. Any non-success result
     * gives null.
     */
    private suspend fun getPotentialScore(monthlyPayment: Int): PotentialScore? {
        val result = creditDebtPayOffRepository.getPotentialScore(monthlyPayment)
        if (result is HTTPRestClient.Result.Success) {
            val response = result.data as InHouseSimulationResponse
            // Only the first oneMonthScore entry is read, and the cast expects a success payload
            // of this type.
            val oneMonthsScore = response.scoreOverTimeData.oneMonthScore[0].score
            return PotentialScore(oneMonthsScore, oneMonthsScore - response.creditScore)
        }
        return null
    }

    /**
     * Inverts the term formula using the factor r / ((1+r)^n − 1) + r, which equals r(1+r)^n /
     * ((1+r)^n − 1). The factor is multiplied by the balance truncated to whole dollars. Balance
     * 1000, r 0.01 and n 12 give about 88.85.
     */
    private suspend fun getTotalMonthlyPayment(year: Int, monthlyRate: Double): Double {
        val yearlyRate: Double = ((1 + monthlyRate).pow(year.toDouble()) - 1)
        val monthlyPayment: Double = monthlyRate / yearlyRate
        val mpxLoan: Double = monthlyPayment + monthlyRate
        val creditCardList = getCreditDebtPayOffCreditCardList()
        val result = getTotalMinimumPayment(creditCardList).toInt() * mpxLoan
        // Rounds up, then clamps between the summed minimums and the total balance. So 89 stays
        // 89, 30 against minimums of 50 becomes 50, and 1200 against a 1000 balance becomes 1000.
        // A zero rate makes result NaN, whose toInt is 0.
        return when {
            ceil(result).toInt() < getTotalMonthlyPayments() -> getTotalMonthlyPayments()
            ceil(result).toInt() > getTotalMinimumPayment(
                    getCreditDebtPayOffCreditCardList(),
                ).toInt() -> getTotalMinimumPayment(getCreditDebtPayOffCreditCardList()).toInt()
            else -> ceil(result).toInt()
        }.toDouble()
    }

    /**
     * Returns null when the request fails or no TradeLinesModuleTransUnion exists, and an empty
     * list when that module has no qualifying cards. Only the first such module is read.
     */
    suspend fun getCreditDebtPayOffCreditCardList(): ArrayList<CreditDebitPayOffCard>? {
        val modules = getPersonalizationModules(
            PersonalizationContainer.FULL_CREDIT_PROFILE,
            Constants.Bureau.ALL,
        )
        return modules
            ?.firstOrNull { module -> module is TradeLinesModuleTransUnion }
            ?.let { tradeLineModule ->
                mapTradeLinesToCards(tradeLineModule as TradeLinesModuleTransUnion)
            }
            ?.filterNotNull()
            ?.let(::ArrayList)
    }

    /**
     * Sends the current sort type, VRI version, ranking version and guarantee badge setting with
     * the request. Success yields the non-null modules; any other result yields null.
     */
    private suspend fun getPersonalizationModules(
        container: PersonalizationContainer,
        bureau: Constants.Bureau?,
    ) = when (
        val result = creditDebtPayOffRepository.getContainer(
            container = container,
            bureau = bureau,
            currentItemSortingField = getProductRankingUseCase.getSortType(
                prefix = false,
            ),
            vriBucketId = getVriUseCase.getVriVersion(),
            rankingVersion = getProductRankingUseCase.getVersion(),
            guaranteeVersion = sesameGuaranteeUseCase.activateGuaranteeBadge(),
        )
    ) {
        is HTTPRestClient.Result.Success<*> -> {
            (result.data as PersonalizationResponse).modules.filterNotNull()
        }
        else -> null
    }

    /**
     * Gives the initial state with the payment preset to 1.6 times the summed minimums. Each
     * card-list argument below triggers a separate fetch.
     */
    suspend fun getCreditDebtPayOffData(): CreditCardDebtPayOffData {
        val currentMonthlyPayments = getTotalMonthlyPayments()
        val defaultMonthlyPayment = scaleByFactor(currentMonthlyPayments)
        val sliderValueSubtitle = stringProvider.getFormattedString(
            R.string.debt_calculator_slider_value_subtitle,
            (scaleByFactor(currentMonthlyPayments) - currentMonthlyPayments).toDollarFormat(),
        )

        // Holds the summed balances and is passed as the fourth positional argument.
        val minimumPaymentCurrentDebt = getTotalMinimumPayment(getCreditDebtPayOffCreditCardList()).toInt()
        val minimumTerm = getFutureMonthLabel(
            getNumberOfMonths(scaleByFactor(currentMonthlyPayments), getCreditDebtPayOffCreditCardList()),
        )

        val interestPTerm = getInterestPaid(scaleByFactor(currentMonthlyPayments), getCreditDebtPayOffCreditCardList())
        val potentialScore = getPotentialScore(scaleByFactor(currentMonthlyPayments).toInt())
        // Passing null makes the comparison use the same 1.6-times default payment as above.
        val youCouldSave = getYouCouldSave(null)
        val savings = stringProvider.getFormattedString(R.string.dollar_amount_integer, youCouldSave)
        val sliderAxisMaxValue = getNumberOfMonths(
            scaleByFactor(currentMonthlyPayments),
            getCreditDebtPayOffCreditCardList(),
        ).toInt()
        val potentialScoreSubtitle = stringProvider.getQuantityString(
            R.plurals.debt_calculator_features_potential_score_subtitle,
            getNumberOfMonths(scaleByFactor(currentMonthlyPayments), getCreditDebtPayOffCreditCardList()).toInt(),
            getNumberOfMonths(scaleByFactor(currentMonthlyPayments), getCreditDebtPayOffCreditCardList()).toInt(),
        )
        // Months needed when paying only the summed minimums, truncated.
        val minimumPaymentNewDebt =
            getNumberOfMonths(currentMonthlyPayments.toDouble(), getCreditDebtPayOffCreditCardList()).toInt()
        val potentialScoreTitle = stringProvider.getFormattedString(
            R.string.debt_calculator_footer_footer_text,
            averageRate(getCreditDebtPayOffCreditCardList() ?: ArrayList()).toPercentage(),
        )
        // Fetched once more and copied into a new ArrayList; a failed fetch gives an empty list.
        val creditCardList = getCreditDebtPayOffCreditCardList()?.toTypedArray() ?: arrayOf()
        val updatedList: ArrayList<CreditDebitPayOffCard> = ArrayList(creditCardList.toMutableList())
        return CreditCardDebtPayOffData(
            defaultMonthlyPayment,
            sliderValueSubtitle,
            currentMonthlyPayments,
            minimumPaymentCurrentDebt,
            minimumPaymentNewDebt,
            minimumTerm,
            interestPTerm,
            potentialScore,
            savings,
            potentialScoreSubtitle,
            sliderAxisMaxValue,
            creditCardList = updatedList,
            footerText = potentialScoreTitle,
        )
    }

    /**
     * Recomputes the figures for a payment chosen on the slider. The two positional zeros fill the
     * minimum-payment fields, and creditCardList is not passed.
     */
    suspend fun getUpdatedValuesForSlider(monthlyPayment: Double): CreditCardDebtPayOffData {
        val totalMonthlyPayment = getTotalMonthlyPayments()
        val sliderValueSubtitle = stringProvider.getFormattedString(
            R.string.debt_calculator_slider_value_subtitle,
            (monthlyPayment.minus(totalMonthlyPayment)).toDollarFormat(),
        )

        val minimumTerm = getFutureMonthLabel(getNumberOfMonths(monthlyPayment, getCreditDebtPayOffCreditCardList()))
        val interestPTerm = getInterestPaid(monthlyPayment, getCreditDebtPayOffCreditCardList())
        val potentialScore = getPotentialScore(monthlyPayment.toInt())
        val youCouldSave = getYouCouldSave(monthlyPayment.toInt())
        val savings = stringProvider.getFormattedString(R.string.dollar_amount_integer, youCouldSave)
        val potentialScoreSubtitle = stringProvider.getQuantityString(
            R.plurals.debt_calculator_features_potential_score_subtitle,
            getNumberOfMonths(monthlyPayment, getCreditDebtPayOffCreditCardList()).toInt(),
            getNumberOfMonths(monthlyPayment, getCreditDebtPayOffCreditCardList()).toInt(),
        )
        val sliderAxisMaxValue = getNumberOfMonths(monthlyPayment, getCreditDebtPayOffCreditCardList()).toInt()
        // Compares after truncation, so 250.7 counts as equal to minimums of 250.
        val didSelectSliderAtMaxValue = monthlyPayment.toInt() == totalMonthlyPayment
        val potentialScoreTitle = stringProvider.getFormattedString(
            R.string.debt_calculator_footer_footer_text,
            averageRate(getCreditDebtPayOffCreditCardList() ?: ArrayList()).toPercentage(),
        )

        return CreditCardDebtPayOffData(
            monthlyPayOff = monthlyPayment,
            extraMonth = sliderValueSubtitle,
            0,
            0,
            debtFreeDate = minimumTerm,
            interestPaid = interestPTerm,
            potentialScore = potentialScore,
            youCouldSave = savings,
            debtFreeDateInMonths = potentialScoreSubtitle,
            totalMonths = sliderAxisMaxValue,
            showMinimumPayment = didSelectSliderAtMaxValue,
            footerText = potentialScoreTitle,
        )
    }

    /**
     * Works back from a chosen number of months, passed as n to getTotalMonthlyPayment, to a
     * whole-dollar payment. It then recomputes every figure from that payment.
     */
    suspend fun getUpdatedValuesForDateChanged(fullCalendarDateChanged: Int): CreditCardDebtPayOffData {
        // A null card list falls back to the default average rate, and every figure derived
        // from it follows.
        val monthlyRatedDivided = getMonthlyRate(averageRate(getCreditDebtPayOffCreditCardList()))
        val monthlyPayment = getTotalMonthlyPayment(fullCalendarDateChanged, monthlyRatedDivided)
        val monthlyPaymentAsDouble = monthlyPayment.toDouble()

        // The payment was clamped and rounded up, so the recomputed term can differ from the
        // chosen count. round turns it into the Int used for both the label and the plural
        // subtitle.
        val minimumTermInMonths = round(getNumberOfMonths(monthlyPaymentAsDouble, getCreditDebtPayOffCreditCardList()))
        val minimumTerm = getFutureMonthLabelForMonths(minimumTermInMonths)

        val totalMonthlyPayment = getTotalMonthlyPayments()
        val sliderValueSubtitle = stringProvider.getFormattedString(
            R.string.debt_calculator_slider_value_subtitle,
            (monthlyPaymentAsDouble.minus(totalMonthlyPayment)).toDollarFormat(),
        )
        val interestPTerm = getInterestPaid(monthlyPaymentAsDouble, getCreditDebtPayOffCreditCardList())
        val potentialScore = getPotentialScore(monthlyPaymentAsDouble.toInt())
        val youCouldSave = getYouCouldSave(monthlyPaymentAsDouble.toInt())
        val savings = stringProvider.getFormattedString(R.string.dollar_amount_integer, youCouldSave)

        val potentialScoreSubtitle = stringProvider.getQuantityString(
            R.plurals.debt_calculator_features_potential_score_subtitle,
            minimumTermInMonths,
            minimumTermInMonths,
        )

        // Unlike the subtitle, the axis maximum truncates the unrounded term.
        val sliderAxisMaxValue = getNumberOfMonths(monthlyPaymentAsDouble, getCreditDebtPayOffCreditCardList()).toInt()
        val didSelectSliderAtMaxValue = monthlyPaymentAsDouble.toInt() == totalMonthlyPayment
        val potentialScoreTitle = stringProvider.getFormattedString(
            R.string.debt_calculator_footer_footer_text,
            averageRate(getCreditDebtPayOffCreditCardList() ?: ArrayList()).toPercentage(),
        )

        return CreditCardDebtPayOffData(
            monthlyPayOff = monthlyPaymentAsDouble,
            extraMonth = sliderValueSubtitle,
            0,
            0,
            debtFreeDate = minimumTerm,
            interestPaid = interestPTerm,
            potentialScore = potentialScore,
            youCouldSave = savings,
            debtFreeDateInMonths = potentialScoreSubtitle,
            totalMonths = sliderAxisMaxValue,
            showMinimumPayment = didSelectSliderAtMaxValue,
            footerText = potentialScoreTitle,
        )
    }

    /**
     * Grades B, C, D and F count as low usage. A, any other value, or a missing grade give false.
     */
    fun hasLowCreditUsageGrade(): Boolean {
        val gradeName =
            httpRestClient.dorbeRa?.creditScoreAnalysis?.creditUsage?.grade ?: return false
        return gradeName == "B" || gradeName == "C" || gradeName == "D" || gradeName == "F"
    }

    fun hasBalanceTransferCards(): Boolean {
        return httpRestClient.getBalanceTransferCards().isNotEmpty()
    }

    /**
     * Returns an empty string for null and the localized today word when isToday holds. Any other
     * date shows its month, day and year with a leading space.
     */
    fun formatAsOfDate(date: Date?): String = when {
        date == null -> ""
        isToday(date) -> stringProvider.getFormattedString(
            R.string.debt_calculator_ccaprlist_as_of_date,
            stringProvider.getString(R.string.today),
        )
        else -> stringProvider.getFormattedString(
            R.string.debt_calculator_ccaprlist_as_of_date,
            " ${date.format("MMM dd, yyyy")}",
        )
    }

    companion object {
        /**
         * Multiplier applied to the summed minimum payments to get the default slider payment.
         */
        private const val DEFAULT_SCALE = 1.6
    }
}
