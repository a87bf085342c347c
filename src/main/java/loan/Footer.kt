package loan

import com.google.gson.annotations.SerializedName

/**
 * Footer of a loan tab: a header with bullets, or a description with bullets and a disclaimer.
 */
data class Footer(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subCopy")
    val subCopy: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("bullets")
    val bullets: List<Bullet>? = null,
    @SerializedName("disclaimer")
    val disclaimer: String? = null
)
