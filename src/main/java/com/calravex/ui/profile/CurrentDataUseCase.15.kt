package com.calravex.ui.profile

import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.model.PayHistoryStatus
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.is24HoursBeforeNow
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReport
import com.calravex.ui.items.paymenthistory.accounthistory.LoanDetails
import com.calravex.util.Constants
import com.calravex.util.Constants.Bureau
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.extensions.format
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.getDateAndYearsDifference
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider
import java.util.Date
import java.util.Locale

class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val sessionIdProvider: GetVriUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
) {

    /**
     * TransUnion is never fresh. Only a user whose premiumAccount is explicitly false is excluded;
     * a null user falls through to the report check. A missing report or create date counts as not
     * fresh.
     */
    fun isLastReportFresh(bureau: Constants.Bureau): Boolean {
        return when {
            bureau == Constants.Bureau.TRANS_UNION -> false
            dataStore.currentUser?.premiumAccount == false -> false
            else -> restClient.getLastCreditReport()?.createDate?.is24HoursBeforeNow() ?: false
        }
    }

    fun invalidateCachedEntries() {
        // Every container is cleared, not only those for credit factors.
        PersonalizationContainer.entries.forEach(currentDataRepository::clearContainer)
    }

    /**
     * Caches are cleared before loading; reversing the order would let the load read entries that
     * are then discarded.
     */
    suspend fun refreshAll() {
        invalidateCachedEntries()
        getAllBureauScoreDials()
    }

    /** Clears this factor's cached container for the bureau and marks the alert viewed. */
    suspend fun refreshCreditFactor(notifiable: Notifiable?, creditFactor: CreditFactor, bureau: Bureau) {
        // This when is an expression, so adding a CreditFactor value fails to compile until it is
        // mapped here.
        val container = when (creditFactor) {
            CreditFactor.ACCOUNT_MIX -> PersonalizationContainer.ACCOUNT_MIX
            CreditFactor.CREDIT_AGE -> PersonalizationContainer.CREDIT_AGE
            CreditFactor.CREDIT_USAGE -> PersonalizationContainer.CREDIT_USAGE
            CreditFactor.CREDIT_INQUIRIES -> PersonalizationContainer.CREDIT_INQUIRIES
            CreditFactor.PAYMENT_HISTORY -> PersonalizationContainer.PAYMENT_HISTORY
        }
        // Only this bureau's entry is cleared; other bureaus keep their cached data for this
        // factor.
        currentDataRepository.clearBureau(container, bureau)
        alertRepository.markAlertViewed(notifiable)
    }

    suspend fun updateIncome(incomeUIModel: ModifyIncomeState?, limit: Int) =
        editIncomeRepository.setIncome(limit, IncomeSource.OVERVIEW)

    suspend fun getAccountDetailsBottomSheetData(
        tradeLine: TradeLineDetails,
        selectedBureau: Bureau?,
        sectionName: String,
        ownerName: String?,
        paymenyHistoryBureauText: String?,
        parentAdapterPosition: String?,
    ): AccountDetailsItem {
        val accountStatus = tradeLine.openClosed
        val isCollection = tradeLine.latestPayStatusEnum == PayHistoryStatus.COLLECTION
        // An account shows as open only when its status starts with "Open", ignoring case, and its
        // latest pay status is not a collection.
        val showIsAccountOpen = when {
            accountStatus.startsWith("Open", true) -> !isCollection
            else -> false
        }
        val has3BData = has3BData()
        val annotation = tradeLine.annotation
        val creditUsage = annotation?.creditUsage
        // toInt drops the fraction, so 1250.99 becomes 1250.
        val balance = tradeLine.currentBalance?.toInt()
        val creditLimit = tradeLine.creditLimit
        val amountPastDue = tradeLine.amountPastDue?.toInt()
        val dateOpened = tradeLine.dateOpened
        val utBalance = creditUsage?.balance
        val utCreditLimit = creditUsage?.creditLimit?.toInt()
        val utSuggestedAmount = creditUsage?.suggestedMaxAmount?.toInt()
        val utCurrentSuggestedAmount = creditUsage?.currentUsageOverSuggested?.toInt()
        // The TransUnion entry is always built; without an annotation its balance and usage are
        // null.
        val transUnionReport = LastCreditReport(
            balance = creditUsage?.balance,
            creditUsageportion = creditUsage?.utilizationPercentage?.toInt(),
            status = tradeLine.payStatus
        )
        // Equifax and Experian reports are fetched only when three-bureau data exists; otherwise
        // both stay null.
        val equifaxReport: LastCreditReport? = when {
            has3BData -> fetchLastCreditReport(tradeLine.idHash2, Bureau.EQUIFAX)
            else -> null
        }
        val experianReport: LastCreditReport? = when {
            has3BData -> fetchLastCreditReport(tradeLine.idHash2, Bureau.EXPERIAN)
            else -> null
        }
        // A null loan type is parsed as an empty string.
        val loanType = tradeLine.loanType2.orEmpty()
        val loanDetails = LoanDetails(
            type = LoanType.fromString(loanType),
            status = accountStatus
        )
        val currentBalance = tradeLine.currentBalance?.let { balance ->
            balance.toDollarFormat()
        }
        val totalMonthlyPayments = tradeLine.totalMonthlyPayments.toDollarFormat()
        val lastUpdatedDate = tradeLine.dateReported
        val accountsNotUpdated = tradeLine.apr
        // A missing percentage interpolates as the text "null".
        val creditUtilization = "${creditUsage?.utilizationPercentage}"
        val accountNumber = tradeLine.dateAccountStatus

        // TransUnion and the all-bureau view always show today's date; any other bureau shows the
        // date reported, or today when that is null.
        val reportDate =
            if (selectedBureau == Bureau.TRANS_UNION || selectedBureau == Bureau.ALL) Date() else tradeLine.dateReported
                ?: Date()

        val formattedReport =
            DateUtils.stringFromDate(reportDate, DateFormat.MMM_DD_YYYY)

        val sinceDate =
            "${tradeLine.dateOpened?.format("MMMM yyyy")} (${getDateAndYearsDifference(tradeLine.dateOpened)})"

        val lastUpdatedDateText =
            tradeLine.dateReported?.format("MMM dd, yyyy")

        // idHash is preferred; idHash2 is used only when idHash is null.
        val paymentHistoryAccountId =
            if (tradeLine.idHash != null) tradeLine.idHash else tradeLine.idHash2

        val interest = when {
            // Locale.US keeps the decimal separator a dot, so 3.456 becomes "3.46"; a missing rate
            // shows as "0.00".
            tradeLine.rate != null -> String.format(Locale.US, "%.2f", tradeLine.rate)
            else -> "0.00"
        }

        val apr = when {
            accountsNotUpdated != null -> String.format(Locale.US, "%.2f", accountsNotUpdated)
            else -> "0.00"
        }

        // The match is exact and case-sensitive.
        val showLastUpdatedViewPullToOpen = tradeLine.industry == "Point of Sale"

        return AccountDetailsItem(
            has3BData = has3BData,
            ownerName = ownerName,
            balance = balance,
            limit = creditLimit,
            amountPastDue = amountPastDue,
            dateOpened = dateOpened,
            currentBalance = currentBalance,
            totalMonthlyPayments = totalMonthlyPayments,
            utCreditLimit = utCreditLimit,
            utBalance = utBalance,
            utSuggestedAmount = utSuggestedAmount,
            utCurrentSuggestedAmount = utCurrentSuggestedAmount,
            transUnionReport = transUnionReport,
            equifaxReport = equifaxReport,
            experianReport = experianReport,
            loanName = sectionName,
            loanDetails = loanDetails,
            lastUpdatedDate = lastUpdatedDate,
            accountNotUpdated = accountsNotUpdated,
            paymenyHistoryBureauText = paymenyHistoryBureauText,
            parentAdapterPosition = parentAdapterPosition,
            creditUtilization = creditUtilization,
            accountNumber = accountNumber,
            openedSince = sinceDate,
            lastUpdatedDateText = lastUpdatedDateText,
            reportDate = formattedReport,
            rate = interest,
            paymentHistoryAccountId = paymentHistoryAccountId,
            selectedBureau = selectedBureau,
            apr = apr,
            showOnlyLastUpdatedView = false,
            showIsAccountOpen = showIsAccountOpen,
        )
    }

    /**
     * Returns the first AllBureauCreditFactorsModule in the credit profile container, or null when
     * the request does not succeed or no such module is present.
     */
    suspend fun getAllBureauCreditFactorsModule(): AllBureauCreditFactorsModule? =
        when (val result = currentDataRepository.getContainer(
            key = PersonalizationContainer.CREDIT_PROFILE,
            sortType = personalizationUseCase.getSortType(false),
            vriSessionID = sessionIdProvider.getVriVersion(),
            personalizationVersion = personalizationUseCase.getVersion(),
            showBadge = featureFlags.activateGuaranteeBadge()
        )) {
            is HTTPRestClient.Result.Success -> result.data.modules.find { it is AllBureauCreditFactorsModule } as? AllBureauCreditFactorsModule
            else -> null
        }
}
