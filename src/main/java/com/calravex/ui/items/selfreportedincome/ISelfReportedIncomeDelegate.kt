/*
 * Contract for creating the self-reported income item on demand.
 */
package com.calravex.ui.items.selfreportedincome

interface ISelfReportedIncomeDelegate {
    fun create(): SelfReportedIncomeItem
}
