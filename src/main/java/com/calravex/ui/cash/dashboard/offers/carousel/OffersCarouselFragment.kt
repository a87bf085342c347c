/*
 * Hosts the offers carousel, which autoplays three text and image slides, and a link-card button
 * whose click is passed to the presenter. The presenter then calls back into one of three view
 * methods. showOfferDetails offers a manage-card dialog, showEmptyCarousel shows the card-expired
 * dialog, and showOfferCard starts the offer confirmation flow. Each of these depends on the card
 * state that the presenter has fetched.
 */
package com.calravex.ui.cash.dashboard.offers.carousel

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.FragmentCashDashboardOffersBinding
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DialogOption
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.views.CarouselView
import app.dialog.CardExpiredDialogBuilder
import app.dialog.UnfreezeCardOptionsDialogBuilder
import app.flow.ProfileBundle

/**
 * Fragment to display the carousel offers
 */
class OffersCarouselFragment : CashMvpFragment<OffersCarouselPresenter, FragmentCashDashboardOffersBinding>(FragmentCashDashboardOffersBinding::inflate), OffersCarouselView {
    companion object {
        fun newInstance(): OffersCarouselFragment {
            return OffersCarouselFragment()
        }
    }

    /**
     * Both resource lists have three entries in matching order, and setupCarousel passes them
     * together in one CarouselConfig.
     */
    private val carouselTextIds = listOf(
            R.string.button_offers_carousel_desc_1,
            R.string.button_offers_carousel_desc_2,
            R.string.button_offers_carousel_desc_3
    )

    private val carouselImageIds = listOf(
        R.drawable.discover_rewards,
        R.drawable.activate_offers,
        R.drawable.link_card
    )

    /**
     * The presenter comes from the activity's dependency component, not from a constructor call
     * here.
     */
    override fun createPresenter(): OffersCarouselPresenter {
        return activityComponent.provideOffersCarouselComponent()
    }

    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    /**
     * The presenter calls this when the card's expiry month has passed; despite the name, it shows
     * the card-expired dialog and leaves the carousel unchanged.
     */
    override fun showEmptyCarousel() {
        CardExpiredDialogBuilder(requireContext()).show()
    }

    /**
     * The presenter calls this only for a card that is not INACTIVE and not past expiry; the
     * confirmation flow starts with default argument data.
     */
    override fun showOfferCard(cashProfileInfo: CashProfileInfo) {
        val profileBundle = ProfileBundle.DefaultProfileBundle(
            OffersConfirmationFlowInfo(OffersConfirmationArgData()),
            cashProfileInfo
        )
        // Request code of the offer confirmation flow
        startProfileFlowForResult(201, profileBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting up the carousel and wiring the click listener both use binding, so they run only
        // after super.onViewCreated.
        setupCarousel()
        binding.linkCardButton.setOnClickListener {
            presenter.onLinkCardClick()
        }
    }
    /**
     * Called for an INACTIVE card; the dialog has one option, which starts the manage-card flow
     * with the same profile.
     */
    override fun showOfferDetails(profile: CashProfileInfo) {
        val buttons = listOf(
            DialogOption(
                requireActivity().getString(R.string.common_manage_card),
                requireActivity().getString(R.string.manage_card_click_type),
            ) {
                startProfileFlow(ProfileBundle.DefaultProfileBundle(ManageCardFlowInfo(), profile))
            }
        )

        UnfreezeCardOptionsDialogBuilder(
            requireContext(),
            R.string.cashbackoffers_unfreeze_card_dialog_desc,
            buttons
        ).show()
    }

    private fun setupCarousel() {
        // The interval comes from a string resource parsed with toInt, so a non-numeric value
        // throws NumberFormatException during view creation.
        binding.offersCarouselView.setAutoplayInterval(getString(R.string.offers_carousel_autoplay_interval_ms).toInt())
        binding.offersCarouselView.setupCarouselView(
            CarouselView.CarouselConfig(
                titleResIds = carouselTextIds,
                imageResIds = carouselImageIds
            )
        )
    }
}
