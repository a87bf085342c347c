/*
 * Shows a dashboard section with a horizontal strip of featured offers above a vertical list of
 * further offers. onViewCreated registers a view holder type on each adapter and wires the see-all
 * button. The presenter then passes the same offer list to both showOffers and showNearbyOffers,
 * or calls showEmptyState instead. Taps in either list go to presenter.onOfferClicked, which may
 * call back openOnlineOffer. See-all goes through the presenter back to onRefresh, and loading is
 * shown through messageLoadView.
 */
package com.calravex.ui.cash.offers.dashboardnearbyoffers

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.CashDashboardNearByOffersBinding
import app.flow.ProfileBundle
import app.ui.base.LoadingView
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import com.calravex.ui.cash.offers.list.online.OnlineOffersListFlowInfo
import offers.FeaturedOffersViewHolder
import offers.GenericOffersViewHolder

class DashboardNearByOffersFragment : CashMvpFragment<DashboardNearByOffersPresenter, CashDashboardNearByOffersBinding>(CashDashboardNearByOffersBinding::inflate), NearbyOffersView {
    companion object {
        fun createFragment(): DashboardNearByOffersFragment = DashboardNearByOffersFragment()
    }

    /**
     * Backs the vertical list and holds OfferInfo rows, each drawn by GenericOffersViewHolder.
     */
    private val offersAdapter = TypedRecyclerAdapter()

    /**
     * Backs the horizontal strip and holds one DashboardFeaturedOffersItem that wraps the featured
     * offers.
     */
    private val featuredAdapter = TypedRecyclerAdapter()


    /**
     * Adapters pick a holder by item class, so each mapping must be registered before data
     * arrives; onViewCreated calls this once the binding exists.
     */
    private fun setupRecyclerViews() {
        offersAdapter.registerViewHolder(ViewTypeMapping(OfferInfo::class.java) { parent -> createOfferViewHolder(parent) })
        binding.dashboardOnlineOfferRv.configureRecyclerView(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            ), offersAdapter, false
        )
        featuredAdapter.registerViewHolder(ViewTypeMapping(DashboardFeaturedOffersItem::class.java) { parent ->
            createFeaturedViewHolder(parent)
        })
        binding.dashboardFeaturedOffersRv.configureRecyclerView(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), featuredAdapter, false
        )
    }




    private fun createOfferViewHolder(parent: ViewGroup) =
        GenericOffersViewHolder(parent) { offerInfo -> onOfferClicked(offerInfo) }


    /**
     * List taps are not handled here; the presenter decides whether an offer opens.
     */
    private fun onOfferClicked(offerInfo: OfferInfo) = presenter.onOfferClicked(offerInfo)


    private fun createFeaturedViewHolder(parent: ViewGroup) =
        FeaturedOffersViewHolder(parent) { offerInfo -> onFeaturedOfferClicked(offerInfo) }


    /**
     * Featured taps take the same presenter path as list taps.
     */
    private fun onFeaturedOfferClicked(offerInfo: OfferInfo) =
        presenter.onOfferClicked(offerInfo)


    private fun setupSeeAllButton() {
        binding.dashboardOnlineOfferSeeAllButton.setOnClickListener { onSeeAllClicked() }
    }


    private fun onSeeAllClicked() {
        presenter.onSeeAllClicked()
    }

    override fun getLoadingView(): LoadingView {
        return messageLoadView
    }

    val messageLoadView: MessageLoadView
        get() = binding.messageLoadLayout

    /**
     * The presenter is supplied by the activity component rather than built here.
     */
    override fun createPresenter() = activityComponent.provideDashboardNearbyOffersComponent()


    override fun showNearbyOffers(offerList: List<OfferInfo>) {
        // With fewer than four offers, nothing is left after the three featured ones, so only
        // see-all is hidden and the list is not updated.
        if (offerList.size < 4) {
            binding.dashboardOnlineOfferSeeAllButton.visibility = View.GONE
        } else {
            // The first three offers are featured; the list shows up to four of the rest.
            val filteredList = offerList.subList(3, offerList.size).take(4)

            // See-all appears only when more than four offers remain after the featured three. For
            // example, 9 offers leave 6, so 4 are shown and the button appears; 7 offers leave
            // exactly 4, so it stays hidden.
            binding.dashboardOnlineOfferSeeAllButton.visibility =
                if (offerList.size - 3 > 4) View.VISIBLE else View.GONE

            binding.dashboardOnlineOfferRv.updateRecyclerViewList(filteredList)
        }
    }


    /**
     * Reached when the presenter gets any response other than a ValueWrapper; both lists switch to
     * their error state.
     */
    override fun showEmptyState() {
        binding.dashboardOnlineOfferSeeAllButton.visibility = View.GONE
        binding.dashboardOnlineOfferRv.showErrorState()
        binding.dashboardFeaturedOffersRv.showErrorState()
    }


    override fun showOffers(offerList: List<OfferInfo>) {
        // Takes the same first three offers that showNearbyOffers skips, then keeps only
        // ButtonOnlineOfferInfo entries. The strip always gets exactly one item, even when it
        // wraps an empty list.
        val featuredOffers = offerList.take(3)
        val offersList = listOf(DashboardFeaturedOffersItem(featuredOffers.filterIsInstance<ButtonOnlineOfferInfo>().toMutableList()))
        binding.dashboardFeaturedOffersRv.updateRecyclerViewList(offersList)
    }


    /**
     * Called by the presenter with the profile from the session; it starts the online offer detail
     * flow for that offer.
     */
    override fun openOnlineOffer(
        offerInfo: ButtonOnlineOfferInfo,
        cashProfileInfo: CashProfileInfo,
    ) = startProfileFlow(
        ProfileBundle.DefaultProfileBundle(
            OnlineOffersDetailFlowInfo(offerInfo),
            cashProfileInfo
        )
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupSeeAllButton()
    }


    /**
     * Reached from the see-all button through the presenter; it opens the full online offers list
     * rather than reloading this screen.
     */
    override fun onRefresh() = startFlow(OnlineOffersListFlowInfo())

}
