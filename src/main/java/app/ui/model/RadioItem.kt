/*
 * Holds a radio option whose id Gson reads and writes under the JSON key value.
 */
package app.ui.model

import com.google.gson.annotations.SerializedName

data class RadioItem(@field:SerializedName("value") var id: Any, var label: String)
