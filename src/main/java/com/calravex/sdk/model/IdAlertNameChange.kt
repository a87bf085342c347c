/*
 * Holds the name parts of a name-change alert as nullable strings defaulting to empty, and is
 * Serializable with a fixed serialVersionUID.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class IdAlertNameChange(
    val firstName: String? = "",
    val middleName: String? = "",
    val lastName: String? = "",
    val nameIndicator: String? = "",
    val prefix: String? = "",
    val suffix: String? = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 7923223527676010868L
    }
}
