/*
 * Gson model for a tab's copy. Header, sub-copy and footer are declared non-null, while loading,
 * CTA text, disclaimer and the no_offers_messages object may be absent.
 */
package loan

import com.google.gson.annotations.SerializedName

data class JaldeLinTab(
    @SerializedName("header")
    val header: String,
    @SerializedName("subCopy")
    val subCopy: String,
    @SerializedName("footer")
    val footer: Footer,
    @SerializedName("loading")
    val loading: Loading?,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("disclaimerText")
    val disclaimerText: String?,
    @SerializedName("no_offers_messages")
    val noOffers: NoOffersMessages?
)
