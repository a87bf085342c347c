/*
 * Analytics action run with a container name provider. It tracks a Navigation click on the "How is
 * this calculated" link in the Auto Loan Purchase module, tagged with the container name and "Auto
 * Loan".
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2

class DefaultLegacyAutoPurchaseDelegateHowToCalculate1(private val delegate: DefaultLegacyAutoPurchaseDelegate) : (ContainerNameProvider) -> Unit {

    private fun trackHowToCalculateClick(it:ContainerNameProvider){
        delegate.analyticsTracker.track(ClickEvent2("Navigation", it.getContainerName(), mapOf("Nav Location" to "How is this calculated", "Module Name" to "Auto Loan Purchase"), "Auto Loan"))
    }

    override fun invoke(container: ContainerNameProvider) {
        trackHowToCalculateClick(container)
    }
}
