/*
 * Creates a Heading5ViewHolder for a parent ViewGroup through its constructor reference.
 */
package com.calravex.ui.profile

import android.view.ViewGroup
import com.calravex.ui.items.heading.Heading5ViewHolder

object Heading5ViewHolderFactory : (ViewGroup) -> Heading5ViewHolder by ::Heading5ViewHolder
