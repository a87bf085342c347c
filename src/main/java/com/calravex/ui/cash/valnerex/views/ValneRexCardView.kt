/*
 * Binds a UtilizationCardBase into one reusable card. A simple or error card fills a title and
 * description block, while a credit utilization card fills a utilization block plus an optional
 * payment row. The layout's default gravities and its payment text sizes, typefaces and colors are
 * captured at construction and restored on each bind, so styles set for an error or delinquent
 * card do not carry over when the view is reused. The action button shows the item's text and runs
 * the item's action when tapped.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.binding.ViewCreditBoosterCardLayoutBinding
import app.valnerex.balance.CreditUtilizationCard
import app.valnerex.balance.ErrorCard
import app.valnerex.balance.SimpleCard
import app.valnerex.balance.UtilizationCardBase
import com.calravex.R

class ValneRexCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewCreditBoosterCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured once from the inflated layout; error cards center the texts, and simple cards put
     * these values back.
     */
    private val defaultTitleGravity = binding.titleTextView.gravity
    private val defaultDescriptionGravity = binding.descriptionTextView.gravity
    // The payment texts' look from the layout, read before a delinquent card restyles them.
    private val defaultPaymentTitle = binding.paymentTitleTextView.text
    private val defaultPaymentTitleSize = binding.paymentTitleTextView.textSize
    private val defaultPaymentTitleTypeface = binding.paymentTitleTextView.typeface
    private val defaultPaymentTitleColors = binding.paymentTitleTextView.textColors
    private val defaultPaymentDateSize = binding.paymentDateMessageTextView.textSize
    private val defaultPaymentDateTypeface = binding.paymentDateMessageTextView.typeface
    private val defaultPaymentDateColors = binding.paymentDateMessageTextView.textColors

    fun bindItem(valneRexItem: UtilizationCardBase) {
        // Shown again on every bind because a confirm-transactions card hides it and the view may
        // be reused.
        binding.extraInfoContainer.isVisible = true
        binding.actionButton.text = valneRexItem.actionText
        // A null tracking text keeps whatever track name the button already had.
        valneRexItem.actionTextTracking?.let {
            binding.actionButton.trackName = it
        }
        binding.actionButton.setOnClickListener {
            onItemClick(valneRexItem = valneRexItem, anchor = it)
        }
        when (valneRexItem) {
            is SimpleCard -> {
                binding.titleTextView.text = valneRexItem.title
                binding.titleTextView.gravity = defaultTitleGravity
                binding.descriptionTextView.text = valneRexItem.description
                binding.descriptionTextView.gravity = defaultDescriptionGravity
                binding.simpleLinearLayout.isVisible = true
                binding.utilizationLinearLayout.isVisible = false
            }
            is CreditUtilizationCard -> {
                binding.utilizationLinearLayout.bindCard(valneRexCard = valneRexItem)
                binding.simpleLinearLayout.isVisible = false
                binding.utilizationLinearLayout.isVisible = true

                // When the message is null the row is hidden, and its old text stays in place
                // unseen.
                binding.extraInfoLinearLayout.isVisible = valneRexItem.paymentDateMessage != null
                valneRexItem.paymentDateMessage?.let {
                    binding.paymentDateMessageTextView.text = it
                }

                // A confirm-transactions card hides the whole extra info container, including the
                // payment row just set up.
                if (valneRexItem.type == CreditUtilizationType.CONFIRM_TRANSACTIONS) {
                    binding.extraInfoContainer.isVisible = false
                }

                // Restored on every bind, so a reused view that showed a delinquent card does not
                // stay overdue.
                binding.paymentTitleTextView.text = defaultPaymentTitle
                // textSize returns pixels, so the saved sizes are reapplied with COMPLEX_UNIT_PX;
                // any other unit would rescale them.
                binding.paymentTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPaymentTitleSize)
                binding.paymentTitleTextView.typeface = defaultPaymentTitleTypeface
                binding.paymentTitleTextView.setTextColor(defaultPaymentTitleColors)
                binding.paymentDateMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPaymentDateSize)
                binding.paymentDateMessageTextView.typeface = defaultPaymentDateTypeface
                binding.paymentDateMessageTextView.setTextColor(defaultPaymentDateColors)

                when (valneRexItem.type) {
                    CreditUtilizationType.MOVE_TRANSACTIONS -> {}
                    CreditUtilizationType.CONFIRM_TRANSACTIONS -> {}
                    CreditUtilizationType.MAKE_PAYMENT -> {}
                    CreditUtilizationType.DELINQUENT -> {
                        binding.paymentTitleTextView.text =
                            context.getString(R.string.credit_booster_next_payment_over_due_title)
                        // Each text appearance is applied before its color because an appearance
                        // can carry its own color; the explicit red set afterwards is what
                        // remains.
                        TextViewCompat.setTextAppearance(
                            binding.paymentTitleTextView,
                            R.style.ScLatoBold14
                        )
                        binding.paymentTitleTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.redd63050_50)
                        )
                        TextViewCompat.setTextAppearance(
                            binding.paymentDateMessageTextView,
                            R.style.ScLatoBold14
                        )
                        binding.paymentDateMessageTextView.setTextColor(
                            ContextCompat.getColor(context, R.color.redd63050_50)
                        )
                        // Only the delinquent branch colors the amount; the other branches leave
                        // the payment texts at the defaults restored above.
                        binding.utilizationLinearLayout.setAmountColor(
                            ContextCompat.getColor(context, R.color.red100_red50)
                        )
                    }
                }
            }

            is ErrorCard -> {
                binding.titleTextView.text = valneRexItem.title
                // Error cards center both texts, while simple cards use the layout's gravity.
                binding.titleTextView.gravity = Gravity.CENTER
                binding.descriptionTextView.text = valneRexItem.description
                binding.descriptionTextView.gravity = Gravity.CENTER
                binding.simpleLinearLayout.isVisible = true
                binding.utilizationLinearLayout.isVisible = false
            }
        }
    }

    private fun onItemClick(valneRexItem: UtilizationCardBase, anchor: View) {
        // Runs the item's own action; the tapped view is passed in as anchor.
        valneRexItem.action.invoke()
    }
}
