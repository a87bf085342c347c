/*
 * Runs a suspend block in the view lifecycle's scope, cancelled when the fragment's view is
 * destroyed.
 */
package com.calravex.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun Fragment.launchInViewLifecycle(block: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch { block() }
}
