/*
 * Three outcomes a code check can report: success, error or migrated user.
 */
package com.calravex.ui.credit.twoauth.enforce.input

enum class MfaResult {
    SUCCESS,
    ERROR,
    MIGRATED_USER
}
