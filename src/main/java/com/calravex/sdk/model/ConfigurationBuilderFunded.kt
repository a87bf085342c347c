/*
 * Holds nullable headline, body and cta strings, all unset until assigned, beside matching integer
 * constants.
 */
package com.calravex.sdk.model

class ConfigurationBuilderFunded {
    companion object {
        const val HEADLINE = 1000
        const val BODY = 1001
        const val CTA = 1002
    }

    var headline: String? = null
    var body: String? = null
    var cta: String? = null
}
