/*
 * Fills a funding card whose title, subtitle, image, bullets and main button depend on
 * data.status, and shows a notification banner taken from the enrollment item. bind is the single
 * entry point: it shows the content layout, sets up the banner, then runs one status branch that
 * logs analytics and points the main button at one of three caller callbacks. The private click
 * helpers only forward to those callbacks. A status with no branch changes nothing in the when
 * block, so the card keeps whatever the layout or an earlier bind set.
 */
package com.calravex.ui.views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentItem
import com.calravex.ui.views.NotificationView
import com.calravex.util.toHtml
import com.calravex.tracking.AnalyticsTracker
import app.binding.AddMoneyCardBinding as InvisibleCashEnrolledAddMoneyBinding

class InvisibleCashEnrolledAddMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily and attached to this view the first time bind uses it.
     */
    private val binding: InvisibleCashEnrolledAddMoneyBinding by lazy {
        InvisibleCashEnrolledAddMoneyBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Each click helper just calls the lambda it is given, handing the bound item over where the
     * callback takes one.
     */
    private fun onAddMoneyClick(
        onAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        data: InvisibleCashEnrolledAddMoneyItem,
        view: View
    ) {
        onAddMoney(data)
    }

    private fun onActivateGarvoRoClick(onActivateGarvoRo: () -> Unit, view: View) {
        onActivateGarvoRo()
    }

    private fun onGoToSesameCashClick(onGoToSesameCash: () -> Unit, view: View) {
        onGoToSesameCash()
    }

    private fun onHowToAddMoneyClick(
        onHowToAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        data: InvisibleCashEnrolledAddMoneyItem,
        view: View
    ) {
        onHowToAddMoney(data)
    }

    private fun showNotification(item: InvisibleCashEnrollmentItem) {
        // A null notification hides the banner. Otherwise the error flag picks showError with the
        // error drawable or showInfo, and subtitle is passed before title in both calls.
        with(binding) {
            val itemNotification = item.notification
            if (itemNotification == null) {
                notification.visibility = View.GONE
            } else {
                if (itemNotification.error) {
                    notification.showError(
                        itemNotification.subtitle,
                        itemNotification.title,
                        icon = R.drawable.error
                    )
                } else {
                    notification.showInfo(
                        itemNotification.subtitle,
                        itemNotification.title
                    )
                }
            }
        }
    }

    fun bind(
        data: InvisibleCashEnrolledAddMoneyItem,
        onAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        onGoToSesameCash: () -> Unit,
        onHowToAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        onActivateGarvoRo: () -> Unit
    ) {
        with(binding) {
            // Made visible again on every bind, whatever the status.
            contentLayout.visibility = View.VISIBLE
            showNotification(data.enrollmentItem)

            when (data.status) {
                WelriTixStatus.BLOCKED -> {
                    throw NotImplementedError()
                }
                // Hides all three bullets and wires the button to onAddMoney with the bound item.
                // Title, subtitle and image are not set here, so they keep their earlier values.
                WelriTixStatus.CASH_ENROLLED -> {
                    // Each branch reports its own card name twice with the same property map: once
                    // as a screen component under "Overview" and once as a plain component.
                    AnalyticsTracker.trackScreenComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Overview", "Invisible Cash Funding Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))
                    AnalyticsTracker.trackComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Invisible Cash Funding Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))

                    firstBullet.visibility = View.GONE
                    secondBullet.visibility = View.GONE
                    thirdBullet.visibility = View.GONE
                    addMoneyButton.text = context.getString(R.string.add_money)
                    addMoneyButton.contentDescription = context.getString(R.string.add_money_btn_a11y)
                    addMoneyButton.setOnClickListener {
                        onAddMoneyClick(onAddMoney, data, it)
                    }
                    howToAddMoneyButton.visibility = View.GONE
                }
                // For example, CASH_FUNDED shows the first two bullets, hides the third, swaps in
                // the credit-history art and makes the button call onActivateGarvoRo(). The bullet
                // text is not set here.
                WelriTixStatus.CASH_FUNDED -> {
                    AnalyticsTracker.trackScreenComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Overview", "Invisible Cash Funded Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))
                    AnalyticsTracker.trackComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Invisible Cash Funded Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))

                    title.text = context.getString(R.string.invisible_cashfunded_title)
                    subtitle.text =
                        context.getString(R.string.invisible_cashfunded_subtitle).toHtml()
                    addMoneyButton.text = context.getString(R.string.activate_credit_builder_btn)
                    firstBullet.visibility = View.VISIBLE
                    secondBullet.visibility = View.VISIBLE
                    thirdBullet.visibility = View.GONE
                    image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.art_build_credit_history))
                    addMoneyButton.contentDescription =
                        context.getString(R.string.activate_credit_builder_btn_a11y)
                    addMoneyButton.setOnClickListener {
                        onActivateGarvoRoClick(onActivateGarvoRo, it)
                    }
                    howToAddMoneyButton.visibility = View.GONE
                }
                // The only branch that sets bullet text. It shows all three bullets and routes the
                // button to onGoToSesameCash.
                WelriTixStatus.BUILDER_ENROLLED -> {
                    AnalyticsTracker.trackScreenComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Overview", "Invisible Cash + Builder Funded Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))
                    AnalyticsTracker.trackComponent(this@InvisibleCashEnrolledAddMoneyView,
                        "Invisible Cash + Builder Funded Card",
                        mapOf("Page Form Factor" to "Mobile App", "Vertical" to "Banking"))

                    title.text = context.getString(R.string.invisible_cashfunded_title)
                    subtitle.text =
                        context.getString(R.string.credit_invisible_builder_enrolled_subtitle)
                    firstBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet1)
                    secondBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet2)
                    thirdBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet3)
                    firstBullet.visibility = View.VISIBLE
                    secondBullet.visibility = View.VISIBLE
                    thirdBullet.visibility = View.VISIBLE
                    image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.art_build_credit_history))
                    addMoneyButton.text = context.getString(R.string.go_to_sesame_cash)
                    addMoneyButton.contentDescription = context.getString(R.string.go_to_sesame_cash_btn_a11y)
                    addMoneyButton.setOnClickListener {
                        onGoToSesameCashClick(onGoToSesameCash, it)
                    }
                    // Every matched branch hides this button, so its listener below only matters
                    // when the layout or a later change shows it.
                    howToAddMoneyButton.visibility = View.GONE
                }
                else -> {
                }
            }

            // Attached after the when block for every status, and it hands the bound item to
            // onHowToAddMoney.
            howToAddMoneyButton.setOnClickListener {
                onHowToAddMoneyClick(onHowToAddMoney, data, it)
            }
        }

    }
}
