/*
 * Shows one lender's home loan or home equity offer in a card. bind pushes the item's values
 * through the property setters, and each setter updates its view at once. An empty value hides the
 * optional bullet, logo and footer views. The disclaimer and apply listeners are replaced on every
 * bind, and each captures the item it was bound with.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.HomeLoanEquityApplyBinding
import com.calravex.R
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem
import com.calravex.util.isDarkMode
import com.calravex.util.loadImage
import com.calravex.util.extensions.toContentDisplayedSpan
import com.google.android.material.card.MaterialCardView

class MortgageHomeLoanEquityClickApplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = HomeLoanEquityApplyBinding.inflate(LayoutInflater.from(context), this)

    private var currentItem: MortgageHomeLoanEquityItem? = null

    var topTitle: String = ""
        set(value) {
            field = value
            binding.topTitleTextView.text = value
        }

    var bulletString: String = ""
        set(value) {
            field = value
            binding.bulletTextView.apply {
                // An empty value hides the view and leaves its old text in place. The text is
                // replaced only for a non-empty value.
                visibility = if (value.isNotEmpty()) VISIBLE else GONE
                if (value.isNotEmpty()) text = value.toContentDisplayedSpan(this@MortgageHomeLoanEquityClickApplyView.context)
            }
        }

    var logoUrl: String = ""
        set(value) {
            field = value

            // Only a non-empty URL shows the image view and starts loadImage, so an empty URL
            // never reaches the loader.
            val isLogoAvailable = value.isNotEmpty()
            binding.topLogoUrlImageView.apply {
                visibility = if (isLogoAvailable) VISIBLE else GONE
                if (isLogoAvailable) {
                    loadImage(value)
                }
            }
        }

    var websiteFooter: String = ""
        set(value) {
            field = value
            binding.websiteFooter.apply {
                visibility = if (value.isNotEmpty()) VISIBLE else GONE
                if (value.isNotEmpty()) text = value
            }
        }

    fun bind(
        item: MortgageHomeLoanEquityItem,
        onApplyNowButtonClick: ((MortgageHomeLoanEquityItem) -> Unit),
        onDisclaimerClick: ((MortgageHomeLoanEquityItem) -> Unit)
    ) {
        currentItem = item
        // The dark logo variant is used in dark mode, and the normal one otherwise.
        logoUrl =
            if (context.isDarkMode()) item.logoUrlDark else item.logoUrlNormal
        topTitle = item.title
        bulletString = item.bullets
        // A quantity of 1 selects the resource's singular form, and the lender name is its format
        // argument.
        websiteFooter =
            resources.getQuantityString(
                R.plurals.mortgage_home_equity_link_label,
                1,
                item.lenderName
            )

        // Listeners are set again on each bind, so a reused card reports the latest item rather
        // than a previous one.
        binding.disclaimerTextView.setOnClickListener {
            onDisclaimerClick.invoke(item)
        }

        binding.applyButton.setOnClickListener {
            onApplyNowButtonClick.invoke(item)
        }
    }
}
