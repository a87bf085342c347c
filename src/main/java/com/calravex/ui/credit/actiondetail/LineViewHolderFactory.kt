/*
 * A singleton function object that builds a new LineViewHolder for the given parent ViewGroup.
 */
package com.calravex.ui.credit.actiondetail

import android.view.ViewGroup
import com.calravex.ui.items.line.LineViewHolder

internal object LineViewHolderFactory : (ViewGroup) -> LineViewHolder {
    override fun invoke(viewGroup: ViewGroup) = LineViewHolder(viewGroup)
}
