/*
 * Turns the trusted-devices binding's inflate call into a function value, so the object can be
 * passed wherever an inflater, optional parent and attach flag must yield that binding.
 */
package com.calravex.ui.credit.twoauth.trusteddevices

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TrustedDevicesBinding as FragmentTwofactorTrusteddevicesBinding

object TwoFactorTrustedDevicesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTwofactorTrusteddevicesBinding {
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTwofactorTrusteddevicesBinding {
        return FragmentTwofactorTrusteddevicesBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Calling the object as a function routes through inflateBinding.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTwofactorTrusteddevicesBinding =
        inflateBinding(inflater, parent, attachToParent)
}
