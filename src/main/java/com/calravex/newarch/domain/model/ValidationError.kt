/*
 * Lists each field or check that input validation can fail on, one constant per failure.
 */
package com.calravex.newarch.domain.model

enum class ValidationError {
    EMAIL,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    PHONE,
    DOB,
    STREET,
    ZIP,
    CITY,
    STATE,
    OPTION,
    SAME_ADDRESS,
    SSN_4DIGITS,
    SSN_9DIGITS,
    SSN_PERMISSION
}
