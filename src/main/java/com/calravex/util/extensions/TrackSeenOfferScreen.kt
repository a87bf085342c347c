package com.calravex.util.extensions

// Implemented by screens that keep the list of offer views whose visibility is tracked
interface TrackSeenOfferScreen {
    /**
     * Each entry holds the view tag, the offer model and the view id. The tag is used to find the
     * view again on scroll.
     */
    var viewList: ArrayList<Triple<String, SeenOfferModel, Int>>
    fun trackSeenOffer(model: SeenOfferModel): Boolean
}
