/*
 * Renders a credit-recommendation module. setInfo copies fields from a CreditFoundationAoopItem
 * into state and fills the header, description and account count. When the item carries a
 * non-empty card list, it also builds a vertical CreditCardListAdapter, reports each card as seen,
 * and wires the see-more and disclosure clicks. Later host calls through CreditCardAoopView
 * (setActionTitle, updateLayout, updateCreditCardItem, trackViewOffer) work on that stored state,
 * so setInfo must run first; create does both steps at once. Tracking data for the module is built
 * from the stored position and the heading currently on screen.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CreditFoundationAoopBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.CreditFoundationAoopItem
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.util.CreditCardAoopView
import com.calravex.util.DefaultCCAdapterCallback
import com.calravex.util.toHtml
import di.instance.fitToContentWidth
import di.instance.flattenCard
import java.util.Locale

class CreditFoundationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CreditCardAoopView, ModuleTrackingEvent {

    /**
     * Read by updateLayout; reading it before setInfo throws because it is lateinit.
     */
    private lateinit var creditFoundationInfo: CreditFoundationAoopItem
    /**
     * Inflated on first access and attached to this view, so the layout joins the hierarchy the
     * first time setInfo or another method touches binding.
     */
    private val binding by lazy { createBinding(context, this) }
    /**
     * Module position taken from the item; every moduleIndex derived from it subtracts one.
     */
    private var position = 0
    private var eventPage = ""
    private var creditCards: List<CreditCard>? = null
    private var callback: DefaultCCAdapterCallback? = null
    /**
     * Stays null when the item has no cards, which makes updateCreditCardItem do nothing.
     */
    private var adapter: CreditCardListAdapter? = null

    fun setInfo(info: CreditFoundationAoopItem, isExperimentDesign: Boolean) {
        creditFoundationInfo = info
        eventPage = info.eventPage
        position = info.position
        creditCards = info.creditCardList
        callback = info.callback
        binding.apply {
            actionText.text =
                this@CreditFoundationView.context.getString(R.string.aoop_header_action, info.position)
            headerText.text = this@CreditFoundationView.context.getString(
                R.string.action_details_credit_recommendation_title_android,
                info.firstName
            )

            // The plural form is picked by 6 minus accountSize, while accountSize fills the text;
            // for accountSize 4 the quantity is 2 and the number shown is 4.
            descriptionText.text = this@CreditFoundationView.context.resources.getQuantityString(
                R.plurals.action_details_credit_recommendation_account_desc,
                6 - info.accountSize,
                info.accountSize
            ).toHtml()

            // Groups digits by the default locale, so 12345 shows as 12,345 in a US locale.
            currentAccountsText.text = "%,d".format(Locale.getDefault(), info.accountSize)

            importantLayout.setOnClickListener {
                toggleStabilityDetails(this, info, it)
            }
        }

        fitToContentWidth()
        binding.cardView.flattenCard()

        // A null or empty list skips the recycler, adapter, offer tracking, see-more and
        // disclosure wiring; the footer listener below is still set either way.
        creditCards?.let {
            if (it.isNotEmpty()) {
                LinearLayoutManager(context).also { lm ->
                    lm.orientation = LinearLayoutManager.VERTICAL
                    binding.cardsRecycler.layoutManager = lm
                }

                adapter =  CreditCardListAdapter(
                    context,
                    CreditCardAdapterConfig(
                        callback = info.callback,
                        addFooter = false,
                        viewClicked = CreditCardListAdapter.OddsToggleListener { _ ->
                            this@CreditFoundationView.callback?.onSeeMoreTapped(
                                "Credit Foundation",
                                this@CreditFoundationView.getModuleHeading()
                            )
                        },
                        moduleIndex = info.position - 1,
                        onApplyClick = info.onApplyClick,
                        onViewDetailsClick = info.onViewDetailsClick,
                        onImageClick = info.onImageClick,
                        onTitleClick = info.onTitleClick,
                        onBackgroundClicked = info.onBackgroundClicked,
                        onCreditCardRedesignTooltipClick = info.onCreditCardRedesignTooltipClick,
                        onLinkClick = info.onLinkClick,
                        onLinkLongClick = info.onLinkLongClick,
                        onSaveCardClick = info.onSaveCardClick
                    ), isExperimentDesign
                ).apply {
                    submitList(it)
                }

                adapter!!.pageSource = "Credit Foundation"
                binding.cardsRecycler.adapter = adapter

                // Runs after the adapter is assigned, so each seen-offer event gets its offer
                // position from the adapter instead of null.
                trackViewOffer()

                binding.cardsRecycler.apply {
                    isNestedScrollingEnabled = false
                    adapter = this@CreditFoundationView.adapter
                }

                binding.seeMoreText.setOnClickListener {
                    onSeeMoreClick(this)
                }

                binding.advertiserDisclosure.configure(
                    true,
                    context.getString(R.string.debt_calculator_advertiser_disclosure_label) +
                        context.getString(R.string.advertiser_disclosure)
                )
                binding.advertiserDisclosure.setClickCallback {
                    info.onAdvertiserDisclosureViewClick.invoke()
                }
            }
        }
        binding.footer.setFooterViewClickListener(info.onFooterViewClickListeners)
    }

    private fun toggleStabilityDetails(binding: CreditFoundationAoopBinding, item: CreditFoundationAoopItem, it: View) {
        // The divider's visibility serves as the expanded state: if it is visible, the section is
        // open and this click closes it, tracking the hide event first.
        val visibility = if (binding.divider.isVisible) {
            AnalyticsManager.trackPageClick(item.eventPage, "Hide why credit stability is important")
            GONE
        } else {
            AnalyticsManager.trackPageClick(item.eventPage, "Show why credit stability is important")
            VISIBLE
        }
        binding.divider.visibility = visibility
        binding.importantText.visibility = visibility
        // Rotates the indicator 180 degrees while expanded and back to 0 when collapsed.
        binding.importantImage.rotation = if (visibility == VISIBLE) 180f else 0f
    }

    private fun onSeeMoreClick(creditFoundationView: CreditFoundationView) {
        creditFoundationView.callback?.onSeeMoreTapped("Credit Foundation", creditFoundationView.getModuleHeading())
    }

    /**
     * Reads the header as currently displayed, so after updateLayout the reset header is what
     * tracking reports.
     */
    fun getModuleHeading(): String =
        binding.headerText.text.toString()

    /**
     * Recomputed on each read, so it reflects the current position and heading.
     */
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties get() =
        ModuleTrackingEvent.ModuleProperties(
            vertical = "Credit Card",
            moduleIndex = position - 1,
            moduleName = "Credit Foundation",
            moduleHeading = getModuleHeading()
        )

    override fun setActionTitle(position: Int) {
        // Positions below 1 hide the action label; for example, 2 shows aoop_header_action
        // formatted with 2. Only the label changes, not the stored position used for tracking.
        if (position < 1) {
            binding.actionText.visibility = GONE
        } else {
            binding.actionText.visibility = VISIBLE
            binding.actionText.text = context.getString(R.string.aoop_header_action, position)
        }
    }

    override fun trackViewOffer() {
        creditCards?.let { cards ->
            if (cards.isNotEmpty()) {
                // Sends one seen-offer event per card in list order, passing the adapter's offer
                // position for each index.
                for (i in cards.indices) {
                    AnalyticsManager.trackCreditCardSeenOffer(
                        eventPage,
                        cards[i],
                        "Credit Foundation",
                        adapter?.getOfferPosition(i)
                    )
                }
            }
        }
    }

    override fun updateCreditCardItem(item: CreditCardDataItem) {
        adapter?.apply {
            // Finds the card by equality in the adapter's current list; a card that is not found
            // leaves the list untouched.
            val currentPosition = currentList.indexOf(item.creditCard)
            if (currentPosition == -1){
                return@apply
            }
            notifyItemChanged(currentPosition)
        }
    }

    override fun updateLayout(layoutType: Int) {
        when(layoutType) {
            // Layout type 2 keeps the numbered action label. Every other value replaces it with
            // the generic action string and rebuilds the header from the stored first name.
            2 -> {
              // don't change anything
            }
            else -> {
                binding.actionText.text = context.getString(R.string.action_for_you)
                binding.headerText.text = context.getString(R.string.action_details_credit_recommendation_title_android, creditFoundationInfo.firstName)
            }
        }
    }

    companion object {
        fun create(
            context: Context?,
            info: CreditFoundationAoopItem,
            isExperimentDesign: Boolean
        ): CreditFoundationView {
            val view = CreditFoundationView(context)
            view.setInfo(info, isExperimentDesign)
            return view
        }

        /**
         * Passing the view as parent with attach set to true makes the inflated layout a child of
         * this LinearLayout.
         */
        private fun createBinding(context: Context?, view: CreditFoundationView) = CreditFoundationAoopBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
