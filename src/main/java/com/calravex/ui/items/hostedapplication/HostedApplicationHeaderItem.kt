/*
 * Holds what the header row shows: card name and image URL, two packed color ints, reassignable
 * contact fields, and a fixed date of birth.
 */
package com.calravex.ui.items.hostedapplication

import androidx.annotation.ColorInt

data class HostedApplicationHeaderItem(
    val cardName: String,
    val cardImageUrl: String,
    @ColorInt val backgroundColor: Int,
    @ColorInt val foregroundColor: Int,
    var personalInfo: String,
    var email: String,
    var phone: String,
    val dateOfBirth: String
)
