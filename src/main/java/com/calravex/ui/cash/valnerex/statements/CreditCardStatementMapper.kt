/*
 * Builds a display item for one credit card statement, covering the whole calendar month before
 * the statement date. The month gives the title, the date range, and a PDF file name that is
 * checked later under directoryPath.
 */
package com.calravex.ui.cash.valnerex.statements

import com.calravex.util.DateFormat
import com.calravex.util.toString
import com.stack.api.swagger.models.CreditCardStatement
import org.threeten.bp.LocalDate

fun CreditCardStatement.toStatementItem(directoryPath: String): StatementItem {
    val statementDate = this.statementDate
    val dates = getStatementPeriod(statementDate)
    // Both the title and the file name come from the start date. Any two statements in the same
    // prior month therefore map to the same file name.
    val title = dates[0].toString(DateFormat.MMMM_YYYY)
    val description = "${dates[0].toString(DateFormat.MMM_D)} -  ${
        dates[1].toString(DateFormat.MMM_D)
    }"
    // A missing URL becomes an empty string, because StatementItem requires a non-null
    // statementUrl.
    val url = statementUrl ?: ""
    val statementFileName = "$title.PDF"

    return StatementItem(
        title = title,
        description = description,
        statementUrl = url,
        fileName = statementFileName,
        directoryPath = directoryPath
    )
}

/**
 * A statement dated in March returns the first and last day of February. The end date is found
 * from that month's own length, so February gives 28 or 29.
 */
private fun getStatementPeriod(date: LocalDate): List<LocalDate> {
    val startDate = date.minusMonths(1L).withDayOfMonth(1)
    val endDate = date.minusMonths(1L).withDayOfMonth(startDate.lengthOfMonth())
    return arrayListOf(startDate, endDate)
}
