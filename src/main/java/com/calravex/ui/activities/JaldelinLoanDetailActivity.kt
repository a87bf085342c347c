/*
 * Shows the details of one pre-qualified personal loan offer and lets the user apply for it.
 * onCreate injects dependencies and restores the JaldelinPersonalLoan. It then builds the toolbar
 * and fills the views through populateOffer, which passes the header text to setHeaderTitle and
 * the total cost to showTotalCost. The loan field is shared state: it must be set in onCreate
 * before any other method reads it, and onSaveInstanceState writes it back under the same key that
 * start() uses.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsTracker
import com.calravex.util.DialogUtils
import com.calravex.util.Util
import com.calravex.util.extensions.getDisplayedTotalCost
import com.calravex.util.toHtml
import app.binding.ActivityPrequalLoanDetailBinding
import com.calravex.creditbase.domain.ExperimentManager
import javax.inject.Inject

class JaldelinLoanDetailActivity: CalraVexActivity() {

    private lateinit var binding: ActivityPrequalLoanDetailBinding
    @Inject lateinit var tracker: ExperimentManager
    @Inject lateinit var clientConfigurationManager: ClientConfigurationManager
    override fun getPageName() = "Offers - Personal Loan - Jaldelin - Details"
    /**
     * Holds the offer that every tracking call, view and apply click reads; it is set only in
     * onCreate.
     */
    lateinit var jaldelinPersonalLoan: JaldelinPersonalLoan

    override fun isContainerActivity() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so clientConfigurationManager is already set when populateOffer
        // reads it later in this method.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPrequalLoanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On first launch the loan comes from the intent extra, and after recreation from saved
        // state. Both use the key that start() and onSaveInstanceState write, so the activity must
        // be opened with a JaldelinPersonalLoan under "param_prequalloan".
        if (savedInstanceState == null) {
            if (intent != null) {
                // A missing extra, or one of another type, makes this cast throw instead of
                // leaving the field unset.
                jaldelinPersonalLoan = intent.getSerializableExtra("param_prequalloan") as JaldelinPersonalLoan
            }
        } else {
            jaldelinPersonalLoan = savedInstanceState.getSerializable("param_prequalloan") as JaldelinPersonalLoan
        }
        // The position is forced to "1" on every create, replacing any value carried in the extra
        // or saved state, and this value feeds both tracking calls and the apply call.
        jaldelinPersonalLoan.offerPosition = "1"
        setupToolbar()
        populateOffer()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen reports the offer view again,
        // not just once per create.
        trackViewOffer(pageName, jaldelinPersonalLoan, null, jaldelinPersonalLoan.offerPosition, 1, null, null, false, false)
        AnalyticsTracker.trackOfferDetailViewed(this, pageName, jaldelinPersonalLoan, null, jaldelinPersonalLoan.offerPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("param_prequalloan", jaldelinPersonalLoan)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.offer_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun populateOffer() {
        val binding = binding
        binding.advertiserDisclosure.setClickCallback {
            handleClickAdvertiserDisclosure()
        }

        // A null vendor becomes an empty string, so the title format still gets an argument.
        val advertiserName = jaldelinPersonalLoan.preApprovalVendor.orEmpty()

        setHeaderTitle(getString(R.string.pre_qualified_offer_detail_title, advertiserName))

        // The date comes from the last jaldelin response held by the shared client, not from this
        // loan.
        val availableDate = HTTPRestClient.getInstance(this).plJaldelinResponse?.formattedLastDateAvailable
        binding.availableUntilTextView.text = getString(R.string.this_offer_is_available_until, availableDate)

        Util.loadImage(this, jaldelinPersonalLoan.preApprovalLenderLogoLink, binding.lenderLogoImageView)

        // A null APR leaves the field with no text rather than showing a percent sign alone.
        binding.loanTerms.aprTextView.text = jaldelinPersonalLoan.apr?.let {  Util.to2Decimals(it) + "%" }
        // The payment is rounded before dollar formatting and combined with the term in one
        // string; a null payment is passed through to the format as null.
        binding.loanTerms.monthlyPaymentTextView.text = resources.getString(R.string.term_cost, jaldelinPersonalLoan.monthlyPayment?.let {
            Util.toDollarFormat(
                Util.round(
                    it.toDouble()
                )
            )
        }, jaldelinPersonalLoan.term.toString())
        binding.loanTerms.loanAmountTextView.text = Util.toDollarFormat(jaldelinPersonalLoan.loanAmount)

        // showTotalCost decides whether the total-cost row and its disclaimer appear at all.
        showTotalCost(jaldelinPersonalLoan.getDisplayedTotalCost())

        // Clearing first keeps the container limited to this loan's bullets. Null bullets hide the
        // whole section, while an empty list shows the section with no rows.
        binding.bulletsContainer.removeAllViews()
        jaldelinPersonalLoan.bullets?.let {
            binding.bulletsLayout.visibility = View.VISIBLE

            it.forEach { bulletItem ->
                val textView: TextView = Util.getBulletTextView(this, bulletItem, 16, R.color.csblack_e1, 0, R.font.lato_regular, 8)
                binding.bulletsContainer.addView(textView)
            }

        } ?: run {
            binding.bulletsLayout.visibility = View.GONE

        }

        binding.lenderDisclaimerTextView.text = jaldelinPersonalLoan.preApprovalLenderDisclaimer?.toHtml()
        // The bottom disclaimer is looked up by number in the client configuration, with the local
        // string passed alongside.
        binding.loanDisclaimerView.text = clientConfigurationManager.getDisclaimer(118, getString(R.string.loan_disclaimer_bottom))
        binding.applyButton.apply {
            setOnClickListener {
                // The apply call gets the same page name, position and flags as the view tracking
                // in onResume.
                callClickApplyWS(jaldelinPersonalLoan, pageName, null, jaldelinPersonalLoan.offerPosition, 1, null, null, false, false)
            }
        }


        // A null partner name becomes an empty string, so both accessibility descriptions below
        // are still formatted.
        val html = jaldelinPersonalLoan.partnerName?.toHtml() ?: ""

        binding.lenderLogoImageView.contentDescription = getString(R.string.desc_image, html)
        binding.applyButton.contentDescription = getString(R.string.desc_applynow, html)

    }

    /**
     * A non-null cost shows the row and its configured disclaimer, while null hides both.
     */
    private fun showTotalCost(totalCost: String?) {
        totalCost?.let {
            binding.loanTerms.totalCostLayout.visibility = View.VISIBLE
            binding.loanTerms.totalCostTextView.text = it
            binding.totalCostDisclaimerTextView.visibility = View.VISIBLE
            binding.totalCostDisclaimerTextView.text =  clientConfigurationManager.getDisclaimer(126, getString(R.string.total_cost_disclaimer))
        } ?: run {
            binding.loanTerms.totalCostLayout.visibility = View.GONE
            // The text is blanked so a hidden row keeps no earlier value.
            binding.loanTerms.totalCostTextView.text = ""
            binding.totalCostDisclaimerTextView.visibility = View.GONE
        }
    }

    private fun setHeaderTitle(title: String) {
        // The tooltip has its own icon view, so the placeholder is dropped from the title text
        val spannableString = SpannableStringBuilder(title.replace("TOOLTIP_ICON", ""))
        binding.titleTextView.apply {
            highlightColor = Color.TRANSPARENT
            text = spannableString
        }

        binding.tooltipImageView.apply {
            setOnClickListener {
                // The click is tracked before the dialog opens, even though the tooltip text is
                // fetched afterwards.
                AnalyticsTracker.trackClick(applicationContext, pageName, "Jaldelin Congratulations Tooltip")
                val tooltip = ClientConfigurationManager.getInstance(applicationContext)
                    .getDisclaimer(54, applicationContext.getString(R.string.pl_jaldelin_results_tooltip))

                DialogUtils.showAlert(this@JaldelinLoanDetailActivity, tooltip, ctaText = getString(R.string.common_done))
            }
            // Screen readers get the title text with the placeholder already removed.
            contentDescription = spannableString
        }
    }

    companion object {
        /**
         * Only this entry point shown here supplies the loan, storing it under the key onCreate
         * reads.
         */
        fun start(context: Context, offer: JaldelinPersonalLoan) {
            context.startActivity(
                Intent(context, JaldelinLoanDetailActivity::class.java).also {
                    it.putExtra("param_prequalloan", offer)
                }
            )
        }
    }
}
