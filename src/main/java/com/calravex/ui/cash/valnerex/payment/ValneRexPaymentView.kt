/*
 * Builds the rows and argument objects for the payment flow from the cached card and statement
 * state in ValneRexStateHolder, and sends payments through CashCardRepository. The presenter calls
 * buildFundingOptions to show the list, then calls setAmount and the two row builders when an
 * option is picked. After that it calls requestPayment, followed by buildStatementConfirmationArgs
 * once the payment succeeds. Several builders force-unwrap the cached manageCardsResponse, so that
 * state must be loaded before they run. A successful payment clears the cached card and statement
 * state and issues refresh requests for both.
 */
package com.calravex.ui.cash.valnerex.payment

import android.content.Context
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingBalanceItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem
import com.calravex.ui.cash.valnerex.funding.ValneRexInfoItem
import com.calravex.ui.cash.valnerex.funding.ValneRexPaymentOptionsItem
import com.calravex.ui.cash.valnerex.funding.ValneRexCreditUtilizationItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingCurrentBalanceItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingDepositOptionItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingHeaderItem
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentArgData
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import app.valnerex.model.ValneRexStateHolder
import app.valnerex.model.absoluteBalance
import app.valnerex.model.toCreditCard
import io.reactivex.Single
import app.wrapper.CashCardState
import io.reactivex.rxkotlin.Singles
import app.autopay.CashCardRepository
import app.cashback.flatMapSuccess
import app.cashback.mapPairResponse
import java.util.Date
import kotlin.math.abs
import network.error.ErrorDetails
import javax.inject.Inject

