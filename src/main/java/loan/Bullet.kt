/*
 * Gson model pairing an icon string with HTML text.
 */
package loan

import com.google.gson.annotations.SerializedName

data class Bullet(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("html")
    val html: String
)
