package com.calravex.cashbase.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Shows [fragment] as a child of [parent] in the container [containerId], replacing the child
 * shown there before.
 */
fun showFragment(parent: Fragment, @IdRes containerId: Int, fragment: Fragment) {
    parent.childFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
