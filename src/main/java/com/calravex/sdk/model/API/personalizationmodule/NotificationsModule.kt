package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Notifiable

/**
 * Open so it can be subclassed; moduleName feeds Module.module.
 */
open class NotificationsModule(
    moduleName: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val additionalData: AdditionalData
) : Module(
        moduleName, moduleType, moduleOrder,
        needCapOnePrescreenAcknowledge
    ) {
    /**
     * The notifications list is declared non-null and holds Notifiable items.
     */
    data class AdditionalData(
        val notifications: List<Notifiable>
    )
}
