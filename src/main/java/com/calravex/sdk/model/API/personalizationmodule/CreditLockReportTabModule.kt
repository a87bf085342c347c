/*
 * Defines a report-tab module that carries only the four base fields passed to Module.
 */
package com.calravex.sdk.model.API.personalizationmodule

class CreditLockReportTabModule(
    module: String,
    moduleType: String,
    position: Int,
    enabled: Boolean
) : Module(module, moduleType, position, enabled)
