/*
 * Declares the credit tools module, a Module subtype that only forwards its four constructor
 * arguments.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditToolsModule(module: String,
                        moduleType: String,
                        position: Int,
                        enabled: Boolean) : Module(module, moduleType, position, enabled)
