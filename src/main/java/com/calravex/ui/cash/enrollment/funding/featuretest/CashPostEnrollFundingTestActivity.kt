/*
 * Test version of the post-enrollment funding screen and the view for
 * CashPostEnrollFundingTestPresenter. The presenter drives it, and the activity only carries out
 * its calls: it closes itself, shows an add-money dialog or shows an abandon dialog.
 */
package com.calravex.ui.cash.enrollment.funding.featuretest

import android.os.Bundle
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.cash.dashboard.balance.AddMoneyDialogFragment
import app.binding.CashPostEnrollFundingTestBinding
import app.dialog.PostEnrollAbandonDialog
import javax.inject.Inject

class CashPostEnrollFundingTestActivity : CalraVexViewControllerActivity(), FundingTestView {

    @Inject
    lateinit var presenter: CashPostEnrollFundingTestPresenter
    private lateinit var binding: CashPostEnrollFundingTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = CashPostEnrollFundingTestBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
    }

    /**
     * The presenter reads this name as the screen label for its screen-view and click analytics
     * events.
     */
    override fun getContainerName(): String {
        return "Sesame Cash Post-Enroll Funding"
    }

    override fun showTestFunding() {
        finish()
    }

    override fun showTestResult() {
        AddMoneyDialogFragment.newInstance().show(supportFragmentManager.beginTransaction(), "AddMoneyDialog")
    }

    override fun showTestError() {
        // Confirming the abandon dialog calls showTestFunding, which finishes this activity.
        PostEnrollAbandonDialog(this) { showTestFunding() }.showAbandonDialog()
    }

    override fun createPresenter(): CashPostEnrollFundingTestPresenter {
        return presenter
    }
}
