/*
 * Module whose payload is a non-null action list; the four header values pass unchanged to the
 * Module constructor.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action

class AccountMixActionModule(
    module : String,
    moduleType : String,
    order : Int,
    isActive : Boolean,
    val additionalData : AdditionalData
) : Module(module, moduleType, order, isActive){

    data class AdditionalData(
        val actions : List<Action>
    )


}
