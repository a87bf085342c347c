/*
 * Renders the mortgage loan filter and sort screen as a passive view for MortgagePresenter. User
 * input from the toolbar, the apply and cancel buttons, the sort spinner, the term radio buttons
 * and the amount slider is forwarded to the presenter. The presenter calls back through the
 * MortgageLoanView methods to fill those views. Injection in onAttach must run before
 * createPresenter reads presenter, and the binding is set in onCreateView before onViewCreated
 * uses it. The screen closes through setSortListener: cancel goes back, and apply finishes the
 * activity with RESULT_OK.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible

import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.HomeLoansFilterSortActivity
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.dpToPx
import com.calravex.util.extensions.setSignupV2Style
import com.calravex.util.extensions.toDollarFormat

import common.exhaustive
import app.binding.HomeLoanFilterSortBinding
import app.mortgage.MortgageEvent
import app.mortgage.MortgageLoanView
import app.mortgage.MortgagePresenter

import javax.inject.Inject

class HomeLoanFilterSortFragment : CalraVexViewControllerFragment<MortgagePresenter>(), MortgageLoanView {
    @Inject
    lateinit var presenter: MortgagePresenter
    /**
     * Assigned in onCreateView; every view method below reads it, so they all assume the view has
     * already been created.
     */
    private var binding: HomeLoanFilterSortBinding by ViewBindingDelegate(this)
    /**
     * Returns the injected instance, so it works only after onAttach has run the injection.
     */
    override fun createPresenter(): MortgagePresenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as HomeLoansFilterSortActivity).activityComponent.injectHomeLoanFilterSort(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.loan_filter_menu, menu)
    }

    /**
     * The Up arrow is handled like the cancel button, since both end in presenter.onCancelClicked;
     * other items fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        android.R.id.home -> {
            presenter.onCancelClicked()
            true
        }
        R.id.reset -> {
            presenter.onResetClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // A missing arguments bundle and a missing key both give false.
        val isRefinance = arguments?.getBoolean("is_refinance") ?: false
        presenter.setRefinance(isRefinance)

        binding.applyNowButton.setOnClickListener { onApplyClicked(it) }
        binding.cancelButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onApplyClicked(view: android.view.View) {
        presenter.onApplyFilters()
    }

    private fun onCloseClicked(view: android.view.View) {
        presenter.onCancelClicked()
    }

    private fun onSortOrderChanged(position: Int) {
        presenter.onSortOrderSelected(position)
    }

    private fun onLoanTermChecked(group: RadioGroup, @IdRes checkedId: Int) {
        // The tag read here is the list index assigned in setTermAndOffers, so the presenter
        // receives a position in its terms list; for example, the third button reports 2.
        presenter.onTermSelected(view?.findViewById<RadioButton>(checkedId)?.tag as Int)
    }

    private fun setupToolbar() {
        val toolbarActivity = requireActivity() as AppCompatActivity
        toolbarActivity.setSupportActionBar(binding.toolbar)

        val actionBar = toolbarActivity.supportActionBar
        actionBar?.apply {
            setTitle(getString(R.string.loan_filters_toolbar_title))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, and
        // the reset item and Up handling would be lost.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val inflated = HomeLoanFilterSortBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun setSortListener(destination: MortgageEvent) {
        // The trailing exhaustive makes this when an expression, so every MortgageEvent subtype
        // needs a branch here.
        when (destination) {
            is MortgageEvent.CancelEvent -> requireActivity().onBackPressed()
            is MortgageEvent.ApplyEvent -> {
                // The result carries no extras; only the OK code tells the caller that filters
                // were applied.
                val intent = Intent()
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }.exhaustive
    }

    override fun setLoanAmountText(amount: String, minimumAmount: Int?) {
        // A null minimum leaves the start label as it was, while the current amount is always
        // updated and announced so screen-reader users hear every change.
        if (minimumAmount != null) {
            val minimum = minimumAmount.toDollarFormat()
            binding.loanAmountStartView.text = minimum
            binding.loanAmountStartView.contentDescription = getString(R.string.loan_filters_minimum_loan_amount_accessibility, minimum)
        }
        binding.loanAmountView.text = amount
        binding.loanAmountView.contentDescription = getString(R.string.loan_filters_loanamount_accessibility, amount)
        binding.loanAmountSeekBar.announceForAccessibility(getString(R.string.loan_filters_loanamount_accessibility, amount))
    }

    override fun showOffers(items: List<MortgageSortOrder>, index: Int) {
        binding.formSpinner.apply {
            // Labels are built in the same order as items, so a spinner position maps straight
            // back to an item index in onSortOrderSelected.
            val list: List<String> = items.map { type ->
                context.getString(type.stringRes)
            }
            setItemsWithLayout(list, R.layout.spinner_dialog_item_leftpadding)
            setSelection(index)
            setSelectionCallbacks(onItem = { position -> onSortOrderChanged(position) })
        }
    }

    override fun showEmptyState(termCount: Int) {
        // Only radio buttons are counted when matching the position
        var index = 0
        binding.loanTermsRadioGroup.children.forEach { view ->
            if (view is RadioButton) {
                // Only the radio button whose radio-only position equals termCount is checked, and
                // all others are cleared. For example, termCount 1 checks the second radio button,
                // and a termCount past the last one leaves none checked.
                view.isChecked = termCount == index
                index++
            }
        }
    }

    override fun showLoanTermError(progress: Int) {
        // Setting progress in code still triggers onProgressChanged of the listener installed in
        // showAmountError when the value changes, so onSliderChanged sees this value too.
        binding.loanAmountSeekBar.progress = progress
    }

    override fun setTermAndOffers(selectedTerm: MortgageTerm, terms: List<MortgageTerm>) {
        // indexOf gives -1 when selectedTerm is not in terms, and in that case no button starts
        // checked.
        val checkTermPos = terms.indexOf(selectedTerm)
        // The whole term group is hidden when there are no terms to offer.
        binding.refinanceGroup.isVisible = terms.isNotEmpty()

        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, dpToPx(requireContext(), 8), 0, 0)
        }

        // Buttons are appended to whatever the group already holds. Each gets a fresh generated id
        // so RadioGroup can track the checked one, and its tag holds its index for
        // onLoanTermChecked.
        terms.forEachIndexed { index, mortgageTerm ->
            val radioButton = RadioButton(requireContext()).apply {
                setSignupV2Style()
                id = View.generateViewId()
                text = getString(mortgageTerm.stringRes)
                tag = index
                layoutParams = params
            }
            binding.loanTermsRadioGroup.addView(radioButton)
            if (index == checkTermPos) {
                radioButton.isChecked = true
            }
        }

        // The listener is attached only after the initial check, so pre-selecting selectedTerm
        // does not report a selection back to the presenter.
        binding.loanTermsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onLoanTermChecked(group, checkedId)
        }
    }

    override fun showAmountError(max: Int) {
        // Each call sets a new range and replaces the previously installed listener.
        binding.loanAmountSeekBar.max = max
        binding.loanAmountSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This runs for every progress change, including ones made in code, so the presenter
            // can update the amount label while dragging.
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                presenter.onSliderChanged(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only on release is the final progress reported. For example, a drag from 10 to 40
            // sends many onSliderChanged calls but one onAmountSliderChanged(40).
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { presenter.onAmountSliderChanged(it.progress) }
            }
        })
    }

    override fun setLoading(isLoading: Boolean) {
        binding.applyNowButton.isEnabled = isLoading
    }

    override fun showDetails(min: String, max: String) {
        binding.loanAmountStartView.text = min
        binding.loanAmountStartView.contentDescription = getString(R.string.loan_filters_minimum_loan_amount_accessibility, min)
        binding.loanAmountEndView.text = max
        binding.loanAmountEndView.contentDescription = getString(R.string.loan_filters_maximum_loan_amount_accessibility, max)
    }

    override fun showProgress(position: Int) {
        // Moves the sort spinner to position without rebuilding its items.
        binding.formSpinner.setSelection(position)
    }
}
