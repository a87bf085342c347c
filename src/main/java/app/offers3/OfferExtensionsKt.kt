/*
 * Extension helpers that turn offer models into display text, logos and a merged OfferInfo.
 * Distance switches from meters to miles at one mile and is formatted in the default locale. Logos
 * use a bundled drawable looked up by merchant name in BoosterState.logoResIds, with a remote URL
 * as the fallback.
 */
package app.offers3

import android.content.Context
import android.widget.ImageView
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.util.setCircularThumbnailFromUrl
import com.calravex.util.setCircularThumbnailResId
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import java.text.NumberFormat

fun PhysicalOfferInfo.distanceText(context: Context): String {
    // -1 marks an unknown distance and yields an empty string.
    if (distance == -1) {
        return ""
    }
    val distanceMeters = distance.toDouble()
    val formatter = NumberFormat.getNumberInstance()
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 0
    // 1609.344 meters make one mile
    return if (distanceMeters < 1609.344) {
        String.format(
            "%s %s",
            formatter.format(distanceMeters),
            context.getString(R.string.meters_unit)
        )
    } else {
        String.format(
            "%s %s",
            formatter.format(distanceMeters / 1609.344),
            context.getString(R.string.miles_unit)
        )
    }
}

/**
 * Gives an empty string when there is no date.
 */
fun PhysicalOfferInfo.offerEndsText(): String = date?.let {
    "Offer ends ${it.toString(
        "MM/dd/yyyy"
    )}"
} ?: ""

fun ButtonOnlineOfferInfo.logoResId(): Int = BoosterState.logoResIds[merchant.name] ?: R.drawable.ic_logo_placeholder

/**
 * Both rates come from the first offer whose id equals bestOfferId; if none matches, the rates are
 * empty. Every other missing field also becomes an empty string.
 */
fun ButtonPersonalizedOffer.toOfferInfo(): OfferInfo = OfferInfo(
    id = bestOfferId ?: "",
    merchantId = merchantId ?: "",
    name = merchant?.name ?: "",
    ratePercent = offers.firstOrNull { it.id == bestOfferId }?.ratePercent ?: "",
    rateFixed = offers.firstOrNull { it.id == bestOfferId }?.rateFixed ?: "",
    homepage = merchant?.urls?.homepage ?: "",
    description = merchant?.description ?: "",
    logoUrl = merchant?.logoUrl ?: ""
)

fun ButtonOnlineOfferInfo.bindLogo(imageView: ImageView) {
    // The bundled or placeholder drawable is set at once.
    imageView.setCircularThumbnailResId(logoResId())
    // A URL load replaces that drawable only when no bundled logo exists for the merchant and a
    // URL is present.
    if (BoosterState.logoResIds[merchantName] == null && !logoUrl.isNullOrEmpty()) {
        imageView.setCircularThumbnailFromUrl(logoUrl)
    }
}
