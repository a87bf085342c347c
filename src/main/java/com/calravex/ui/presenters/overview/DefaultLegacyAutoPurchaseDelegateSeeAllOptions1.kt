/*
 * Analytics action run with a container name provider. It tracks a "See all options" click for the
 * Auto Loan Purchase module, carrying the container name and "Auto Loan".
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2

class DefaultLegacyAutoPurchaseDelegateSeeAllOptions1(private val delegate: DefaultLegacyAutoPurchaseDelegate) : (ContainerNameProvider) -> Unit {

    private fun trackSeeAllOptionsClick(it:ContainerNameProvider){
        delegate.analyticsTracker.track(ClickEvent2("See all options", it.getContainerName(), mapOf("Module Name" to "Auto Loan Purchase"), "Auto Loan"))
    }

    override fun invoke(container: ContainerNameProvider) {
        trackSeeAllOptionsClick(container)
    }
}
