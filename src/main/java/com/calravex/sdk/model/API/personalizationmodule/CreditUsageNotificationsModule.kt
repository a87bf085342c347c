/*
 * A credit usage subtype of NotificationsModule that passes every argument straight to it and adds
 * nothing.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditUsageNotificationsModule(moduleName: String, moduleType: String, position: Int, enabled: Boolean, additionalData: NotificationsModule.AdditionalData) :
    NotificationsModule(moduleName, moduleType, position, enabled, additionalData)
