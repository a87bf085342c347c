/*
 * Gson-mapped error metadata: JSON "error" fills message, alongside errorDetails and code, and
 * each field stays null when absent.
 */
package com.calravex.cashbase.data.model.error

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class EmpyrMetadata: Serializable {
    @SerializedName("error")
    private var message: String? = null

    @SerializedName("errorDetails")
    private var errorDetails: HashMap<String, String>? = null

    @SerializedName("code")
    private var code: String? = null
}
