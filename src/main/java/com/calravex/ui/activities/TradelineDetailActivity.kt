/*
 * Shows one account's details and lets the user edit its APR in an overlay fragment. Credit cards
 * show a credit limit and minimum payment, while other account types show a monthly payment and an
 * editable interest rate. The account and its negative-mark flag come from the intent on first
 * start and from saved state after recreation, under the same keys. The injected presenter drives
 * the screen through the TradelineDetailView callbacks, and the activity reports the current
 * account back through onAccountSelected. Closing the overlay by back, by the up button or by the
 * fragment's callback always ends in onAPRUpdated.
 */
package com.calravex.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.binding.TradelineDetailBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.ui.fragments.TradelineEditAprFragment
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailPresenter
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailView
import com.calravex.util.DialogUtils
import com.calravex.util.getFormattedDateOpened
import com.calravex.util.isCreditCard
import com.calravex.util.setHtmlText
import com.calravex.util.to2Decimals
import com.calravex.util.toDollarFormat
import javax.inject.Inject

class TradelineDetailActivity : CalraVexViewControllerActivity(), TradelineDetailView {

    private lateinit var binding: TradelineDetailBinding
    private var toolbar: Toolbar? = null

    @Inject
    lateinit var tradelineDetailPresenter: TradelineDetailPresenter
    /**
     * Must be assigned in onCreate from saved state or the intent; if neither holds it, the first
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var debtAnalysisAccount: DebtAnalysisAccount
    /**
     * Carried through recreation together with the account, under its own key.
     */
    private var isNegativeMark = false
    override fun createPresenter(): TradelineDetailPresenter {
        return tradelineDetailPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so tradelineDetailPresenter is already set when
        // createPresenter returns it.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so an APR edited before recreation survives:
        // onAPRUpdated replaces debtAnalysisAccount, and onSaveInstanceState stores that
        // replacement.
        if (savedInstanceState != null) {
            debtAnalysisAccount = savedInstanceState.getSerializable("param_tradeline") as DebtAnalysisAccount
            isNegativeMark = savedInstanceState.getBoolean("param_isnegativemark")
        } else if (intent != null && intent.hasExtra("param_tradeline")) {
            debtAnalysisAccount = intent.getSerializableExtra("param_tradeline") as DebtAnalysisAccount
            isNegativeMark = intent.getBooleanExtra("param_isnegativemark", false)
        }
        binding = TradelineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)
        setupToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("param_tradeline", debtAnalysisAccount)
        outState.putBoolean("param_isnegativemark", isNegativeMark)
    }

    private fun setupToolbar() {
        toolbar?.title = debtAnalysisAccount.name
        toolbar?.context?.setTheme(R.style.WhiteToolbarStyle)
        // setupToolbar also runs after each APR update, so the toolbar is installed as the action
        // bar only the first time.
        if (supportActionBar == null) setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.icon_back)
        }
    }

    /**
     * Fills every row from debtAnalysisAccount; the two tooltips start hidden here and receive
     * click handlers that forward to the presenter.
     */
    override fun onAccountInfoGet(lastReported: String, interestRateDisclaimer: String) {
        binding.tradelineNameTextView.text = debtAnalysisAccount.name
        binding.tradelineLastReportedTextView.text = getString(R.string.last_reported_date, lastReported)
        binding.accountTypeTextView.text = debtAnalysisAccount.accountType
        binding.accountStatusTextView.text = debtAnalysisAccount.status
        binding.accountBalanceTextView.text = toDollarFormat(debtAnalysisAccount.balance.toInt())
        binding.buyNowPayLaterLayout.visibility = View.GONE
        binding.monthlyPaymentTooltip.visibility = View.GONE
        binding.buyNowPayLaterTooltip.setOnClickListener { tradelineDetailPresenter.onBuyNowPayLaterTooltipClicked() }
        binding.monthlyPaymentTooltip.setOnClickListener { tradelineDetailPresenter.onMonthlyPaymentTooltipClicked() }
        // For a credit card the limit and minimum payment rows are shown and the APR rows hidden;
        // any other type gets the opposite, plus an edit icon.
        if (debtAnalysisAccount.isCreditCard()) {
            binding.creditLimitRow.visibility = View.VISIBLE
            binding.creditLimitTextView.text = toDollarFormat(debtAnalysisAccount.creditLimit)
            binding.minimumMonthlyPaymentRow.visibility = View.VISIBLE
            binding.minimumMonthlyPaymentTextView.text = toDollarFormat(debtAnalysisAccount.monthlyPayment)
            binding.editAPRImageView.visibility = View.GONE
            binding.monthlyPaymentRow.visibility = View.GONE
            binding.interestRateRow.visibility = View.GONE
            binding.interestRateDisclaimerTextView.visibility = View.GONE
        } else { // non credit card type
            binding.creditLimitRow.visibility = View.GONE
            binding.minimumMonthlyPaymentRow.visibility = View.GONE
            binding.editAPRImageView.visibility = View.VISIBLE
            binding.editAPRImageView.setOnClickListener { (presenter as TradelineDetailPresenter).onInterestRateUpdateClicked() }
            binding.monthlyPaymentRow.visibility = View.VISIBLE
            binding.monthlyPaymentTextView.text = toDollarFormat(debtAnalysisAccount.monthlyPayment)
            binding.interestRateRow.visibility = View.VISIBLE
            binding.interestRateDisclaimerTextView.text = interestRateDisclaimer
            updateAprText()
        }
        binding.dateOpenedTextView.text = debtAnalysisAccount.getFormattedDateOpened(this)
        (presenter as TradelineDetailPresenter?)!!.onAccountSelected(debtAnalysisAccount)
        // The notice body's link is routed to the presenter's onLinkClicked.
        binding.noticeAnError.run {
            error = true
            this.noticeAnErrorTitleTextView.setHtmlText(
                getString(R.string.overview_redesign_account_details_interstitial_notification_title)
            )
            this.noticeAnErrorBodyTextView.setHtmlText(
                getString(R.string.overview_redesign_account_details_interstitial_notification_description),
                ContextCompat.getColor(this@TradelineDetailActivity, R.color.text_link_default),
                true,
                (presenter as TradelineDetailPresenter)::onLinkClicked
            )
        }
    }

    override fun onShowTooltip(message: String, title: String?) {
        DialogUtils.showAlert(this, message, title, true, false)
    }

    override fun onBackPressed() {
        // While the APR overlay is open, back cancels the edit instead of leaving. It records the
        // cancel and closes the overlay with the unchanged account.
        if (binding.updateAPRFrameLayout.visibility == View.VISIBLE) {
            (presenter as TradelineDetailPresenter?)!!.trackInterestRateUpdateCancelled()
            onAPRUpdated(debtAnalysisAccount)
        } else {
            super.onBackPressed()
        }
    }

    override fun navigateToGetHelp() {
        openGetHelp()
    }

    override fun openEditAPRScreen() {
        // The edit fragment sends the edited account back through onAPRUpdated. It goes on the
        // back stack so onAPRUpdated can pop it, and commitAllowingStateLoss lets the commit run
        // even after state is saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.updateAPRFrameLayout,
                TradelineEditAprFragment.newInstance(debtAnalysisAccount) { account: DebtAnalysisAccount ->
                    onAPRUpdated(
                        account
                    )
                }
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
        // The overlay replaces the scroll view on screen until onAPRUpdated swaps them back.
        binding.updateAPRFrameLayout.visibility = View.VISIBLE
        binding.parentScrollView.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it closes an open APR overlay the same way
        // the back button does.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also shows the disclaimer, which the credit-card branch hides. A null APR is shown as 0.0
     * through the percentage_amount format.
     */
    private fun updateAprText() {
        binding.interestRateDisclaimerTextView.visibility = View.VISIBLE
        binding.interestRateTextView.text = getString(
            R.string.percentage_amount,
            debtAnalysisAccount.apr?.let { to2Decimals(it.toDouble()) } ?: 0.0
        )
    }

    /**
     * Closes the overlay and pops the edit fragment added in openEditAPRScreen.
     */
    private fun onAPRUpdated(account: DebtAnalysisAccount) {
        (presenter as TradelineDetailPresenter?)!!.onAccountSelected(account)
        binding.updateAPRFrameLayout.visibility = View.GONE
        binding.parentScrollView.visibility = View.VISIBLE
        supportFragmentManager.popBackStack()
        // Replaced before updateAprText and setupToolbar so both read the new APR and name.
        debtAnalysisAccount = account
        updateAprText()
        setupToolbar()
    }

    companion object {
        /**
         * Sent as param_gethelptype so the help screen opens for the edit-APR case.
         */
        private const val GET_HELP_INTENT_TYPE_EDIT_APR = 4
    }

    private fun openGetHelp() {
        val intent: Intent = Intent(this, PremiumGetHelpActivity::class.java).apply {
            configureGetHelpIntent(this)
            // Starts the help activity with FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        startActivity(intent)
    }

    private fun configureGetHelpIntent(intent: Intent) {
        intent.putExtra("param_gethelptype", GET_HELP_INTENT_TYPE_EDIT_APR)
    }
}
