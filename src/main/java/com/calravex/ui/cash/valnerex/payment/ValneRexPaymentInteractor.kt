/*
 * Builds the data for a secured credit card payment flow: balance summaries, argument objects for
 * the custom-payment and confirmation screens, the list of rows for the payment options screen,
 * and the payment request itself. Every builder reads the current card, statement and cash-balance
 * values from the shared ValneRexStateHolder at call time, so results follow whatever that holder
 * holds at that moment. makePayment is the only method that uses the network interactor. The
 * paymentAmount field must be set before buildPaymentConfirmationArgs is called, because that
 * method reads it instead of taking an amount.
 */
package com.calravex.ui.cash.valnerex.payment

import app.valnerex.model.absoluteBalance
import app.valnerex.model.toCreditCard
import android.content.Context
import fundingitems.BalanceSummaryItem
import fundingitems.FundingBalanceItem
import fundingitems.FundingListItem
import fundingitems.HeaderItem
import fundingitems.InfoItem
import fundingitems.OptionsSection
import fundingitems.PaymentOptionItem
import fundingitems.SectionTitleItem
import com.calravex.R
import app.cashback.flatMapSuccess
import com.calravex.cashbase.util.mapBothSuccess
import app.valnerex.model.CBCard
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData
import com.calravex.ui.cash.valnerex.payment.custompayment.ValneRexCustomPaymentArgData
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import io.reactivex.rxkotlin.Singles
import java.util.Date
import kotlin.math.abs
import org.threeten.bp.LocalDate

/**
 * The Context is used only to resolve string resources. Card, statement and balance data all come
 * from the state holder.
 */
