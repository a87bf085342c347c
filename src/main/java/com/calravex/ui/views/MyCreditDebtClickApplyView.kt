/*
 * Shows a debt recommendation with at most one balance-transfer card offer below it. bindInfo must
 * run first, because it sets the lateinit info that every other step reads. It then wires the
 * disclosure and see-more clicks, loads the card and fills in the tips. loadCards acts only for
 * types 4 and 2. It fetches the card, and setupRecycler then shows or hides the card section and
 * refreshes the tips. updateTips fills the recommendation texts from the client configuration, and
 * only type 2 produces them.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ClickApplyCardBinding
import com.calravex.R
import com.calravex.sdk.model.ConfigurationTips
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditCardAdapterConfig
import com.calravex.sdk.model.MyCreditDebtClickApplyViewInfo
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.adapters.CreditCardListAdapter
import com.calravex.util.RemoteConfigManager
import com.calravex.util.sublistZeroMaxN

class MyCreditDebtClickApplyView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private fun inflateBinding(context: Context?, view: MyCreditDebtClickApplyView): ClickApplyCardBinding =
            ClickApplyCardBinding.inflate(LayoutInflater.from(context), view, true)
    }

    /**
     * Inflated and attached to this view on first access.
     */
    private val binding: ClickApplyCardBinding by lazy { inflateBinding(context, this) }
    /**
     * Reading this before bindInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var info: MyCreditDebtClickApplyViewInfo

    private var adapter: CreditCardListAdapter? = null
    private var balanceTransferCard: CreditCard? = null

    private fun loadCards(isPersonalFinance: Boolean) {
        // Any other type skips the card entirely, so balanceTransferCard stays null and the views
        // keep their visibility.
        if (info.type == 4 || info.type == 2) {
            binding.advertiserDisclosureView.visibility = View.GONE
            binding.textsLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            // This text stays only when the configuration has no tips; otherwise updateTips
            // overwrites it.
            binding.recommendationTextView.text = context.getString(R.string.reccomendation_full_mydebt)
            // Only the first card of the result, if there is one, is kept.
            val sublist = HTTPRestClient.getInstance(context).getBalanceTransferCards().sublistZeroMaxN(1)
            if (sublist.isNotEmpty()) {
                balanceTransferCard = sublist[0]
                // The card carries the offer position taken from info.
                balanceTransferCard?.offerPosition = info.offerPosition
            }
            setupRecycler(isPersonalFinance)
        }
    }

    private fun updateTips() {
        var tipString: String?
        var tipDescription: String?
        val configurationManager = ClientConfigurationManager.getInstance(context)
        // With no tips configured, the method returns before touching either recommendation view.
        val tips = configurationManager.getConfiguration().tips ?: return
        when (info.type) {
            2 -> {
                // If no tip matches the grade, the headline becomes an empty string before
                // localizedTip gets it together with the card, which may be null.
                val tipFromGradeAndList =
                    ConfigurationTips.getDebtTipFromGradeAndList(info.grade, tips.creditCardDebt ?: emptyList())
                tipDescription = tipFromGradeAndList?.subheadline
                tipString = tipFromGradeAndList?.headline.orEmpty()
                tipString = configurationManager.localizedTip(tipString, balanceTransferCard)
            }

            else -> {
                tipDescription = null
                tipString = null
            }
        }
        // For types other than 2, the title is cleared to null and the text to an empty string.
        binding.recommendationTitle.text = tipDescription
        binding.recommendationTextView.text = tipString?.let { Html.fromHtml(it) } ?: ""
    }

    private fun setupRecycler(isPersonalFinance: Boolean) {
        // Either a missing card or the remote flag being off hides the whole card section.
        if (balanceTransferCard == null || !RemoteConfigManager.getBooleanValue("show_clickapply_mycreditdebt")) {
            binding.clickApplyCardLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.advertiserDisclosureView.visibility = View.VISIBLE
            binding.textsLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.clickApplyCardLayout.visibility = View.VISIBLE
            binding.clickApplyRecyclerView.layoutManager = LinearLayoutManager(context)
            val adapterConfig = CreditCardAdapterConfig(
                callback = info.callback,
                onApplyClick = info.onApplyClick,
                onViewDetailsClick = info.onViewDetailsClick,
                onImageClick = info.onImageClick,
                onTitleClick = info.onTitleClick,
                onBackgroundClicked = info.onBackgroundClicked,
                onCreditCardRedesignTooltipClick = info.onCreditCardRedesignTooltipClick,
                onLinkClick = info.onLinkClick,
                onLinkLongClick = info.onLinkLongClick
            )
            adapter = CreditCardListAdapter(
                context,
                adapterConfig,
                isPersonalFinance
            )
            // The adapter receives a one-element list holding the balance-transfer card.
            balanceTransferCard?.let { card ->
                adapter?.submitList(listOf(card))
            }
            adapter?.pageSource = info.pagePosition
            binding.clickApplyRecyclerView.adapter = adapter
        }
        // This runs after the card is set, so localizedTip can use it. bindInfo calls updateTips
        // again afterwards.
        updateTips()
    }

    private fun onSeeMoreClicked(view: MyCreditDebtClickApplyView, clickedView: android.view.View) {
        // The page position is passed with a null second argument.
        view.info.callback?.onSeeMoreTapped(view.info.pagePosition, null)
    }

    fun bindInfo(myCreditDebtClickApplyViewInfo: MyCreditDebtClickApplyViewInfo, isPersonalFinance: Boolean) {
        info = myCreditDebtClickApplyViewInfo
        // The callback must implement AdvertiserDisclosureView.ClickCallback. Otherwise this cast throws, and
        // a null callback fails too.
        binding.advertiserDisclosureView.setClickCallback(info.callback as AdvertiserDisclosureView.ClickCallback)
        binding.seeMoreTextView.setOnClickListener { onSeeMoreClicked(this, it) }
        loadCards(isPersonalFinance)
        updateTips()
    }

    fun setOfferPosition(offerPosition: String) {
        // This changes only the card held here and does not resubmit the adapter's list; with no
        // card it does nothing.
        balanceTransferCard?.offerPosition = offerPosition
    }
}
