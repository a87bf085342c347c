/*
 * Declares a credit-inquiries notifications module that adds nothing of its own and passes every
 * constructor argument straight to NotificationsModule.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditInquiriesNotificationsModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    additionalData: NotificationsModule.AdditionalData
) : NotificationsModule(moduleName, moduleType, position, enabled, additionalData)
