/*
 * Supplies a stateless function value that inflates CashDashboardAccountBinding from a
 * LayoutInflater, an optional parent and an attach flag.
 */
package com.calravex.ui.cash.dashboard.account

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CashDashboardAccountBinding
/**
 * Binding inflater for [CashDashboardAccountFragment] providing [CashDashboardAccountBinding].
 */
internal object CashDashboardAccountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CashDashboardAccountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CashDashboardAccountBinding {
        // Passing attachToParent as true adds the inflated root to parent, while false leaves
        // attaching it to the caller.
        return CashDashboardAccountBinding.inflate(inflater, parent, attachToParent)
    }
}
