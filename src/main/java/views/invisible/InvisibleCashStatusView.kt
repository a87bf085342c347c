/*
 * Binds an InvisibleCashEnrolledAddMoneyItem to the add-money card. First the enrollment item's
 * optional notification is shown as an error or an info message. Then the item's status chooses
 * the tracked page view, the texts, bullets and image, and which caller callback the main button
 * runs. After the branch, the how-to button is wired to onHowToAddMoney. The binding inflates into
 * this view on first use.
 */
package views.invisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.AddMoneyCardBinding
import com.calravex.R
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentItem
import com.calravex.util.toHtml
import clicklisteners.ClickListeners

/**
 * A card that shows the current credit invisible enrollment state
 */
class InvisibleCashStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {


    /**
     * Inflation happens on the first read of binding, which is the first bind call, since no init
     * block touches it.
     */
    private val bindingLazy = lazy {
        inflateBinding(context, this)
    }

    private val binding: AddMoneyCardBinding by bindingLazy

    companion object {
        private fun inflateBinding(
            context: Context,
            view: InvisibleCashStatusView,
        ): AddMoneyCardBinding {
            return AddMoneyCardBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }

    /**
     * apply returns the binding, which bind ignores.
     */
    private fun bindNotification(item: InvisibleCashEnrollmentItem) = binding.apply {
        val notification = item.notification

        // With no notification, the notification view is hidden and the method returns early.
        if (notification == null) {
            binding.notification.visibility = View.GONE
            return@apply
        }

        // Error notifications get the error drawable as their icon; info notifications pass no
        // icon.
        if (notification.error) {
            binding.notification.showError(
                body = notification.subtitle,
                title = notification.title,
                icon = R.drawable.error
            )
        } else {
            binding.notification.showInfo(
                body = notification.subtitle,
                title = notification.title
            )
        }
    }


    /**
     * Branches set only what they change and nothing is reset. If the same view is bound again
     * with another status, it keeps earlier changes the new branch does not overwrite. For
     * example, CASH_ENROLLED keeps the title, subtitle and image set by an earlier status.
     */
    fun bind(
        data: InvisibleCashEnrolledAddMoneyItem,
        onAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        onGoToSesameCash: () -> Unit,
        onHowToAddMoney: (InvisibleCashEnrolledAddMoneyItem) -> Unit,
        onActivateGarvoRo: () -> Unit
    ) {
        // The header is set visible on every bind, before the status branch.
        binding.textHeader.visibility = View.VISIBLE
        // The notification is bound before the status branch and does not depend on the status.
        bindNotification(data.enrollmentItem)
        // Each handled branch logs a page view under its own page name, sets the main button's
        // text, content description and click action, and hides the how-to button.
        when (data.status) {
            // Hides all three bullets. The main button calls onAddMoney with the same item passed
            // to bind.
            WelriTixStatus.CASH_ENROLLED -> {
                // Called on every bind, so binding the same status again logs another page view.
                ClickListeners.trackPageView(
                    this,
                    "Overview",
                    "Invisible Cash Funding Card",
                    mapOf(
                        "Page Form Factor" to "Mobile App",
                        "Vertical" to "Banking"
                    )
                )
                binding.firstBullet.visibility = View.GONE
                binding.secondBullet.visibility = View.GONE
                binding.thirdBullet.visibility = View.GONE
                binding.addMoneyButton.text = context.getString(R.string.add_money)
                binding.addMoneyButton.contentDescription = context.getString(R.string.add_money_btn_a11y)
                binding.addMoneyButton.setOnClickListener { onAddMoney(data) }
                binding.howToAddMoneyButton.visibility = View.GONE
            }
            // Sets the funded title, HTML subtitle and image. It hides only the third bullet, so
            // the first and second keep whatever visibility and text an earlier bind left.
            WelriTixStatus.CASH_FUNDED -> {

                ClickListeners.trackPageView(
                    this,
                    "Overview",
                    "Invisible Cash Funded Card",
                    mapOf(
                        "Page Form Factor" to "Mobile App",
                        "Vertical" to "Banking"
                    )
                )
                binding.title.text = context.getString(R.string.invisible_cashfunded_title)
                binding.subtitle.text = context.getString(R.string.invisible_cashfunded_subtitle).toHtml()
                binding.addMoneyButton.text = context.getString(R.string.activate_credit_builder_btn)
                binding.thirdBullet.visibility = View.GONE
                // ContextCompat.getDrawable resolves the drawable against the current context's
                // theme.
                binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.art_build_credit_history))

                binding.addMoneyButton.contentDescription = context.getString(R.string.activate_credit_builder_btn_a11y)
                // The main button now starts credit builder activation instead of adding money.
                binding.addMoneyButton.setOnClickListener { onActivateGarvoRo() }
                binding.howToAddMoneyButton.visibility = View.GONE
            }
            // Reuses the funded title and image with the builder-enrolled subtitle, and fills all
            // three bullets.
            WelriTixStatus.BUILDER_ENROLLED -> {
                ClickListeners.trackPageView(
                    this,
                    "Overview",
                    "Invisible Cash + Builder Funded Card",
                    mapOf(
                        "Page Form Factor" to "Mobile App",
                        "Vertical" to "Banking"
                    )
                )
                binding.title.text = context.getString(R.string.invisible_cashfunded_title)
                binding.subtitle.text = context.getString(R.string.credit_invisible_builder_enrolled_subtitle)
                // All three bullets get text here and are made visible.
                binding.firstBullet.visibility = View.VISIBLE
                binding.secondBullet.visibility = View.VISIBLE
                binding.thirdBullet.visibility = View.VISIBLE
                binding.firstBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet1)
                binding.secondBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet2)
                binding.thirdBullet.text = context.getString(R.string.credit_invisible_builder_enrolled_bullet3)
                binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.art_build_credit_history))
                // The main button now leads to the cash product through onGoToSesameCash, which
                // takes no item.
                binding.addMoneyButton.text = context.getString(R.string.go_to_sesame_cash)
                binding.addMoneyButton.contentDescription = context.getString(R.string.go_to_sesame_cash_btn_a11y)
                binding.addMoneyButton.setOnClickListener { onGoToSesameCash() }
                binding.howToAddMoneyButton.visibility = View.GONE
            }
            WelriTixStatus.BLOCKED -> TODO()
        }

        // Set after the branch, for any status that gets this far. Each handled branch has just
        // hidden this button.
        binding.howToAddMoneyButton.setOnClickListener {
            onHowToAddMoney(data)
        }

    }
}
