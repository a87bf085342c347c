/*
 * Renders a cash balance header module from a BalanceUiState. bindHeader fills the balance amount,
 * subtitle, card image and icon click handlers, while bindState separately shows or hides the
 * call-to-action row. Each click handler set here either calls out through a host-supplied
 * BalanceActionListener or lambda, or opens an alert dialog; the view stores no balance data of
 * its own. The two bind methods write to different widgets, so they can be called in either order.
 * The binding is inflated on first access.
 */
package com.calravex.ui.views.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.extensions.toLowerCaseAmPm
import app.binding.CashBalanceBinding
import app.dialog.BankingFundsLoadDialogBuilder
import app.dialog.InactiveCardAlertDialogBuilder
import app.dialog.SetCardPinAlertDialogBuilder
import modules.BaseModuleView
import app.tracking.TrackVerticalNamed
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reports itself for tracking under names loaded from string resources in init.
 */
class BalanceViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModuleView(context, attrs, defStyleAttr), TrackVerticalNamed {

    /**
     * Receives the state captured when the click handler was installed, which can be older than
     * the most recently bound state.
     */
    interface BalanceActionListener {
        fun onAction(balanceState: BalanceUiState)
    }

    override var trackName: String = ""

    var viewModuleName: String = ""

    override var verticalName: String = ""

    /**
     * Inflates with attachToParent true, so the layout becomes this view's child. Nothing in init
     * reads it, so inflation happens on the first setter or bind call that touches binding.
     */
    val binding: CashBalanceBinding by lazy {
        createBinding(context, this)
    }

    /**
     * Used by the accountContainer row that bindState installs. A null value makes those taps do
     * nothing.
     */
    private var onContinueClickListener: BalanceActionListener? = null
    /**
     * Used by card image taps that bindHeader installs.
     */
    private var onSesameCashCardClickListener: BalanceActionListener? = null

    /**
     * trackName and viewModuleName are loaded from the same resource, so they hold equal text.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BalanceView)
        trackName = context.getString(R.string.sesame_cash_balance_view_module_type)
        viewModuleName = context.getString(R.string.sesame_cash_balance_view_module_type)
        verticalName = context.getString(R.string.banking_vertical)
        ta.recycle()
    }

    fun setOnSesameCashCardOnClickListener(listener: BalanceActionListener?) {
        onSesameCashCardClickListener = listener
    }

    private fun handleSesameCashCardClick(uiState: BalanceUiState, v: View) {
        onSesameCashCardClickListener?.onAction(uiState)
    }

    fun setOnContinueOnClickListener(listener: BalanceActionListener?) {
        onContinueClickListener = listener
    }

    /**
     * Each call replaces the previous click listener on addMoneyLayout.
     */
    fun setAddMoneyListener(listener: () -> Unit) {
        binding.addMoneyLayout.setOnClickListener {
            listener.invoke()
        }
    }

    private fun showDepositFirstFundAction(uiState: BalanceUiState.NoFirstLoad) {
        binding.displayName.text = context.getString(R.string.cs_dashboard_balance_nav_deposit_first_fund)
        binding.accountContainer.visibility = View.VISIBLE
        binding.accountContainer.setOnClickListener {
            // The listener is read at click time, so one set after bindState still receives the
            // click.
            onContinueClickListener?.onAction(uiState)
        }
    }

    private fun showSetCardPinAction(uiState: BalanceUiState) {
        binding.displayName.text = context.getString(R.string.cs_dashboard_balance_nav_set_card_pin)
        binding.accountContainer.visibility = View.VISIBLE
        binding.accountContainer.setOnClickListener {
            onContinueClickListener?.onAction(uiState)
        }
    }

