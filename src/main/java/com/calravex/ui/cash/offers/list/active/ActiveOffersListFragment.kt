/*
 * Shows fetched offers in a vertical RecyclerView and sends taps back to the presenter. The
 * presenter pushes items through showActiveOffers into the typed adapter. A tapped item goes
 * through the companion helpers to onOfferClicked, which may call openOnlineOffer to start the
 * detail flow with the user's profile. The recycler is wired in onViewCreated and detached from
 * the adapter in onDestroyView.
 */
package com.calravex.ui.cash.offers.list.active

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GenericOffersListBinding
import app.flow.ProfileBundle
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import offers.GenericOffersViewHolder

class ActiveOffersListFragment : CashMvpFragment<ActiveOffersPresenter, GenericOffersListBinding>(
        GenericOffersListBinding::inflate
), ActiveOffersView {

    companion object {
        /**
         * Builds a holder for OfferInfo items whose click lambda captures the fragment, so each
         * tap reaches its presenter.
         */
        private fun createOfferViewHolder(fragment: ActiveOffersListFragment, parent: ViewGroup): BaseItemViewHolder<*> {
            return GenericOffersViewHolder(parent) { offerInfo -> sendOfferClick(fragment, offerInfo) }
        }

        private fun sendOfferClick(fragment: ActiveOffersListFragment, offerInfo: OfferInfo) {
            fragment.presenter.onOfferClicked(offerInfo)
        }

        fun create() = ActiveOffersListFragment()
    }

    /**
     * Belongs to the fragment rather than the view, so this same adapter is attached again each
     * time setUpRecycler runs.
     */
    private val adapter = TypedRecyclerAdapter()

    /**
     * Reads through binding, so it is usable only while the view exists.
     */
    val offersListRecycler
        get() = binding.offersList

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun createPresenter(): ActiveOffersPresenter = activityComponent.provideActiveOffersPresenter()

    override fun openOnlineOffer(offerInfo: ButtonOnlineOfferInfo, cashProfileInfo: CashProfileInfo) {
        startProfileFlow(ProfileBundle.DefaultProfileBundle(OnlineOffersDetailFlowInfo(offerInfo), cashProfileInfo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecycler()
        // The section title holds a placeholder for the number of active offers
        setScreenNameAndTitle(
            getString(R.string.active_offers_list_screen_name),
            getString(R.string.active_offers_section_title)
                .replace(getString(R.string.number_key), data.value.toString(), false)
        )
    }

    override fun onDestroyView() {
        // Drops the recycler's reference to the adapter before the view is torn down, because the
        // adapter field outlives the view.
        offersListRecycler.adapter = null
        super.onDestroyView()
    }

    private fun setUpRecycler() {
        offersListRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Maps the OfferInfo class to the holder builder above.
        adapter.registerViewHolder(
            ViewTypeMapping(OfferInfo::class.java) { parent -> createOfferViewHolder(this, parent) }
        )
        offersListRecycler.adapter = adapter
    }

    override fun showActiveOffers(mappedButtonOffers: List<ButtonOnlineOfferInfo>) {
        adapter.replaceItems(mappedButtonOffers)
    }
}
