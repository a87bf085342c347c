/*
 * Fragment showing nearby offers as a paged vertical list: a header row with a map button, then
 * offer rows. Each row's class picks its holder. Taps go to the presenter, which calls back
 * openMap, openOnlineOffer or openPhysicalOffer to start the matching flow. Setup runs in
 * onViewCreated, once the binding exists. The presenter reads the location from data when it
 * attaches. An empty list is only logged as an error and is never shown to the user.
 */
package com.calravex.ui.cash.offers.list.nearby

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import messages.ui.MessageView
import app.cashback.ErrorLogger
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.ui.cash.offers.details.online.OnlineOffersDetailFlowInfo
import com.calravex.ui.cash.offers.details.physical.PhysicalOffersDetailFlowInfo
import com.calravex.ui.cash.offers.list.OffersListHeader
import com.calravex.ui.cash.offers.nearby.NearbyOffersMapFlowInfo
import offers.GenericOffersViewHolder
import com.calravex.ui.cash.recyclerview.RecyclerAdapter
import com.calravex.ui.cash.recyclerview.RecyclerItemBinding
import app.binding.GenericOffersListBinding
import app.paging.LoadingSpinnerCreator
import com.paginate.Paginate
class NearbyOffersListFragment: BaseViewBindingFragment<NearbyOffersListPresenter, GenericOffersListBinding>(GenericOffersListBinding::inflate), NearbyOffersListView {
    /**
     * Typed Any because it holds both OffersListHeader rows and OfferInfo rows.
     */
    override val adapter = RecyclerAdapter<Any>()
    companion object {
        fun create() =
            NearbyOffersListFragment()
    }

    private fun setupAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Bindings are matched by item class. The header holder's callback forwards to the
        // presenter's map click, and the offer holder passes the tapped OfferInfo on.
        adapter.addBinding(RecyclerItemBinding(
            OffersListHeader::class.java,
            { parent -> NearbyOffersListItemHolder(parent, { getPresenter().onClickMapView() }) }
        ))
        adapter.addBinding(RecyclerItemBinding(
            OfferInfo::class.java,
            { parent -> GenericOffersViewHolder(parent, { getPresenter().onClickOfferRow(it) }) }
        ))
        // The adapter is attached before the paginate is built, because the builder works on the
        // recycler view as it stands. With threshold 5, a load starts when scrolling comes within
        // five items of the end, and a spinner row shows while it runs.
        recyclerView.adapter = adapter
        // The presenter pages through the list as it scrolls, and marks its end on the paginate.
        getPresenter().setPaginate(Paginate.with(recyclerView, getPresenter()).setLoadingTriggerThreshold(5)
            .setLoadingListItemCreator(LoadingSpinnerCreator()).build())
    }

    /** The location the list is for, as the flow handed it in. */
    override val data: NearbyOffersListArgData
        get() = getFragmentArgs() as NearbyOffersListArgData

    override fun openMap() {
        startFlow(NearbyOffersMapFlowInfo())
    }

    /**
     * The presenter comes from the activity's component and is not constructed here.
     */
    override fun createPresenter(): NearbyOffersListPresenter = activityComponent.provideNearbyOffersListPresenter()

    override val recyclerView: RecyclerView
        get() = binding.offersList

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    /**
     * This and getMessageView both resolve to the same message-load layout from the binding.
     */
    fun getErrorMessageView(): MessageView =
        getMessageView()

    fun getMessageView(): MessageView = getMessageLoadView()

    fun clearState() {
        // Not needed for this fragment
    }
    /**
     * Only reports to the error log; no empty-state message is displayed.
     */
    fun showEmptyListWarning() {
        ErrorLogger.log("List should never be empty for this fragment")
    }

    /**
     * Counts every adapter row, the header included, so a list holding only a header is not empty.
     */
    override fun isEmpty(): Boolean = adapter.itemCount == 0

    override fun showEmpty() {
        showEmptyListWarning()
    }

    /**
     * Only makes the list visible and leaves the message-load layout as it is.
     */
    override fun showList() {
        recyclerView.visibility = View.VISIBLE
    }

    override fun openOnlineOffer(offerInfo: ButtonOnlineOfferInfo) {
        startFlow(OnlineOffersDetailFlowInfo(offerInfo))
    }

    override fun openPhysicalOffer(offerInfo: PhysicalOfferInfo) {
        startFlow(PhysicalOffersDetailFlowInfo(offerInfo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the binding read by recyclerView exists.
        setupAdapter()
    }
}
