/*
 * Renders a payment summary card from a PaymentStatus: the formatted account balance, a vertical
 * list of step views, an autopay or due-date title, and an amount title chosen by the status
 * subtype. bindPaymentStatus can be called again on the same view. It first restores the default
 * text colors and clears the step list, then rebuilds from the new status. A see more/see less
 * button toggles the collapsible container, showDetails opens it directly, and setActionListener
 * makes the balance clickable and reveals the next arrow.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.ValneRexPaymentSummaryBinding
import app.valnerex.balance.CompletedPaymentStatus
import app.valnerex.balance.DelinquentPaymentStatus
import app.valnerex.balance.DuePaymentStatus
import app.valnerex.balance.NoBalanceStatus
import app.valnerex.balance.PaymentStatus
import app.valnerex.balance.PendingAutomaticPaymentStatus
import app.valnerex.balance.PendingPaymentStatus
import com.calravex.R
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.SecuredCardSettings
import stepper.StepItemView

class CBPaymentSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    /**
     * Inflated into this card the first time any member touches it; construction never does, so
     * the first method call triggers inflation.
     */
    val binding by lazy {
        ValneRexPaymentSummaryBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Read lazily on the first bind, before any status recolors the views, so both keep the
     * layout's own colors for later resets.
     */
    private val defaultAutoPayTitleColors by lazy { binding.tvAutoPayOnTitle.textColors }
    private val defaultAccountBalanceColors by lazy { binding.accountBalance.textColors }

    fun showDetails() {
        binding.showMoreButton.isVisible = false
        binding.containerLayout.isVisible = true
    }

    fun setActionListener(action: () -> Unit) {
        binding.accountBalance.setOnClickListener { action.invoke() }
        binding.ivNext.isVisible = true
    }

    fun bindPaymentStatus(status: PaymentStatus) {
        // Colors are reset on every bind so a view that last showed a delinquent status does not
        // keep its red texts.
        binding.tvAutoPayOnTitle.setTextColor(defaultAutoPayTitleColors)
        binding.accountBalance.setTextColor(defaultAccountBalanceColors)
        binding.accountBalance.text = CurrencyUtils.formatCurrencyUsd(status.accountBalance, 2, 2)
        binding.stepsContainerView.orientation = LinearLayout.VERTICAL
        // Cleared first so that rebinding replaces the steps instead of appending a second copy.
        binding.stepsContainerView.removeAllViews()
        status.stepsContainerItem.steps.forEach { item ->
            val stepItemView = StepItemView(context)
            stepItemView.bindStep(item)
            // Inside the loop the list is non-empty, so first() cannot throw; the check uses
            // equality, so any step equal to the first also has its segment hidden.
            stepItemView.setSegmentHidden(item == status.stepsContainerItem.steps.first())

            binding.stepsContainerView.addView(stepItemView)
        }
        // The listener is replaced on each bind and flips the container: visible becomes hidden
        // with the see-more label, hidden becomes visible with the see-less label, and the
        // tracking name follows the label.
        binding.showMoreButton.setOnClickListener {
            if (binding.containerLayout.isVisible) {
                binding.containerLayout.isVisible = false
                binding.showMoreButton.text = context.getString(R.string.common_see_more)
                binding.showMoreButton.trackName = context.getString(R.string.common_see_more)
                binding.showMoreButton.verticalName = context.getString(R.string.not_applicable_vertical)
            } else {
                binding.containerLayout.isVisible = true
                binding.showMoreButton.text = context.getString(R.string.common_see_less)
                binding.showMoreButton.trackName = context.getString(R.string.common_see_less)
                binding.showMoreButton.verticalName = context.getString(R.string.not_applicable_vertical)
                // Asks for a new layout pass so the freshly shown steps get measured.
                binding.stepsContainerView.requestLayout()
            }
        }

        // Only MANUAL and AUTOMATIC set the title; any other value leaves the text from the
        // previous bind.
        when (status.utilizationMethod) {
            SecuredCardSettings.UtilizationMethodEnum.MANUAL -> {
                binding.tvAutoPayOnTitle.text =
                    context.getString(R.string.common_autopay_off)
            }

            SecuredCardSettings.UtilizationMethodEnum.AUTOMATIC -> {
                binding.tvAutoPayOnTitle.text =
                    context.getString(R.string.cb_payment_summary_autopay_title)
            }
        }

        // Runs after the autopay title is set, so Due and Delinquent statuses overwrite it; for
        // example a DuePaymentStatus with dueDays 5 shows the due-in-days string formatted with 5
        // instead of the autopay text.
        when (status) {
            is NoBalanceStatus -> {
                binding.txtReportedPaymentTitle.text = context.getString(R.string.cb_ab_payment_amount_due)
            }
            is PendingPaymentStatus -> {
                binding.txtReportedPaymentTitle.text =
                    context.getString(R.string.cb_vault_payment_statement_amount_paid)
            }
            is DuePaymentStatus -> {
                binding.txtReportedPaymentTitle.text = context.getString(R.string.cb_ab_payment_amount_due)
                binding.tvAutoPayOnTitle.text =
                    context.getString(R.string.cb_payment_summary_due_in_days, status.dueDays)
            }
            is DelinquentPaymentStatus -> {
                binding.txtReportedPaymentTitle.text = context.getString(R.string.cb_ab_payment_amount_overdue)
                // Delinquent is the only branch that recolors, turning the title and the balance
                // red until the next bind resets them at the top.
                binding.tvAutoPayOnTitle.setTextColor(binding.tvAutoPayOnTitle.context.getColor(R.color.r300_r050))
                binding.tvAutoPayOnTitle.text = binding.tvAutoPayOnTitle.context.getString(
                    R.string.cb_notification_overdue_holder,
                    status.overdueDays
                )
                binding.accountBalance.setTextColor(ContextCompat.getColor(context, R.color.cb_credit_label_high))
            }
            is PendingAutomaticPaymentStatus -> {
                binding.txtReportedPaymentTitle.text = context.getString(R.string.cb_ab_payment_amount_due)
            }
            is CompletedPaymentStatus -> {
                binding.txtReportedPaymentTitle.text =
                    context.getString(R.string.cb_vault_payment_statement_amount_paid)
            }
        }
    }
}
