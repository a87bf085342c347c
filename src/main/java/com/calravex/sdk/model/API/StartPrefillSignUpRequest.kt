/*
 * Carries the final target URL for starting a prefill signup.
 */
package com.calravex.sdk.model.API

data class StartPrefillSignUpRequest(
    var finalTargetUrl: String
)
