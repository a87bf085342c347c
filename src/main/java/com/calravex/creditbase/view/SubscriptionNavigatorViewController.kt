package com.calravex.creditbase.view

/**
 * A host screen that can open the subscription page and switch its flag off or on.
 */
interface SubscriptionNavigatorViewController : FlagView {
    fun openSubscription()
}
