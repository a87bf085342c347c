/*
 * A stateless singleton factory in which each call builds a new
 * CreditCardCategorySavedZeroStateViewHolder for the given parent ViewGroup.
 */
package com.calravex.ui.profile

import android.view.ViewGroup

import com.calravex.ui.items.creditcards.categories.CreditCardCategorySavedZeroStateViewHolder

object CreditCardCategorySavedZeroStateFactory : Function1<ViewGroup, CreditCardCategorySavedZeroStateViewHolder> {
    override fun invoke(parent: ViewGroup) = CreditCardCategorySavedZeroStateViewHolder(parent)
}
