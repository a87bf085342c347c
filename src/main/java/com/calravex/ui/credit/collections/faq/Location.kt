/*
 * Two constants, DEFAULT and VALIDATION_LETTERS, with no fields or behavior.
 */
package com.calravex.ui.credit.collections.faq

enum class Location {
    DEFAULT,
    VALIDATION_LETTERS
}
