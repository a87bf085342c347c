/*
 * Enrollment states; both Enrolled variants report isEnrolled true, NotEnrolled false.
 */
package com.calravex.multiverse.presentation

enum class CashStatus(val isEnrolled: Boolean) {
    EnrolledFunded(true),
    EnrolledNotFunded(true),
    NotEnrolled(false);
}
