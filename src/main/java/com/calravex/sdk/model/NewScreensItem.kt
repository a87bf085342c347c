/*
 * Declares one shared DashboardItem instance that adds no members of its own.
 */
package com.calravex.sdk.model

object NewScreensItem : DashboardItem()
