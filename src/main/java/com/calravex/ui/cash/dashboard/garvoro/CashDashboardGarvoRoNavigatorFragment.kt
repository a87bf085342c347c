/*
 * Hosts one of three credit builder screens in a child container, picked by the presenter through
 * the view callbacks. The presenter first calls showLoading, which hides the container behind the
 * spinner. When the card request finishes, hideLoading and showContent reveal the container and
 * one show method adds the matching child. Each child fragment is built lazily on first request
 * and then reused for the life of this navigator, and a child that is already added is never added
 * again.
 */
package com.calravex.ui.cash.dashboard.garvoro

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.util.MessageText
import com.calravex.cashbase.util.showFragment
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsFragment
import com.calravex.ui.cash.dashboard.garvoro.cashunfundedcreditbuilder.CashUnfundedGarvoRoFragment
import com.calravex.ui.cash.dashboard.garvoro.unenrolledcreditbuilder.UnenrolledGarvoRoFragment
import app.binding.CashDashboardNavigatorBinding
class CashDashboardGarvoRoNavigatorFragment :
    BaseViewBindingFragment<CashDashboardGarvoRoNavigatorPresenter, CashDashboardNavigatorBinding>(
        CashDashboardNavigatorBinding::inflate),
    GarvoRoNavigatorView {

    companion object Factory {
        fun create(): CashDashboardGarvoRoNavigatorFragment {
            return CashDashboardGarvoRoNavigatorFragment()
        }
    }

    /**
     * The lazy delegates give one instance per screen, so the isAdded check below always tests the
     * same object that was shown before.
     */
    private val unenrolledGarvoRoFragment by lazy {
        UnenrolledGarvoRoFragment.newInstance()
    }
    private val cashUnfundedGarvoRoFragment by lazy {
        CashUnfundedGarvoRoFragment.newInstance()
    }
    private val garvoRoAccountDetailsFragment by lazy {
        ValneRexAccountDetailsFragment.create()
    }

    override fun createPresenter(): CashDashboardGarvoRoNavigatorPresenter =
        activityComponent.provideCashDashboardGarvoRoNavigatorPresenter()

    fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the container visible and no spinner, and the presenter's showLoading hides
        // the container again while a request runs.
        hideLoading()
        showContent()
    }

    override fun showContent() {
        binding.container.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.messageLoadLayout.setLoadingVisible(false)
    }

    override fun showLoading() {
        // INVISIBLE rather than GONE keeps the container's layout space while the spinner covers
        // it.
        binding.container.visibility = View.INVISIBLE
        binding.messageLoadLayout.setLoadingVisible(true)
    }

    override fun showNetworkError() {
        // The error message carries a retry button.
        binding.messageLoadLayout.setShowRetryButtonOnMessage(true)
        binding.messageLoadLayout.showMessage(MessageText(getString(R.string.error_network_unknown)))
    }

    override fun showUnfundedGarvoRo() {
        addFragmentIfAbsent(cashUnfundedGarvoRoFragment)
    }

    override fun showUnenrolledGarvoRo() {
        addFragmentIfAbsent(unenrolledGarvoRoFragment)
    }

    override fun showAccountDetails() {
        addFragmentIfAbsent(garvoRoAccountDetailsFragment)
    }

    private fun addFragmentIfAbsent(fragment: CashBaseFragment<*>) {
        // Each attach reloads and calls a show method again, so without this check the same
        // instance would be added a second time; a different child still goes through
        // showFragment.
        if (!fragment.isAdded) {
            showFragment(this, R.id.fragmentContainer, fragment)
        }
    }
}
