/*
 * Renders one dashboard balance row. onBind picks which settings button shows, fills the progress
 * bar and amount texts, re-attaches the click listeners and then lays out the banner. The banner
 * step first styles the tag pill and resets the tag message colour. It then fills the tag message
 * and extra message by banner type, and for some types makes one phrase clickable, reporting taps
 * through the action callback. Rows are recycled and both ConstraintSet paths edit the same layout
 * in place, so every banner branch rewrites the tag, expand button and extra message anchors,
 * either through applyTagConstraints or through its own set.
 */
package com.calravex.ui.cash.valnerex.views

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.util.CurrencyUtils
import com.calravex.util.setCustomSpan
import app.binding.GarvoRoCardBinding

/**
 * Row for a DashboardValneRexBalance. The settings callback is shared by both settings
 * buttons, and the banner link callback receives which action was tapped.
 */
class ValneRexBuilderBalanceViewHolder(
    parentView: ViewGroup,
    private val onSettingsClicked: () -> Unit,
    private val onExtraTextCtaClicked: (BalanceBannerAction) -> Unit
) : BaseViewHolder<DashboardValneRexBalance>(parentView, R.layout.row_credit_booster_balance) {

    /**
     * Bound lazily from itemView on first access, so every member below shares one binding per
     * holder.
     */
    private val binding: GarvoRoCardBinding by lazy {
        GarvoRoCardBinding.bind(itemView)
    }

    /**
     * The tag message's colours from the layout, read before any banner recolours it.
     */
    private val defaultTagMessageColors by lazy { binding.tagMessageTv.textColors }

    /**
     * Each branch sets both message texts and the constraint layout, so no text or anchors from
     * the banner last bound to this recycled view survive. The clickable branches map banner types
     * to actions: complete cycle to VIEW_SUMMARY, delinquent and days due to APPROVE_AND_PAY, and
     * zero utilization to INCREASE_UTILIZATION.
     */
    private fun bindBanner(banner: BalanceBanner) {
        bindTag(banner.tag)
        // The first call here triggers the lazy read, which therefore captures the layout's
        // colours before anything recolours them; later calls undo the red left by a delinquent
        // banner bound earlier.
        binding.tagMessageTv.setTextColor(defaultTagMessageColors)

        when (banner) {
            is BalanceBannerWithArgument -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)
                binding.extraMessageTv.text = context.getString(banner.notificationText, banner.extraArgs)
                applyTagConstraints(itemView)
            }
            is BalanceBannerText -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)
                binding.extraMessageTv.text = context.getString(banner.notificationText)
                applyTagConstraints(itemView)
            }
            is BalanceBannerCompleteCycle -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)

                binding.extraMessageTv.text = SpannableStringBuilder().apply {
                    val fullExtraStr: String = context.getString(banner.notificationText)
                    val clickStr: String = context.getString(R.string.cb_banner_state_balance_complete_cycle_click_span)
                    append(fullExtraStr)
                    // setCustomSpan receives the whole text, the phrase to mark inside it, a
                    // colour and the lambda that runs when the phrase is tapped.
                    setCustomSpan(context, fullExtraStr, clickStr, R.color.b100_b50, false) {
                        onExtraTextCtaClicked(BalanceBannerAction.VIEW_SUMMARY)
                    }
                }.toSpanned()

                // LinkMovementMethod lets a TextView pass touches to clickable spans in its text;
                // the plain-text branches neither set nor clear it, so a recycled view keeps the
                // one set here.
                binding.extraMessageTv.movementMethod = LinkMovementMethod.getInstance()
                applyTagConstraints(itemView)
            }
            is BalanceBannerDelinquent -> {
                binding.tagMessageTv.apply {
                    // Only this branch recolours the tag message. Other banners keep the
                    // layout's colour, restored above.
                    setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.r300_r050, null))
                    // The amount fills the tag message as given, while the extra message below
                    // receives it lowercased, after daysLate.
                    text = context.getString(banner.tagMessage, banner.amount)
                }

                binding.extraMessageTv.text = SpannableStringBuilder().apply {
                    val fullExtraStr: String = context.getString(banner.notificationText, banner.daysLate, banner.amount.lowercase())
                    val clickStr: String = context.getString(R.string.cb_banner_state_balance_delinquent_click_span)
                    append(fullExtraStr)
                    setCustomSpan(context, fullExtraStr, clickStr, R.color.b100_b50, false) {
                        onExtraTextCtaClicked(BalanceBannerAction.APPROVE_AND_PAY)
                    }
                }.toSpanned()

                binding.extraMessageTv.movementMethod = LinkMovementMethod.getInstance()
                applyTagConstraints(itemView)
            }
            is BalanceBannerDaysDue -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)

                binding.extraMessageTv.text = SpannableStringBuilder().apply {
                    val str = context.getString(banner.notificationText, banner.daysDue)
                    val clickStr = context.getString(R.string.cb_banner_state_balance_manual_payment_due_click_span)
                    append(str)
                    setCustomSpan(context, str, clickStr, R.color.b100_b50, false) {
                        onExtraTextCtaClicked(BalanceBannerAction.APPROVE_AND_PAY)
                    }
                }.toSpanned()

                binding.extraMessageTv.movementMethod = LinkMovementMethod.getInstance()
                applyTagConstraints(itemView)
            }
            is BalanceBannerWithValue -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)
                // point fills the notification text's single format argument; like the other plain
                // branches, this one adds no span or click.
                binding.extraMessageTv.text = context.getString(banner.notificationText, banner.point)
                applyTagConstraints(itemView)
            }
            is BalanceBannerSimple -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)
                binding.extraMessageTv.text = context.getString(banner.notificationText)
                applyTagConstraints(itemView)
            }
            is BalanceBannerZeroUtilization -> {
                binding.tagMessageTv.text = context.getString(banner.tagMessage)

                binding.extraMessageTv.text = SpannableStringBuilder().apply {
                    val fullExtraStr: String = context.getString(banner.notificationText)
                    val clickStr: String = context.getString(R.string.cb_banner_state_balance_zero_utilization_click_span)
                    append(fullExtraStr)
                    setCustomSpan(context, fullExtraStr, clickStr, R.color.b100_b50, false) {
                        onExtraTextCtaClicked(BalanceBannerAction.INCREASE_UTILIZATION)
                    }
                }.toSpanned()

                binding.extraMessageTv.movementMethod = LinkMovementMethod.getInstance()

                // This is the only layout that hangs the tag message and extra message off the
                // expand button instead of the tag pill; clone starts from the constraints the
                // previous bind left, so each anchor rewritten here is cleared first.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                with(constraintSet) {
                    clear(R.id.tagMessageTv, ConstraintSet.START)
                    clear(R.id.tagMessageTv, ConstraintSet.TOP)
                    clear(R.id.tagMessageTv, ConstraintSet.BOTTOM)
                    clear(R.id.expandButton, ConstraintSet.TOP)
                    // Clearing the expand button's BOTTOM matters here: applyTagConstraints ties
                    // it to tagTv's bottom, and this branch only reconnects TOP, so the old anchor
                    // would otherwise survive.
                    clear(R.id.expandButton, ConstraintSet.BOTTOM)

                    // Apply updated constraints
                    connect(
                        R.id.expandButton,
                        ConstraintSet.TOP,
                        R.id.viewContainer,
                        ConstraintSet.BOTTOM, context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                    )
                    // The tag message moves to the parent's start and is centred vertically on the
                    // expand button, which sits spacing_xs below viewContainer.
                    connect(R.id.tagMessageTv, ConstraintSet.START, R.id.constraintLayout, ConstraintSet.START)
                    connect(R.id.tagMessageTv, ConstraintSet.TOP, R.id.expandButton, ConstraintSet.TOP)
                    connect(R.id.tagMessageTv, ConstraintSet.BOTTOM, R.id.expandButton, ConstraintSet.BOTTOM)
                    clear(R.id.extraMessageTv, ConstraintSet.TOP)
                    // The extra message ends up spacing_m below the expand button rather than
                    // below tagTv.
                    connect(
                        R.id.extraMessageTv,
                        ConstraintSet.TOP,
                        R.id.expandButton,
                        ConstraintSet.BOTTOM,
                        context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                    )
                }
                constraintSet.applyTo(binding.constraintLayout)
            }
        }
    }

    /**
     * Runs on every bind; setOnClickListener replaces each view's previous listener, so repeated
     * binds leave one listener per view instead of stacking them.
     */
    private fun bindClicks() {
        binding.settingsButtonOnDashboard.setOnClickListener {
            onSettingsClicked()
        }

        binding.settingsButtonOffDashboard.setOnClickListener {
            onSettingsClicked()
        }

        // Toggles the extra message and the expand button's selected state
        binding.expandButton.setOnClickListener {
            // Visibility is the toggle's state: a visible message is hidden and the button
            // deselected, otherwise both turn on, so after a tap isSelected matches visibility.
            // onBind resets neither, so a recycled row keeps whatever state it was left in.
            if (binding.extraMessageTv.isVisible) {
                binding.expandButton.isSelected = false
                binding.extraMessageTv.isVisible = false
            } else {
                binding.expandButton.isSelected = true
                binding.extraMessageTv.isVisible = true
            }
        }
    }

    /**
     * Sets the pill's background drawable and its text colour together, so every styled tag
     * changes both; both resources resolve through the holder's context.
     */
    private fun setTagStyle(@DrawableRes newBackground: Int, @ColorRes newTextColor: Int) {
        binding.tagTv.background = ContextCompat.getDrawable(context, newBackground)
        binding.tagTv.setTextColor(ContextCompat.getColor(context, newTextColor))
    }

    /**
     * onBind passes the model's creditLimit as totalLimit and builderLimitByCreditLimit as
     * creditLimit, so the names shift one place between the model and this method. The in-use and
     * total amounts share the (2, 2) formatting arguments, while the utilization limit uses (0,
     * 0).
     */
    private fun bindAmounts(amountInUse: Double, totalLimit: Double, creditLimit: Double) {
        binding.progressBar.setAmounts(
            amountInUse = amountInUse,
            totalLimit = totalLimit,
            creditLimit = creditLimit
        )
        binding.amountInUseTv.text =
            context.getString(
                R.string.cash_builder_balance_amount_in_use,
                CurrencyUtils.formatCurrencyUsd(amountInUse, 2, 2),
                CurrencyUtils.formatCurrencyUsd(totalLimit, 2, 2)
            )

        binding.utilizationLimitTv.text = context.getString(
            R.string.cash_builder_balance_utilization_limit,
            CurrencyUtils.formatCurrencyUsd(creditLimit, 0, 0)
        )
    }

    /**
     * Exactly one of the two settings buttons is visible at a time; both run the same
     * onSettingsClicked callback.
     */
    private fun showOffDashboard() {
        binding.settingsButtonOnDashboard.isVisible = false
        binding.settingsButtonOffDashboard.isVisible = true
    }

    private fun showOnDashboard() {
        binding.settingsButtonOnDashboard.isVisible = true
        binding.settingsButtonOffDashboard.isVisible = false
    }

    /**
     * The title is set even for BalanceTagNone, which is only hidden. A none tag matches no style
     * branch, so the pill keeps the background and colour from its last styled bind.
     */
    private fun bindTag(tag: BalanceTag) {
        binding.tagTv.text = context.getString(tag.tagTitle)
        binding.tagTv.isVisible = tag !is BalanceTagNone

        when (tag) {
            is BalanceTagGreen -> {
                setTagStyle(R.drawable.green_pill_cb_bg, R.color.design_g_400)
            }
            is BalanceTagYellow -> {
                setTagStyle(R.drawable.yellow_pill_cb_bg, R.color.design_y_400)
            }
            is BalanceTagRed -> {
                setTagStyle(R.drawable.red_pill_cb_bg, R.color.design_r_400)
            }
            is BalanceTagOrange -> {
                setTagStyle(R.drawable.orange_pill_cb_bg, R.color.design_o_400)
            }
        }
    }

    /**
     * Lays out the tag-anchored arrangement: the tag message sits just after the pill with
     * spacing_xs, the tag message and expand button are centred vertically on the pill, and the
     * extra message sits spacing_m below it. It clears the same anchors the zero-utilization
     * branch sets, including the expand button's tie to viewContainer, so either layout can follow
     * the other.
     */
    private fun applyTagConstraints(view: View) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        with(constraintSet) {
            clear(R.id.tagMessageTv, ConstraintSet.START)
            clear(R.id.tagMessageTv, ConstraintSet.TOP)
            clear(R.id.tagMessageTv, ConstraintSet.BOTTOM)
            clear(R.id.expandButton, ConstraintSet.TOP)
            clear(R.id.expandButton, ConstraintSet.BOTTOM)

            connect(R.id.tagMessageTv, ConstraintSet.TOP, R.id.tagTv, ConstraintSet.TOP)
            connect(R.id.tagMessageTv, ConstraintSet.BOTTOM, R.id.tagTv, ConstraintSet.BOTTOM)
            connect(
                R.id.tagMessageTv,
                ConstraintSet.START,
                R.id.tagTv,
                ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            )

            connect(R.id.expandButton, ConstraintSet.TOP, R.id.tagTv, ConstraintSet.TOP)
            connect(R.id.expandButton, ConstraintSet.BOTTOM, R.id.tagTv, ConstraintSet.BOTTOM)

            clear(R.id.extraMessageTv, ConstraintSet.TOP)

            connect(
                R.id.extraMessageTv,
                ConstraintSet.TOP,
                R.id.tagTv,
                ConstraintSet.BOTTOM,
                context.resources.getDimensionPixelSize(R.dimen.spacing_m)
            )
        }
        constraintSet.applyTo(binding.constraintLayout)
    }

    /**
     * The dashboard flag picks the settings button, the amounts come from builderBalanceData, and
     * the banner, bound last, sets the tag, both messages and the constraints.
     */
    override fun onBind(data: DashboardValneRexBalance, position: Int) {
        if (data.isOnDashboard) {
            showOnDashboard()
        } else {
            showOffDashboard()
        }
        bindAmounts(
            amountInUse = data.builderBalanceData.utilizationAmount,
            totalLimit = data.builderBalanceData.creditLimit,
            creditLimit = data.builderBalanceData.builderLimitByCreditLimit
        )
        bindClicks()
        bindBanner(data.builderBalanceData.balanceBanner)
    }
}
