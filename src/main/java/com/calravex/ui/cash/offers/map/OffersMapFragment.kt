/*
 * Embeds a static Google map preview inside a parent fragment. Gestures are switched off, taps run
 * a configurable action through the shared click-listener helper, and the parent is told through
 * MapReadyListener once the map exists. Until getMapAsync delivers the map, showOfferMarkers and
 * moveCamera do nothing because the map reference is still null, so callers should wait for
 * onMapReady. The tracking names fall back to string resources when they are left blank.
 */
package com.calravex.ui.cash.offers.map

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.util.adjustStyleIfNightMode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.binding.OffersMapBinding
import app.cashback.ErrorLogger
import clicklisteners.ClickListeners
import app.tracking.TrackVerticalNamed

@StabilityInferred(parameters = 0)
class OffersMapFragment : CashBaseFragment<OffersMapBinding>(OffersMapBinding::inflate),
    TrackVerticalNamed {

    /**
     * Stays null until the async map callback runs; showOfferMarkers and moveCamera both reach it
     * through a safe call.
     */
    private var map: GoogleMap? = null

    private var onMapClickAction: (() -> Unit)? = null
    private var trackNameValue: String = ""
    private var verticalNameValue: String = ""

    interface MapReadyListener {
        fun onMapReady()
    }

    /**
     * Returns the host activity instead of a nullable context, so a call made while the fragment
     * is detached throws rather than returning null.
     */
    override fun getContext(): Context = requireActivity()

    /**
     * Any blank value, such as one made only of spaces, falls back to the resource string when the
     * property is read.
     */
    override val trackName: String get() = trackNameValue.ifBlank { getString(R.string.map_view_click_type) }
    override val verticalName: String get() = verticalNameValue.ifBlank { getString(R.string.banking_vertical) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapFragment = (childFragmentManager.findFragmentById(R.id.googleMapsFragment) as SupportMapFragment)
        mapFragment.getMapAsync { map ->
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            // The preview map takes no gestures of its own.
            map.uiSettings.isScrollGesturesEnabled = false
            map.uiSettings.isZoomGesturesEnabled = false
            map.uiSettings.isTiltGesturesEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false
            map.adjustStyleIfNightMode(context)
            // A tap on the map is handled like a click on the fragment's view
            map.setOnMapClickListener { _ ->
                ClickListeners.createClickListener(this, { _ -> onMapClickAction?.invoke() }, view)
                    ?.onClick(view)
            }
            this.map = map

            val parentFragment = parentFragment
            // The parent is notified only after this.map is assigned, so any markers or camera
            // moves it issues from onMapReady reach the map.
            if (parentFragment is MapReadyListener) {
                parentFragment.onMapReady()
            } else {
                ErrorLogger.log("This fragment must be used inside a fragment that implements OnMapReadyListener")
            }
        }
    }

    fun showOfferMarkers(offerList: List<PhysicalOfferInfo>) {
        offerList.forEach {
            // Markers are only ever added and never cleared, so calling this twice draws each
            // offer a second time.
            map?.addMarker(MarkerOptions().position(it.location).icon(BitmapDescriptorFactory.fromResource(R.drawable.offers_marker)))
        }
    }

    fun moveCamera(target: LatLng) {
        val cameraPosition = CameraPosition.builder()
            .target(target)
            .zoom(12f)
            .build()
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    fun setMapClickAction(action: (() -> Unit)?) {
        onMapClickAction = action
    }

    fun setTrackName(trackName: String) {
        this.trackNameValue = trackName
    }

    fun setVerticalName(verticalName: String) {
        this.verticalNameValue = verticalName
    }

    companion object
}
