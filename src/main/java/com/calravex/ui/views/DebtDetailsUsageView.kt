/*
 * Builds a debt summary that lists usage per card and, when the data calls for it, opens
 * late-payment and card-usage sections with offers attached. bind stores the info and wires the
 * per-card list. It then runs setupLatePayments, which leads to setupLexingtonLaw and
 * bindLatePaymentHeader, and then setupCreditUsageSection, which leads to bindBestCards and
 * updateOfferCopy. The companion toggles flip a section's visibility and caret and log the click;
 * two of them also tell the registered listener, so the host can recompute offer positions.
 * getNextOfferPosition and isOfferVisibleAt read the same section visibilities, and every toggle
 * and click reads info, so bind must run first.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.DebtDetailsUsagePerCardInfo
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.NegativeRemarkAccount
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.adapters.UsagePerCardAdapter
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.sublistZeroMaxN
import app.binding.CreditUsageSummaryBinding
import app.binding.DebtUsagePerCardBinding
import injection.LegacyServiceLocator

class DebtDetailsUsageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Callback the host registers to learn that an expandable section opened or closed, since that
     * changes the offer positions it reports.
     */
    interface OfferPositionChangedListener {
        fun onOfferPositionChanged()
    }

    companion object {
        /**
         * The current visibility is read before the flip, so the logged label names the action
         * taken. Visible becomes GONE with the caret at 0 degrees, hidden becomes VISIBLE at 180
         * degrees. Unlike the other two toggles, it does not notify the offer listener.
         */
        private fun DebtUsagePerCardBinding.toggleHowMyCardsGraded(view: DebtDetailsUsageView, v: View?) {
            val isVisible = (howMyCardsGradedLayout.visibility == View.VISIBLE)
            AnalyticsManager.trackClickTypeWithModule(view.info.pageName, if (isVisible) "Hide Details" else "Show Details", "How cards graded")

            howMyCardsGradedImageView.rotation = if (isVisible) 0f else 180f
            howMyCardsGradedLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        /**
         * Same flip for the credit-usage section, followed by a listener call because opening or
         * closing it changes the offer positions the host reports.
         */
        private fun CreditUsageSummaryBinding.toggleCreditUsage(view: DebtDetailsUsageView, v: View?) {
            val isVisible = (creditUsageSummaryLayout.visibility == View.VISIBLE)
            AnalyticsManager.trackClickTypeWithModule(view.info.pageName, if (isVisible) "Hide Details" else "Show Details", "Summary Credit Usage")

            creditUsageSummaryCaretImageView.rotation = if (isVisible) 0f else 180f
            creditUsageSummaryLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
            view.offerPositionChangedCallback?.onOfferPositionChanged()
        }

        /**
         * Besides the flip, collapsing sets the stored card's offerPosition to "1" and expanding
         * sets it to "2". When bindBestCards stored no card, the safe call leaves it untouched.
         */
        private fun CreditUsageSummaryBinding.toggleLatePayments(view: DebtDetailsUsageView, v: View?) {
            if (latePaymentSummaryLayout.visibility == View.VISIBLE) {
                AnalyticsManager.trackClickTypeWithModule(view.info.pageName, "Hide Details", "Summary Late Payments")

                latePaymentSummaryLayout.visibility = View.GONE
                latePaymentsSummaryCaretImageView.rotation = 0f
                view.creditCard?.offerPosition = "1"
                view.offerPositionChangedCallback?.onOfferPositionChanged()
            } else {
                AnalyticsManager.trackClickTypeWithModule(view.info.pageName, "Show Details", "Summary Late Payments")

                latePaymentSummaryLayout.visibility = View.VISIBLE
                latePaymentsSummaryCaretImageView.rotation = 180f
                view.creditCard?.offerPosition = "2"
                view.offerPositionChangedCallback?.onOfferPositionChanged()
            }
        }
    }

    /**
     * Lazy, so inflation and attachment to this layout happen on first use, which bind triggers.
     */
    private val binding by lazy { DebtUsagePerCardBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Must be assigned by bind before any toggle, click handler or section helper reads it.
     * Otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var info: DebtDetailsUsagePerCardInfo
    private var offerPositionChangedCallback: OfferPositionChangedListener? = null

    /**
     * Filled by setupLatePayments. bindLatePaymentHeader reads its size and treats null as 0.
     */
    private var ccLatePayments: List<NegativeRemarkAccount>? = null
    /**
     * Offer picked and positioned in setupLexingtonLaw, kept after it is bound.
     */
    private var lexingtonLaw: CreditRepair? = null
    /**
     * Adapter built in bindBestCards, held so the recycler view is given that same instance.
     */
    private var adapter: CreditCardListAdapter? = null
    /**
     * The single best card shown in the usage offer; toggleLatePayments later rewrites its
     * offerPosition.
     */
    private var creditCard: CreditCard? = null

    fun setOfferPositionChangedCallback(callback: OfferPositionChangedListener) {
        offerPositionChangedCallback = callback
    }

    // View Lifecycle

    fun bind(creditUsagePerCardInfo: DebtDetailsUsagePerCardInfo, showCreditCardsOffers: Boolean) {
        // Stored first because the adapter, the section setups and the toggles all read pageName
        // and callbacks from it.
        this.info = creditUsagePerCardInfo

        binding.apply {
            debtPayOff.root.setOnClickListener { onDebtPayOffTapped(it) }
            // Inside apply the receiver is the binding, so the outer view is passed explicitly for
            // the toggle to read info from.
            howMyCardsGradedHeader.setOnClickListener { toggleHowMyCardsGraded(view@this@DebtDetailsUsageView, it) }

            val usagePerCardAdapter = UsagePerCardAdapter(context, info.pageName, creditUsagePerCardInfo.accounts, creditUsagePerCardInfo.callback)

            cardUsageRecyclerView.layoutManager = LinearLayoutManager(context)
            cardUsageRecyclerView.adapter = usagePerCardAdapter

            // The pay-off entry's click listener is attached either way, but the entry shows only
            // when the config enables the feature.
            debtPayOff.root.isVisible = LegacyServiceLocator.getInstance().getConfig().isDebtPayOffEnabled()
        }

        // Late payments are set up before credit usage; each fills only its own part of
        // debtSummary.
        setupLatePayments()
        setupCreditUsageSection(showCreditCardsOffers)
    }

    private fun setupLatePayments() {
        // With no dorbeRa data there is nothing to count, so the late-payment section keeps its
        // layout defaults and no offer is set up.
        val dorbeRa = HTTPRestClient.getInstance(context).dorbeRa ?: return

        // Null entries are dropped, so both counts below include only real accounts.
        ccLatePayments = dorbeRa.creditScoreAnalysis.paymentHistory.cCLatePayments.filterNotNull()
        ccLatePayments?.let {
            // The red "needs attention" label, the caret and the toggle are added only when there
            // is at least one late payment; otherwise the header stays plain and cannot be
            // clicked.
            if (it.isNotEmpty()) {
                binding.debtSummary.apply {
                    latePaymentsSummaryTextView.apply {
                        text = context.getString(R.string.needs_attention_caps)
                        setTextColor(ContextCompat.getColor(context, R.color.debtbreakdown_difference_red_variation))
                    }
                    latePaymentsSummaryCaretImageView.visibility = View.VISIBLE
                    latePaymentSummaryHeaderLayout.setOnClickListener { toggleLatePayments(view@this@DebtDetailsUsageView, it) }

                    // Two different counts: the number of late-payment entries and the number of
                    // keys in the impacted map. For example, three entries whose map has two keys
                    // show "3" and "2".
                    totalCCLatePaymentsTextView.text = it.size.toString()
                    val totalCCImpacted = NegativeRemarkAccount.getTotalCCImpacted(it)
                    totalCCImpactedTextView.text = totalCCImpacted.size.toString()
                    addLatePaymentRows(totalCCImpacted)
                }

                // Reached only when late payments exist, so the repair offer never appears for a
                // clean history.
                setupLexingtonLaw()
            }
        }
    }

    private fun setupLexingtonLaw() {
        val client = HTTPRestClient.getInstance(context)
        // When the offer may not be shown, the offer title and body are hidden.
        // bindLatePaymentHeader still fills their text on both paths.
        if (client.canShowDorviRelOffer()) {
            // When no offer is returned, the container keeps its layout state, but the header is
            // still bound below.
            client.getLexingtonLaw()?.run {
                // Offer position and page label are set on the offer before binding, so tracking
                // carries them.
                offerPosition = "1"
                pagePosition = "Summary Late Payments"
                lexingtonLaw = this

                binding.debtSummary.apply {
                    lexingtonLawContainer.visibility = View.VISIBLE
                    lexingtonLawView.bindOffer(
                        info.pageName, this@run, info.dorviRelBullets, dorviRelLocation
                    )
                    // The body text is read here, before bindLatePaymentHeader runs, so tracking
                    // gets the layout's text rather than the configured copy.
                    lexingtonLawView.setTrackingInfo(modulePosition, latePaymentSummaryOfferHeaderBody.text.toString(), "")
                    lexingtonLawView.setOfferListener(info.dorviRelApplyCallback)
                    // The view is registered for seen-offer tracking only when a tracker was
                    // supplied.
                    info.trackSeenOfferScreen?.addTrackableView(lexingtonLawView, this@run)
                }
            }
        } else {
            binding.debtSummary.apply {
                latePaymentSummaryOfferHeaderTitle.visibility = View.GONE
                latePaymentSummaryOfferHeaderBody.visibility = View.GONE
            }
        }
        bindLatePaymentHeader()
    }

    private val dorviRelLocation: String
        get() = LexingtonLawCopy.LOCATION_PAYMENT_HISTORY

    /**
     * One row per map entry, in the map's iteration order, appended to the container. The key
     * becomes the title and the value the count.
     */
    private fun addLatePaymentRows(totalCCImpacted: Map<String, Int>) {
        totalCCImpacted.entries.forEachIndexed { index, account ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_ccdebtdetails_summary, binding.debtSummary.cardsWithLatePaymentLayout, false).apply {
                findViewById<TextView>(R.id.itemTitle).text = account.key
                // The plural form follows the count: a value of 1 picks the singular and 2 picks
                // the plural.
                findViewById<TextView>(R.id.itemDescription).text = context.resources.getQuantityString(R.plurals.late_payments_caps_amount, account.value, account.value)

                // Hide the divider for the last row
                if (index == totalCCImpacted.size - 1) {
                    findViewById<View>(R.id.itemDivider).visibility = View.GONE
                }
            }

            binding.debtSummary.cardsWithLatePaymentLayout.addView(row)
        }
    }

    private fun setupCreditUsageSection(showCreditCardsOffers: Boolean) {
        binding.debtSummary.apply {
            // Only when the DebtAnalysisAccount filter selects at least one account does the
            // section become clickable and load offers.
            val creditUsageGreaterThanDefaultThreshold = DebtAnalysisAccount.filterOver30Usage(info.accounts)

            if (creditUsageGreaterThanDefaultThreshold.isNotEmpty()) {
                creditUsageSummaryTextView.apply {
                    text = this.context.getString(R.string.needs_attention_caps)
                    setTextColor(ContextCompat.getColor(this.context, R.color.debtbreakdown_difference_red_variation))
                }
                creditUsageSummaryCaretImageView.visibility = View.VISIBLE
                creditUsageSummaryHeaderLayout.setOnClickListener { toggleCreditUsage(view@this@DebtDetailsUsageView, it) }
                // For example, 2 selected accounts out of 5 pass "2/5" into the format string.
                accountsOver30TextView.text = context.getString(R.string.ccsummary_cards_amount, "${creditUsageGreaterThanDefaultThreshold.size}/${info.accounts.size}")
                addUsageRows(creditUsageGreaterThanDefaultThreshold)
                // Reached only in this branch, so no best cards are requested when no account
                // qualifies.
                bindBestCards(showCreditCardsOffers)
                // Removing a card from the disclosure is forwarded to info.callback.
                advertiserDisclosureView.setClickCallback(object : AdvertiserDisclosureView.ClickCallback {
                    override fun onRemoveCard() {
                        info.callback.onRemoveCard()
                    }
                })
            }
        }
    }

    private fun addUsageRows(accounts: List<DebtAnalysisAccount>) {
        accounts.forEachIndexed { index, account ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_ccdebtdetails_summary, binding.debtSummary.ccOver30Layout, false).apply {
                findViewById<TextView>(R.id.itemTitle).text = account.name
                // For example, balanceLimitPercent 45 gives "45% " followed by the usage string.
                val percentUtilization = "${account.balanceLimitPercent}% ${context.getString(R.string.usage)}"
                findViewById<TextView>(R.id.itemDescription).text = percentUtilization

                // Hide the divider for the last row
                if (index == accounts.size - 1) {
                    findViewById<View>(R.id.itemDivider).visibility = View.GONE
                }
            }

            binding.debtSummary.ccOver30Layout.addView(row)
        }
    }

    private fun bindLatePaymentHeader() {
        val clientConfigurationManager = ClientConfigurationManager.getInstance(context)
        val defaultTitle = context.getString(R.string.action_you_could_take)
        // Copy slots 0 and 1 hold the late-payment title and header, and slots 2 and 3 the
        // credit-usage ones; each falls back to its string resource.
        val debtSummaryTitle = clientConfigurationManager.getDebtDetailsCCOfferCopy(0, defaultTitle)
        binding.debtSummary.latePaymentSummaryOfferHeaderTitle.text = debtSummaryTitle

        val numberOfLatePayments = context.resources.getQuantityString(R.plurals.late_payments_amount, ccLatePayments?.size ?: 0, ccLatePayments?.size ?: 0)
        val defaultHeader = context.getString(R.string.latepaymentsummary_offerheader)
        val editedCopy = clientConfigurationManager.getDebtDetailsCCOfferCopy(1, defaultHeader)
        // The placeholder is replaced with the plural phrase for the late-payment count, so
        // configured copy can place the number anywhere.
        val debtSummaryHeader = editedCopy.replace("#late_payment_count", numberOfLatePayments)

        SpannableStringBuilder(debtSummaryHeader).apply {
            // Colors the first occurrence of the fixed phrase blue; the span runs from its index
            // for the phrase's length.
            val start = debtSummaryHeader.indexOf("Lexington Law")
            val end = start + "Lexington Law".length
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.default_blue_text)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.debtSummary.latePaymentSummaryOfferHeaderBody.text = this
        }
    }

    private fun updateOfferCopy() {
        val clientConfigurationManager = ClientConfigurationManager.getInstance(context)
        var defaultText = context.getString(R.string.action_you_could_take)
        val offerCopyTitle = clientConfigurationManager.getDebtDetailsCCOfferCopy(2, defaultText)
        binding.debtSummary.creditUsageSummaryOfferTitle.text = offerCopyTitle

        defaultText = context.getString(R.string.creditusagesummary_offerheader)
        val offerCopyBody = clientConfigurationManager.getDebtDetailsCCOfferCopy(3, defaultText)
        // The body is parsed as HTML, so configured copy may carry markup, while the title is set
        // as plain text.
        binding.debtSummary.creditUsageSummaryOfferHeader.text = Html.fromHtml(offerCopyBody)

    }

    private fun bindBestCards(showCreditCardsOffers: Boolean) {
        // The list is cut by sublistZeroMaxN(1), and only index 0 is used below.
        val cards = HTTPRestClient.getInstance(context).getBestCards().sublistZeroMaxN(1)

        binding.debtSummary.apply {
            if (!cards.isNullOrEmpty()) {
                // The card starts at offer position "1"; toggleLatePayments changes it later.
                creditCard = cards[0]?.apply {
                    offerPosition = "1"
                }

                with(creditUsageSummaryOfferRecyclerView) {
                    layoutManager = LinearLayoutManager(this@DebtDetailsUsageView.context)
                    CreditCardListAdapter(
                        this@DebtDetailsUsageView.context,
                        CreditCardAdapterConfig(
                            info.adapterCallback,
                            true,
                            CreditCardListAdapter.OddsToggleListener { _ ->
                                info.adapterCallback?.onSeeMoreTapped("Higher Credit Limit", creditCard?.moduleHeading)
                            },
                            false,
                            1,
                            onApplyClick = info.onApplyClick,
                            onViewDetailsClick = info.onViewDetailsClick,
                            onImageClick = info.onImageClick,
                            onTitleClick = info.onTitleClick,
                            onBackgroundClicked = info.onBackgroundClicked,
                            onCreditCardRedesignTooltipClick = info.onCreditCardRedesignTooltipClick,
                            onLinkClick = info.onLinkClick,
                            onLinkLongClick = info.onLinkLongClick
                        ),
                        isExperimentDesign = showCreditCardsOffers
                    ).apply {
                        submitList(cards)
                        this.pageSource = "Action Reduce Overspending"
                        // Saved so the recycler view below gets the same adapter that received the
                        // list.
                        this@DebtDetailsUsageView.adapter = this
                    }

                    creditUsageSummaryOfferRecyclerView.apply {
                        isNestedScrollingEnabled = false
                        creditUsageSummaryOfferRecyclerView.adapter = this@DebtDetailsUsageView.adapter
                    }
                }

                // Offer copy is filled only when a card exists; otherwise the three offer views
                // are hidden.
                updateOfferCopy()
            } else {
                creditUsageSummaryOfferTitle.visibility = View.GONE
                creditUsageSummaryOfferHeader.visibility = View.GONE
                creditUsageSummaryOfferLayout.visibility = View.GONE
            }
        }
    }

    // Get next shown offer position
    fun getNextOfferPosition(): String {
        // Counts the expanded sections: both open gives "3", one open gives "2", none gives "1".
        // For example, with only credit usage open it returns "2".
        return if (binding.debtSummary.latePaymentSummaryLayout.visibility == View.VISIBLE && binding.debtSummary.creditUsageSummaryLayout.visibility == View.VISIBLE) "3"
        else if (binding.debtSummary.latePaymentSummaryLayout.visibility == View.VISIBLE || binding.debtSummary.creditUsageSummaryLayout.visibility == View.VISIBLE) "2"
        else "1"
    }

    // Whether the offer of the given section (0: late payments, 1: credit usage) is on screen
    fun isOfferVisibleAt(index: Int, visibleRect: Rect): Boolean {
        return when (index) {
            // True only when the section is expanded and some part of its offer view lies within
            // that view's local bounds. getLocalVisibleRect also writes those bounds into
            // visibleRect.
            0 -> binding.debtSummary.latePaymentSummaryLayout.visibility == View.VISIBLE && binding.debtSummary.lexingtonLawView?.getLocalVisibleRect(visibleRect) == true
            1 -> binding.debtSummary.creditUsageSummaryLayout.visibility == View.VISIBLE && binding.debtSummary.creditUsageSummaryOfferRecyclerView?.getLocalVisibleRect(visibleRect) == true
            else -> false
        }
    }

    // Click Handlers

    private fun onDebtPayOffTapped(view: View?) {
        // The tapped view is ignored; the action comes entirely from info.
        info.onDebtPayOffClick.invoke()
    }
}
