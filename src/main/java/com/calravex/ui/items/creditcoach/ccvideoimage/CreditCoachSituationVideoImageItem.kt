/*
 * Holds the factor, grade and situation code for one credit coach video item.
 */
package com.calravex.ui.items.creditcoach.ccvideoimage

class CreditCoachSituationVideoImageItem(
    val factor: Int,
    val grade: String,
    val situationCode: String
)
