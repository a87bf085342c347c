package com.calravex.ui.cash.dashboard.account

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentCashDashboardAccountBinding

/**
 * Binding inflater for [CashDashboardAccountFragment] providing [FragmentCashDashboardAccountBinding].
 */
internal object CashDashboardAccountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCashDashboardAccountBinding {
    /**
     * attachToParent is passed through unchanged. When it is true, the root is already added to
     * parent, so it must not be added again.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCashDashboardAccountBinding {
        return FragmentCashDashboardAccountBinding.inflate(inflater, parent, attachToParent)
    }
}
