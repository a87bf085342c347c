/*
 * Shows a loan filter and sort form and passes every user edit (loan amount slider, down payment
 * text, sort dropdown, loan type radio buttons) to the injected presenter. The presenter calls
 * back through the AutoLoanFiltersView methods to fill and update those widgets. The presenter is
 * injected in onAttach, before the view is built. The "is_refinance" argument both hides the reset
 * menu and sets the presenter's refinance mode. Navigation either finishes the host activity with
 * RESULT_OK or hands control to its back handling.
 */
package com.calravex.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.autoloan.AutoLoanFiltersPresenter
import app.autoloan.AutoLoanFiltersView
import app.autoloan.AutoLoanNavigation
import app.autoloan.SortOption
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.views.GenericFormFieldView
import com.calravex.util.DollarSignUSTextWatcher
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.dpToPx
import com.calravex.util.extensions.setSignupV2Style
import app.binding.LoanFilterSortBinding
import app.cashback.ExhaustiveHelper
import javax.inject.Inject

/**
 * Filter and sort screen for both auto loans and refinance loans.
 */
class LoanFilterSortFragment :
    CalraVexViewControllerFragment<AutoLoanFiltersPresenter>(),
    AutoLoanFiltersView {

    /**
     * Assigned in onCreateView, so every binding access from onViewCreated onward sees the
     * inflated layout.
     */
    private var binding: LoanFilterSortBinding by ViewBindingDelegate(this)

    /**
     * createPresenter returns this same instance, and being lateinit it throws if read before
     * onAttach runs the injection.
     */
    @Inject lateinit var presenter: AutoLoanFiltersPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as AutoLoanFilterSortActivity).activityComponent.injectLoanFilterSort(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Null arguments or a missing key both count as not refinance, so the reset menu appears
        // in those cases.
        if (arguments?.getBoolean("is_refinance") != true) {
            inflater.inflate(R.menu.loan_filter_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset and home are consumed by returning true; any other item falls through to the
        // default handling.
        return when(item.itemId) {
            R.id.reset -> {
                presenter.onResetSearchCriteria()
                true
            }
            // The toolbar up arrow acts the same as the cancel button.
            android.R.id.home -> {
                presenter.onCancelClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Set up first because it installs the support action bar and turns on the options menu
        // that onCreateOptionsMenu fills.
        setupToolbar()

        // Null arguments give false here, matching the menu check above.
        presenter.setRefinanceMode(
            refinanceMode = arguments?.getBoolean("is_refinance") == true
        )

        binding.applyNowButton.setOnClickListener { onApplyClicked(it) }
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        binding.downPaymentEditText.apply {
            applyBuilder(
                GenericFormFieldView.Builder()
                    .withGenericFormType(GenericFormFieldView.GenericFormType.TEXT)
                    .withLabel(getString(R.string.down_payment))
                    .withImeOptions(EditorInfo.IME_ACTION_DONE)
                    .withInputType(InputType.TYPE_CLASS_NUMBER)
            )
        }

        // The watcher is given limits of six digits and 100000, and each value it reports goes to
        // the presenter as an in-progress change.
        binding.downPaymentEditText.getEditText().addTextChangedListener(
            DollarSignUSTextWatcher(
                object : DollarSignUSTextWatcher.CallBack {
                    override fun onGetCurrentValue(value: Int) {
                        presenter.onDownPaymentChanging(value)
                    }
                },
                maxDigits = 6,
                maxValue = 100000
            )
        )

        binding.downPaymentEditText.getEditText().setOnEditorActionListener { v, actionId, event ->
            onEditorActionDone(v, actionId, event)
        }
    }

    /**
     * Returns true for every action, so the editor action is always consumed; only Done also hides
     * the keyboard and drops focus.
     */
    private fun onEditorActionDone(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            v.clearFocus()
        }
        return true
    }

    private fun onApplyClicked(v: View) {
        presenter.onApplyClicked()
    }

    private fun onCancelClicked(v: View) {
        presenter.onCancelClicked()
    }

    private fun setupToolbar() {
        val baseActivity = requireActivity() as AppCompatActivity
        baseActivity.setSupportActionBar(binding.toolbar)
        val actionBar = baseActivity.supportActionBar
        actionBar?.apply {
            title = (getString(R.string.loan_filters_toolbar_title))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        setHasOptionsMenu(true)
    }

    override fun createPresenter(): AutoLoanFiltersPresenter = presenter

    /**
     * Once setSliderMax has installed its listener, setting progress here also fires
     * onLoanAmountChanging, because that listener ignores fromUser.
     */
    override fun setSliderProgress(loanAmount: Int) {
        binding.desiredLoanAmountSeekBar.progress = loanAmount
    }

    override fun setSliderMax(sliderScale: Int) {
        binding.desiredLoanAmountSeekBar.max = sliderScale
        // Each call replaces the previous listener, so only one listener is ever attached.
        binding.desiredLoanAmountSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Reports every change, including ones made in code. The final value is sent only from
            // onStopTrackingTouch, when a drag ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                presenter.onLoanAmountChanging(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { presenter.onLoanAmountChanged(it.progress) }
            }
        })
    }

    /**
     * Every update is also announced aloud, so each slider step produces a spoken announcement.
     */
    override fun setLoanAmount(amount: String) {
        binding.loanAmountTextView.text = amount
        binding.loanAmountTextView.contentDescription = getString(R.string.loan_filters_loanamount_accessibility, amount)
        binding.desiredLoanAmountSeekBar.announceForAccessibility(getString(R.string.loan_filters_loanamount_accessibility, amount))
    }

    override fun setLoanAmountRange(min: String, max: String) {
        binding.loanAmountStartTextView.text = min
        binding.loanAmountStartTextView.contentDescription = getString(R.string.loan_filters_minimum_loan_amount_accessibility, min)
        binding.loanAmountEndTextView.text = max
        binding.loanAmountEndTextView.contentDescription = getString(R.string.loan_filters_maximum_loan_amount_accessibility, max)
    }

    override fun setDownPaymentAccessibility(accessibility: String) {
        binding.downPaymentEditText.contentDescription = accessibility
    }

    override fun setDownPaymentValue(amount: String, accessibility: String) {
        // setText triggers the dollar watcher, so the presenter receives onDownPaymentChanging for
        // this value as well.
        binding.downPaymentEditText.getEditText().setText(amount)
        binding.downPaymentEditText.contentDescription = (accessibility)
    }

    override fun clearDownPaymentFocus() {
        binding.downPaymentEditText.getEditText().clearFocus()
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        binding.applyNowButton.isEnabled = isEnabled
    }

    /**
     * Labels are each option's name. The selected position index is passed to onSortOptionChanged,
     * so list order must match what the presenter expects. The selection is set before the
     * callbacks are attached.
     */
    override fun showSpinnerOptions(items: List<SortOption>, currentSelection: Int) {
        binding.formDropdownSpinner.setItemsWithLayout(items.map { it.name }, R.layout.spinner_dialog_item_leftpadding)
        binding.formDropdownSpinner.setSelection(currentSelection)
        binding.formDropdownSpinner.setSelectionCallbacks(
            onItem = { onSpinnerItemSelected(it) }
        )
    }

    override fun setSpinnerSelection(selectedSortOption: Int) {
        binding.formDropdownSpinner.setSelection(selectedSortOption)
    }

    @SuppressLint("SetTextI18n")
    override fun showLoanTypes(
        loanNames: List<String>,
        currentSelection: Int
    ) {
        // Only the refinance group is shown, and even that stays hidden when there are no loan
        // names.
        binding.newLoanViews.setVisibility(View.GONE)
        binding.refinanceViews.setVisibility(if (loanNames.isEmpty()) View.GONE else View.VISIBLE)
        // Instead of inflating a radio button from a layout xml,
        // radio buttons are added dynamically, one for each loan type in the data

        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )

        // One LayoutParams instance with an 8dp top margin is shared by every button added below.
        layoutParams.setMargins(0, dpToPx(requireContext(), 8), 0, 0)

        // Each button's tag holds its list index, which onLoanTypeChecked reads back. For example,
        // with names [A, B] and currentSelection 1, B starts checked.
        loanNames.forEachIndexed { index, loanName ->
            val radioButton = RadioButton(requireContext())
            radioButton.setSignupV2Style()
            // Generated ids are distinct, which lets the checked id from the group identify
            // exactly one button.
            radioButton.id = View.generateViewId()
            radioButton.text = "$loanName"
            radioButton.tag = index
            radioButton.layoutParams = layoutParams
            binding.loanNameRadioGroup.addView(radioButton)

            // This is checked before the group listener is set below, so on the first call the
            // initial selection is not reported to the presenter.
            if (index == currentSelection) {
                radioButton.isChecked = true
            }
        }

        binding.loanNameRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onLoanTypeChecked(group, checkedId)
        }
    }

    private fun onSpinnerItemSelected(selectedItem: Int) {
        presenter.onSortOptionChanged(selectedItem)
    }

    private fun onLoanTypeChecked(group: RadioGroup, checkedId: Int) {
        // Finds the checked button by id and casts its tag, the index set in showLoanTypes, back
        // to Int.
        val selectedLoanType = view?.findViewById<RadioButton>(checkedId)?.tag as Int
        presenter.onLoanTypeChanged(selectedLoanType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding is created here and its root returned, which is why the layout must be a
        // ConstraintLayout.
        binding = LoanFilterSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun handleNavigation(destination: AutoLoanNavigation) {
        ExhaustiveHelper.exhaustive(
            when (destination) {
                is AutoLoanNavigation.ShowResults -> {

                    // The caller receives only RESULT_OK with an empty Intent, with no extras. The
                    // chosen filters must therefore be read from wherever the presenter stored
                    // them.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent()
                    )

                    requireActivity().finish()
                }
                is AutoLoanNavigation.Cancel -> {
                    // Cancel sets no result and defers to the activity's back handling.
                    requireActivity().onBackPressed()
                }
            }
        )
    }

}
