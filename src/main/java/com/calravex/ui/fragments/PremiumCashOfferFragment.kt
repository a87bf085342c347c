/*
 * Shows the premium cash promo as an MVP view backed by PremiumCashOfferDetailPresenter, with a
 * claim button, a not-now button and a tappable terms phrase. Claiming tracks the click and
 * reports success to the listener, while declining tracks the click and hands off to the
 * presenter's enrollLater. The presenter is injected in onAttach before createPresenter returns
 * it. The binding is inflated in onCreateView before onViewCreated wires the buttons and the link.
 * showPromoOffer leaves the screen by forwarding a back press to the listener.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calravex.R
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.ui.cash.enrollment.premiumpromo.PremiumCashOfferDetailPresenter
import com.calravex.ui.cash.enrollment.premiumpromo.PremiumPromoView

import app.binding.CashPremiumPromoBinding
import app.ui.base.LoadingView

import javax.inject.Inject

class PremiumCashOfferFragment: MvpPresenterView<PremiumCashOfferDetailPresenter>(), PremiumPromoView {

    /**
     * Touching this before onCreateView throws, so all view setup waits for onViewCreated.
     */
    private lateinit var binding: CashPremiumPromoBinding

    @Inject
    lateinit var presenter: PremiumCashOfferDetailPresenter

    /**
     * Uses requireContext, so it can only be read while the fragment is attached.
     */
    override val pageName: String
        get() = requireContext().getString(R.string.premium_cash_offer_detail_screen_name)

    /**
     * Null when there is no CalraVexActivity host; otherwise the host's csLoading view serves as
     * the loading indicator.
     */
    override fun getLoadingView(): LoadingView? =
        calraVexActivity?.findViewById<View>(R.id.csLoading) as LoadingView?

    override fun createPresenter() = presenter

    /**
     * Injection happens before createPresenter reads presenter. The host must be a
     * CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectPremiumCashOffer(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashPremiumPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.claimAccountButton.setOnClickListener { claimOfferBtn ->
            onClaimClicked(claimOfferBtn)
        }

        binding.notNowButton.setOnClickListener { notNowBtn ->
            onDeclineClicked(notNowBtn)
        }

        setupTermsLink()
    }

    override fun isContainerFragment(): Boolean = false


    override fun showPromoOffer() {
        // listener is nullable, so with no listener attached the back press is simply dropped.
        listener?.onBackPressed()
    }

    private fun setupTermsLink() {
        val text = SpannableString(binding.seeTermsText.text)
        // The key is lowercased, and indexOf below matches case-sensitively, so the terms text
        // must hold the phrase in lower case. The span then covers exactly that phrase; for
        // example, a 20-character phrase found at 35 spans 35 to 55.
        val coverMeTermsAndConditions =
            getString(R.string.cover_me_terms_and_conditions_key).lowercase()
        val start = text.indexOf(coverMeTermsAndConditions)
        text.setSpan(
            createTabLinkSpan(
                R.string.cash_promo_url,
                titleResId = R.string.analytics_title_tos
            ),
            start,
            start + coverMeTermsAndConditions.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.seeTermsText.text = text
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        binding.seeTermsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onClaimClicked(view: View) {
        trackClick(requireContext().getString(R.string.premium_cash_detail_claim_offer_click_type))
        // A claim completes the step successfully.
        listener?.onCompletion(true)
    }

    private fun onDeclineClicked(view: View) {
        trackClick(requireContext().getString(R.string.premium_cash_detail_decline_offer_click_type))

        // Unlike claiming, declining does not call the listener here; what follows is left to the
        // presenter.
        presenter.enrollLater()
    }

    /**
     * Takes no arguments, so the fragment is created without any bundle.
     */
    companion object Factory {
        fun create() =
            PremiumCashOfferFragment()
    }
}
