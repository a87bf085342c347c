/*
 * Shows nearby physical offers both as markers on a Google map and as a horizontally snapping card
 * list, with a presenter deciding what is shown. onViewCreated wires the adapter, the buttons and
 * the map. The map arrives asynchronously: googleMap is set and presenter.onMapReady is called
 * only in that callback, so the marker and camera methods must not run before it. offerMarkers
 * pairs each offer with its marker in the order the offers were given. Marker taps report a
 * position in that list, card scrolling reports an adapter position, and the presenter answers
 * through highlightOffer and scrollToOffer.
 */
package com.calravex.ui.cash.offers.nearby.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.cashbase.data.manager.location.LatLngOrNull
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashBaseLocationFragment
import app.binding.FragmentNearbyOffersBinding
import com.calravex.ui.cash.offers.details.physical.PhysicalOffersDetailFlowInfo
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListFlowInfo
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListLatLngArgData
import offers.GenericOffersViewHolder
import com.calravex.ui.cash.recyclerview.RecyclerAdapter
import com.calravex.ui.cash.recyclerview.RecyclerItemBinding
import com.calravex.util.adjustStyleIfNightMode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.analytics.events.ClickEvent2
import app.injection.AppComponent2

class NearbyOffersFragment : CashBaseLocationFragment<NearbyOffersPresenter, FragmentNearbyOffersBinding>(
    FragmentNearbyOffersBinding::inflate
), NearbyOffersView {
    /**
     * Assigned only inside the getMapAsync callback. Reading it earlier throws, which is why
     * getLocationOrNull checks isInitialized.
     */
    lateinit var googleMap: GoogleMap
    lateinit var mapFragment: SupportMapFragment
    private val adapter: RecyclerAdapter<PhysicalOfferInfo> =
        RecyclerAdapter<PhysicalOfferInfo>()
    /**
     * Kept in the same order as the list passed to showOffersOnMap, so a pair's position here is
     * the index that highlightOffer takes and that marker taps report.
     */
    private var offerMarkers: MutableList<Pair<PhysicalOfferInfo, Marker?>> =
        ArrayList<Pair<PhysicalOfferInfo, Marker?>>()
    /**
     * Holds the single device-location marker so the next showCurrentLocation call can remove it.
     */
    private var currentLocationMarker: Marker? = null

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupClickListeners()
        setupMap()
    }

    public override fun getLocationOrNull(): LatLngOrNull {
        // Reports the centre of the map camera, not the device location. It is null until the map
        // has loaded.
        return LatLngOrNull(if (this::googleMap.isInitialized) googleMap.cameraPosition.target else null)
    }

    public override fun isMapShown(): Boolean = isLocationEnabled

    public override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    public override fun showLoading() {
        getMessageLoadView().setLoadingVisible(true)
    }

    public override fun hideLoading() {
        getMessageLoadView().setLoadingVisible(false)
    }

    public override fun showOffers(physicalOfferList: MutableList<PhysicalOfferInfo>) {
        // The list button is hidden when there is nothing to list. For example, an empty result
        // sets it to GONE.
        binding.listViewButton.setVisibility(if (physicalOfferList.isEmpty()) View.GONE else View.VISIBLE)
        binding.nearbyOffersRv.updateRecyclerViewList(physicalOfferList)
    }

    public override fun showOffersOnMap(offerList: MutableList<PhysicalOfferInfo>) {
        // Old markers go first, so repeated calls neither stack markers on the map nor leave stale
        // pairs behind.
        clearOfferMarkers()

        for (offer in offerList) {
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(offer.location)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.offers_marker
                        )
                    )
            )
            // The pair is stored even when addMarker returns null, so positions in offerMarkers
            // still match positions in offerList.
            offerMarkers.add(Pair(offer, marker))
        }
    }

    private fun clearOfferMarkers() {
        for (pair in offerMarkers) {
            pair.second?.remove()
        }

        offerMarkers.clear()
    }

    public override fun showCurrentLocation(locationLatLng: LatLng) {
        // Removing the previous marker means each call leaves exactly one location marker on the
        // map.
        currentLocationMarker?.remove()

        // zIndex 2 draws this marker above the offer markers, which use 0, or 1 when selected.
        currentLocationMarker = googleMap.addMarker(
            MarkerOptions()
                .position(locationLatLng)
                .zIndex(2f)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.current_location_market
                    )
                )
        )
        moveCamera(locationLatLng)
    }

    public override fun highlightOffer(offerIndex: Int) {
        for (i in offerMarkers.indices) {
            val marker = offerMarkers.get(i).second
            // The chosen marker gets the selected icon and zIndex 1, and every other marker
            // returns to the normal icon and 0. An index of -1 or one out of range resets all
            // markers.
            val (icon, zIndexValue) = if (offerIndex == i)
                Pair(R.drawable.selected_offer_marker, 1)
            else
                Pair(R.drawable.offers_marker, 0)
            marker?.setIcon(BitmapDescriptorFactory.fromResource(icon))
            marker?.setZIndex(zIndexValue.toFloat())
        }
    }

    //region NearbyOffersView functions
    public override fun onMapToggledOn() {
        presenter.onMapToggledOn()
    }

    public override fun onMapToggledOff() {
        presenter.onMapToggledOff()
    }

    public override fun showLocationError() {
        binding.locationErrorButton.setVisibility(View.VISIBLE)
        binding.listTitle.setText(R.string.no_device_location_rewards_nearby_section_title)

        val toolbar = getToolbar()
        if (toolbar != null) {
            toolbar.setTitle(R.string.offers_map_view_title)
        }
    }

    public override fun setListButtonVisibility(visibility: Int) {
        binding.listViewButton.setVisibility(visibility)
    }

    public override fun setSearchAreaButtonVisibility(visibility: Int) {
        binding.searchThisAreaButton.setVisibility(visibility)
    }

    public override fun scrollToOffer(offerIndex: Int) {
        // Scrolling goes through the layout manager of the inner stackRecyclerView. If that view
        // has no layout manager, nothing scrolls.
        val smoothScroller = LinearSmoothScroller(getContext())
        smoothScroller.setTargetPosition(offerIndex)
        binding.nearbyOffersRv.findViewById<RecyclerView>(R.id.stackRecyclerView).getLayoutManager()
            ?.startSmoothScroll(smoothScroller)
    }

    public override fun navigateToNearbyList(visibleMapLocation: LatLng) {
        startFlow(NearbyOffersListFlowInfo(NearbyOffersListLatLngArgData(visibleMapLocation)))
    }

    public override fun createPresenter(): NearbyOffersPresenter {
        return activityComponent.provideNearbyOffersPresenter()
    }

    public override fun showNearbyTitle() {
        binding.locationErrorButton.setVisibility(View.GONE)
        binding.listTitle.setText(R.string.offers_near_you_title)

        val toolbar = getToolbar()
        if (toolbar != null) {
            toolbar.setTitle(R.string.nearby_offers_nav_bar_title)
        }
    }

    public override fun openOfferDetails(offerInfo: PhysicalOfferInfo) {
        startFlow(PhysicalOffersDetailFlowInfo(offerInfo))
    }
    //endregion


    private fun setupAdapter() {
        // Each PhysicalOfferInfo row gets a GenericOffersViewHolder, and a tap on it is forwarded
        // to the presenter. The cast assumes the holder hands back the PhysicalOfferInfo it was
        // bound to.
        adapter.registerBinding(
            RecyclerItemBinding(
                PhysicalOfferInfo::class.java,
                { parent: ViewGroup ->
                    GenericOffersViewHolder(
                        parent,
                        { offer ->
                            presenter.onClickOfferTile(offer as PhysicalOfferInfo)
                        })
                })
        )
        // A horizontal list with a LinearSnapHelper, so the cards settle on one item after a
        // fling.
        binding.nearbyOffersRv.configureRecyclerView(
            LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false),
            adapter,
            true,
            LinearSnapHelper(),
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When user is done scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()

                        presenter.onOffersScrolled(visibleItemPosition)
                    }
                }
            })
    }

    private fun setupMap() {
        // The map fragment is declared in the layout and found through the child fragment manager.
        // The cast throws if that id is not a SupportMapFragment.
        mapFragment =
            (getChildFragmentManager().findFragmentById(R.id.googleMapsFragment)) as SupportMapFragment
        mapFragment.getMapAsync { map ->
            this@NearbyOffersFragment.googleMap = map
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            map.adjustStyleIfNightMode(requireContext())
            map.setOnMarkerClickListener { marker ->
                val analytics = AppComponent2.instance.getAnalyticsComposer()
                analytics.track(
                    ClickEvent2(
                        getString(R.string.map_area_merchant_pin_click_type),
                        getScreenName2(),
                        "Banking"
                    )
                )

                // Find the index of the marker that was clicked in the offerMarkers list
                val index =
                    offerMarkers.indexOfFirst { pair -> pair.second == marker }

                // The listener must return a Boolean, so the presenter's result decides whether
                // the map's default marker-click behaviour, centring the camera and showing an
                // info window, is suppressed.
                presenter.onOfferMarkerClicked(index)
            }
            // Only user gestures count as a location change, so the programmatic jump in
            // moveCamera does not tell the presenter the area changed.
            map.setOnCameraMoveStartedListener { iReason: Int ->
                if (iReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    presenter.onMapLocationChanged()
                }
            }


            // This call comes last so that googleMap and every listener are in place before the
            // presenter starts driving the map.
            presenter.onMapReady()
        }
    }

    private fun setupClickListeners() {
        binding.searchThisAreaButton.setOnClickListener { view ->
            presenter.onClickSearchThisAreaButton()
        }
        binding.listViewButton.setOnClickListener { view ->
            presenter.onClickShowListViewButton()
        }
        binding.locationErrorButton.setOnClickListener { view ->
            presenter.onClickLocationError()
        }
    }

    /**
     * Jumps to the point without animation at zoom 12, with default bearing and tilt.
     */
    private fun moveCamera(lng: LatLng) {
        val position = CameraPosition.builder()
            .target(lng)
            .zoom(12f)
            .build()
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    companion object {
        fun createInstance(): NearbyOffersFragment {
            return NearbyOffersFragment()
        }
    }
}
