/*
 * Report tab module with no fields beyond the module name, type, order and acknowledge flag.
 */
package com.calravex.sdk.model.API.personalizationmodule

class MonthlyTrendsReportTabModule(
	module: String, moduleType: String, moduleOrder: Int, needCapOnePrescreenAcknowledge: Boolean
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {
}
