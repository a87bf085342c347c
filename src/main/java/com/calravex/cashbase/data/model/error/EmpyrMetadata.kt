package com.calravex.cashbase.data.model.error

import java.io.Serializable
import qa.c_2

class EmpyrMetadata: Serializable {
    /**
     * The field is named message, but its annotation value is "error".
     */
    @c_2("error")
    private var message: String? = null

    @c_2("errorDetails")
    private var errorDetails: HashMap<String, String>? = null

    @c_2("code")
    private var code: String? = null
}
