/*
 * Shows the details of one auto loan offer. onCreate takes the AutoLoan and the new-car flag from
 * the launching intent, or the AutoLoan from saved state after recreation, then sets up the
 * toolbar and fills the views. Whether the offer is a refinance, meaning it has a relatedAutoLoan,
 * decides the layout constraints, the title, the bullets, the savings row, the comparison graph
 * and the loan type label. Each onStart records an offer view, and onSaveInstanceState keeps the
 * offer so it survives recreation.
 */
package com.calravex.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.Trend
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsTracker
import com.calravex.util.DialogUtils
import com.calravex.util.Util

import com.calravex.creditbase.domain.ExperimentManager

import app.binding.AutoLoanDetailBinding

import javax.inject.Inject

class AutoLoanDetailActivity : CalraVexActivity() {

    private lateinit var binding : AutoLoanDetailBinding
    @Inject lateinit var presenter : ExperimentManager

    /**
     * Must be set in onCreate before populateViews, onStart or setContentDescription read it; if
     * it is never set, the first read throws.
     */
    lateinit var autoLoan: AutoLoan
    private var isNewCar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set while the base
        // class's onCreate runs.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = AutoLoanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            if (intent != null) {
                autoLoan = intent.getSerializableExtra(PARAM_AUTOLOAN) as AutoLoan
                isNewCar = intent.getBooleanExtra(PARAM_ISNEWCAR, false)
            }
        } else {
            autoLoan = savedInstanceState.getSerializable(PARAM_AUTOLOAN) as AutoLoan
            isNewCar = intent.getBooleanExtra(PARAM_ISNEWCAR, false)
        }
        setupToolbar()
        populateViews()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.auto_loan_offer_details)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * A non-null relatedAutoLoan marks a refinance offer; any other offer is treated as a
     * purchase.
     */
    private fun isRefinance() : Boolean {
        return autoLoan.relatedAutoLoan != null
    }

    private fun populateBullets() {
        // The layout is cleared and hidden first, so a repeat call does not add the bullets twice,
        // and an empty list leaves both the header and the list hidden.
        binding.bulletsLayout.removeAllViews()
        binding.bulletsLayout.visibility = View.GONE
        binding.bulletsHeader.visibility = View.GONE
        // Refinance offers show refinanceBullets and purchase offers show purchaseBullets; each
        // bullet becomes one text view, added in list order.
        val bullets = if (isRefinance()) autoLoan.refinanceBullets else autoLoan.purchaseBullets
        if (bullets.isNotEmpty()) {
            binding.bulletsLayout.visibility = View.VISIBLE
            binding.bulletsHeader.visibility = View.VISIBLE
            for (i in bullets.indices) {
                val bullet = Util.getBulletTextView(this, bullets[i], 12,
                        R.color.toolbar_textcolor, 0, R.font.lato_regular, 8)
                binding.bulletsLayout.addView(bullet)
            }
        }
    }

    private fun populateViews() {
        // Purchase offers use the constraints of the purchase item layout
        if (!isRefinance()) {
            // Only purchase offers get new constraints: these are copied from the purchase item
            // layout onto the included item view, while refinance offers keep the inflated layout.
            val set = ConstraintSet()
            set.clone(this, R.layout.view_autoloan_item_v2_purchase)
            set.applyTo(binding.autoLoanItem.layout)

        }

        val lender = autoLoan.provider
        if (lender != null) {
            binding.titleTextView.text =
                    if (isRefinance()) getString(R.string.auto_loan_refinance_details_title, lender.lenderName)
                    else getString(R.string.auto_loan_purchase_details_title, lender.lenderName)
            // In dark mode the dark logo link is tried first, with the regular imageLink passed as
            // the fallback.
            val url = if (Util.isInDarkMode(this)) lender.darkImageLink else lender.imageLink
            Util.loadImageFitInsideFallback(this, url,
                lender.imageLink, binding.lenderImageView)
        }

        if (isRefinance()) {
            binding.autoLoanItem.monthlySavingsGroup.visibility = View.VISIBLE
            // Null or non-positive savings show "not applicable"; positive values are truncated to
            // whole dollars, so 42.9 is shown as the dollar amount 42.
            binding.autoLoanItem.monthlySavingsTextView.text = autoLoan.averagePaymentSavings?.let {
                if (it.toDouble() > 0) Util.toDollarFormat(it.toDouble().toInt())
                else getString(R.string.not_applicable)
            } ?: getString(R.string.not_applicable)
            binding.comparisonLayout.visibility = View.VISIBLE

            // The disclaimer date comes from the credit score refresh trend, or from the client's
            // lastRefreshedDate when that trend gives no date.
            val trends = HTTPRestClient.getInstance(this).dorbeRaTrends
            val date = Trend.getLastUpdatedDate(trends?.creditScoreRefreshAsTrend)
                ?: HTTPRestClient.getInstance(this).lastRefreshedDate
            binding.graphDisclaimerTextView.text = getString(R.string.autoloan_comparison_graphdisclaimer,
                Util.getLastUpdatedTextYear(this, date))
            binding.autoLoanItem.autoLoanTypeTextView.text = getString(R.string.refinance)

            // The comparison graph is filled only when the offer has rates; otherwise the layout
            // is visible but its view is not given this loan.
            if (autoLoan.hasRates()) {
                binding.comparisonView.setInfo(autoLoan)
            }
        } else {
            binding.autoLoanItem.monthlySavingsGroup.visibility = View.GONE
            binding.autoLoanItem.autoLoanTypeTextView.text = if (isNewCar) getString(R.string.newcar_autoloantype) else getString(R.string.used)
        }

        // The same rule as for savings applies here: null or a value of zero or less shows "not
        // applicable", and positive values are truncated to whole dollars.
        binding.autoLoanItem.monthlyPaymentTextView.text = autoLoan.monthlyPayment?.let {
            if (it.toDouble() > 0) Util.toDollarFormat(it.toDouble().toInt())
            else getString(R.string.not_applicable)
        } ?: getString(R.string.not_applicable)

        // loanAmount is read without a null check, so only zero or negative amounts fall back to
        // "not applicable".
        binding.autoLoanItem.totalLoanAmountTextView.text = if (autoLoan.loanAmount > 0) Util.toDollarFormat(autoLoan.loanAmount)
        else getString(R.string.not_applicable)

        binding.autoLoanItem.aprTextView.text = autoLoan.apr?.let {
            if (it.toDouble() > 0) Util.to2Decimals(it) + "%"
            else getString(R.string.not_applicable)
        } ?: getString(R.string.not_applicable)

        binding.autoLoanItem.termOfLoanTextView.text = autoLoan.term?.let {
            // A positive term, such as 60, is formatted through the mo_lowercase string; null or a
            // value of zero or less shows "not applicable".
            if (it.toInt() > 0) getString(R.string.mo_lowercase, autoLoan.term)
            else getString(R.string.not_applicable)
        } ?: getString(R.string.not_applicable)


        populateBullets()

        // The null and "1" arguments match the ones used by the view tracking in onStart.
        binding.applyButton.setOnClickListener { handleClickApply(autoLoan, null, "1") }

        // The disclaimer view is shown and made tappable only for a non-null, non-empty
        // disclaimer; tapping it opens the text in an alert.
        if (autoLoan.disclaimer != null && autoLoan.disclaimer!!.isNotEmpty()) {
            binding.disclaimerView.visibility = View.VISIBLE
            binding.disclaimerView.setOnClickListener { DialogUtils.showAlert(this, autoLoan.disclaimer) }
        } else {
            binding.disclaimerView.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are stored under the same keys that onCreate reads back on recreation.
        outState.putSerializable(PARAM_AUTOLOAN, autoLoan)
        outState.putBoolean(PARAM_ISNEWCAR, isNewCar)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so returning to it records
        // another offer view.
        trackViewOffer(autoLoan, null, "1")
        AnalyticsTracker.trackOfferViewed(this, pageName, autoLoan, null, "1")
    }

    override fun setContentDescription() {
        // The lender name is read from provider without the null check that populateViews uses.
        val lenderName = autoLoan.provider.lenderName
        binding.lenderImageView.contentDescription = getString(R.string.desc_image, lenderName)
    }

    override fun getPageName(): String {
        return "Offers - Auto Loan - Details"
    }

    override fun isContainerActivity(): Boolean {
        return false
    }

    companion object {
        const val PARAM_AUTOLOAN = "param_autoloan"
        const val PARAM_ISNEWCAR = "param_isnewcar"
    }
}
