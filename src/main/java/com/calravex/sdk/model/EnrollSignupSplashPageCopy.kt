/*
 * Groups three signup splash text variations with a learn-more page that may be null; each
 * property defaults to a new empty instance.
 */
package com.calravex.sdk.model

data class EnrollSignupSplashPageCopy(
    var variation1: EnrollSignupSplashCopy = EnrollSignupSplashCopy(),
    var variation2: EnrollSignupSplashCopy = EnrollSignupSplashCopy(),
    var variation3: EnrollSignupSplashCopy = EnrollSignupSplashCopy(),
    var learnMorePage: EnrollLearnMorePageCopy? = EnrollLearnMorePageCopy()
)
