/*
 * Loads the statement rows in two steps. First it fetches the cash profile. If that succeeds, it
 * works out how many months of statements to request from the opt-in date and the server time,
 * then maps each visible statement to a StatementItem stored under the app's downloads folder. A
 * failed profile or statement fetch still emits a success wrapper, holding a single
 * StatementsEmptyState row.
 */
package com.calravex.ui.cash.valnerex.statements

import android.content.Context
import android.os.Environment
import app.valnerex.model.ValneRexStateHolder
import app.autopay.CashCardRepository
import app.bankdata.CashProfileNetworkInteractor
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.CashProfileInfo
import io.reactivex.Single
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import network.error.ErrorDetails
import javax.inject.Inject

class StatementsLoader @Inject constructor(
    private val context: Context,
    private val valneRexNetworkInteractor: CashCardRepository,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val accountManager: ValneRexStateHolder
) {
    fun loadStatements(): Single<CashCardState<List<StatementItemBase>, ErrorDetails>> {
        // Only a ValueWrapper profile moves on to the statement request. Any other result
        // short-circuits to the empty-state row.
        return cashNetworkInteractor.fetchCashProfile().flatMap { profile ->
            if (profile is ValueWrapper) {
                fetchStatements(profile.value)
            } else {
                Single.just(ValueWrapper<List<StatementItemBase>>(mutableListOf(StatementsEmptyState)))
            }
        }
    }

    private fun fetchStatements(info: CashProfileInfo): Single<CashCardState<List<StatementItemBase>, ErrorDetails>> {
        // Server time comes first, so the month count does not depend on the device clock. The
        // device clock is used only when no config is loaded.
        val now = accountManager.apiConfig?.config?.serverTime ?: OffsetDateTime.now()
        val startDate = info.securedCard?.optedInDate ?: OffsetDateTime.now()
        // This value counts months, not days. It runs from the first day of the opt-in month up to
        // the first day of the month after now. Opting in during January with now in March gives
        // 3; opting in this month gives 1.
        val remainingDays =
            ChronoUnit.MONTHS.between(
                startDate.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS),
                now.plusMonths(1L).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS)
            )

        // maxOf keeps the request at one month or more, even when the opt-in date is later than
        // now.
        return valneRexNetworkInteractor.fetchStatements(maxOf(remainingDays.toInt(), 1), false, true)
            .map { response ->
                val statements: MutableList<StatementItemBase> = mutableListOf()

                // If the visible statement list is empty, an empty list is emitted, not the
                // empty-state row.
                when (response) {
                    is ValueWrapper -> {
                        response.value.getVisibleStatements().forEach {
                            statements.add(
                                it.toStatementItem(downloadsPath)
                            )
                        }
                    }

                    else -> {
                        statements.add(StatementsEmptyState)
                    }
                }

                ValueWrapper(statements)
            }
    }

    /**
     * This getter runs again for each mapped statement. The non-null assertion throws inside map
     * when the external files directory is unavailable, and the returned Single then errors.
     */
    private val downloadsPath: String
        get() {
            val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            return path!!.absolutePath
        }

}
