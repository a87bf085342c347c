/*
 * Acts as a pass-through screen: on first attach the presenter asks it to open AlertsActivity,
 * passing the incoming id-alert flags on, and then it closes itself. On every resume the presenter
 * uses an experiment check to decide whether the notification banner is shown. The show-id-alerts
 * flag comes from the launching intent on a fresh start and from the saved bundle on recreation. A
 * help option either opens the help centre URL or starts PremiumGetHelpActivity with the chosen
 * type.
 */
package com.calravex.ui.credit.premium.alerts

import android.content.Intent
import android.os.Bundle
import android.view.View
import broadcast.LocalBroadcastProvider
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.AlertsActivity
import com.calravex.ui.activities.PremiumGetHelpActivity
import com.calravex.ui.views.GetHelpPremiumLayout
import app.binding.PremiumDashboardAlertsBinding
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class PremiumDashboardAlertsActivity : CalraVexViewControllerActivity(),
    PremiumDashboardAlertsView, GetHelpPremiumLayout.HelpOptionListener {

    private lateinit var binding: PremiumDashboardAlertsBinding

    @Inject
    lateinit var presenter: PremiumDashboardAlertsPresenter

    @Inject
    @JvmField
    var navigationHelper: LocalBroadcastProvider? = null

    override fun createPresenter(): PremiumDashboardAlertsPresenter = presenter

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    private var showIdAlerts: Boolean = false
    private var openIdProtectionSetup: Boolean = false

    companion object {}

    /**
     * Shows or hides the alert notification banner, not csLoading, and then calls
     * refreshVisibility on it.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val banner = binding.alertNotificationBanner
        banner.visibility = if (visible) View.VISIBLE else View.GONE
        banner.refreshVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before any
        // base-class code reads it through createPresenter.
        activityComponent.injectDashboardAlertsActivity(this)
        super.onCreate(savedInstanceState)
        binding = PremiumDashboardAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A fresh start reads both flags from the intent. After recreation only showIdAlerts is
        // restored, because it is the only value written in onSaveInstanceState.
        if (savedInstanceState == null) {
            intent?.let {
                showIdAlerts = it.getBooleanExtra("param_show_id_alerts", false)
                openIdProtectionSetup = it.getBooleanExtra("param_open_id_protection_setup", false)
            }
        } else {
            showIdAlerts = savedInstanceState.getBoolean("param_show_id_alerts", false)
        }

        setSupportActionBar(binding.toolbar)
        binding.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(View: View?) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        presenter.checkNotificationVisibility()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("param_show_id_alerts", showIdAlerts)
    }

    override fun showAlerts() {
        val alertsIntent = Intent(this, AlertsActivity::class.java).apply {
            configureAlertsIntent(this)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(alertsIntent)
        // The screen closes right after starting AlertsActivity.
        finish()
    }

    private fun configureAlertsIntent(intent: Intent) {
        // Values are read again from the launching intent, defaulting to false, rather than taken
        // from showIdAlerts or openIdProtectionSetup.
        intent.putExtra("param_show_id_alerts", this.intent.getBooleanExtra("param_show_id_alerts", false))
        intent.putExtra("param_open_id_protection_setup", this.intent.getBooleanExtra("param_open_id_protection_setup", false))
    }

    override fun onHelpOptionSelected(helpType: Int, text: String?) {
        // Type 0 opens the help centre URL. Any other value, for example 2, is sent as
        // param_gethelptype to PremiumGetHelpActivity.
        if (helpType == 0) {
            openHelpCenterURL()
        } else {
            val helpIntent = Intent(this, PremiumGetHelpActivity::class.java).apply {
                putExtra("param_gethelptype", helpType)
            }
            startActivity(helpIntent)
        }
    }

    override fun showMessage(message: String) {
        // The loading indicator is hidden before the text appears in csAlert.
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }
}
