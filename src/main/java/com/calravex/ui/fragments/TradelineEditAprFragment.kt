/*
 * Lets the user edit the interest rate of one DebtAnalysisAccount and save it through the injected
 * presenter. The account comes from saved state or the fragment arguments. The save menu item
 * validates the field, shows loading and calls updateAPR. The presenter answers through
 * showSaveSuccess or showServerError, and both hide the loading indicator. On success the account
 * is updated in place and passed to the optional callback given to newInstance.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAPRPresenter
import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAprView
import com.calravex.util.extensions.buildInterestRate
import app.binding.TradelineEditAprBinding
import javax.inject.Inject

class TradelineEditAprFragment : CalraVexViewControllerFragment<@kotlin.jvm.JvmSuppressWildcards TradelineEditAPRPresenter>(), TradelineEditAprView {

    private lateinit var account: DebtAnalysisAccount
    private lateinit var binding: TradelineEditAprBinding

    @Inject
    lateinit var presenter: @JvmSuppressWildcards TradelineEditAPRPresenter

    /**
     * Held only in memory and never written to outState, so a fragment recreated from saved state
     * keeps null here until setOnAccountUpdated is called again.
     */
    private var onAccountUpdated: ((account: DebtAnalysisAccount) -> Unit)? = null

    override fun createPresenter(): TradelineEditAPRPresenter {
        return presenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run before onCreateView has assigned account, and reading an
        // unset lateinit would throw.
        if (::account.isInitialized) {
            outState.putSerializable(PARAM_ACCOUNT, account)
        }
    }

    override fun onAttach(context: Context) {
        // Injection fills the lateinit presenter that createPresenter returns, so it has to happen
        // before createPresenter is called.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectTradelineEditApr(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TradelineEditAprBinding.inflate(inflater, container, false)

        // Prefer the saved state over the fragment arguments
        account = if (savedInstanceState != null && savedInstanceState.containsKey(PARAM_ACCOUNT))
            // Both branches cast to a non-null type, so a missing account throws; newInstance
            // always stores one in the arguments.
            savedInstanceState.getSerializable(PARAM_ACCOUNT) as DebtAnalysisAccount
        else
            arguments?.getSerializable(PARAM_ACCOUNT) as DebtAnalysisAccount

        // Without this flag onCreateOptionsMenu is never called and the save item never appears.
        setHasOptionsMenu(true)
        setupToolbar()
        return binding.root
    }


    private fun setupToolbar() {
        val mActivity = activity as AppCompatActivity
        val toolbar: Toolbar = mActivity.findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.interest_rate_camelcase)
        with(mActivity.supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            // The close icon replaces the back arrow; tapping it is handled as a back press that
            // discards the entry.
            this?.setHomeAsUpIndicator(R.drawable.icon_close)
            this?.setHomeActionContentDescription(getString(R.string.cancel))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                submitInterestRate()
                true
            }
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun submitInterestRate() {
        // Tracked before validation, so rejected attempts are counted too.
        getPresenter().trackSaveClick()
        // Only negative values are rejected: -1 shows the message, while 0 passes and is sent as
        // the new rate.
        if (binding.interestRateFieldView.getDoubleValue() < 0) {
            calraVexActivity?.showMessage(getString(R.string.please_enter_valid_interest_rate))
        } else {
            hideKeyboard()
            calraVexActivity?.showLoading()
            getPresenter().updateAPR(account, binding.interestRateFieldView.getDoubleValue())
        }
    }

    override fun showServerError(error: ServerError?) {
        calraVexActivity?.hideLoading()
        // The generic unknown-error text is the fallback when the error carries no usable message.
        calraVexActivity?.showErrorMessage(
            error,
            getString(R.string.error_unknown_error)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that items already in the menu do not appear next to this fragment's
        // save item.
        menu.clear()
        inflater.inflate(R.menu.save_menu, menu)
        val saveItem = menu.findItem(R.id.save)
        val spannableString = SpannableString(getString(R.string.save))
        context?.let {
            // The span covers the whole title, from 0 to its length; without a context the title
            // stays uncolored.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.default_blue_text
                    )
                ),
                0,
                spannableString.length,
                0
            )
        }
        saveItem.title = spannableString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Prefills the field with the stored rate; this relies on onCreateView having already
            // assigned account.
            binding.interestRateFieldView.buildInterestRate(
                it, null, account.apr)
        }
    }

    override fun showSaveSuccess() {
        calraVexActivity?.hideLoading()
        account.isAprUserUpdated = true
        // The rate is read from the field again at success time rather than kept from the
        // submitted value.
        account.apr = binding.interestRateFieldView.getDoubleValue()
        // The same mutated account object is handed to the callback, so the caller sees the change
        // on its own reference.
        onAccountUpdated?.invoke(account)

    }

    fun setOnAccountUpdated(callback: ((account: DebtAnalysisAccount) -> Unit)?) {
        this.onAccountUpdated = callback
    }

    companion object {
        private const val PARAM_ACCOUNT = "param_account"
        /**
         * The account travels in the arguments bundle, so it survives recreation; the callback is
         * set directly on the instance and does not.
         */
        fun newInstance(
            debtAnalysisAccount: DebtAnalysisAccount,
            onAccountUpdated: ((account: DebtAnalysisAccount) -> Unit)?
        ): TradelineEditAprFragment {
            val fragment = TradelineEditAprFragment()
            fragment.setOnAccountUpdated(onAccountUpdated)
            val args = Bundle()
            args.putSerializable(PARAM_ACCOUNT, debtAnalysisAccount)
            fragment.arguments = args
            return fragment
        }
    }

}
