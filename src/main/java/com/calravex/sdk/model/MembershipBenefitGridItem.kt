/*
 * Lists three grid item kinds: included, not included and title.
 */
package com.calravex.sdk.model

enum class MembershipBenefitGridItem {
    INCLUDED, NOT_INCLUDED, TITLE
}
