/*
 * Shows the user's signed legal agreements. The activity asks the presenter for signing dates,
 * fills a date dropdown, loads the agreements of the first pending date and lists them, and opens
 * a dialog with the filled agreement text when a row's link is tapped. The presenter drives the
 * flow by calling the view methods here, and this activity only forwards requests and renders
 * results. Page views and dialog opens are passed to the presenter for tracking.
 */
package com.calravex.ui.credit.croa

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CroaAgreementsBinding
import app.cashback.ResourceText
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.API.Agreements
import com.calravex.sdk.model.API.ProfileSignedAgreementDate
import com.calravex.sdk.model.ProfileSignedAgreement
import messages.ui.MessageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class CROAAgreementsProfileActivity: CalraVexViewControllerActivity(), CROAAgreementsView {

    @Inject
    lateinit var presenter: CROAAgreementsPresenter

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    private lateinit var binding: CroaAgreementsBinding

    override fun createPresenter(): CROAAgreementsPresenter = presenter

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is assigned before
        // createPresenter or any later presenter call reads it, since reading it unassigned
        // throws.
        activityComponent.injectCROAAgreementsProfileActivity(this)
        super.onCreate(savedInstanceState)
        binding = CroaAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        requestAgreementDates()
        trackPageView()
    }

    /**
     * The up arrow enabled in setupToolbar arrives as android.R.id.home and is handled as a back
     * press, returning true to mark the item consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the loading indicator first so the alert text does not appear under a spinner.
     */
    override fun showMessage(message: String) {
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.legal_agreements)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun formatCurrentDate(): String {
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    private fun requestAgreementDates() {
        presenter.getAgreementSignedDates()
    }

    override fun showAgreements(agreementDates: ArrayList<String>) {
        // The dropdown gets the adapter only when the field's editText is an AutoCompleteTextView;
        // otherwise the cast yields null and nothing is set. The first date is preselected, and
        // passing false to setText turns off filtering, so the list is not narrowed to that entry.
        val adapter = ArrayAdapter(this, R.layout.agreement_date_list_item, agreementDates)
        (binding.legalAgreementsDateMenu.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        binding.spinnerTextView.setText(agreementDates[0], false)
    }

    /**
     * Only the first date's id is requested, and an empty list requests nothing, so no agreement
     * rows get loaded.
     */
    override fun showPendingAgreements(agreementDates: ArrayList<ProfileSignedAgreementDate>) {
        if (agreementDates.isNotEmpty()) {
            presenter.getAgreementsById(agreementDates[0].id)
        }
    }

    override fun hideProgress() {
        val reply = ResourceText(getString(R.string.server_default_unable_fetch_questions))
        getMessageView().showMessage(reply)
    }

    override fun showSignedAgreements(profileSignedAgreement: ArrayList<ProfileSignedAgreement>) {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CROAAgreementsAdapter(profileSignedAgreement) { agreements, agreement ->
            showAgreementDialog(agreements, agreement)
        }

    }

    /**
     * The dialog is shown before its WebView is filled; the inflated view was already handed to
     * the builder through setView, so the content loads into the dialog that is on screen.
     */
    private fun showAgreementDialog(agreements: Agreements, agreement: ProfileSignedAgreement){
        val contactUsDialog = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(
            R.layout.dialog_croa_agreement,
            findViewById<ViewGroup>(R.id.croa_agreement_dialog),
            false
        )

        contactUsDialog.setView(dialogView)
        val dialog = contactUsDialog.create()
        dialog.show()
        // Several placeholders share a source: {signedName} and {fullName} both take signedName,
        // {signedDate} and {date} both take signedDate, {signedBundleOfferPrice} and
        // {subscriptionPrice} both take the bundle price, and {currentDate} takes the device's
        // current date as MM/dd/yy. The result is loaded as HTML with no base URL.
        val agreementText = dialogView.findViewById<WebView>(R.id.agreementDetailTxt)
        // Fill the agreement template placeholders with the signer's details
        agreementText?.loadDataWithBaseURL(null, agreements.agreementText
            .replace("{signedName}", agreement.signedName)
            .replace("{fullName}",agreement.signedName)
            .replace("{signedAddress}", agreement.signedAddress)
            .replace("{signedBundleOfferPrice}", agreement.signedBundleOfferPrice)
            .replace("{signedState}", agreement.signedState)
            .replace("{signedDate}", agreement.signedDate)
            .replace("{currentDate}", formatCurrentDate())
            .replace("{date}",agreement.signedDate)
            .replace("{subscriptionPrice}",agreement.signedBundleOfferPrice),
            "text/html", "UTF-8", null
        )
        // Closing dismisses the dialog, so its window is released.
        val closeBtn = dialogView.findViewById<ImageView>(R.id.closeAgreementBtn)
        closeBtn?.setOnClickListener{
            hideDialog(dialog, it)
        }
        presenter.trackEvent("Profile- Legal", "Click", mapOf("Click Type" to "CROA Agreement"))

    }

    private fun hideDialog(dialog: AlertDialog, it: View?) {
        dialog.dismiss()
    }

    private fun trackPageView() {
        presenter.trackPageView("Profile- Legal", mapOf("Event Name" to "View Page"))
    }


}