class ValneRexPaymentView @Inject constructor(
    private val context: Context,
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: CashCardRepository
) {

    /**
     * The chosen payment amount, starting at 0.0. It is written only through setAmount and read by
     * the presenter on submit and by buildStatementConfirmationArgs.
     */
    var amount = 0.0
        private set

    fun getAvailableBalance() = accountManager.balance

    fun getAccountName() = accountManager.lastFourDigits

    /**
     * The closing date comes from the current statement when one exists, otherwise from the credit
     * card built from manageCardsResponse. The statement balance falls back to 0.0 without a
     * statement, so with no statement the result carries 0.0 and the card's closing date.
     */
    fun buildConfirmationArgs(paymentAmount: Double): PaymentConfirmationArgData {
        val statement = accountManager.statementsState?.getCurrentStatement()
        val closingDate = if (statement == null) {
            accountManager.manageCardsResponse!!.toCreditCard()!!.closingDate
        } else {
            statement.nextClosingDate
        }
        val statementBalance = statement?.remainingStatementBalance?.toDouble() ?: 0.0

        return PaymentConfirmationArgData(
            paymentAmount,
            Date(),
            statementBalance,
            closingDate!!,
            accountManager.isAutoPayEnabled)
    }

    /**
     * Uses the first card of type CREDIT, and first throws if there is none. The minimum is always
     * 0.01, since the start of 0.01..x is 0.01, and the maximum is the absolute card balance. For
     * example, a balance of -250.0 gives a range of 0.01 to 250.0.
     */
    fun buildCustomPaymentArgs(): ValneRexCustomPaymentArgData {
        val secureCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        val creditAccount = accountManager.manageCardsResponse!!.cards.first { it.type == ManageCardsResponseCard.TypeEnum.CREDIT }
        return ValneRexCustomPaymentArgData(
            secureCard.absoluteBalance,
            secureCard.creditLimit,
            0.01.rangeTo(creditAccount.balance.toDouble()).start,
            abs(0.01.rangeTo(creditAccount.balance.toDouble()).endInclusive),
            accountManager.hasDueAmount
        )
    }

    /**
     * The third value is the formatted payment amount, but a paymentAmount of exactly 0.0 is
     * passed as an empty string instead.
     */
    fun buildCurrentBalanceFundingItem(paymentAmount: Double): ValneRexFundingCurrentBalanceItem {
        val secureCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        return ValneRexFundingCurrentBalanceItem(
            context.getString(R.string.credit_booster_funding_current_balance),
            CurrencyUtils.formatCurrencyUsd(secureCard.absoluteBalance),
            if (paymentAmount == 0.0) "" else CurrencyUtils.formatCurrencyUsd(paymentAmount),
            accountManager.hasDueAmount
        )
    }

    /**
     * The second value is the balance left after the payment: 500.0 with a 120.0 payment gives
     * 380.0. The subtraction is not clamped, so a payment above the balance yields a negative
     * figure.
     */
    fun buildDepositItem(paymentAmount: Double): ValneRexCreditUtilizationItem {
        val secureCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        return ValneRexCreditUtilizationItem(
            secureCard.absoluteBalance,
            secureCard.absoluteBalance - paymentAmount,
            totalAmount = secureCard.creditLimit
        )
    }

    /**
     * Unlike buildConfirmationArgs, this takes no amount parameter and uses the stored amount. It
     * requires creditCardStatement to be non-null.
     */
    fun buildStatementConfirmationArgs(): PaymentConfirmationArgData {
        val latestPaymentAmount = amount
        val statementBalance = accountManager.creditCardStatement!!.remainingStatementBalance.toDouble()

        return PaymentConfirmationArgData(
            latestPaymentAmount,
            Date(),
            statementBalance,
            accountManager.creditCardStatement!!.nextClosingDate,
            accountManager.isAutoPayEnabled)
    }

    /**
     * Rows are added in a fixed order: header, current balance with no payment amount, utilization
     * without a projected value, the cash balance row and an instruction row. A single options row
     * holding all the choices comes last.
     */
    fun buildFundingOptions(): List<ValneRexFundingItem> {
        val secureCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        val items = mutableListOf<ValneRexFundingItem>()
        items.add(ValneRexFundingHeaderItem(context.getString(R.string.credit_booster_funding_deposit_screen_header)))
        items.add(
            ValneRexFundingCurrentBalanceItem(
                context.getString(R.string.credit_booster_funding_current_balance),
                CurrencyUtils.formatCurrencyUsd(secureCard.absoluteBalance),
                "",
                accountManager.hasDueAmount
            )
        )
        items.add(ValneRexCreditUtilizationItem(
            secureCard.absoluteBalance,
            totalAmount = secureCard.creditLimit
        ))
        items.add(ValneRexFundingBalanceItem(
            context.getString(R.string.credit_booster_funding_available_balance),
            context.getString(R.string.sesame_cash).plus(" - ")
                .plus(getAccountName())
                .plus(" (")
                .plus(CurrencyUtils.formatCurrencyUsd(getAvailableBalance()))
                .plus(")")
        ))
        items.add(ValneRexInfoItem(context.getString(R.string.credit_booster_payment_select_amount)))
        val fundingOptionItems = mutableListOf<ValneRexFundingOptionItem>()

        // At most one statement-based option is added. This happens only when there is a current
        // statement with a positive remaining balance and the available balance is positive.
        accountManager.statementsState?.getCurrentStatement()?.let { statement ->

            statement.let { item ->
                if (item.remainingStatementBalance > 0.0 && getAvailableBalance() > 0.0) item else null
            }?.let { item ->
                if (accountManager.hasDueAmount && getAvailableBalance() >= accountManager.dueAmount ) {
                    // Overdue cases are checked first. A due amount the available balance fully
                    // covers is offered as is, so 80.0 due with 100.0 available offers 80.0.
                    fundingOptionItems.add(
                        ValneRexFundingDepositOptionItem(
                            CurrencyUtils.formatCurrencyUsd(accountManager.dueAmount),
                            context.getString(R.string.credit_booster_overdue_statement_balance),
                            context.getString(R.string.credit_booster_payment_overdue_statement_balance_click_type),
                            accountManager.dueAmount,
                            accountManager.dueAmount)
                    )
                }
                else if (accountManager.hasDueAmount && getAvailableBalance() < accountManager.dueAmount){
                        // When the due amount exceeds the available balance, the whole available
                        // balance is offered instead, so 80.0 due with 50.0 available offers 50.0.
                        fundingOptionItems.add(
                            ValneRexFundingDepositOptionItem(
                                CurrencyUtils.formatCurrencyUsd(getAvailableBalance()),
                                context.getString(R.string.credit_booster_partial_overdue_statement_balance),
                                context.getString(R.string.credit_booster_payment_overdue_statement_balance_click_type),
                                getAvailableBalance().toDouble(),
                                getAvailableBalance().toDouble()
                            )
                        )

                } else if (getAvailableBalance() >= item.remainingStatementBalance) {
                    // Without a due amount, the remaining statement balance is offered when the
                    // available balance covers it.
                    fundingOptionItems.add(
                        ValneRexFundingDepositOptionItem(
                            CurrencyUtils.formatCurrencyUsd(statement.remainingStatementBalance.toDouble()),
                            context.getString(R.string.credit_booster_funding_deposit_option_sufficient_item_title),
                            context.getString(R.string.credit_booster_payment_option_remaining_balance_click_type),
                            statement.remainingStatementBalance.toDouble(),
                            statement.remainingStatementBalance.toDouble()
                        )
                    )
                } else {
                    // Otherwise all of the available balance is offered, so 300.0 remaining with
                    // 120.0 available offers 120.0.
                    fundingOptionItems.add(
                        ValneRexFundingDepositOptionItem(
                            CurrencyUtils.formatCurrencyUsd(getAvailableBalance()),
                            context.getString(R.string.credit_booster_funding_deposit_option_insufficient_item_title),
                            context.getString(R.string.credit_booster_payment_option_as_much_click_type),
                            getAvailableBalance(),
                            getAvailableBalance()
                        )
                    )
                }
            }

        }
        // The full-balance option is checked independently of the statement block, so it can
        // appear alongside a statement option. It uses the first CREDIT card's
        // maxAllowedPaymentAmount.
        val fullAmount = accountManager.manageCardsResponse?.cards
            ?.firstOrNull { it.type == ManageCardsResponseCard.TypeEnum.CREDIT }
        fullAmount?.let {
            // The option is added only when the max exceeds the due amount and the available
            // balance covers it. With 0.0 due, a 400.0 max and 500.0 available it adds 400.0,
            // while 350.0 available adds nothing.
            if (accountManager.dueAmount < it.maxAllowedPaymentAmount && it.maxAllowedPaymentAmount <= getAvailableBalance())
                fundingOptionItems.add(
                    ValneRexFundingDepositOptionItem(
                        CurrencyUtils.formatCurrencyUsd(it.maxAllowedPaymentAmount.toDouble()),
                        context.getString(R.string.credit_booster_funding_deposit_option_full_balance_item_title),
                        context.getString(R.string.credit_booster_payment_option_full_balance_click_type),
                        it.maxAllowedPaymentAmount.toDouble(),
                        it.maxAllowedPaymentAmount.toDouble()
                    )
                )
        }


        // The custom option is always appended last and is given no amount. The presenter
        // recognises it by its CUSTOM type.
        fundingOptionItems.add(
            ValneRexFundingDepositOptionItem(
                context.getString(R.string.common_custom),
                context.getString(R.string.credit_booster_funding_deposit_option_custom_item_title),
                context.getString(R.string.credit_booster_payment_option_custom_click_type),
                optionType = ValneRexFundingOptionItem.OptionType.CUSTOM
            )
        )

        items.add(ValneRexPaymentOptionsItem(fundingOptionItems))
        return items
    }

    /**
     * The refresh runs only after a successful payment result. The cached card and statement state
     * is cleared, then statements and card details are requested together. Their results are
     * dropped, so the Single emits the payment response.
     */
    fun requestPayment(paymentAmount: Double, source: Body9.SourceEnum? = null): Single<CashCardState<SecuredCardPaymentResponse, ErrorDetails>> =
        networkInteractor.makePayment(paymentAmount, source)
        .flatMapSuccess { response ->
            accountManager.clearManageCardsResponse()
            accountManager.clearStatementsState()
            Singles.zip(
                networkInteractor.fetchStatements(),
                networkInteractor.loadCardDetails()
            ).mapPairResponse { _, _ ->
                // the results of these refresh requests are ignored
                response
            }
        }

    /**
     * This is the only writer of amount. The presenter passes in the chosen option's deposit
     * amount before any payment is sent.
     */
    fun setAmount(paymentAmount: Double) {
        amount = paymentAmount
    }
}
