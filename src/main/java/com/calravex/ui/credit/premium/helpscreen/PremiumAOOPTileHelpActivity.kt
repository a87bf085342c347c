/*
 * Shows a list of help rows under a toolbar, with the rows chosen by a user type that the injected
 * presenter supplies. The activity wires the binding and toolbar, asks the presenter to load the
 * user type, and then attaches row click listeners. The presenter reports back through
 * showHelpOptions, setEnrolledDate and showMessage, all of which write to the binding. A tap on a
 * help row starts PremiumGetHelpActivity with a numeric help type.
 */
package com.calravex.ui.credit.premium.helpscreen

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.binding.PremiumHelpBinding
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.PremiumGetHelpActivity
import javax.inject.Inject
import messages.ui.MessageView


// Shows the live expert help options and opens PremiumGetHelpActivity for the chosen one
class PremiumAOOPTileHelpActivity : CalraVexViewControllerActivity(), PremiumAOOPTileHelpView {

    @Inject
    lateinit var premiumAOOPTileHelpPresenter: PremiumAOOPTileHelpPresenter

    private lateinit var binding: PremiumHelpBinding

    // Intent extra key for the requested help type
    private val helpTypeExtraKey = "param_gethelptype"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before
        // createPresenter can be called, since reading it unset would throw.
        activityComponent.injectPremiumAOOPTileHelpActivity(this)
        super.onCreate(savedInstanceState)

        binding = PremiumHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // This must come after setContentView, because the presenter's callbacks write into
        // binding views.
        premiumAOOPTileHelpPresenter.loadUserType()
        setOnClickListeners()
    }

    override fun showHelpOptions(type: Int) {
        binding.run {
            // The stolen wallet row is made visible before the check, so a later call with type 2
            // or 8 shows it again.
            stolenWalletLayout.visibility = View.VISIBLE
            // For example, type 2 or 8 keeps every row, type 5 hides only the full service and
            // stolen wallet rows, and type 3 hides those rows and the identity theft row as well.
            if (type != 2 && type != 8) {
                fullServiceIdLayout.visibility = View.GONE
                fullServiceIdDivider.visibility = View.GONE
                stolenWalletLayout.visibility = View.GONE
                stolenWalletDivider.visibility = View.GONE

                if (type != 4 && type != 5 && type != 6) {
                    identityTheftLayout.visibility = View.GONE
                    identityTheftDivider.visibility = View.GONE
                }
            }
        }
    }

    override fun setEnrolledDate(enrolledDateString: String) {
        binding.detailHelpSupport.text = enrolledDateString
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun createPresenter(): PremiumAOOPTileHelpPresenter {
        return premiumAOOPTileHelpPresenter
    }

    override fun showMessage(message: String) {
        // The loading indicator is hidden first so the alert text is not shown under a spinner.
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }

    /**
     *  SetOnClickListeners
     */
    private fun setOnClickListeners() {
        binding.run {
            helpCenterLayout.setOnClickListener { openHelpCenterURL() }
            // These help type numbers are not the user type values that showHelpOptions checks.
            identityTheftLayout.setOnClickListener { startGetHelp(1) }
            fullServiceIdLayout.setOnClickListener { startGetHelp(2) }
            stolenWalletLayout.setOnClickListener { startGetHelp(3) }
        }
    }

    /**
     * Setup Toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.live_experts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts as back, and returning true stops further handling.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Launches the Get Help Activity
     */
    private fun startGetHelp(type: Int) {
        val intent = Intent(this, PremiumGetHelpActivity::class.java)
        intent.putExtra(helpTypeExtraKey, type)
        startActivity(intent)
    }
}
