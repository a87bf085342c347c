package loan

import com.google.gson.annotations.SerializedName

/**
 * Text shown when the tab has no offers.
 */
data class NoOffersMessages(
    @SerializedName("text")
    val text: String? = null
)
