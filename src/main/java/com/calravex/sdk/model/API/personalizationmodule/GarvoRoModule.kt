/*
 * Declares a module that carries only the base Module fields.
 */
package com.calravex.sdk.model.API.personalizationmodule

class GarvoRoModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean
) : Module(moduleName, moduleType, position, enabled)
