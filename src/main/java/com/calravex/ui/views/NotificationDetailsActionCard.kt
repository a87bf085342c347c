/*
 * Shows an action card on a notification details screen. The card type chooses its image, title
 * and button text. setActionCardType fills the card through showCard for most types, while
 * INQUIRY_ATTEMPT replaces the card with a text footer whose link runs the same callback. Every
 * call also sets that callback as the button's click listener.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.NotificationActionCardBinding
import com.calravex.R
import com.calravex.util.setHtmlText

class NotificationDetailsActionCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first use and attached to this card.
     */
    private val binding by lazy { inflateBinding(context, this) }

    /**
     * Hides the image, title and button and shows only the body text. That text is rendered as
     * HTML in the link colour, and tapping the link calls onClickButton.
     */
    private fun showInquiryAttemptFooter(descriptionStringResId: Int, onClickButton: () -> Unit) {
        binding.cardImageView.isVisible = false
        binding.cardBodyTextView.setHtmlText(
                context.getString(descriptionStringResId),
                context.getColor(R.color.text_link_default),
                true
        ) { onClickButton() }
        binding.cardBodyTextView.isVisible = true
        binding.cardTextView.isVisible = false
        binding.cardButton.isVisible = false
    }

    /**
     * Sets the content only and leaves visibility as it is, so views hidden by the footer stay
     * hidden if the same card is reused.
     */
    private fun showCard(drawableResId: Int, titleStringResId: Int, buttonStringResId: Int) {
        binding.cardImageView.setImageResource(drawableResId)
        binding.cardTextView.text = context.getString(titleStringResId)
        binding.cardButton.text = context.getString(buttonStringResId)
    }

    fun setActionCardType(actionCardType: ActionCardType, onClickButton: () -> Unit) {
        when (actionCardType) {
            // Some types share artwork: both payment history types use the calendar drawable, and
            // ACCOUNT_MIX and CHECK_CREDIT_LOCK_STATUS both use the bank drawable.
            ActionCardType.CREDIT_INQUIRIES -> showCard(R.drawable.ic_art_credit, R.string.notifications_credit_inquiry_title, R.string.notifications_credit_inquiry_button_text)
            ActionCardType.SCORE -> showCard(R.drawable.ic_art_dial, R.string.notifications_score_title, R.string.notifications_score_button_text)
            ActionCardType.ACTIONS -> showCard(R.drawable.ic_art_clipboard, R.string.notificationcard_actions_title, R.string.notificationcard_actions_button)
            ActionCardType.PAYMENT_HISTORY -> showCard(R.drawable.ic_art_calendar, R.string.notifications_payment_history_title, R.string.notifications_payment_history_button_text)
            ActionCardType.PAYMENT_HISTORY_GOOD -> showCard(R.drawable.ic_art_calendar, R.string.notifications_good_payment_history_title, R.string.notificationcard_delinquent_button)
            ActionCardType.ACCOUNT_MIX -> showCard(R.drawable.art_bank, R.string.notifications_account_mix_title, R.string.notifications_account_mix_button_text)
            ActionCardType.CREDIT_USAGE -> showCard(R.drawable.art_creditusage, R.string.notificationcard_usage_title, R.string.notificationcard_usage_button)
            ActionCardType.SEARCH_AUTO_INSURANCE -> showCard(R.drawable.art_auto_insurance, R.string.notifications_search_auto_insurance_title, R.string.notificationcard_search_auto_insurance_button)
            ActionCardType.PROFILE -> showCard(R.drawable.ic_art_new_address, R.string.notificationcard_profile_title, R.string.notificationcard_profile_button)
            ActionCardType.INQUIRY_ATTEMPT -> showInquiryAttemptFooter(R.string.notifications_attempted_inquiry_footer_locked_description, onClickButton)
            ActionCardType.CHECK_CREDIT_LOCK_STATUS -> showCard(R.drawable.art_bank, R.string.notificationcard_learn_more_credit_lock_title, R.string.notificationcard_learn_more_credit_lock_button)
        }
        // The listener is attached for INQUIRY_ATTEMPT too, even though that case hides the
        // button.
        binding.cardButton.setOnClickListener { onClickButton() }
    }

    companion object {
        private fun inflateBinding(context: Context, view: NotificationDetailsActionCard) =
                NotificationActionCardBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