    /**
     * frozenText and subtitleText are mutually exclusive. For example, CardEmpty with
     * cardAvailable false shows frozenText and hides the subtitle, but the subtitle still receives
     * its text. A null subTitle keeps whatever text was there before.
     */
    private fun updateSubtitle(uiState: BalanceUiState, isTotalBalance: Boolean, subTitle: String?) {
        val isCardInactive = (uiState is BalanceUiState.CardEmpty && !uiState.cardAvailable) ||
                (uiState is BalanceUiState.CardBlurred && !uiState.cardAvailable)
        binding.frozenText.isVisible = isCardInactive
        binding.subtitleText.isVisible = !isCardInactive

        subTitle?.let {
            binding.subtitleText.text = it

            // Only the italic style is applied; the regular one comes from the layout.
            if(isTotalBalance) {
                TextViewCompat.setTextAppearance(
                    binding.subtitleText,
                    R.style.ScLatoRgIt12
                )
            }
        }
    }

    private fun createBinding(context: Context, view: BalanceViewV2): CashBalanceBinding {
        return CashBalanceBinding.inflate(
            LayoutInflater.from(context),
            view,
            true
        )
    }

    /**
     * Stamps the current clock time, not a time carried by the state, so the text reflects when
     * the header was bound.
     */
    private fun formatLastUpdated(): String {
        val now = Date()
        val format = SimpleDateFormat(
            DateFormat.MMM_DD_YYYY_H_MM_A.value,
            Locale.getDefault()
        )
        // Runs on the formatter before format is called.
        format.toLowerCaseAmPm()
        return format.format(now)
    }

    private fun bindBalance(
        balance: Double,
        balanceBreakdown: BalanceBreakdown,
        frozenAction: (() -> Unit)?,
        cardImageResId: Int,
        uiState: BalanceUiState,
        onInfoIconClick: (BalanceBreakdown) -> Unit,
    ) {
        // Shows the balance passed in by bindHeader, not any total from the breakdown.
        binding.balanceText.text = CurrencyUtils.formatCurrencyUsd(balance)
        binding.balanceInfoIcon.setOnClickListener {
            onInfoIconClick(balanceBreakdown)
        }

        // Hidden whenever the card is inactive, and always hidden for NoFirstLoad and
        // IssuedInactive. For the other four states it needs cardAvailable.
        binding.balanceInfoIcon.isVisible = !uiState.cardInactive && (
                (uiState is BalanceUiState.TotalBalance && uiState.cardAvailable) ||
                        (uiState is BalanceUiState.LastUpdated && uiState.cardAvailable) ||
                        (uiState is BalanceUiState.CardBlurred && uiState.cardAvailable) ||
                        (uiState is BalanceUiState.CardEmpty && uiState.cardAvailable)
                )

        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
        // states.
        if (frozenAction == null) {
            binding.questionIcon.visibility = View.INVISIBLE
        } else {
            binding.questionIcon.visibility = View.VISIBLE
            binding.questionIcon.setOnClickListener {
                frozenAction()
            }
        }

        // The when is used as an expression with no else, so adding a BalanceUiState subtype will
        // not compile until it is handled here and in bindHeader.
        val (balanceText, isTotalBalance) = when (uiState) {
            is BalanceUiState.CardBlurred -> resolveSubtitle(
                context, balanceBreakdown,
                uiState.cardAvailable, uiState.cardInactive
            )

            is BalanceUiState.CardEmpty -> resolveSubtitle(
                context, balanceBreakdown,
                uiState.cardAvailable, uiState.cardInactive
            )

            is BalanceUiState.TotalBalance -> resolveSubtitle(
                context, balanceBreakdown,
                uiState.cardAvailable, uiState.cardInactive
            )

            is BalanceUiState.LastUpdated -> resolveSubtitle(
                context, balanceBreakdown,
                uiState.cardAvailable, uiState.cardInactive
            )

            is BalanceUiState.NoFirstLoad, is BalanceUiState.IssuedInactive -> {
                // These two states never produce the italic variant.
                val text = if (uiState.cardInactive) {
                    context.getString(R.string.available_cash)
                } else {
                    context.getString(R.string.dashboard_balance_sub_no_money)
                }
                text to false
            }
        }

        // The card image is set on every bind, because the resource comes from the state.
        updateSubtitle(uiState, isTotalBalance, balanceText)
        binding.cardImage.setImageResource(cardImageResId)
    }

