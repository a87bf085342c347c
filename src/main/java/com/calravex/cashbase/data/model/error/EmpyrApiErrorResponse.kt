/*
 * Gson-mapped error body whose only field is the "meta" object.
 */
package com.calravex.cashbase.data.model.error

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class EmpyrApiErrorResponse: Serializable {
    @SerializedName("meta")
    private var meta: EmpyrMetadata? = null
}
