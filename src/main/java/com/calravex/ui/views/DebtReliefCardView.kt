/*
 * Renders a debt relief offer card in one of three layouts and reports views and taps to
 * analytics. A caller sets the card up through bind. bind stores the page, offer and position,
 * fetches copy from the client configuration manager, and fills either the layout shared by
 * FREEDOM_FIN and CLEAR_ONE or the RESOLVE layout. The shared layout's help text ends in a
 * tappable info icon that opens a disclaimer alert. In both layouts the button tap goes to the
 * supplied DebtReliefApplyListener. The tracking methods and moduleProperties read the fields bind
 * sets, so before bind the tracking methods do nothing and moduleProperties reports index 0 with
 * no title.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.binding.DebtReliefCardBinding
import app.injection.AppComponent2

import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.CenterImageSpan
import com.calravex.util.DialogUtils
import com.calravex.util.dpToPx
import com.calravex.util.toMoneyFormatToNearestHundred
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView

import di.instance.fitToContentWidth
import di.instance.flattenCard

class DebtReliefCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ModuleTrackingEvent {
    /**
     * Picks which offer bind shows. FREEDOM_FIN and CLEAR_ONE share one layout and differ only in
     * logo and copy, while RESOLVE uses a separate layout.
     */
    enum class Mode {
        FREEDOM_FIN, CLEAR_ONE, RESOLVE
    }

    /**
     * Inflated with this view as parent on first access, which is the setupCard call made from
     * init.
     */
    private val binding: DebtReliefCardBinding by lazy {
        createBinding(context)
    }
    /**
     * Set by bind and read by the tracking methods and the apply callbacks; null until bind runs.
     */
    var debtRelief: DebtRelief? = null
    /**
     * Holds the position passed to bind as text; moduleProperties subtracts one from it.
     */
    var modulePosition: String? = null
    var pageName: String = ""
    /**
     * Set only in RESOLVE mode, after the amount placeholder is filled in, and also sent as the
     * tracking title.
     */
    var textHeader: String? = null
    var textBody: String = ""
    var textFooter: String = ""
    var mode: Mode = Mode.CLEAR_ONE

    private fun createBinding(context: Context): DebtReliefCardBinding {
        return DebtReliefCardBinding.inflate(LayoutInflater.from(context), this)
    }
    init {
        setupCard()
    }
    /**
     * Runs once from init, so the card's width fitting and flat style are in place before any
     * bind.
     */
    private fun setupCard() {
        binding.layoutCard.fitToContentWidth()

        binding.layoutCard.flattenCard()
    }

    /**
     * Makes the last character of text an info icon that is also a link. bind appends two spaces
     * to the copy, so the icon covers a space rather than a letter.
     */
    private fun setupHelpText(text: String, listener: DebtReliefApplyListener) {
        val spannableString = SpannableString(text)

        // make the info icon image
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_tooltip_transparent)
        // An image span draws the drawable at its bounds, so these must be set to 14 dp by 14 dp
        // before the span is built.
        icon?.setBounds(0, 0, dpToPx(context, 14), dpToPx(context, 14))

        // make the info icon span
        val infoSpan = CenterImageSpan(context, 5, icon!!)

        // attach the icon
        spannableString.setSpan(infoSpan, text.length - 1, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // The clickable span covers the same last character as the icon, so only a tap on the icon
        // records the overview click and shows the disclaimer alert.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                trackOverviewClick()
                val disclaimer =
                    AppComponent2.instance.getClientConfigurationManager().getDisclaimer(
                        113,
                        context.getString(R.string.debtrelief_text_disclaimer)
                        )
                DialogUtils.showAlert(context, disclaimer)
            }
        }, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.explanationTextView.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.explanationTextView.movementMethod = LinkMovementMethod.getInstance()

        // help text includes a apply now button
        binding.applyNowButton.setOnClickListener {
            // The bound help text is passed as the disclaimer argument of the apply callback.
            listener.onDebtReliefApplyTapped(debtRelief, modulePosition, text, modulePosition)
        }
    }

    /**
     * Fills the RESOLVE layout. The content description joins header, body and the powered-by line
     * with commas, so a screen reader reads the block as one item.
     */
    private fun bindResolveOffer(text: String, footerText: String?, listener: DebtReliefApplyListener) {
        binding.layoutCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.debtrelief_resolve_background))
        binding.bodyLinearLayout.contentDescription = "$textHeader,$text," + context.getString(R.string.desc_powered_by_resolve)
        binding.headerResolveDebtReliefTextView.text = textHeader
        binding.bodyResolveDebtReliefTextView.text = text
        binding.footerTextView.text = footerText
        binding.poweredTextView.text = context.getString(R.string.desc_powered_by_resolve)
        binding.seeOptionsNowButton.setOnClickListener {
            listener.onDebtReliefApplyTapped(debtRelief, modulePosition, text, modulePosition)
        }
    }

    /**
     * Rebuilt on every read from the current fields. The stored position becomes a 0-based index:
     * "3" gives 2, while null or non-numeric text falls back to 1 and gives 0.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() {
        return ModuleTrackingEvent.ModuleProperties(
            "Debt Relief",
            (modulePosition?.toIntOrNull() ?: 1) - 1,
            "Debt Relief",
            textHeader
        )
    }

    /**
     * The card's offer was seen on its page. Does nothing until bind has set debtRelief.
     */
    fun trackOfferViewed() {
        debtRelief?.let {
            AnalyticsManager.trackDebtReliefSeenOffer(pageName, it, modulePosition)
        }
    }

    /**
     * Called from the help icon's click span; like trackOfferViewed it records nothing before bind
     * has set debtRelief.
     */
    fun trackOverviewClick() {
        debtRelief?.let {
            AnalyticsManager.trackDebtReliefClick("Overview", it, modulePosition)
        }
    }

    /**
     * Shows one of the three debt relief offers depending on [mode] and
     * registers the card with [trackingView] when one is given.
     */
    fun bind(pageName: String, mode: Mode, debtRelief: DebtRelief, position: Int, listener: DebtReliefApplyListener, trackingView: TrackSeenOfferScreen?) {
        // Stored first because the click listeners and tracking calls set up below read these
        // fields later.
        this.pageName = pageName
        this.debtRelief = debtRelief
        this.modulePosition = position.toString()
        // The formatted unsecured debt amount fills the amount text in the first two modes and
        // replaces #debt_relief_amount in the RESOLVE header; a null result becomes an empty
        // string.
        val waterfallUnsecuredDebt: String = HTTPRestClient.getInstance(context).getDebtReliefUnsecuredDebt().toMoneyFormatToNearestHundred() ?: ""
        // Switches on the mode parameter, not the field. Each branch shows one content layout and
        // hides the other, so a rebound card does not keep the previous layout visible.
        when(mode) {
            Mode.FREEDOM_FIN -> {
                binding.amountTextView.text = waterfallUnsecuredDebt
                binding.debtReliefContentLayout.visibility = VISIBLE
                binding.debtResolveDebtReliefContentLayout.visibility = GONE
                binding.logoImageView.setImageResource(R.drawable.art_freedom_debt_relief)
                binding.messageTextView.text =  AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    300, context.getString(R.string.freedom_website_desc)
                    )
                // The two appended spaces let setupHelpText's icon replace a trailing space
                // instead of the copy's last letter.
                textBody = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    100, context.getString(R.string.freedom_help_desc)
                ) + "  "
                setupHelpText(textBody, listener)
            }
            Mode.CLEAR_ONE -> {
                binding.amountTextView.text = waterfallUnsecuredDebt
                binding.debtReliefContentLayout.visibility = VISIBLE
                binding.debtResolveDebtReliefContentLayout.visibility = GONE
                binding.logoImageView.setImageResource(R.drawable.art_clear_one_logo)
                binding.messageTextView.text = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    400, context.getString(R.string.clearone_website_desc)
                )
                textBody = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    200, context.getString(R.string.clearone_help_desc)
                ) + "  "
                setupHelpText(textBody, listener)
            }
            Mode.RESOLVE -> {
                binding.debtReliefContentLayout.visibility = GONE
                binding.debtResolveDebtReliefContentLayout.visibility = VISIBLE
                // Each piece of copy is requested by a numeric id with a bundled string passed
                // alongside. The header then has its amount placeholder filled in.
                textHeader = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    500, context.getString(R.string.desc_header_resolve_debt_relief)
                )?.replace("#debt_relief_amount", waterfallUnsecuredDebt)
                textBody = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    600, context.getString(R.string.desc_body_resolve_debt_relief)
                )
                textFooter = AppComponent2.instance.getClientConfigurationManager().getDebtReliefCopy(
                    700, context.getString(R.string.desc_footer_resolve_debt_relief)
                )
                bindResolveOffer(textBody, textFooter, listener)
            }
        }
        // Registration is optional. Without a trackingView the card is still bound but is not
        // added for seen-offer tracking.
        trackingView?.let {
            it.addTrackableView(this, debtRelief)
        }
    }

    /** The screen that opens a debt relief offer. */
    interface Listener {
        fun onDebtReliefClick(debtRelief: DebtRelief?, debtNeed: String?, debtReliefFrom: String?, debtReliefName: String?)
    }

    /**
     * Receives the apply and see-options taps; disclaimer carries the body text that was bound.
     */
    interface DebtReliefApplyListener {
        fun onDebtReliefApplyTapped(
            debtRelief: DebtRelief?,
            modulePosition: String?,
            disclaimer: String,
            debtReliefModulePosition: String?
        )
    }
}
