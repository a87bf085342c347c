package app.offers2

/**
 * Flags that decide which offer tabs, badges and sections show.
 */
interface OffersInteractor {
    fun showCcOffersRedDot(): Boolean
    fun areInsuranceTabsClosed(): Boolean
    fun showInsuranceOffers(): Boolean
    fun canShowBusinessMarketplace(): Boolean
}
