/*
 * Lists the four states a WelriTixStatus value can take.
 */
package com.calravex.creditbase.domain.invisible

public enum class WelriTixStatus {
    BLOCKED,
    CASH_ENROLLED,
    CASH_FUNDED,
    BUILDER_ENROLLED
}
