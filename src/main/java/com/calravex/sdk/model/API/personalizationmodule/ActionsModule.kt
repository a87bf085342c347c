/*
 * Module whose payload and action list may both be null, so callers must handle either being
 * absent.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action

class ActionsModule(
    module : String,
    moduleType : String,
    order : Int,
    isActive : Boolean,
    val additionalData : AdditionalData?
) : Module(module, moduleType, order, isActive){

    data class AdditionalData(
        val actions : List<Action>?
    )


}
