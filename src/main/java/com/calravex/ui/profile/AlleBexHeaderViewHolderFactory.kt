/*
 * Creates an AlleBexHeaderViewHolder for a given parent ViewGroup by delegating to its
 * constructor.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.plusfeaturesheader.AlleBexHeaderViewHolder

object AlleBexHeaderViewHolderFactory : (ViewGroup) -> AlleBexHeaderViewHolder by ::AlleBexHeaderViewHolder
