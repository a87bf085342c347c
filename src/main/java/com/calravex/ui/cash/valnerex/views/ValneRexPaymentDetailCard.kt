/*
 * Renders a payment breakdown card from one PaymentDetailCard subtype. setPaymentDetail first
 * stores amount and writes the amount rows every subtype shares, then a when branch per subtype
 * sets titles, descriptions, the remaining balance, bold fonts and section visibility.
 * applyOverdueLabels and remainingBalance are shared by the branches. Each branch sets only the
 * views it names, so views it leaves alone keep the values from an earlier call on the same card.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import app.binding.PaymentDetailCardBinding
import app.valnerex.balance.PaymentDetailCard
import app.valnerex.balance.PaymentProcessedDetailCard
import app.valnerex.balance.PaymentPendingDetailCard
import app.valnerex.balance.PaymentSesameCashDetailCard
import app.valnerex.balance.PaymentVaultDetailCard
import app.valnerex.balance.PaymentWithdrawWarningDetailCard
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.ui.views.WarningBannerModel
import com.calravex.util.CurrencyUtils
import com.calravex.util.setCustomSpan
import java.util.Locale
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class ValneRexPaymentDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TrackFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation waits until binding is first read, at the latest inside setPaymentDetail.
     */
    private val bindingLazy =
        lazy { PaymentDetailCardBinding.inflate(LayoutInflater.from(context), this, true) }
    val binding: PaymentDetailCardBinding get() = bindingLazy.value

    /**
     * Reading amount before the first setPaymentDetail call throws IllegalStateException, because
     * Delegates.notNull has no initial value.
     */
    var amount: Double by Delegates.notNull()
        private set

    /**
     * The title is set to the overdue title for both flag values; only the statement and due
     * labels switch between the overdue and the regular wording.
     */
    private fun applyOverdueLabels(overdue: Boolean) {
        binding.titleTextView.text =
            context.getString(R.string.cb_payment_detail_card_overdue_title)
        binding.statementTextView.text = if (overdue) {
            context.getString(
                R.string.cb_payment_detail_card_overdue_balance_placeholder
            )
        } else {
            context.getString(
                R.string.cb_payment_detail_card_total_statement_balance_placeholder
            )
        }
        binding.dueTextView.text = if (overdue) {
            context.getString(
                R.string.cb_payment_detail_card_balance_due_after_payment_placeholder
            )
        } else {
            context.getString(
                R.string.cb_payment_detail_card_remaining_balance_placeholder
            )
        }
    }

    // Remaining balance never drops below zero.
    private fun remainingBalance(balance: Double, amountPaid: Double) =
        if (amountPaid > balance) 0.0 else balance - amountPaid

    fun setTooltipListener(action: () -> Unit) {
    }

    fun setPaymentDetail(
        paymentDetailCard: PaymentDetailCard,
        promptWithdrawListener: ((amount: Double) -> Unit)? = null,
    ) {
        amount = paymentDetailCard.amount
        binding.amountTextView.text = CurrencyUtils.formatCurrencyUsd(amount)
        // The statement row shows the same amount as the header, prefixed with "- " as a
        // deduction.
        binding.statementAmountTextView.text =
            "- " + CurrencyUtils.formatCurrencyUsd(paymentDetailCard.amount)

        // Exactly one branch runs for the card's concrete type.
        when (paymentDetailCard) {
            is PaymentProcessedDetailCard -> {
                binding.titleTextView.text =
                    context.getString(R.string.cb_payment_detail_card_total_statement_title)
                binding.autoPayDescriptionTextView.text = context.getString(
                    R.string.cb_ab_payment_processed_var,
                    paymentDetailCard.dateProcessed
                )
                binding.statementTextView.text = context.getString(
                    R.string.cb_payment_detail_card_total_statement_balance_placeholder
                )
                binding.paymentTextView.text =
                    context.getString(R.string.cb_vault_payment_amount_paid)
                binding.dueTextView.text =
                    context.getString(R.string.cb_payment_detail_card_remaining_balance_placeholder)
                binding.paymentAmountTextView.text = "+ " +
                        CurrencyUtils.formatCurrencyUsd(
                            paymentDetailCard.amountPaid
                        )
                // Uses the clamped difference, for example amount 100 and amountPaid 40 gives 60,
                // while amountPaid 150 gives 0.
                binding.finalAmountTextView.text =
                    CurrencyUtils.formatCurrencyUsd(
                        remainingBalance(paymentDetailCard.amount, paymentDetailCard.amountPaid)
                    )
            }

            is PaymentPendingDetailCard -> {
                // This branch hides additionalLl and sets only the title and description, so the
                // payment and final rows keep whatever text they had.
                binding.additionalLl.visibility = View.GONE
                binding.titleTextView.text =
                    context.getString(R.string.cb_payment_detail_card_overdue_title)
                // The description always formats 0.0, through the three-argument formatCurrencyUsd
                // overload, not the card's amounts.
                binding.autoPayDescriptionTextView.text = context.getString(
                    R.string.cb_payment_detail_card_payment_vault_placeholder,
                    CurrencyUtils.formatCurrencyUsd(0.0, 0, 0)
                )
            }

            is PaymentVaultDetailCard -> {
                applyOverdueLabels(paymentDetailCard.overdue)

                // The description shows the full amountPaid, while the payment row below is capped
                // at amount, for example amount 80 and amountPaid 120 give 120 here, 80 in the
                // payment row and 0 remaining.
                binding.autoPayDescriptionTextView.text = context.getString(
                    R.string.cb_payment_detail_card_payment_vault_placeholder,
                    CurrencyUtils.formatCurrencyUsd(paymentDetailCard.amountPaid)
                )
                binding.finalAmountTextView.text =
                    CurrencyUtils.formatCurrencyUsd(
                        remainingBalance(paymentDetailCard.amount, paymentDetailCard.amountPaid)
                    )
                with(binding.paymentTextView) {
                    text = context.getString(
                        R.string.cb_payment_detail_card_pay_from_vault_placeholder
                    )
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                }
                with(binding.paymentAmountTextView) {
                    text = "+ " + CurrencyUtils.formatCurrencyUsd(
                        if (paymentDetailCard.amountPaid > paymentDetailCard.amount) {
                            paymentDetailCard.amount
                        } else {
                            paymentDetailCard.amountPaid
                        }
                    )
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                }
            }

            is PaymentSesameCashDetailCard -> {
                applyOverdueLabels(paymentDetailCard.overdue)

                // Like the pending branch, the description formats 0.0 rather than amountPaid.
                binding.autoPayDescriptionTextView.text = context.getString(
                    R.string.cb_payment_detail_card_payment_vault_placeholder,
                    CurrencyUtils.formatCurrencyUsd(0.0, 0, 0)
                )
                binding.finalAmountTextView.text =
                    CurrencyUtils.formatCurrencyUsd(
                        remainingBalance(paymentDetailCard.amount, paymentDetailCard.amountPaid)
                    )
                with(binding.paymentTextView) {
                    text = context.getString(
                        R.string.cb_payment_detail_card_pay_from_sesame_cash_placeholder
                    )
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                }
                // Unlike the vault branch, amountPaid is shown uncapped even when it is larger
                // than amount.
                with(binding.paymentAmountTextView) {
                    text = "+ " +
                            CurrencyUtils.formatCurrencyUsd(paymentDetailCard.amountPaid)
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                }
            }

            is PaymentWithdrawWarningDetailCard -> {
                binding.additionalLl.visibility = View.GONE
                with(binding) {
                    titleTextView.text = context.getString(R.string.common_payment_vault_balance)
                    additionalInfoLinearLayout.visibility = View.GONE
                    // The banner is built only when dueAmount is non-null; the let lambda returns
                    // Unit, so the run block below runs only for a null dueAmount.
                    paymentDetailCard.dueAmount?.let { due ->
                        val bannerText = context.getString(
                            R.string.cb_vault_withdraw_warning_description,
                            CurrencyUtils.formatCurrencyUsd(due)
                        )
                        val spannableStringBuilder = SpannableStringBuilder(bannerText)
                        // Lowercased with Locale.ROOT, so the result does not change with the
                        // device language.
                        val payNow = context.getString(R.string.credit_booster_pay_now_button)
                            .lowercase(Locale.ROOT)
                        // The span targets the lowercased pay-now text inside bannerText, and
                        // doNothing is passed as the function argument.
                        spannableStringBuilder.setCustomSpan(
                            context,
                            bannerText,
                            payNow,
                            R.color.system_neutral_n350,
                            true,
                            ::doNothing
                        )
                        bannerView.setBannerInfo(
                            WarningBannerModel(
                                context.getString(
                                    R.string.cb_vault_withdraw_warning_title
                                ),
                                spannableStringBuilder
                            )
                        )
                        // With no promptWithdrawListener, no click listener is set here, so one
                        // set by an earlier call stays on bannerView.
                        promptWithdrawListener?.let {
                            bannerView.setOnClickListener { view -> invokeAmountClick(it, due, view) }
                        }
                        bannerView.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        bannerView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The clicked view is ignored; the block receives the due amount captured when the banner was
     * built.
     */
    private fun invokeAmountClick(
        block: (amount: Double) -> Unit,
        amount: Double,
        @Suppress("UNUSED_PARAMETER") view: View
    ) = block(amount)

    /**
     * No-op passed to setCustomSpan in the withdraw-warning branch.
     */
    private fun doNothing() {}
}
