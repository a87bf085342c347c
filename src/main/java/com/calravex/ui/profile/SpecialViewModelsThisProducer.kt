/*
 * Returns the same fragment it was built with on every call.
 */
package com.calravex.ui.profile

import androidx.fragment.app.Fragment

class SpecialViewModelsThisProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
