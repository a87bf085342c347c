/*
 * Stateless singleton factory that builds a new Heading5ViewHolder for each parent ViewGroup it
 * receives.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.heading.Heading5ViewHolder

object Heading5ViewHolderFactory : (ViewGroup) -> Heading5ViewHolder {
    override fun invoke(parent: ViewGroup): Heading5ViewHolder = Heading5ViewHolder(parent)
}
