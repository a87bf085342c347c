/*
 * A personalization module whose common fields pass to Module unchanged and whose extra data wraps
 * the hard inquiry list.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.HardInquiry

class HardInquiriesModule(
    module: String,
    moduleType: String,
    moduleOrder: Int,
    needCapOnePrescreenAcknowledge: Boolean,
    val additionalData: AdditionalData
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {

    data class AdditionalData(
        val hardInquiries: List<HardInquiry>
    )
}
