package loan

import com.google.gson.annotations.SerializedName

/**
 * Content of the tab shown to users without pre-qualified offers.
 */
data class NoJaldeLinTab(
    @SerializedName("footer")
    val footer: Footer? = null
)
