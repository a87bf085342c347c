/*
 * Adds nothing to Module; all four constructor values are forwarded unchanged.
 */
package com.calravex.sdk.model.API.personalizationmodule

class SubscriptionOverviewBannerModule(
    moduleName: String,
    moduleType: String,
    order: Int,
    enabled: Boolean,
) : Module(moduleName, moduleType, order, enabled)
