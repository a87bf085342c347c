/*
 * Selects which profile field the update screen edits and validates.
 */
package com.calravex.ui.credit.twoauth.enforce.accessupdate

enum class UpdateProfileScreenType {
    PHONE_NUMBER,
    EMAIL,
}
