/*
 * Shows one personal loan offer as a card. The layout is inflated once at construction, then bind
 * turns the loan into a display item, fills the card's views and attaches click listeners that
 * report to the results callback. Apply clicks report the loan stored by the latest bind, while
 * taps on the card body or the details text report a loan selection. Subclasses change the card
 * layout by overriding getLayoutResId, and every layout used must contain each view id that bind
 * and setCardBackgroundColor look up.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.ui.items.loanoffer.toLoanOfferItem
import com.calravex.util.PLJaldelinResultsCallback
import com.calravex.util.loadImage
import com.calravex.util.toHtml

/**
 * UI component for displaying a Personal Loan jaldelin offer.
 */

open class PLJaldelinItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Provides the two-argument constructor that layout inflation calls, because the primary
     * constructor's default values create no Java overloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Bind sets this field, and the apply listener reads it, so it always holds the loan from the
     * most recent bind.
     */
    private lateinit var jaldelinPersonalLoan: JaldelinPersonalLoan
    private lateinit var resultsCallback: PLJaldelinResultsCallback

    /**
     * Binds the given [jaldelinLoan] data to this card view and applies the appropriate [mode].
     *
     * @param jaldelinLoan The personal loan jaldelin offer to display.
     * @param highlighted Whether this offer should be visually highlighted; currently unused.
     * @param mode One of [DEFAULT_MODE], [COMPACT_MODE], or [EXPANDED_MODE].
     * @param callback Callback for handling apply and loan-selection interactions.
     */
    fun bind(
        jaldelinLoan: JaldelinPersonalLoan,
        highlighted: Boolean,
        mode: Int,
        callback: PLJaldelinResultsCallback
    ) {
        jaldelinPersonalLoan = jaldelinLoan
        resultsCallback = callback
        // The card's formatted text, image URL and loan-info visibility all come from this item,
        // so the code below only copies its fields into views.
        val item = jaldelinLoan.toLoanOfferItem(
            context, "PL Jaldelin Offer", 1, mode
        )
        // Views are looked up again on every bind, so each id must exist in the inflated layout,
        // or the first use of the missing view throws.
        val loanLayout = findViewById<ConstraintLayout>(R.id.loanLayout)
        val loanInfoContainer = findViewById<ConstraintLayout>(R.id.loanInfoContainer)
        val jaldelinLoanImage = findViewById<ImageView>(R.id.jaldelinLoanImage)
        val applyNowJaldelinButton = findViewById<Button>(R.id.applyNowJaldelinButton)
        val titleText = findViewById<TextView>(R.id.titleText)
        val disclaimerText = findViewById<TextView>(R.id.disclaimerText)
        val poweredBy = findViewById<TextView>(R.id.poweredBy)
        val loanAmountText = findViewById<TextView>(R.id.loanAmountText)
        val termText = findViewById<TextView>(R.id.termText)
        val feesText = findViewById<TextView>(R.id.feesText)
        val monthlyPaymentText = findViewById<TextView>(R.id.monthlyPaymentText)
        val aprText = findViewById<TextView>(R.id.aprText)
        val viewDetailsText = findViewById<TextView>(R.id.viewDetailsText)

        titleText.text = item.title.toHtml()
        // When an optional field is absent, null is assigned, which clears any text left from an
        // earlier bind.
        disclaimerText.text = item.disclaimerText?.toHtml()
        poweredBy.text = item.poweredByText?.toHtml()
        loanAmountText.text = item.loanAmountText?.toHtml()
        termText.text = item.termText?.toHtml()
        feesText.text = item.feesText?.toHtml()
        monthlyPaymentText.text = item.monthlyPaymentText?.toHtml()
        aprText.text = item.aprText?.toHtml()
        viewDetailsText.text = item.viewDetailsText?.toHtml()
        loanInfoContainer.isVisible = item.shouldShowLoanInfo
        val partnerName = jaldelinLoan.partnerName?.toHtml()

        jaldelinLoanImage.loadImage(item.imageUrl, true)
        jaldelinLoanImage.contentDescription = "${context.getString(R.string.desc_image, partnerName)}"
        applyNowJaldelinButton.contentDescription =
            "${context.getString(R.string.desc_applynow, partnerName)}"

        // The card body and the details text share this one listener, so both report the same
        // selection, and each rebind replaces the previous listeners.
        val listener = OnClickListener {
            notifyLoanSelected(callback, jaldelinLoan, it)
        }
        // This view is passed in, so the callback receives the jaldelinPersonalLoan field rather
        // than a captured parameter.
        applyNowJaldelinButton.setOnClickListener {
            notifyApplyClicked(callback, this, it)
        }

        loanLayout.setOnClickListener(listener)
        viewDetailsText.setOnClickListener(listener)
    }

    /**
     * The mode values are private, so callers get them through these getters and pass them as
     * bind's mode argument.
     */
    companion object {
        private const val DEFAULT_MODE = 0
        private const val COMPACT_MODE = 1
        private const val EXPANDED_MODE = 2

        fun getDefaultMode(): Int = DEFAULT_MODE
        fun getCompactMode(): Int = COMPACT_MODE
        fun getExpandedMode(): Int = EXPANDED_MODE
    }

    /**
     * Returns the layout resource used for this card type.
     * Subclasses can override this to provide different jaldelin card layouts.
     */
    @LayoutRes
    open fun getLayoutResId(): Int =
        R.layout.view_prequalloanwide

    private fun notifyApplyClicked(
        callback: PLJaldelinResultsCallback,
        view: PLJaldelinItemView,
        clickedView: View?
    ) {
        callback.onClickApply(view.jaldelinPersonalLoan)
    }

    private fun notifyLoanSelected(
        callback: PLJaldelinResultsCallback,
        loan: JaldelinPersonalLoan,
        view: View?
    ) {
        callback.onLoanSelection(loan)
    }

    /**
     * Resolves the color with no theme and applies it to the CardView with id layoutCard, which
     * the inflated layout must contain.
     */
    fun setCardBackgroundColor(@ColorRes colorResId: Int) {
        findViewById<CardView>(R.id.layoutCard).setCardBackgroundColor(
            ResourcesCompat.getColor(resources, colorResId, null)
        )
    }

    /**
     * This runs before any bind, so bind can find the inflated children. Because the call is
     * virtual, a subclass override picks the layout, and that override must not use subclass
     * properties, which are not yet initialized at this point.
     */
    init {
        inflate(context, getLayoutResId(), this)
    }
}
