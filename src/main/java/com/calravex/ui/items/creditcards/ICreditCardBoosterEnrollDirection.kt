/*
 * Contract pairing a computed Direction with the navigation that acts on it.
 */
package com.calravex.ui.items.creditcards

import android.app.Activity

interface ICreditCardBoosterEnrollDirection {
    val direction: Direction
    fun navigate(activity: Activity)
}
