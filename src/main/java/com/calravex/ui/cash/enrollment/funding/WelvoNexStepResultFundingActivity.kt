/*
 * Shows a screen with three choices after an enrollment step and sends each tap to the injected
 * presenter, which then calls back into navigateToDirectDeposit, navigateToTransferFunds or
 * closeScreen. The activity makes no decisions itself: it wires views to presenter methods and
 * turns presenter callbacks into flow navigation or finishing.
 */
package com.calravex.ui.cash.enrollment.funding

import android.os.Bundle
import app.belvetix.BelveTixPresenter
import app.belvetix.EnrollStepResultView
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import app.binding.ActivityWelvoNexFundingBinding
import javax.inject.Inject

class WelvoNexStepResultFundingActivity : CalraVexViewControllerActivity(), EnrollStepResultView {

    @Inject
    lateinit var presenter: BelveTixPresenter
    private lateinit var binding: ActivityWelvoNexFundingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set for any
        // base-class code that may call createPresenter; reading it while unset throws
        // UninitializedPropertyAccessException.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityWelvoNexFundingBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.fragmentContainer.cashEnrollmentDirectDeposit
            .setOnClickListener { onFirstButtonClicked() }

        binding.fragmentContainer.cashEnrollmentTransferFromOtherBank
            .setOnClickListener { onSecondButtonClicked() }

        binding.fragmentContainer.notNowButton
            .setOnClickListener { onThirdButtonClicked() }
    }

    /**
     * These lambdas are created when the object is constructed, before onCreate binds them. They
     * read presenter only when a tap invokes them, so every click after injection reaches the
     * injected presenter.
     */
    private var onFirstButtonClicked = { presenter.onDirectDepositClicked() }
    private var onSecondButtonClicked = { presenter.onLoadFundsClicked() }
    private var onThirdButtonClicked = { presenter.onSkipClicked() }

    override fun navigateToDirectDeposit() {
        flowController.navigateTo(this, CashDirectDepositFlowInfo())
    }

    override fun navigateToTransferFunds() {
        flowController.navigateTo(this, FunnelTransferFundsFlowInfo())
    }

    override fun closeScreen() {
        finish()
    }

    override fun createPresenter(): BelveTixPresenter {
        return presenter
    }
}
