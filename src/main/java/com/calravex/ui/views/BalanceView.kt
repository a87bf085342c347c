/*
 * BalanceView is a custom banking balance header that draws one of two layouts, a full one or a
 * compact one, chosen once from an XML attribute. The constructor reads the mode, shows the
 * matching layout root and, for the compact modes, sends clicks on the whole view and its nav bar
 * to onClickNavBarListener. setHeaderState wires the add-money button, picks a help dialog for the
 * question icon and hands off to bindBalanceHeader, which fills the amount, the info icon and the
 * subtitle through formatBalanceAmount and updateSubtitle. bindBalanceInfo fills the booster and
 * nav-bar sections from BalanceInfo. showBoosterPrompt and setAmountVisible write some of the same
 * child views, so whichever call runs last decides their visibility.
 */
package com.calravex.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.binding.ViewBalanceBinding
import app.dialog.BankingFundsLoadDialogBuilder
import app.dialog.InactiveCardAlertDialogBuilder
import app.dialog.SetCardPinAlertDialogBuilder
import common.exhaustive
import app.tracking.TrackVerticalNamed
import modules.BaseModuleView
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.sdk.model.BalanceInfo
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.extensions.toLowerCaseAmPm
import com.calravex.util.setVisibilityVisibleGone
import com.stack.api.swagger.models.UserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The three constructor overloads let the view be built from code or inflated from XML; every
 * binding method branches on the mode read here.
 */
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseModuleView(context, attrs, defStyleAttr), TrackVerticalNamed {

    /**
     * Filled from a string resource in init, so the empty default only lasts until construction
     * finishes.
     */
    override var trackName: String = ""
    var viewModuleName: String = ""
    override var verticalName: String = ""

    /**
     * The styleable integer is matched to these constants by index, so reordering them changes
     * which layout an existing XML value picks.
     */
    enum class Mode {
        NORMAL,
        SIMPLE,
        CUSTOM_SIMPLE;

        companion object {
            /**
             * Any out-of-range value falls back to NORMAL, for example 1 gives SIMPLE and 7 or -1
             * gives NORMAL.
             */
            fun fromOrdinal(value: Int): Mode {
                val values = Mode.values()
                return if (value in values.indices) {
                    values[value]
                } else {
                    NORMAL
                }
            }
        }
    }

    /**
     * Lazy inflation attaches the layout to this view on first access, and the first access is in
     * init, so children exist before any public method runs.
     */
    private val binding: ViewBalanceBinding by lazy { inflateBinding(context, this) }
    private fun inflateBinding(context: Context, view: BalanceView): ViewBalanceBinding =
        ViewBalanceBinding.inflate(LayoutInflater.from(context), view, true)

    /**
     * Set once in init and never reassigned, so a view cannot switch between the full and compact
     * layouts after it is built.
     */
    private var mode: Mode

    /**
     * Click lambdas read this property when a click happens, so it can be assigned after
     * construction; while it is null, clicks do nothing.
     */
    var onClickNavBarListener: View.OnClickListener? = null

    init {
        // Reads the attribute at index 0 of the BalanceView styleable; the TypedArray must be
        // recycled once the mode is read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BalanceView)
        trackName = context.getString(R.string.sesame_cash_balance_view_module_type)
        viewModuleName = context.getString(R.string.sesame_cash_balance_view_module_type)
        verticalName = context.getString(R.string.banking_vertical)

        mode = Mode.fromOrdinal(a.getInt(0, Mode.NORMAL.ordinal))
        a.recycle()

        binding.run {
            // Exactly one root stays visible: the normal root for NORMAL and the sample root for
            // SIMPLE and CUSTOM_SIMPLE.
            cashBalanceNormal.root.visibility = if (mode == Mode.NORMAL) VISIBLE else GONE
            cashBalanceSample.root.visibility = if (mode == Mode.SIMPLE || mode == Mode.CUSTOM_SIMPLE) VISIBLE else GONE

            when(mode) {
                Mode.NORMAL -> Unit
                Mode.SIMPLE, Mode.CUSTOM_SIMPLE -> {
                    // Both the nav bar and the whole view forward to the same listener, so a tap
                    // anywhere on a compact header behaves like a nav-bar tap.
                    cashBalanceSample.navBarContainer.setOnClickListener { onClickNavBarListener?.onClick(it) }
                    this@BalanceView.setOnClickListener { onClickNavBarListener?.onClick(it) }
                }
            }.exhaustive
        }
    }

    /**
     * Returns the subtitle with italic set to false; the local string shadows the Double parameter
     * once the amount is formatted into the total-balance text, and an inactive card swaps that
     * text for the available-cash label.
     */
    private fun formatBalanceAmount(cardInactive: Boolean, balanceAmount: Double): Pair<String?, Boolean> {
      val  balanceAmount = context.getString(R.string.total_balance_amount, CurrencyUtils.formatCurrencyUsd(balanceAmount))
        val text=resolveAvailableCashLabel(isCardInactive=cardInactive,text= balanceAmount)
        return Pair(text , false)
    }
    /**
     * Replaces the given text with the available-cash label only when the card is inactive;
     * otherwise it returns the text unchanged.
     */
    private fun resolveAvailableCashLabel(isCardInactive: Boolean, text: String): String {
        return if (isCardInactive)
            context.getString(R.string.available_cash)
        else text
    }
    /**
     * Shows the vertical divider and its container only when the BalanceInfo has a valneRexCard.
     */
    private fun setGarvoRoBottomBalance(balanceInfo: BalanceInfo) {
        binding.cashBalanceSample.apply {
            simpleVDivider.setVisibilityVisibleGone(balanceInfo.valneRexCard != null)
            simpleFlValneRexContainer.setVisibilityVisibleGone(balanceInfo.valneRexCard != null)
            if (balanceInfo.valneRexCard != null) {
                simpleVDivider.visibility = VISIBLE
                // A relaunch-eligible user who has been enrolled but unfunded for more than 30
                // days gets the container and vertical divider hidden and the horizontal balance
                // divider shown.
                if (
                    balanceInfo.isUserEligibleForGarvoRoRelaunchModules &&
                    balanceInfo.isUserCashEnrolledUnfundedMoreThan30Days
                ) {
                    simpleFlValneRexContainer.visibility = GONE
                    balanceDivider.visibility = VISIBLE
                    simpleVDivider.visibility = GONE
                }
            }
        }
    }
    /**
     * The parameter carries display text, not a resource id; non-null text restyles and shows the
     * nav bar, while null hides only the container and leaves balanceDivider as it was.
     */
    private fun setNavBarStringRes(stringRes: String?) {
        binding.cashBalanceSample.apply {
            if (stringRes != null) {
                // default ripple
                navBarContainer.background = ContextCompat.getDrawable(context, R.drawable.default_ripple)
                // blue text color
                navBarTv.setTextColor(ContextCompat.getColor(context, R.color.blue_text))
                TextViewCompat.setTextAppearance(navBarTv, R.style.ScLatoRg16)
                navBarTv.text = stringRes
                // blue
                ImageViewCompat.setImageTintList(
                    navBarIv,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_text))
                )

                balanceDivider.visibility = VISIBLE
                navBarContainer.visibility = VISIBLE
            } else {
                navBarContainer.visibility = GONE
            }
        }
    }

    /**
     * Builds the nav-bar label from the step count; with 1 step it uses the last-action string,
     * and with 3 steps it takes the multiple-actions string and replaces the number_key
     * placeholder with "3".
     */
    private fun setStepsRemainingNavBarString(balanceInfo: BalanceInfo) {
        binding.cashBalanceSample.apply {
            val stepsRemaining = balanceInfo.mineLixStepsRemaining.toInt()
            // Zero or a negative count hides the nav bar and leaves the content description
            // unchanged.
            if (stepsRemaining > 0) {
                val stepsRemainingString = if (stepsRemaining == 1) {
                    resources.getString(R.string.aoop_on_boarding_last_action)
                } else {
                    resources.getString(R.string.aoop_on_boarding_multiple_actions)
                        .replace(resources.getString(R.string.number_key), stepsRemaining.toString())
                }
                navBarTv.text = stepsRemainingString
                // The description joins the compact layout's current balance and subtitle texts,
                // so it only reflects a new balance if setHeaderState ran first.
                setContentDescription("${cashBalance.balanceText.text}\n ${cashBalance.subtitleText.text}\n $stepsRemainingString.")
                navBarContainer.visibility = VISIBLE
            } else {
                navBarContainer.visibility = GONE
            }
        }
    }
    /**
     * Fills one header from precomputed values; the NORMAL and compact branches repeat the same
     * logic on different layouts, so a change to one branch must also be made in the other.
     */
    private fun bindBalanceHeader(
        balanceAmount: Double,
        balanceBreakdown: BalanceBreakdown,
        onQuestionIconClickListener: (() -> Unit)?,
        @DrawableRes cardImageRes: Int,
        balanceState: BalanceUiState,
        onBalanceInfoIconClickListener: (BalanceBreakdown) -> Unit,
    ) {
        when (mode) {
            Mode.NORMAL -> {
                binding.cashBalanceNormal.cashBalance.let {
                    it.balanceText.text = CurrencyUtils.formatCurrencyUsd(balanceAmount)
                    it.balanceInfoIcon.setOnClickListener { onBalanceInfoIconClickListener(balanceBreakdown) }
                    // Only shown for an active card in one of the balance states whose card is available
                    it.balanceInfoIcon.visibility = if (!balanceState.cardInactive &&
                        ((balanceState is BalanceUiState.TotalBalance && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.LastUpdated && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.CardBlurred && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.CardEmpty && balanceState.cardAvailable))
                    ) {
                        VISIBLE
                    } else {
                        GONE
                    }

                    // INVISIBLE rather than GONE keeps the icon's space, so the header layout does
                    // not shift between states that have a help dialog and those that do not.
                    if (onQuestionIconClickListener == null) {
                        it.questionIcon.visibility = INVISIBLE
                    } else {
                        it.questionIcon.visibility = VISIBLE
                        it.questionIcon.setOnClickListener { onQuestionIconClickListener() }
                    }

                    // Picks the subtitle text and italic flag per state. An available card gets
                    // the formatted total balance. An unavailable TotalBalance or LastUpdated
                    // shows "last updated" with the current time in italics. An unavailable
                    // CardBlurred or CardEmpty gives null, because the frozen label is shown
                    // instead.
                    val (subtitle, italic) = when (balanceState) {
                        is BalanceUiState.CardBlurred -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(null, false)

                        is BalanceUiState.CardEmpty -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(null, false)

                        is BalanceUiState.TotalBalance -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(
                            context.getString(R.string.dashboard_balance_last_updated, formatLastUpdated()),
                            true
                        )

                        is BalanceUiState.LastUpdated -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(
                            context.getString(R.string.dashboard_balance_last_updated, formatLastUpdated()),
                            true
                        )

                        is BalanceUiState.NoFirstLoad, is BalanceUiState.IssuedInactive -> {
                            // States before the first load show the no-money text, or the
                            // available-cash label for an inactive card, in italics.
                            Pair(
                                resolveAvailableCashLabel(
                                    balanceState.cardInactive,
                                      context.getString(R.string.dashboard_balance_sub_no_money)
                                ), true
                            )
                        }
                    }

                    // Must run after the subtitle is chosen; it also decides whether the frozen
                    // label replaces the subtitle.
                    updateSubtitle(balanceState, italic, subtitle)
                    it.cardImage.setImageResource(cardImageRes)
                }
            }

            // Same rules as the NORMAL branch, applied to the compact layout's balance views.
            Mode.SIMPLE, Mode.CUSTOM_SIMPLE -> {
                binding.cashBalanceSample.cashBalance.let {
                    it.balanceText.text = CurrencyUtils.formatCurrencyUsd(balanceAmount)
                    it.balanceInfoIcon.setOnClickListener { onBalanceInfoIconClickListener(balanceBreakdown) }
                    it.balanceInfoIcon.visibility = if (!balanceState.cardInactive &&
                        ((balanceState is BalanceUiState.TotalBalance && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.LastUpdated && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.CardBlurred && balanceState.cardAvailable) ||
                        (balanceState is BalanceUiState.CardEmpty && balanceState.cardAvailable))
                    ) {
                        VISIBLE
                    } else {
                        GONE
                    }

                    if (onQuestionIconClickListener == null) {
                        it.questionIcon.visibility = INVISIBLE
                    } else {
                        it.questionIcon.visibility = VISIBLE
                        it.questionIcon.setOnClickListener { onQuestionIconClickListener() }
                    }

                    val (subtitle, italic) = when (balanceState) {
                        is BalanceUiState.CardBlurred -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(null, false)

                        is BalanceUiState.CardEmpty -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(null, false)

                        is BalanceUiState.TotalBalance -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(
                            context.getString(R.string.dashboard_balance_last_updated, formatLastUpdated()),
                            true
                        )

                        is BalanceUiState.LastUpdated -> if (balanceState.cardAvailable)
                            formatBalanceAmount(
                                balanceState.cardInactive,
                                balanceBreakdown.totalAccountBalance
                            ) else Pair(
                            context.getString(R.string.dashboard_balance_last_updated, formatLastUpdated()),
                            true
                        )

                        is BalanceUiState.NoFirstLoad, is BalanceUiState.IssuedInactive ->
                            Pair(resolveAvailableCashLabel(balanceState.cardInactive,
                                context.getString(R.string.dashboard_balance_sub_no_money)) , true)
                    }

                    updateSubtitle(balanceState, italic, subtitle)
                    it.cardImage.setImageResource(cardImageRes)
                }
            }
        }

    }

    /**
     * Public entry for a new header state; the question-icon listener is chosen here so
     * bindBalanceHeader only has to show the icon or hide it.
     */
    fun setHeaderState(
        headerState: BalanceUiState,
        balanceBreakdown: BalanceBreakdown,
        onAddMoneyClickListener: () -> Unit,
        onBalanceInfoIconClickListener: (BalanceBreakdown) -> Unit
    ) {
        binding.run {
            when (mode) {
                Mode.NORMAL -> {
                    // Each call replaces the add-money listener set by the previous call, so only
                    // the latest lambda receives taps.
                    cashBalanceNormal.cashBalance.addMoneyButtonLayout.setOnClickListener { onAddMoneyClickListener() }
                }
                Mode.SIMPLE, Mode.CUSTOM_SIMPLE -> {
                    cashBalanceSample.cashBalance.addMoneyButtonLayout.setOnClickListener { onAddMoneyClickListener() }
                }
            }
        }
        // CardEmpty and LastUpdated open the set-PIN dialog, and IssuedInactive opens the
        // funds-load dialog. NoFirstLoad opens the funds-load dialog when the card is unavailable
        // and the inactive-card dialog otherwise. CardBlurred and TotalBalance pass null, which
        // makes the icon invisible.
        bindBalanceHeader(
            balanceAmount = headerState.balance,
            balanceBreakdown = balanceBreakdown,
            onQuestionIconClickListener = when (headerState) {
                is BalanceUiState.CardBlurred -> null
                is BalanceUiState.CardEmpty -> {
                    { SetCardPinAlertDialogBuilder(context).show() }
                }
                is BalanceUiState.TotalBalance -> null
                is BalanceUiState.LastUpdated -> {
                    { SetCardPinAlertDialogBuilder(context).show() }
                }
                is BalanceUiState.NoFirstLoad -> if (!headerState.cardAvailable) {
                    { BankingFundsLoadDialogBuilder(context, headerState.firstLoadCopy).show() }
                } else {
                    { InactiveCardAlertDialogBuilder(context).show() }
                }
                is BalanceUiState.IssuedInactive -> {
                    { BankingFundsLoadDialogBuilder(context, headerState.firstLoadCopy).show() }
                }
            },
            cardImageRes = headerState.iconResId,
            balanceState = headerState,
            onBalanceInfoIconClickListener = onBalanceInfoIconClickListener
        )
        // Forwards the state to BaseModuleView together with the literal "Banking".
        super.setState(headerState,"Banking")
    }

    /**
     * Fills the sections below the balance; in NORMAL mode this is the booster area, and in
     * compact modes it is the nav bar and the bottom balance.
     */
    fun bindBalanceInfo(balanceInfo: BalanceInfo) {
        when (mode) {
            Mode.NORMAL -> {
                binding.cashBalanceNormal.apply {
                    // Starts from card presence: without a valneRexCard the booster section and
                    // divider are hidden, and nothing in the let block runs.
                    divider.setVisibilityVisibleGone(balanceInfo.valneRexCard != null)
                    boosterContainer.setVisibilityVisibleGone(balanceInfo.valneRexCard != null)

                    balanceInfo.valneRexCard?.let { valneRexCard ->
                        if (valneRexCard.valneRexFunded) {
                            // A funded card shows its own balance formatted with the extra
                            // argument 2, plus the enrolled call to action, in place of the
                            // not-funded prompt.
                            balanceTv.text = CurrencyUtils.formatCurrencyUsd(
                                valneRexCard.valneRexBalance,
                                2
                            )

                            displayNameTv.text = context.getString(R.string.cb_cash_enrolled_cta)

                            accountContainer.visibility = VISIBLE
                            notFundedContainer.visibility = GONE
                        } else {
                            // When an unfunded user is relaunch-eligible, this block leaves the
                            // containers as they were, and the check below may hide the booster
                            // section.
                            if (!balanceInfo.isUserEligibleForGarvoRoRelaunchModules) {
                                if (valneRexCard.isNotFunded) {
                                    promptTv.text =
                                        context.getString(R.string.overview_balance_cb_first_variation_placeholder)
                                }
                                notFundedContainer.visibility = VISIBLE
                                accountContainer.visibility = GONE
                                val isHighScoreCreditUser = balanceInfo.isHighScoreCreditUser
                                // High-score credit users have the booster section hidden again,
                                // even though the card exists.
                                divider.setVisibilityVisibleGone(!isHighScoreCreditUser)
                                boosterContainer.setVisibilityVisibleGone(!isHighScoreCreditUser)
                            }
                        }
                    }

                    // This runs after the card branches, so for relaunch-eligible users unfunded
                    // for more than 30 days it overrides every visibility set above.
                    if (balanceInfo.isUserEligibleForGarvoRoRelaunchModules &&
                        balanceInfo.isUserCashEnrolledUnfundedMoreThan30Days
                    ) {
                        boosterContainer.visibility = GONE
                        divider.visibility = GONE
                    }
                }
            }

            Mode.SIMPLE, Mode.CUSTOM_SIMPLE -> {
                // A case-insensitive match, so a value such as "Variation_B" shows the
                // steps-remaining nav bar instead of the copy-based one.
                if (balanceInfo.mineLixVariation.contains("variation", ignoreCase = true)) {
                    setStepsRemainingNavBarString(balanceInfo)
                } else {
                    // Users with no first fund, and cards in ISSUED_INACTIVE, get the
                    // deposit-money text. ACTIVE and INACTIVE cards get the set-PIN text until the
                    // first PIN change, and after that null hides the nav bar.
                    val navBarStringRes = if (!balanceInfo.hasReceivedFirstFund) {
                        balanceInfo.bankingBalanceModuleCopy.depositMoney
                    } else {
                        when (balanceInfo.cardStatus) {
                            UserProfile.CardStatusEnum.ISSUED_INACTIVE -> balanceInfo.bankingBalanceModuleCopy.depositMoney
                            UserProfile.CardStatusEnum.ACTIVE, UserProfile.CardStatusEnum.INACTIVE -> {
                                if (balanceInfo.hasChangedFirstCardPin) {
                                    null
                                } else {
                                    balanceInfo.bankingBalanceModuleCopy.setCardPin
                                }
                            }
                        }
                    }
                    setNavBarStringRes(navBarStringRes)
                }
                // Runs in both compact branches after the nav bar is set, so its divider changes
                // come last.
                setGarvoRoBottomBalance(balanceInfo)
            }
        }
    }
    /**
     * Shows or hides the credit booster section with its not-funded prompt (the normal layout's
     * booster container); bindBalanceInfo may change it again when balance info arrives.
     */
    fun showBoosterPrompt(show: Boolean) {
        binding.cashBalanceNormal.apply {
            divider.setVisibilityVisibleGone(show)
            boosterContainer.setVisibilityVisibleGone(show)
            notFundedContainer.setVisibilityVisibleGone(show)
            // Hiding leaves accountContainer untouched, so a funded account row set by
            // bindBalanceInfo stays as it was.
            if (show) accountContainer.visibility = GONE
        }
    }

    /**
     * Writes simpleVDivider just as setGarvoRoBottomBalance does, so whichever of the two runs
     * last decides that divider's visibility.
     */
    fun setAmountVisible(visibility: Boolean) {
        binding.cashBalanceSample.apply {
            if (visibility) {
                llCbNotFundedContainerSimple.visibility = VISIBLE
                simpleVDivider.visibility = VISIBLE
            } else {
                llCbNotFundedContainerSimple.visibility = GONE
                simpleVDivider.visibility = GONE
            }
        }
    }
    /**
     * Formats the current device time, not a stored update time, in the default locale; a new
     * formatter is built on each call and passed through toLowerCaseAmPm before use.
     */
    fun formatLastUpdated(): String {
        val format =
            SimpleDateFormat(DateFormat.MMM_DD_YYYY_H_MM_A.value, Locale.getDefault())
        format.toLowerCaseAmPm()
        return format.format(Date())
    }
    /**
     * Shared final step of bindBalanceHeader. The frozen label appears only for CardEmpty or
     * CardBlurred with an unavailable card, and it hides the subtitle.
     */
    private fun updateSubtitle(
        balanceUiState: BalanceUiState,
        italic: Boolean,
        subtitle: String?,
    ) {
        binding.run {
            when (mode) {
                Mode.NORMAL -> {
                    cashBalanceNormal.cashBalance.let {
                        // The frozen label replaces the subtitle while the card is unavailable
                        val showFrozenText =
                            (balanceUiState is BalanceUiState.CardEmpty && !balanceUiState.cardAvailable) ||
                                (balanceUiState is BalanceUiState.CardBlurred && !balanceUiState.cardAvailable)
                        it.frozenText.visibility = if (showFrozenText) VISIBLE else GONE
                        it.subtitleText.visibility = if (showFrozenText) GONE else VISIBLE

                        // A null subtitle leaves the previous text and style in place; otherwise
                        // the italic flag picks the italic or regular 12 style.
                        subtitle?.let { subtitleText ->
                            it.subtitleText.text = subtitleText
                            val fontStyle = if (italic) R.style.ScLatoRgIt12 else R.style.ScLatoRg12
                            TextViewCompat.setTextAppearance(it.subtitleText, fontStyle)
                        }
                    }
                }
                Mode.SIMPLE, Mode.CUSTOM_SIMPLE -> {
                    cashBalanceSample.cashBalance.let {
                        // Same frozen-label and subtitle rules as the NORMAL branch, applied to
                        // the compact layout's views.
                        val showFrozenText =
                            (balanceUiState is BalanceUiState.CardEmpty && !balanceUiState.cardAvailable) ||
                                (balanceUiState is BalanceUiState.CardBlurred && !balanceUiState.cardAvailable)
                        it.frozenText.visibility = if (showFrozenText) VISIBLE else GONE
                        it.subtitleText.visibility = if (showFrozenText) GONE else VISIBLE

                        subtitle?.let { subtitleText ->
                            it.subtitleText.text = subtitleText
                            val fontStyle = if (italic) R.style.ScLatoRgIt12 else R.style.ScLatoRg12
                            TextViewCompat.setTextAppearance(it.subtitleText, fontStyle)
                        }
                    }
                }
            }
        }
    }
}
