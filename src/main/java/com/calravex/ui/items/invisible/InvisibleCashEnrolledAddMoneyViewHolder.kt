/*
 * Binds the add-money card. onBind first shows or hides the notification from the nested
 * enrollment item. It then switches on the WelriTixStatus to a state-specific method, which logs a
 * page view, fills title, subtitle, image and bullets, and wires the main button to the matching
 * constructor callback. Each state method shown hides the how-to-add-money button. The view
 * binding is created once and reused across binds, so each bind changes only the views its branch
 * sets; views a branch leaves alone keep the values from the layout or from an earlier bind.
 */
package com.calravex.ui.items.invisible

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AddMoneyCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.util.toHtml
import clicklisteners.ClickListeners

class InvisibleCashEnrolledAddMoneyViewHolder(
    parent: ViewGroup,
    private val onAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
    private val onGoToSesameCash: () -> Unit,
    private val onHowToAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
    private val onActivateGarvoRo: () -> Unit,
    private val getCurrentPage: () -> String,
) : BaseItemViewHolder<InvisibleCashEnrolledAddMoneyItem>(
    parent,
    R.layout.layout_invisible_cash_enrolled_add_money_card,
) {
    /**
     * Bound from itemView on first access and kept for every later bind of this holder.
     */
    private val binding: AddMoneyCardBinding by lazy { AddMoneyCardBinding.bind(itemView) }

    override fun onBind(data: InvisibleCashEnrolledAddMoneyItem, position: Int) {
        // Runs before the status switch, so the notification is applied whatever the status.
        loadNotification(data.enrollmentItem)
        // CASH_ENROLLED is the only branch that passes the item on, because its button callback
        // needs it.
        when (data.status) {
            WelriTixStatus.BLOCKED -> TODO()
            WelriTixStatus.CASH_ENROLLED -> onBindCashEnrolled(data)
            WelriTixStatus.CASH_FUNDED -> onBindCashFunded()
            WelriTixStatus.BUILDER_ENROLLED -> onBindBuilderEnrolled()
        }
        // Setting the listener replaces any earlier one, so a recycled holder reports the item
        // from its current bind.
        binding.howToAddMoneyButton.setOnClickListener {
            onHowToAddMoney(data)
        }
    }

    private fun onBindCashEnrolled(data: InvisibleCashEnrolledAddMoneyItem) {
        // Unlike the other states, the page name comes from getCurrentPage() rather than a fixed
        // "Overview". The event is sent on every bind of this state.
        ClickListeners.trackPageView(
            itemView,
            getCurrentPage(),
            "Invisible Cash Funding Card",
            mapOf(
                "Page Form Factor" to "Mobile App",
                "Vertical" to "Banking",
            ),
        )
        // No bullets are shown in this state
        binding.firstBullet.visibility = View.GONE
        binding.secondBullet.visibility = View.GONE
        binding.thirdBullet.visibility = View.GONE
        // Text and accessibility description are reset here because the funded and builder states
        // write other values to this same button.
        binding.addMoneyButton.text = context.getString(R.string.add_money)
        binding.addMoneyButton.contentDescription = context.getString(R.string.add_money_btn_a11y)
        // Replacing the listener means a holder rebound from another state no longer fires that
        // state's callback.
        binding.addMoneyButton.setOnClickListener {
            onAddMoney(data)
        }
        binding.howToAddMoneyButton.visibility = View.GONE
    }

    private fun onBindCashFunded() {
        ClickListeners.trackPageView(
            itemView,
            "Overview",
            "Invisible Cash Funded Card",
            mapOf(
                "Page Form Factor" to "Mobile App",
                "Vertical" to "Banking",
            ),
        )
        // Title and subtitle come from resources, not from the item. The subtitle is passed
        // through toHtml before it is shown.
        binding.title.text = context.getString(R.string.invisible_cashfunded_title)
        binding.subtitle.text = context.getString(R.string.invisible_cashfunded_subtitle).toHtml()
        binding.addMoneyButton.text = context.getString(R.string.activate_credit_builder_btn)
        // This branch sets only the third bullet's visibility. The first two bullets keep whatever
        // the layout or a previous bind gave them.
        binding.thirdBullet.visibility = View.GONE
        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.art_build_credit_history,
            ),
        )
        binding.addMoneyButton.contentDescription =
            context.getString(R.string.activate_credit_builder_btn_a11y)
        // In this state the main button calls onActivateGarvoRo, which takes no item, instead of
        // the add-money callback.
        binding.addMoneyButton.setOnClickListener {
            onActivateGarvoRo()
        }

        binding.howToAddMoneyButton.visibility = View.GONE
    }

    private fun onBindBuilderEnrolled() {
        ClickListeners.trackPageView(
            itemView,
            "Overview",
            "Invisible Cash + Builder Funded Card",
            mapOf(
                "Page Form Factor" to "Mobile App",
                "Vertical" to "Banking",
            ),
        )
        // Reuses the funded title but supplies its own subtitle and all three bullet texts.
        binding.title.text = context.getString(R.string.invisible_cashfunded_title)

        binding.subtitle.text =
            context.getString(R.string.credit_invisible_builder_enrolled_subtitle)
        binding.firstBullet.text =
            context.getString(R.string.credit_invisible_builder_enrolled_bullet1)
        binding.secondBullet.text =
            context.getString(R.string.credit_invisible_builder_enrolled_bullet2)
        binding.thirdBullet.text =
            context.getString(R.string.credit_invisible_builder_enrolled_bullet3)
        // Set to visible explicitly because the cash-enrolled branch hides all three on a holder
        // that may be reused.
        binding.firstBullet.visibility = View.VISIBLE
        binding.secondBullet.visibility = View.VISIBLE
        binding.thirdBullet.visibility = View.VISIBLE

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.art_build_credit_history,
            ),
        )
        // The same button is relabelled and routed to onGoToSesameCash, which takes no item.
        binding.addMoneyButton.text = context.getString(R.string.go_to_sesame_cash)
        binding.addMoneyButton.contentDescription =
            context.getString(R.string.go_to_sesame_cash_btn_a11y)
        binding.addMoneyButton.setOnClickListener {
            onGoToSesameCash()
        }

        binding.howToAddMoneyButton.visibility = View.GONE
    }

    /**
     * A null notification hides the view. An error notification uses showError with the error
     * icon, and any other uses showInfo; both calls take the subtitle before the title.
     */
    private fun loadNotification(data: InvisibleCashEnrollmentItem) {
        val notif = data.notification
        if (notif == null) {
            binding.notification.visibility = View.GONE
        } else if (notif.error) {
            binding.notification.showError(notif.subtitle, notif.title, icon = R.drawable.error)
        } else {
            binding.notification.showInfo(notif.subtitle, notif.title)
        }
    }
}
