/*
 * Shows one physical offer: the header with merchant, logo, cashback and end date, the activation
 * prompt, the description rows, and the phone, address and map sections. onViewCreated passes
 * `data` to bindOfferDetails, which fills the views and then calls bindAddressAndMap and
 * bindPhone. When the offer has an address, those helpers look up the child OffersMapFragment.
 * Once that map reports ready, onMapReady adds the offer's marker and sets a tap action that hands
 * the location to the presenter, which opens it in an external maps app. A tap on the phone row
 * opens the dialer instead.
 */
package com.calravex.ui.cash.offers.details.physical

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import com.calravex.R
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.cashbase.view.customview.FormContentView
import app.binding.OfferDetailsBinding
import com.calravex.ui.cash.offers.map.OffersMapFragment
import com.calravex.util.setCircularThumbnailFromUrl
import app.offers3.distanceText
import app.offers3.offerEndsText
import app.cashback.ClipboardUtils

class OffersDetailFragment : CashMvpFragment<OffersDetailPresenter, OfferDetailsBinding>(OfferDetailsBinding::inflate),
        PhysicalOfferDetailsView,
        OffersMapFragment.MapReadyListener {

    companion object {

        fun newInstance(): OffersDetailFragment =
                OffersDetailFragment()
    }

    /**
     * Set only in bindAddressAndMap when the offer has a non-empty address; onMapReady reads it.
     */
    lateinit var mapView: OffersMapFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOfferDetails(data)
        getToolbar()?.screenName = getString(R.string.offer_details_nearby_screen_name)
    }

    override fun getMessageLoadView(): MessageLoadView =
        binding.messageLoadLayout

    private fun submitLocation(offer: PhysicalOfferInfo) {
        val location = offer.location
        presenter.updateLocation(location)
    }

    private fun dialMerchantPhone(offer: PhysicalOfferInfo, view: View) {
        ClipboardUtils.openDialer(requireActivity(), offer.phoneNumber)
    }

    /**
     * The row hides itself when the number is empty, but it is only clickable when the number is
     * not blank, so a whitespace-only number shows a row that does nothing on tap.
     */
    private fun bindPhone(offer: PhysicalOfferInfo) {
        val phoneNumber = offer.phoneNumber
        binding.phoneRow.bindRow(phoneNumber)

        if (offer.phoneNumber.isNotBlank()) {
            binding.phoneRow.apply {
                // The tracking label comes from a string resource whose merchant placeholder is
                // replaced with this offer's merchant name.
                trackName = getString(R.string.offer_details_phone_merchant_click_type).replace(getString(R.string.merchant_key), offer.merchantName)
                setOnClickListener { dialMerchantPhone(offer, it) }
            }
        }
    }

    private fun bindAddressAndMap(offer: PhysicalOfferInfo) {
        bindPhone(offer)

        binding.apply {
            val address = offer.address
            // An empty address hides the whole section and leaves mapView unassigned.
            if (address.isEmpty()) {
                addressSection.visibility = GONE
            } else {
                addressRow.bindRow(offer.address)
                mapView = childFragmentManager.findFragmentById(R.id.offersMapFragment) as OffersMapFragment
                mapView.apply {
                    setTrackName(this@OffersDetailFragment.getString(R.string.offer_details_map_cell_click_type))
                    setVerticalName(this@OffersDetailFragment.getString(R.string.banking_vertical))
                }
            }
        }
    }

    /**
     * Uses isEmpty, not isBlank, so a whitespace-only value still makes the row visible. Because
     * it sets visibility both ways, rebinding with a different offer shows or hides the row again.
     */
    private fun FormContentView.bindRow(value: String) {
        if (value.isEmpty()) {
            visibility = GONE
        } else {
            setContent(value)
            visibility = View.VISIBLE
        }
    }

    /**
     * A percentage of "5" becomes "5%". A fixed amount of "3" parses to "$3.00", and an amount
     * that is not numeric, such as "N/A", is shown raw as "$N/A". The result fills the amount
     * placeholder of the resource text and is used for both the header and the action button.
     */
    fun setCashBackText(amount: String, isPercentage: Boolean = true) {

        val amtString = if (isPercentage)
            amount + "%"
        else {
            amount.toDoubleOrNull()?.let {
                "$" + "%.2f".format(it)
            } ?: run {
                "$$amount"
            }
        }

        val winningsText = getString(R.string.get_cash_back_percent_text)
            .replace(getString(R.string.amount_key), amtString)

        binding.offerHeader.cashBackView.setContent(winningsText)
        binding.activateSection.offerActionButton.text = winningsText
    }

    /**
     * Centers on the single offer and makes any map tap open that location externally through the
     * presenter.
     */
    override fun onMapReady() {
        val offer = data

        mapView.apply {
            showOfferMarkers(listOf(offer))
            moveCamera(offer.location)

            setMapClickAction {
                submitLocation(offer)
            }
        }
    }

    fun bindOfferDetails(offer: PhysicalOfferInfo) {

        offer.apply {

            binding.offerHeader.merchantNameTv.text = merchantName
            binding.offerHeader.offerIconIv.setCircularThumbnailFromUrl(logoUrl)

            // A non-empty percent rate takes precedence; otherwise the fixed rate is shown as a
            // dollar amount.
            if (!ratePercent.isNullOrEmpty()) {
                setCashBackText(ratePercent)
            } else {
                setCashBackText(rateFixed, false)
            }

            binding.offerHeader.cashBackView.isActivated = isAccessible
            binding.offerHeader.offerEndsView.setContent(offerEndsText())

            if (offer.isAccessible)
                binding.offerHeader.activatedBadge.visibility = View.VISIBLE
            else
                binding.offerHeader.activatedBadge.visibility = GONE

            binding.aboutRow.bindRow(description)
            binding.eligibilityRow.bindRow(eligibilityDescription)

            // These sections are made visible first so that the conditional steps below, and
            // bindAddressAndMap, decide what to hide; a previous binding cannot leave them hidden.
            binding.offerHeader.distanceContainer.visibility = View.VISIBLE
            binding.addressSection.visibility = View.VISIBLE
            binding.phoneRow.visibility = View.VISIBLE
            binding.detailsSection.visibility = View.VISIBLE

            // When no distance is available, the container is hidden only if the text view is
            // still empty, so an earlier distance stays on screen.
            if (offer.distanceText(requireContext()).isNotBlank()) {
                binding.offerHeader.distanceTv.text = offer.distanceText(requireContext())
            } else if (binding.offerHeader.distanceTv.text.isNullOrBlank()) {
                binding.offerHeader.distanceContainer.visibility = GONE
            }

            bindAddressAndMap(this)

            getToolbar()?.screenName = getString(R.string.offer_details_nearby_screen_name)

            // Accessible offers show the activated badge and hide the activation prompt; other
            // offers show the instruction text.
            if (isAccessible) {
                binding.activateSection.container.visibility = GONE
            } else {
                binding.activateSection.container.visibility = View.VISIBLE
                binding.activateSection.offerActionText.text = getString(R.string.physical_offers_detail_activate_button_instruction_text)
            }

        }
    }

    override fun createPresenter() =
        activityComponent.provideOffersDetailPresenter()

}
