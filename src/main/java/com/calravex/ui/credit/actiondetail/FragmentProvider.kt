/*
 * Supplier that returns the same Fragment it was constructed with on every call.
 */
package com.calravex.ui.credit.actiondetail

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override operator fun invoke(): Fragment = fragment
}
