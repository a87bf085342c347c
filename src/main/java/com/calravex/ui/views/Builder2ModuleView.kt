/*
 * Renders a card showing an amount set aside, the next payment, the auto-pay state, a status
 * message and a collapsible section of payment history and actions. Everything is driven by bind,
 * which stores the model and five host callbacks, fills the details, the message center and the
 * history rows, and finally applies the model's expanded or collapsed state. Click handlers only
 * forward to the stored callbacks. After bind, the view tracks whether the bottom section is open
 * only through button visibility. bind must run before any click or binding helper, because the
 * model and callbacks are lateinit.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.AutoPayBinding
import com.calravex.R
import com.calravex.sdk.model.Builder2MessageCenterStatus
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.setCustomSpan

class Builder2ModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view with attachToRoot true, so the layout's
     * children become children of this ConstraintLayout.
     */
    private val binding: AutoPayBinding by lazy { inflateBinding(context, this) }
    private fun inflateBinding(context: Context, view: Builder2ModuleView): AutoPayBinding {
        return AutoPayBinding.inflate(LayoutInflater.from(context), view, true)
    }


    /**
     * Set only by bind. Reading this field or any callback below before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: Builder2ModuleModel
    private lateinit var onTooltipClick: () -> Unit
    private lateinit var onChangePaymentMethod: (String, Boolean) -> Unit
    private lateinit var onMakeManualPaymentClick: () -> Unit
    private lateinit var onViewStatementsClick: () -> Unit
    private lateinit var onOpenCloseBuilder2ModuleBottomViews: (isExpanded: Boolean) -> Unit

    /**
     * Switches the toggle to the down chevron with a matching accessibility description, and hides
     * the header, the row container and both action buttons. The row views themselves stay in the
     * container.
     */
    private fun collapseBottomSection() {
        binding.openCloseButton.let { btn ->
            btn.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.chevron_down
                )
            )
            btn.contentDescription = context.getString(R.string.builder2_module_downchevron_desc)
        }

        binding.paymentsHeader.visibility = View.GONE
        binding.paymentRowContainer.visibility = View.GONE
        binding.viewStatementsButton.visibility = View.GONE
        binding.changePaymentButton.visibility = View.GONE
    }

    /**
     * Runs last in bind, so the model's initial expanded or collapsed state overrides the
     * visibilities set by the earlier binding steps.
     */
    private fun setupListeners() {
        binding.changePaymentButton.setOnClickListener(::onChangePaymentMethodClick)
        binding.viewStatementsButton.setOnClickListener(::onViewStatementsClicked)
        binding.openCloseButton.setOnClickListener(::onBottomToggleClicked)
        if (model.isBottomSectionExpanded) {
            expandBottomSection()
        } else
            collapseBottomSection()
    }

    private fun onChangePaymentMethodClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Both payment-method entry points pass the same callback a label naming the trigger plus
        // the model's block flag, and leave the decision to the host.
        onChangePaymentMethod("Change Payment Method", model.shouldBlockPaymentMethodSwitch)
    }

    private fun onViewStatementsClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onViewStatementsClick()
    }

    private fun onBottomToggleClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Open or closed is inferred from the view statements button, which only
        // expandBottomSection shows and only collapseBottomSection hides. The model's
        // isBottomSectionExpanded is therefore read only during bind.
        val isExpanded = binding.viewStatementsButton.visibility == View.VISIBLE
        if (isExpanded) {
            // The host is told the new state before the views change.
            onOpenCloseBuilder2ModuleBottomViews(false)
            collapseBottomSection()
        } else {
            onOpenCloseBuilder2ModuleBottomViews(true)
            expandBottomSection()
        }
    }

    /**
     * Rebuilt on every read by mapping the status to a message, a background and an alert flag.
     * NO_TRANSACTIONS formats the current month, and every other status except UNFUNDED and
     * AUTO_SUCCESS formats vaultAmount as dollars. Only MANUAL_PAYMENT_DUE and DELINQUENT set
     * alert.
     */
    private val messageCenterModel: MessageCenterModel
        get() = when (model.builder2MessageCenterStatus) {
            Builder2MessageCenterStatus.UNFUNDED -> {
                MessageCenterModel(
                    text = context.getString(R.string.builder2_module_message_unfunded),
                    R.drawable.builder2_messagecenter_ok_bg
                )
            }
            // No background is given here, so MessageCenterModel's regular default applies, as it
            // does for the next two statuses.
            Builder2MessageCenterStatus.NO_TRANSACTIONS -> {
                MessageCenterModel(
                    text = context.getString(
                        R.string.builder2_module_message_notx,
                        model.currentMonth
                    )
                )
            }
            Builder2MessageCenterStatus.HAS_TRANSACTIONS -> {
                MessageCenterModel(
                    text = context.getString(
                        R.string.builder2_module_message_hastx,
                        model.vaultAmount.toDollarDecimalFormat()
                    )
                )
            }
            Builder2MessageCenterStatus.LATE_STATEMENT -> {
                MessageCenterModel(
                    text = context.getString(
                        R.string.builder2_module_message_late_statement,
                        model.vaultAmount.toDollarDecimalFormat()
                    )
                )
            }
            Builder2MessageCenterStatus.AUTO_SUCCESS -> {
                MessageCenterModel(
                    text = context.getString(R.string.cash_credit_builder_module_payment_success),
                    R.drawable.builder2_messagecenter_ok_bg
                )
            }
            Builder2MessageCenterStatus.MANUAL_PAYMENT_DUE -> {
                MessageCenterModel(
                    text = context.getString(
                        R.string.builder2_module_message_paymentdue,
                        model.vaultAmount.toDollarDecimalFormat()
                    ),
                    R.drawable.builder2_messagecenter_warning_bg,
                    true
                )
            }
            Builder2MessageCenterStatus.DELINQUENT -> {
                MessageCenterModel(
                    text = context.getString(
                        R.string.builder2_module_message_paymentmissed,
                        model.vaultAmount.toDollarDecimalFormat()
                    ),
                    R.drawable.builder2_messagecenter_delinquent_bg,
                    true
                )
            }
        }

    private fun bindMessageCenter() {
        // Read once into a local, because the getter builds a new model on each access.
        val m = messageCenterModel
        binding.messageCenterText.background = ContextCompat.getDrawable(context, m.iconRes)
        binding.messageCenterText.text = m.text
        if (m.alert) {
            // For alert messages the text is passed to setCustomSpan with the payment-due link
            // phrase, a color and a click action that calls the manual-payment callback. The
            // result then replaces the plain text.
            val ss = SpannableStringBuilder(m.text)
            ss.setCustomSpan(
                context,
                binding.messageCenterText.text.toString(),
                context.getString(R.string.builder2_module_message_paymentdue_link),
                R.color.bluetext_a4c5f2,
                false
            ) { onMakeManualPaymentClicked() }

            binding.messageCenterText.text = ss
            // LinkMovementMethod is what lets a TextView deliver taps to clickable spans, so the
            // link would not respond without it.
            binding.messageCenterText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onMakeManualPaymentClicked() {
        onMakeManualPaymentClick()
    }

    private fun bindPaymentHistory() {
        // Clears the previous rows first, because bind and every expand call this again, and rows
        // would otherwise pile up.
        binding.paymentRowContainer.removeAllViewsInLayout()

        // An empty list returns before maxOf, which throws on an empty collection, and keeps the
        // header and rows hidden.
        if (model.paymentHistoryList.isEmpty()) {
            binding.paymentsHeader.visibility = View.GONE
            binding.paymentRowContainer.visibility = View.GONE
            return
        }

        // The largest amount is passed to every row as a shared reference. For amounts 25, 40 and
        // 10, each row gets 40.
        val maxpayment = model.paymentHistoryList.maxOf { it.amount }

        model.paymentHistoryList.forEach {
            val view = BuilderPaymentView(context)
            view.bindPayment(it, maxpayment)

            binding.paymentRowContainer.addView(view)
        }
    }

    /**
     * Captured lazily the first time bindDetails runs, before the overdue text can overwrite the
     * label. Later binds of a non-delinquent model therefore restore the layout's original label.
     */
    private val defaultNextPaymentLabel: CharSequence by lazy { binding.nextPaymentLabel.text }

    private fun bindDetails() {

        binding.nextPaymentLabel.text = defaultNextPaymentLabel
        binding.infoTooltip.setOnClickListener(::onTooltipClicked)
        binding.setAsideAmount.text = model.vaultAmount.toDollarDecimalFormat()

        // Label and color are reset at the start of each bind, so a view rebound after a
        // delinquent model does not keep the red overdue styling.
        binding.nextPaymentValue.setTextColor(ContextCompat.getColor(context, R.color.n400_n025))
        // Unfunded takes priority over delinquent and shows a dash. Only a funded delinquent model
        // gets the overdue label and a red date.
        if (!model.isFunded) {
            binding.nextPaymentValue.text = "-"
        } else if (model.isDelinquent) {
            binding.nextPaymentLabel.text = context.getString(R.string.builder2_module_overdue)
            binding.nextPaymentValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red100_red50
                )
            )
            binding.nextPaymentValue.text = model.nextPaymentDate
        } else {
            binding.nextPaymentValue.text = model.nextPaymentDate
        }

        // With auto-pay on, a static check is shown. With it off, the switch is shown, and its tap
        // is reported through onChangePaymentMethod with the "Auto Pay Toggle" label.
        if (model.isAutoPay) {
            binding.autoPaySwitch.visibility = View.GONE
            binding.autoPayCheck.visibility = View.VISIBLE
        } else {
            binding.autoPaySwitch.visibility = View.VISIBLE
            binding.autoPayCheck.visibility = View.GONE
            binding.autoPaySwitch.setOnClickListener(::onAutoPayToggleClicked)
        }
    }

    private fun onTooltipClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onTooltipClick()
    }

    private fun onAutoPayToggleClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onChangePaymentMethod("Auto Pay Toggle", model.shouldBlockPaymentMethodSwitch)
    }

    private fun expandBottomSection() {
        binding.openCloseButton.let { btn ->
            btn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chevron_up))
            btn.contentDescription = context.getString(R.string.builder2_module_upchevron_desc)
        }
        binding.viewStatementsButton.visibility = View.VISIBLE
        binding.changePaymentButton.visibility = View.VISIBLE
        // The header and rows are shown and rebuilt only when there is history, while the two
        // buttons show either way.
        if (model.paymentHistoryList.isNotEmpty()) {
            binding.paymentsHeader.visibility = View.VISIBLE
            binding.paymentRowContainer.visibility = View.VISIBLE
            bindPaymentHistory()
        }
    }

    /**
     * Entry point for the host. Order matters: bindDetails runs first so the default label is
     * captured before any overwrite, and setupListeners runs last to apply the expanded state.
     */
    fun bind(
        model: Builder2ModuleModel,
        onTooltipClick: () -> Unit,
        onChangePaymentMethod: (String, Boolean) -> Unit,
        onMakeManualPaymentClick: () -> Unit,
        onViewStatementsClick: () -> Unit,
        onOpenCloseBuilder2ModuleBottomViews: (isExpanded: Boolean) -> Unit
    ) {
        this.model = model
        this.onTooltipClick = onTooltipClick
        this.onChangePaymentMethod = onChangePaymentMethod
        this.onMakeManualPaymentClick = onMakeManualPaymentClick
        this.onViewStatementsClick = onViewStatementsClick
        this.onOpenCloseBuilder2ModuleBottomViews = onOpenCloseBuilder2ModuleBottomViews

        bindDetails()
        bindMessageCenter()
        bindPaymentHistory()
        setupListeners()
    }

    /**
     * Holds one message's text, background drawable and alert flag. The defaults are the regular
     * background and no alert.
     */
    inner class MessageCenterModel(
        val text: String,
        val iconRes: Int = R.drawable.builder2_messagecenter_regular_bg,
        val alert: Boolean = false
    )
}
