/*
 * Serializable holder for an optional summary string and an optional string array, both null until
 * assigned.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ConfigurationCreditFactor: Serializable {
    var summary: String? = null
    var items: Array<String>? = null
    companion object {
        /**
         * A fixed ID keeps Java serialization compatible across builds.
         */
        const val serialVersionUID = 20180617104400L
        const val SUMMARY = 100
        const val ITEMS = 200
    }
}
