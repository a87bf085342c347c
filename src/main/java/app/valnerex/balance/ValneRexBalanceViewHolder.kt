/*
 * Renders the balance card in a list row. onBind casts the item, then bindData picks which control
 * to show, fills the utilization bar and amount texts, wires the click listeners, and styles the
 * tag pill and banner texts for the item's StatusBanner. Taps on the see-more text and on the
 * settings icon both go to onSettingsClicked. Clickable phrases inside banner messages report a
 * BalanceBannerAction through onExtraTextCtaClicked. Each banner branch rewrites the constraints
 * of the tag message, expand button and extra message, so a recycled row does not keep the layout
 * of a banner it showed before.
 */
package app.valnerex.balance

import adapter.BaseItemViewHolder
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.GarvoRoCardBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.ui.cash.valnerex.views.BalanceBannerAction
import com.calravex.util.CurrencyUtils
import com.calravex.util.setCustomSpan
import java.util.Locale

class ValneRexBalanceViewHolder(
    parentView: ViewGroup,
    private val onSettingsClicked: () -> Unit,
    private val onExtraTextCtaClicked: (BalanceBannerAction) -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_credit_booster_balance) {

    /**
     * Bound once, on first use, to the row view and reused for every later bind of this holder.
     */
    private val binding by lazy { GarvoRoCardBinding.bind(itemView) }

    /**
     * The title's colours from the layout, read before any banner recolours it.
     */
    private val defaultTitleColors by lazy { binding.tagMessageText.textColors }

    /**
     * Runs on every bind. setOnClickListener replaces the previous listener, so repeated binds do
     * not stack handlers.
     */
    private fun bindClickListeners() {
        binding.run {
            seeMoreText.setOnClickListener {
                onSettingsClicked()
            }

            settingsIcon.setOnClickListener {
                onSettingsClicked()
            }

            // The toggle reads the extra message's current visibility. Both GONE and INVISIBLE
            // count as hidden and switch to VISIBLE, and the button's selected state is kept in
            // step with the text.
            expandButton.setOnClickListener {
                if (extraMessageText.visibility == View.VISIBLE) {
                    expandButton.isSelected = false
                    extraMessageText.visibility = View.GONE
                } else {
                    expandButton.isSelected = true
                    extraMessageText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Used when the row is not on the dashboard: the settings icon replaces the see-more text.
     */
    private fun showSecondaryControls() {
        binding.run {
            seeMoreText.visibility = View.GONE
            settingsIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Used on the dashboard: the see-more text shows and the settings icon is hidden.
     */
    private fun showPrimaryControls() {
        binding.run {
            seeMoreText.visibility = View.VISIBLE
            settingsIcon.visibility = View.GONE
        }
    }

    /**
     * tag.count is used as a string resource id, so it must resolve even for NoBannerTag, which
     * only hides the pill. NoBannerTag leaves the pill's background and colour as a previous bind
     * set them, while the other four kinds restyle it.
     */
    private fun bindTag(tag: CountedItem) {
        binding.run {
            tagText.text = context.getString(tag.count)
            tagText.visibility = if (tag is NoBannerTag) View.GONE else View.VISIBLE

            when (tag) {
                is GreenBannerTag -> {
                    setTagStyle(R.drawable.green_pill_cb_bg, R.color.design_g_400)
                }
                is YellowBannerTag -> {
                    setTagStyle(R.drawable.yellow_pill_cb_bg, R.color.design_y_400)
                }
                is RedBannerTag -> {
                    setTagStyle(R.drawable.red_pill_cb_bg, R.color.design_r_400)
                }
                is OrangeBannerTag -> {
                    setTagStyle(R.drawable.orange_pill_cb_bg, R.color.design_o_400)
                }
                is NoBannerTag -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Both the background drawable and the text colour are resolved through the row's context
     * before being applied to the pill.
     */
    private fun setTagStyle(drawableRes: Int, colorRes: Int) {
        binding.run {
            tagText.background = ContextCompat.getDrawable(context, drawableRes)
            tagText.setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * The utilization bar gets the raw doubles. The text views get CurrencyUtils output: both
     * amounts use 2 and 2 as the digit arguments and the limit uses 0 and 0.
     */
    private fun bindBalanceAmounts(amountInUse: Double, totalLimit: Double, utilizationLimit: Double) {
        binding.run {
            utilizationView.updateUtilization(amountInUse, totalLimit, utilizationLimit)
            amountText.text = context.getString(
                R.string.cash_builder_balance_amount_in_use,
                CurrencyUtils.formatCurrencyUsd(amountInUse, 2, 2),
                CurrencyUtils.formatCurrencyUsd(totalLimit, 2, 2)
            )
            limitText.text = context.getString(
                R.string.cash_builder_balance_utilization_limit,
                CurrencyUtils.formatCurrencyUsd(utilizationLimit, 0, 0)
            )
        }
    }

    // Anchors the tag message, expand button and extra message to the tag pill
    private fun applyTagConstraints(view: View) {
        // Cloning copies every current constraint from the layout, so views not touched below keep
        // their positions and only the listed anchors change.
        val constraintSet = ConstraintSet().apply {
            clone(binding.constraintLayout)

            // Clearing first drops anchors left by an earlier bind, such as the zero-utilization
            // branch tying tagMessageTv's start to the parent and its top and bottom to the expand
            // button.
            clear(R.id.tagMessageTv, ConstraintSet.START)
            clear(R.id.tagMessageTv, ConstraintSet.TOP)
            clear(R.id.tagMessageTv, ConstraintSet.BOTTOM)
            clear(R.id.expandButton, ConstraintSet.TOP)
            clear(R.id.expandButton, ConstraintSet.BOTTOM)
            // Pinning both top and bottom to tagTv centres the message vertically on the pill, and
            // the start edge sits spacing_xs after the pill's end.
            connect(R.id.tagMessageTv, ConstraintSet.TOP, R.id.tagTv, ConstraintSet.TOP)
            connect(R.id.tagMessageTv, ConstraintSet.BOTTOM, R.id.tagTv, ConstraintSet.BOTTOM)
            connect(
                R.id.tagMessageTv,
                ConstraintSet.START,
                R.id.tagTv,
                ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            )
            // The expand button is centred vertically on the pill in the same way.
            connect(R.id.expandButton, ConstraintSet.TOP, R.id.tagTv, ConstraintSet.TOP)
            connect(R.id.expandButton, ConstraintSet.BOTTOM, R.id.tagTv, ConstraintSet.BOTTOM)
            // The extra message hangs below the pill with a spacing_m gap, replacing any earlier
            // top anchor.
            clear(R.id.extraMessageTv, ConstraintSet.TOP)
            connect(
                R.id.extraMessageTv,
                ConstraintSet.TOP,
                R.id.tagTv,
                ConstraintSet.BOTTOM,
                context.resources.getDimensionPixelSize(R.dimen.spacing_m)
            )
        }
        // ConstraintSet edits only take effect on the layout once applied here.
        constraintSet.applyTo(binding.constraintLayout)
    }

    /**
     * Styles the tag pill first, then resets the title colour and fills the title, message and
     * layout for the specific banner kind.
     */
    private fun bindBannerState(banner: StatusBanner) {
        bindTag(banner.action)
        binding.run {
            // Only the delinquent branch turns the title red, so each bind restores the layout
            // colour first; otherwise a recycled row would keep red text. The lazy value is first
            // read here, before any recolouring.
            tagMessageText.setTextColor(defaultTitleColors)
            when (banner) {
                is BalanceBuildingNoTransaction -> {
                    tagMessageText.text = context.getString(banner.title)
                    // The message resource takes the utilization limit as its format argument.
                    extraMessageText.text = context.getString(banner.message, banner.utilizationLimit)
                    applyTagConstraints(itemView)
                }
                is SimpleMessageBanner -> {
                    tagMessageText.text = context.getString(banner.title)
                    extraMessageText.text = context.getString(banner.message)
                    applyTagConstraints(itemView)
                }
                is CycleCompleteBanner -> {
                    tagMessageText.text = context.getString(banner.title)
                    // Clickable banners all follow this pattern: the full message and the click
                    // phrase go to setCustomSpan, whose callback reports the banner's action.
                    val spannableContent = SpannableStringBuilder()
                    val messageSpan = context.getString(banner.message)
                    val clickSpan = context.getString(R.string.cb_banner_state_balance_complete_cycle_click_span)
                    val content = spannableContent.append(messageSpan)
                    content.setCustomSpan(
                        context, messageSpan, clickSpan, R.color.b100_b50, false
                    ) {
                        onExtraTextCtaClicked.invoke(BalanceBannerAction.VIEW_SUMMARY)
                    }
                    // SpannedString takes an immutable copy of the built text with its spans.
                    extraMessageText.text = SpannedString(content)
                    // Without LinkMovementMethod the TextView would not deliver taps to the
                    // clickable span.
                    extraMessageText.movementMethod = LinkMovementMethod.getInstance()
                    applyTagConstraints(itemView)
                }
                is BalanceDelinquent -> {
                    // The title is recoloured red here and formatted with daysDue.
                    tagMessageText.run {
                        setTextColor(
                            ResourcesCompat.getColor(itemView.resources, R.color.r300_r050, null)
                        );
                        text = context.getString(banner.title, banner.daysDue)
                    }
                    val spannableContent = SpannableStringBuilder()
                    // daysDue is lowercased with Locale.ROOT so the result does not depend on the
                    // device locale, for example Turkish dotted i rules.
                    val messageSpan = context.getString(
                        banner.message, banner.paymentAmount, banner.daysDue.lowercase(Locale.ROOT)
                    )
                    val clickSpan = context.getString(R.string.cb_banner_state_balance_delinquent_click_span)
                    val content = spannableContent.append(messageSpan)
                    content.setCustomSpan(
                        context, messageSpan, clickSpan, R.color.b100_b50, false
                    ) {
                        // Both the delinquent and manual-payment-due banners send APPROVE_AND_PAY.
                        onExtraTextCtaClicked.invoke(BalanceBannerAction.APPROVE_AND_PAY)
                    }
                    extraMessageText.text = SpannedString(content)
                    extraMessageText.movementMethod = LinkMovementMethod.getInstance()
                    applyTagConstraints(itemView)
                }
                is BalanceManualPaymentDue -> {
                    tagMessageText.text = context.getString(banner.title)
                    val spannableContent = SpannableStringBuilder()
                    // Here the message takes daysDue unchanged, unlike the delinquent case, which
                    // lowercases it.
                    val messageSpan = context.getString(
                        banner.message, banner.daysDue
                    )
                    val clickSpan = context.getString(R.string.cb_banner_state_balance_manual_payment_due_click_span)
                    val content = spannableContent.append(messageSpan);
                    content.setCustomSpan(
                        context, messageSpan, clickSpan, R.color.b100_b50, false
                    ) {
                        onExtraTextCtaClicked.invoke(BalanceBannerAction.APPROVE_AND_PAY)
                    }
                    extraMessageText.text = SpannedString(content)
                    extraMessageText.movementMethod = LinkMovementMethod.getInstance()
                    applyTagConstraints(itemView)
                }
                is BalanceNoBalance -> {
                    tagMessageText.text = context.getString(banner.title)
                    // Same formatting as the no-transaction banner: the message receives the
                    // utilization limit.
                    extraMessageText.text = context.getString(banner.message, banner.utilizationLimit)
                    applyTagConstraints(itemView)
                }
                is InfoBanner -> {
                    tagMessageText.text = context.getString(banner.title)
                    extraMessageText.text = context.getString(banner.message)
                    applyTagConstraints(itemView)
                }
                is ZeroUtilizationBanner -> {
                    tagMessageText.text = context.getString(banner.title)
                    val spannableContent = SpannableStringBuilder()
                    val messageSpan = context.getString(
                        banner.message
                    )
                    val clickSpan = context.getString(R.string.cb_banner_state_balance_zero_utilization_click_span)
                    val content = spannableContent.append(messageSpan)
                    content.setCustomSpan(
                        context, messageSpan, clickSpan, R.color.b100_b50, false
                    ) {
                        onExtraTextCtaClicked.invoke(BalanceBannerAction.INCREASE_UTILIZATION)
                    }
                    extraMessageText.text = SpannedString(content)
                    extraMessageText.movementMethod = LinkMovementMethod.getInstance()
                    // Places the expand button under the container and aligns the tag message with it
                    val constraintSet = ConstraintSet().apply {
                        clone(constraintLayout)
                        // These clears drop the pill-based anchors set by applyTagConstraints on
                        // an earlier bind.
                        clear(R.id.tagMessageTv, ConstraintSet.START)
                        clear(R.id.tagMessageTv, ConstraintSet.TOP)
                        clear(R.id.tagMessageTv, ConstraintSet.BOTTOM)
                        clear(R.id.expandButton, ConstraintSet.TOP)
                        clear(R.id.expandButton, ConstraintSet.BOTTOM)

                        // The expand button sits below viewContainer rather than beside tagText.
                        connect(
                            R.id.expandButton,
                            ConstraintSet.TOP,
                            R.id.viewContainer,
                            ConstraintSet.BOTTOM,
                            context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                        )

                        // With the pill beside it no longer used, the tag message starts at the
                        // parent's start edge.
                        connect(
                            R.id.tagMessageTv,
                            ConstraintSet.START,
                            R.id.constraintLayout,
                            ConstraintSet.START
                        )

                        // Top and bottom on the expand button centre the tag message vertically on
                        // that button.
                        connect(R.id.tagMessageTv, ConstraintSet.TOP, R.id.expandButton, ConstraintSet.TOP)
                        connect(
                            R.id.tagMessageTv,
                            ConstraintSet.BOTTOM,
                            R.id.expandButton,
                            ConstraintSet.BOTTOM
                        )

                        // The extra message moves below the expand button, spacing_m apart,
                        // instead of below the pill.
                        clear(R.id.extraMessageTv, ConstraintSet.TOP)
                        connect(
                            R.id.extraMessageTv,
                            ConstraintSet.TOP,
                            R.id.expandButton,
                            ConstraintSet.BOTTOM,
                            context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                        )
                    }

                    // This applies the changes built above; until then the layout still shows the
                    // previous constraints.
                    constraintSet.applyTo(binding.constraintLayout)
                }
            }
        }
    }

    override fun onBind(item: Any, position: Int) {
        // Any item that is not a DashboardValneRexBalance throws ClassCastException here.
        bindData(item as DashboardValneRexBalance, position)
    }

    /**
     * The controls, amounts, listeners and banner are bound in that order from the same balance
     * data.
     */
    protected open fun bindData(data: DashboardValneRexBalance, position: Int) {
        // isOnDashboard true shows the see-more text; false shows the settings icon.
        if (data.isOnDashboard) {
            showPrimaryControls()
        } else {
            showSecondaryControls()
        }
        bindBalanceAmounts(
            data.builderBalanceData.amountInUse,
            data.builderBalanceData.totalLimit,
            data.builderBalanceData.utilizationLimit
        )
        bindClickListeners()
        // The banner also styles the tag pill through bindTag before laying out its texts.
        bindBannerState(data.builderBalanceData.balanceBanner)
    }
}
