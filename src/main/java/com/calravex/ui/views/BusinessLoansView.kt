/*
 * Renders one business-loan card. bind copies each field of a BusinessLoanItem into a property
 * whose setter stores the value and updates the matching view. Each setter hides its view or row
 * when the value is empty, or -1 for term. The item and the APR callback are kept in lateinit
 * fields because the tooltip click reads them later, so bind must run before any click can reach a
 * listener. Apply Now and the APR tooltip pass the bound item to callbacks supplied by the caller.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calravex.R
import com.calravex.ui.items.businessloans.BusinessLoanItem
import com.calravex.util.extensions.loadImage
import com.calravex.util.extensions.toContentDisplayedSpan
import com.calravex.util.isDarkMode
import com.google.android.material.card.MaterialCardView
import app.binding.BusinessLoansBinding

class BusinessLoansView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BusinessLoansBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by bind and read by the tooltip click listener; reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: BusinessLoanItem

    private lateinit var onAprClick: (BusinessLoanItem) -> Unit

    var logoUrl: String = ""
        set(value) {
            field = value
            binding.topLogoImageView.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                binding.topLogoImageView.loadImage(value)
            }
        }

    var topTitle: String = ""
        set(value) {
            field = value
            binding.topTitleTextView.visibility = if (value.isEmpty()) GONE else VISIBLE
            binding.topTitleTextView.text = value
        }

    var bulletString: String = ""
        set(value) {
            field = value
            binding.bulletTextView.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                binding.bulletTextView.text = value.toContentDisplayedSpan(context)
            }
        }

    var webLabel: String = ""
        set(value) {
            field = value
            binding.loanHelpTextView.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                // Picks the plural form by a trailing s, ignoring case: "Lenders" passes quantity
                // 2 and "Lender" passes quantity 1. The value itself is also the format argument.
                binding.loanHelpTextView.text = if (value.endsWith("s", true)) {
                    context.resources.getQuantityString(R.plurals.website_link_label, 2, value)
                } else {
                    context.resources.getQuantityString(R.plurals.website_link_label, 1, value)
                }
            }
        }

    var apr: CharSequence = ""
        set(value) {
            field = value
            binding.aprRow.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                binding.aprTextView.text = context.getString(R.string.business_loans_apr_value, value)
            }
        }

    /**
     * A non-empty tooltip reads onAprClick at once, so onAprClick must be assigned first. An empty
     * value hides the tooltip but leaves any earlier click listener attached.
     */
    var aprToolTip: String = ""
        set(value) {
            field = value
            binding.aprToolTip.showTooltip = value.isNotEmpty()
            if (value.isNotEmpty()) {
                val onAprClick = onAprClick
                binding.aprToolTip.setOnClickListener {
                    onAprClick(item)
                }
            }
        }

    /**
     * -1 means no term and hides the row. For 12, the text is formatted with "12" and the
     * accessibility plural is chosen by quantity 12.
     */
    var term: Int = -1
        set(value) {
            field = value
            binding.termRow.visibility = if (value != -1) VISIBLE else GONE
            if (value != -1) {
                binding.termValueTextView.text = context.getString(R.string.business_loans_monthly_value, value.toString())
                binding.termValueTextView.contentDescription =
                    context.resources.getQuantityString(R.plurals.business_loans_monthly_value_accessibility, value, value.toString())
            }
        }

    var loanAmount: String = ""
        set(value) {
            field = value
            binding.loanAmountRow.visibility = if (value.isEmpty()) GONE else VISIBLE
            if (value.isNotEmpty()) {
                binding.loanAmountTextView.text = value
            }
        }

    fun bind(
        item: BusinessLoanItem,
        onApplyNowButtonClick: (BusinessLoanItem) -> Unit,
        onAprClick: (BusinessLoanItem) -> Unit
    ) {
        this.item = item
        // Uses the dark-mode logo when the context reports dark mode, otherwise the normal one.
        logoUrl = if (context.isDarkMode()) item.logoUrlDark else item.logoUrlNormal
        topTitle = item.title
        bulletString = item.bullets
        webLabel = item.lenderName
        // Assigned before aprToolTip below, because that setter reads it.
        this.onAprClick = onAprClick
        apr = item.apr
        aprToolTip = item.aprTooltip
        term = item.term
        loanAmount = item.loanAmount
        binding.applyNowButton.setOnClickListener {
           onApplyNowButtonClick(item)
        }
    }
}