class ValneRexPaymentInteractor(
    private val context: Context,
    private val accountManager: ValneRexStateHolder,
    private val networkInteractor: ValneRexNetworkInteractor
) {
    /**
     * Defaults to 0.0, and in this class only buildPaymentConfirmationArgs reads it, so a
     * confirmation built without setting it first shows a zero payment.
     */
    var paymentAmount: Double = 0.0

    /**
     * Reads the holder on every call rather than caching, so the option rules in
     * buildFundingOptions always compare against the latest cash balance.
     */
    fun availableBalance(): Double = accountManager.balance
    fun accountLabel(): String = accountManager.lastFourDigits

    fun buildBalanceSummary(amount: Double): BalanceSummaryItem {
        // Both non-null assertions throw if the cards response is missing or cannot be turned into
        // a card. The same precondition holds for every builder that uses this snapshot. Example:
        // an absolute balance of 300.0 and an amount of 120.0 give a payment value of 180.0.
        val snapshot = accountManager.manageCardsResponse!!.toCreditCard()!!
        return BalanceSummaryItem(
            balance = snapshot.absoluteBalance,
            payment = snapshot.absoluteBalance - amount,
            creditLimit = snapshot.creditLimit
        )
    }

    fun buildFundingBalanceItem(amount: Double): FundingBalanceItem {
        val snapshot = accountManager.manageCardsResponse!!.toCreditCard()!!
        return FundingBalanceItem(
            title = context.getString(R.string.credit_booster_funding_current_balance),
            creditBalance = CurrencyUtils.formatCurrencyUsd(snapshot.absoluteBalance),
            fundedAmount = if (amount == 0.0) "" else
                CurrencyUtils.formatCurrencyUsd(amount),
            isOverdue = accountManager.hasDueAmount
        )
    }

    fun buildCustomPaymentArgs(): ValneRexCustomPaymentArgData {
        val snapshot: CBCard = accountManager.manageCardsResponse!!.toCreditCard()!!
        // first throws if the response has no CREDIT card, unlike the find used in
        // buildFundingOptions, which tolerates a missing card.
        val creditCard = accountManager.manageCardsResponse!!.cards.first {
            it.type == ManageCardsResponseCard.TypeEnum.CREDIT
        }

        // Only the start and endInclusive bounds of this range are used. Example: a card balance
        // of -250.0 gives minLimit 0.01 and, through abs, maxLimit 250.0.
        val customPaymentRange = (0.01..creditCard.balance.toDouble())

        return ValneRexCustomPaymentArgData(
            minLimit = customPaymentRange.start,
            maxLimit = abs(customPaymentRange.endInclusive),
            valneRexBalance = snapshot.absoluteBalance,
            creditLimit = snapshot.creditLimit,
            isDelinquent = accountManager.hasDueAmount
        )
    }

    fun buildConfirmationArgs(amount: Double): PaymentConfirmationArgData {
        val statement = accountManager.creditCardStatement

        // Without a statement, the card's closing date from the cards response is used instead of
        // the statement's next closing date.
        val latestPaymentDate: LocalDate = when (statement) {
            null -> accountManager.manageCardsResponse!!.toCreditCard()!!.closingDate
            else -> statement.nextClosingDate
        }
        // Defaults to 0.0 when there is no statement, so the confirmation then shows no remaining
        // balance.
        val amountDue: Double = statement?.remainingStatementBalance?.toDouble() ?: 0.0

        return PaymentConfirmationArgData(
            paymentAmount = amount,
            paymentTimeStamp = Date(),
            remainingBalance = amountDue,
            nextClosingDate = latestPaymentDate,
            autoPay = accountManager.isAutoPayEnabled
        )
    }

    /**
     * Throws if no statement is held, unlike buildConfirmationArgs, which falls back when the
     * statement is null.
     */
    fun buildPaymentConfirmationArgs(): PaymentConfirmationArgData =
        PaymentConfirmationArgData(
            paymentAmount = paymentAmount,
            paymentTimeStamp = Date(),
            remainingBalance = accountManager.creditCardStatement!!.remainingStatementBalance.toDouble(),
            nextClosingDate = accountManager.creditCardStatement!!.nextClosingDate,
            autoPay = accountManager.isAutoPayEnabled
        )

    /**
     * Rows are added in a fixed order: header, current balance, balance summary, available cash,
     * section title, and finally one OptionsSection. The section holds at most one statement-based
     * option, an optional full-balance option, and always a trailing custom option.
     */
    fun buildFundingOptions(): List<FundingListItem> {
        val items = mutableListOf<FundingListItem>()
        val snapshot: CBCard = accountManager.manageCardsResponse!!.toCreditCard()!!

        items.add(
            HeaderItem(
                title = context.getString(R.string.credit_booster_funding_deposit_screen_header)
            )
        )

        items.add(
            FundingBalanceItem(
                title = context.getString(R.string.credit_booster_funding_current_balance),
                creditBalance = CurrencyUtils.formatCurrencyUsd(
                    snapshot.absoluteBalance
                ),
                fundedAmount = "",
                isOverdue = accountManager.hasDueAmount
            )
        )

        items.add(
            BalanceSummaryItem(
                balance = snapshot.absoluteBalance,
                creditLimit = snapshot.creditLimit
            )
        )

        items.add(
            InfoItem(
                title = context.getString(R.string.credit_booster_funding_available_balance),
                info = "${context.getString(R.string.sesame_cash)} - ${accountLabel()} (${CurrencyUtils.formatCurrencyUsd(availableBalance())})"
            )
        )

        items.add(
            SectionTitleItem(
                title = context.getString(R.string.credit_booster_payment_select_amount)
            )
        )

        val options = mutableListOf<PaymentOptionItem>()

        val statement = accountManager.creditCardStatement

        // A statement-based option is offered only when a statement exists with a positive
        // remaining balance and the cash balance is positive. Otherwise the section holds just the
        // full-balance and custom options.
        if (statement != null &&
            statement.remainingStatementBalance.toDouble() > 0.0 &&
            availableBalance() > 0.0
        ) {
            // Only one branch runs. With an overdue amount of 50.0, a cash balance of 80.0 offers
            // 50.0, and a cash balance of 30.0 offers a partial 30.0. With nothing overdue and a
            // remaining balance of 120.0, a cash balance of 200.0 offers 120.0, and 90.0 offers
            // 90.0.
            if (accountManager.hasDueAmount &&
                availableBalance() >= accountManager.dueAmount
            ) {

                // Lower and upper range are equal, making this a fixed-amount option. The same
                // holds for each preset option below.
                options.add(
                    PaymentOptionItem(
                        primaryInfo = CurrencyUtils.formatCurrencyUsd(accountManager.dueAmount),
                        secondaryInfo = context.getString(R.string.credit_booster_overdue_statement_balance),
                        onClickEventType =
                            context.getString(R.string.credit_booster_payment_overdue_statement_balance_click_type),
                        lowerRange = accountManager.dueAmount,
                        upperRange = accountManager.dueAmount
                    )
                )
            } else if (accountManager.hasDueAmount &&
                availableBalance() < accountManager.dueAmount
            ) {

                // The overdue and partial-overdue options share one click event type and differ
                // only in the amount and secondary text.
                options.add(
                    PaymentOptionItem(
                        primaryInfo = CurrencyUtils.formatCurrencyUsd(availableBalance()),
                        secondaryInfo = context.getString(R.string.credit_booster_partial_overdue_statement_balance),
                        onClickEventType =
                            context.getString(R.string.credit_booster_payment_overdue_statement_balance_click_type),
                        lowerRange = availableBalance(),
                        upperRange = availableBalance()
                    )
                )
            } else if (availableBalance() >= statement.remainingStatementBalance.toDouble()) {

                options.add(
                    PaymentOptionItem(
                        primaryInfo = CurrencyUtils.formatCurrencyUsd(
                            statement.remainingStatementBalance.toDouble()
                        ),
                        secondaryInfo = context.getString(
                            R.string.credit_booster_funding_deposit_option_sufficient_item_title
                        ),
                        onClickEventType =
                            context.getString(R.string.credit_booster_payment_option_remaining_balance_click_type),
                        lowerRange = statement.remainingStatementBalance.toDouble(),
                        upperRange = statement.remainingStatementBalance.toDouble()
                    )
                )
            } else {
                // Reached when nothing is overdue and the cash balance is below the remaining
                // statement balance. It offers all available cash.
                options.add(
                    PaymentOptionItem(
                        primaryInfo = CurrencyUtils.formatCurrencyUsd(availableBalance()),
                        secondaryInfo = context.getString(
                            R.string.credit_booster_funding_deposit_option_insufficient_item_title
                        ),
                        onClickEventType =
                            context.getString(R.string.credit_booster_payment_option_as_much_click_type),
                        lowerRange = availableBalance(),
                        upperRange = availableBalance()
                    )
                )
            }
        }

        // Safe calls and find make a missing response or a missing CREDIT card skip the
        // full-balance option instead of throwing.
        val creditCard = accountManager.manageCardsResponse
            ?.cards
            ?.find { it.type == ManageCardsResponseCard.TypeEnum.CREDIT }

        // The full balance is offered only when it exceeds the overdue amount and the cash balance covers it
        if (creditCard != null &&
            accountManager.dueAmount < creditCard.maxAllowedPaymentAmount.toDouble() &&
            creditCard.maxAllowedPaymentAmount.toDouble() <= availableBalance()
        ) {

            // Example: with 50.0 overdue, a maximum allowed payment of 400.0 and a cash balance of
            // 500.0, the 400.0 option is added. With a cash balance of 300.0 it is not.
            options.add(
                PaymentOptionItem(
                    primaryInfo = CurrencyUtils.formatCurrencyUsd(
                        creditCard.maxAllowedPaymentAmount.toDouble()
                    ),
                    secondaryInfo = context.getString(
                        R.string.credit_booster_funding_deposit_option_full_balance_item_title
                    ),
                    onClickEventType =
                        context.getString(R.string.credit_booster_payment_option_full_balance_click_type),
                    lowerRange = creditCard.maxAllowedPaymentAmount.toDouble(),
                    upperRange = creditCard.maxAllowedPaymentAmount.toDouble()
                )
            )
        }

        // The custom option is always appended last, with no amount range. Its optionType marks it
        // as CUSTOM, unlike the preset options.
        options.add(
            PaymentOptionItem(
                primaryInfo = context.getString(R.string.common_custom),
                secondaryInfo = context.getString(
                    R.string.credit_booster_funding_deposit_option_custom_item_title
                ),
                onClickEventType =
                    context.getString(R.string.credit_booster_payment_option_custom_click_type),
                optionType = ValneRexFundingOptionItem.OptionType.CUSTOM
            )
        )

        // All payment options sit inside this one section, which is always the last row.
        items.add(
            OptionsSection(options = options)
        )

        return items
    }

    // On success, reload statements and card details, then pass the payment response on
    fun makePayment(
        amount: Double,
        source: Body9.SourceEnum? = null
    ) =
        networkInteractor.makePayment(amount, source).flatMapSuccess { response: SecuredCardPaymentResponse ->
            accountManager.refreshStatements()
            // Both refresh calls are made on the state holder before the zipped requests below are
            // built.
            accountManager.refreshCardDetails()

            // Both requests are combined, their results are discarded, and the lambda returns the
            // original payment response unchanged.
            Singles.zip(
                networkInteractor.getSecureCardStatements(),
                networkInteractor.getCardDetails()
            ).mapBothSuccess { _: SecuredCardStatements, _: ManageCardsResponse ->
                response
            }
        }
}
