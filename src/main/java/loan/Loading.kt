package loan

import com.google.gson.annotations.SerializedName

/**
 * Text shown while the loan offers load.
 */
data class Loading(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
