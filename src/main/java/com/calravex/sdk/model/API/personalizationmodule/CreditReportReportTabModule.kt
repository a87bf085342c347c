package com.calravex.sdk.model.API.personalizationmodule

/**
 * Module for Credit Report Report Tab data.
 */
class CreditReportReportTabModule(
    module: String,
    moduleType: String,
    moduleId: Int,
    isEnabled: Boolean,
) : Module(module, moduleType, moduleId, isEnabled)
