/*
 * Dashboard entry wrapping exactly one non-null Builder2ModuleModel instance.
 */
package com.calravex.sdk.model

class DashboardBuilder2ModuleItem(val model: Builder2ModuleModel) : DashboardItem()
