/*
 * Holds opt-out signup copy: nested value-props text plus a welcome-feature string array, both
 * starting empty.
 */
package com.calravex.sdk.model

class SignupOptoutCopy {
    var valueProps = SignupValuePropsCopy()

    var welcomeFeatures = arrayOf<String>()

    companion object {
        const val WELCOME_FEATURES = 0
    }
}
