package com.calravex.sdk

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The SDK-wide flow state that the rest client reads when it loads the credit card offers.
 * isOnHardPullFlow says whether the user is on the hard-pull flow; it starts false.
 */
@Singleton
class CalraVexSDK @Inject constructor() {
    var isOnHardPullFlow: Boolean = false
}
