/*
 * Pairs an enrollment item with the status that chooses the add-money card's content.
 */
package com.calravex.ui.items.invisible

import com.calravex.creditbase.domain.invisible.WelriTixStatus

data class InvisibleCashEnrolledAddMoneyItem(
    val enrollmentItem: InvisibleCashEnrollmentItem,
    val status: WelriTixStatus,
)
