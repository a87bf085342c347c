/*
 * Holds headline, body and cta strings, null by default, alongside integer constants of the same
 * names.
 */
package com.calravex.sdk.model

class ConfigurationBuilderUnfunding {
    companion object {
        const val HEADLINE = 1000
        const val BODY = 1001
        const val CTA = 1002
    }

    var headline: String? = null
    var body: String? = null
    var cta: String? = null
}
