/*
 * Shows the online offers as a vertical list and passes taps to the presenter, which in turn asks
 * this view to show offers or open an offer's detail flow. The adapter is built with the fragment,
 * attached to the RecyclerView in onViewCreated and detached in onDestroyView, so it outlives each
 * view. Every item of type OfferInfo is bound by a GenericOffersViewHolder whose click callback
 * goes through onOfferClicked to the presenter.
 */
package com.calravex.ui.cash.offers.list.online

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import app.binding.GenericOffersListBinding
import offers.GenericOffersViewHolder
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.flow.ProfileBundle

@StabilityInferred(parameters = 0)
class OnlineOffersListFragment : CashMvpFragment<OnlineOffersListPresenter, GenericOffersListBinding>(
        GenericOffersListBinding::inflate
), OnlineOffersView {

    private val offersRecyclerView: RecyclerView get() = binding.offersList
    /**
     * Created once per fragment instance rather than per view, so only its attachment to the list
     * follows the view lifecycle.
     */
    private val adapter = TypedRecyclerAdapter()

    companion object {
        fun create(): OnlineOffersListFragment = OnlineOffersListFragment()
    }

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun createPresenter(): OnlineOffersListPresenter =
        activityComponent.provideOnlineOffersListPresenter()

    override fun showOnlineOffers(mappedList: List<ButtonOnlineOfferInfo>) {
        adapter.replaceItems(mappedList)
    }

    override fun openOnlineOffer(offerInfo: ButtonOnlineOfferInfo, cashProfileInfo: CashProfileInfo) {
        startProfileFlow(ProfileBundle.DefaultProfileBundle(OnlineOffersDetailFlowInfo(offerInfo), cashProfileInfo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setToolbarTitle(R.string.online_offers_list_screen_name, R.string.online_offers_section_title)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed lets the RecyclerView be released
        // while the fragment keeps holding the adapter.
        offersRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        offersRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.registerViewHolder(ViewTypeMapping(OfferInfo::class.java) { parent -> createOfferViewHolder(parent) })
        offersRecyclerView.adapter = adapter
    }

    private fun createOfferViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return GenericOffersViewHolder(parent) { onOfferClicked(it) }
    }

    private fun onOfferClicked(offer: OfferInfo) {
        // The cast assumes every clicked item is a ButtonOnlineOfferInfo, since showOnlineOffers
        // only fills the adapter with that type; any other OfferInfo here would throw
        // ClassCastException.
        presenter.onOfferClicked(offer as ButtonOnlineOfferInfo)
    }
}
