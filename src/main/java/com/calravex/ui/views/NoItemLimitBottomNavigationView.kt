/*
 * Lets a bottom navigation bar hold any number of menu items by reporting Integer.MAX_VALUE as its
 * item limit.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * [BottomNavigationView] without restriction of number of items
 */
class NoItemLimitBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    override fun getMaxItemCount() = Integer.MAX_VALUE
}
