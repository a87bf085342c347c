/*
 * Shows an auto-loan category fragment for a loan amount under a toolbar with an up arrow.
 * onCreate restores the amount from saved state, builds the fragment with it, shows it when
 * canAddFragment allows, then sets up the toolbar. onRefresh returns an OK result carrying a flag
 * and closes the screen; back and up just close it.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.fragments.AutoLoanCategoryFragment
import com.calravex.ui.presenters.overview.RefreshCallback
import com.calravex.util.canAddFragment

class AutoLoanOffersActivity : BaseActivity(), RefreshCallback {

    /**
     * Stays 0 on a fresh launch; only a restored state sets it, falling back to 25000 when the key
     * is absent.
     */
    private var loanAmount = 0

    private lateinit var purchaseFragment: AutoLoanCategoryFragment

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.auto_loans)
        val actionBar = supportActionBar
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun showFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Throws if fragment is null.
        transaction.replace(R.id.fragmentContainer, fragment!!)
        transaction.addToBackStack(null)
        // Commits even after state is saved, so the change can be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onRefresh() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("OPEN_OVERVIEW_ACTIONS", true)
        })
        finish()
    }

    override fun onBackPressed() {
        // Pops the fragment entry first; finish then closes the screen, so one press leaves it.
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autoloan_offers_detail)
        activityComponent.injectAutoLoanOffersActivity(this)

        if (savedInstanceState != null) {
            loanAmount = savedInstanceState.getInt("LOAN_AMOUNT", 25000)
        }
        purchaseFragment = AutoLoanCategoryFragment.createFragmentWithLoanAmount(loanAmount)
        if (canAddFragment(this, supportFragmentManager)) {
            showFragment(purchaseFragment)
        }
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated activity rebuild the fragment with the same amount.
        outState.putInt("LOAN_AMOUNT", loanAmount)
    }

    companion object
}
