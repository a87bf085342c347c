/*
 * Mutable holder of four sections; as a plain class, equality is by reference.
 */
package com.calravex.sdk.model

class BankingEnrollCopy(
    var enrollLaterBanner: EnrollLaterBannerCopy,
    var signupSplashPage: EnrollSignupSplashPageCopy,
    var aoopBanner: EnrollBannerCopy,
    var valuePropsCopy: EnrollValuePropsCopy
)