    // Returns the subtitle text and whether it is the italic "last updated" variant.
    private fun resolveSubtitle(
        context: Context,
        breakdown: BalanceBreakdown,
        isCardAvailable: Boolean,
        isCardInactive: Boolean
    ): Pair<String, Boolean> {
        // Availability is checked first. With cardAvailable false and cardInactive true, the
        // result is the italic last-updated text paired with true.
        return if (isCardAvailable) {
            if (isCardInactive) {
                context.getString(R.string.available_cash) to false
            } else {
                val formattedTotal = CurrencyUtils.formatCurrencyUsd(breakdown.totalAccountBalance)
                context.getString(R.string.total_balance_amount, formattedTotal) to false
            }
        } else {
            context.getString(R.string.dashboard_balance_last_updated, formatLastUpdated()) to true
        }
    }

    fun bindHeader(
        headerState: BalanceUiState,
        onInfoIconClickListener: (BalanceBreakdown) -> Unit,
        balanceBreakdown: BalanceBreakdown
    ) {
        // The chosen lambda becomes the question icon's action, and null hides that icon.
        // CardEmpty and LastUpdated open the same set-PIN dialog through separate methods.
        val frozenClickListener = when (headerState) {
            is BalanceUiState.CardBlurred -> null

            is BalanceUiState.TotalBalance -> null
            is BalanceUiState.CardEmpty -> {
                {
                    showSesameDialog()
                }
            }

            is BalanceUiState.LastUpdated -> {
                {
                    showFundsDialog()
                }
            }

            is BalanceUiState.NoFirstLoad -> {
                // For NoFirstLoad, an unavailable card shows the funds-load dialog with
                // firstLoadCopy, and an available one shows the inactive-card dialog.
                if (!headerState.cardAvailable) {
                    {
                        showTransferDialog(headerState)
                    }
                } else {
                    {
                        showCardDialog()
                    }
                }
            }

            is BalanceUiState.IssuedInactive -> {
                {
                    showPendingDialog(headerState)
                }
            }
        }

        // The handler captures this headerState, so a later bindHeader call is needed to pass a
        // newer state on a tap.
        binding.cardImage.setOnClickListener {
            handleSesameCashCardClick(headerState, it)
        }

        val cardImageResId = headerState.iconResId

        bindBalance(
            balance = headerState.balance,
            balanceBreakdown = balanceBreakdown,
            frozenAction = frozenClickListener,
            cardImageResId = cardImageResId,
            uiState = headerState,
            onInfoIconClick = onInfoIconClickListener,
        )

        // Called only after all of the widgets above have been bound.
        setState(headerState, "Banking")
    }

    private fun showTransferDialog(headerState: BalanceUiState) {
        BankingFundsLoadDialogBuilder(
            context,
            headerState.firstLoadCopy
        ).show()
    }

    private fun showFundsDialog() {
        SetCardPinAlertDialogBuilder(context)
            .show()
    }

    private fun showSesameDialog() {
        SetCardPinAlertDialogBuilder(context)
            .show()
    }

    private fun showCardDialog() {
        InactiveCardAlertDialogBuilder(context).show()
    }

    /**
     * Builds the same dialog as showTransferDialog, from the same firstLoadCopy.
     */
    private fun showPendingDialog(headerState: BalanceUiState) {
        BankingFundsLoadDialogBuilder(
            context,
            headerState.firstLoadCopy
        ).show()
    }

    /**
     * Only writes displayName and accountContainer, leaving the widgets that bindHeader sets
     * untouched.
     */
    fun bindState(balanceState: BalanceUiState) {
        when (balanceState) {
            is BalanceUiState.CardEmpty -> {
                showSetCardPinAction(balanceState)
            }

            is BalanceUiState.LastUpdated -> {
                showSetCardPinAction(balanceState)
            }

            is BalanceUiState.NoFirstLoad -> {
                showDepositFirstFundAction(balanceState)
            }

            is BalanceUiState.TotalBalance,
            is BalanceUiState.IssuedInactive,
            is BalanceUiState.CardBlurred -> {
                // GONE removes the row from layout entirely. Its old click listener stays attached
                // but cannot be tapped while hidden.
                binding.accountContainer.visibility = View.GONE
            }
        }
    }
}
