/*
 * A filter-and-sort screen for home loan offers that hands every user action to an injected
 * presenter and shows whatever that presenter pushes back through the HomeLoanFilterView
 * callbacks. The host HomeLoansFilterSortActivity's component injects the presenter in onAttach,
 * before createPresenter returns it to the base fragment. onViewCreated sets up the toolbar,
 * copies the "is_refinance" argument onto the presenter and wires the apply and close buttons.
 * From then on the presenter drives the loan amount slider, the term radio buttons and the sort
 * picker. Navigation ends in handleDestination, which either goes back or finishes the activity
 * with RESULT_OK.
 */
package com.calravex.ui.fragments

import android.app.Activity.RESULT_OK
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
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.calravex.R
import com.calravex.cashbase.util.CashUtils
import com.calravex.creditbase.view.BaseFragment
import com.calravex.ui.activities.HomeLoansFilterSortActivity
import com.calravex.ui.presenters.mortgagefilter.HomeLoanDestination
import com.calravex.ui.presenters.mortgagefilter.HomeLoanFilterPresenterImpl
import com.calravex.ui.presenters.mortgagefilter.HomeLoanFilterView
import com.calravex.ui.presenters.mortgageoffers.MortgageSortOrder
import com.calravex.ui.presenters.mortgageoffers.MortgageTerm
import com.calravex.ui.views.DynamicWidthSpinner
import com.calravex.util.Util
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.extensions.setSignupV2Style
import app.binding.HomeLoanFilterSortBinding as FragmentHomeLoanFilterSortBinding
import javax.inject.Inject

class HomeLoansPurchaseFilterAndSortFragment : BaseFragment<HomeLoanFilterPresenterImpl>(), HomeLoanFilterView {
    /**
     * Assigned in onCreateView; all widget access below goes through it.
     */
    private var binding: FragmentHomeLoanFilterSortBinding by ViewBindingDelegate(this)

    @Inject
    lateinit var presenter: HomeLoanFilterPresenterImpl


    /**
     * Returns the instance injected in onAttach, so the base fragment and this class talk to the
     * same presenter.
     */
    override fun createPresenter(): HomeLoanFilterPresenterImpl {
        return presenter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as HomeLoansFilterSortActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): ConstraintLayout {
        return FragmentHomeLoanFilterSortBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar()

        // A missing argument bundle or a missing key both give false.
        presenter.isRefinance = arguments?.getBoolean("is_refinance") ?: false

        binding.apply.setOnClickListener(::onApplyClicked)
        binding.close.setOnClickListener(::onCloseClicked)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.loan_filter_menu, menu)
    }

    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.loan_filters_toolbar_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        // Without this call the system does not call onCreateOptionsMenu, so the reset item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow cancels just like the close button, and reset goes to the presenter. Any
        // other item falls through to super, and its result is returned as is.
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onCancelClicked()
            }
            R.id.reset -> {
                presenter.onFilterResetClicked()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun onApplyClicked(view: View) {
        presenter.onApplyClicked()
    }

    private fun onCloseClicked(view: View) {
        presenter.onCancelClicked()
    }

    override fun setApplyEnabled(isEnabled: Boolean) {
        binding.apply.isEnabled = isEnabled
    }

    override fun setLoanAmountText(amount: String) {
        binding.loanAmount.text = amount
        binding.loanAmount.contentDescription = getString(R.string.loan_filters_loanamount_accessibility, amount)
        // Spoken aloud so screen reader users hear each new amount as it changes.
        binding.loanAmountSlider.announceForAccessibility(
            getString(R.string.loan_filters_loanamount_accessibility, amount)
        )
    }

    override fun setMaxLoanAmount(max: Int) {
        binding.loanAmountSlider.max = max
        // Setting a new max replaces the listener. Every progress change is forwarded, because
        // fromUser is ignored, and that includes changes made by setLoanAmountProgress. The final
        // value is also reported separately when the touch ends.
        binding.loanAmountSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                presenter.onSeekBarProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { presenter.onSeekbarStopTrackingTouch(it.progress) }
            }
        })
    }

    override fun setLoanAmountProgress(value: Int) {
        binding.loanAmountSlider.progress = value
    }

    override fun selectTermIndex(index: Int) {
        // offset advances only on RadioButton children, so index counts radio buttons only. For
        // example, index 1 checks the second radio button and unchecks the rest, while an index
        // past the end unchecks all of them.
        var offset = 0
        binding.loanTermsRadioGroup.children.forEach { radioButton ->
            if (radioButton is RadioButton) {
                radioButton.isChecked = index == offset++
            }
        }
    }

    override fun showLoanRange(min: String, max: String) {
        binding.loanAmountMin.text = min
        binding.loanAmountMin.contentDescription =
            getString(R.string.loan_filters_minimum_loan_amount_accessibility, min)

        binding.loanAmountMax.text = max
        binding.loanAmountMax.contentDescription =
            getString(R.string.loan_filters_maximum_loan_amount_accessibility, max)
    }

    override fun showSortOrders(sortOptions: List<MortgageSortOrder>, currentSelectedIndex: Int) {
        with(binding.sortPicker) {
            // Labels are built in the same order as sortOptions, so the index sent to
            // onSortOrderSelected matches a position in that list.
            setItems(sortOptions.map { context.getString(it.stringRes) }, R.layout.spinner_dialog_item_leftpadding)
            setSelection(currentSelectedIndex)
            setOnItemSelected { index ->
                presenter.onSortOrderSelected(index)
            }
        }
    }

    override fun setSortSelection(index: Int) {
        binding.sortPicker.setSelection(index)
    }

    override fun showTerms(selectedTerm: MortgageTerm, terms: List<MortgageTerm>) {
        // indexOf returns -1 when selectedTerm is not in terms, and then no button starts checked.
        val currentTerm = terms.indexOf(selectedTerm)
        // The whole term section is hidden when the list is empty.
        binding.refinanceViews.isVisible = terms.isNotEmpty()
        var index = 0
        // One LayoutParams object is shared by all the buttons, giving each an 8dp top margin.
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, Util.dpToPx(context, 8), 0, 0)
        }

        terms.forEach {
            val rb = RadioButton(requireContext())
            rb.setSignupV2Style()
            rb.id = View.generateViewId()
            rb.text = getString(it.stringRes)
            rb.tag = index
            rb.layoutParams = params
            binding.loanTermsRadioGroup.addView(rb)
            // The button is checked before the change listener is attached below, so the initial
            // selection is not reported to the presenter.
            if (index == currentTerm) {
                rb.isChecked = true
            }
            index++
        }

        binding.loanTermsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            onTermChecked(checkedId)
        }
    }

    // Each term button carries its position in the term list as its tag.
    private fun onTermChecked(checkedId: Int) {
        presenter.onTermSelected(view?.findViewById<RadioButton>(checkedId)?.tag as Int)
    }

    /**
     * The when is an expression, so its branches must cover every HomeLoanDestination; Back and
     * Done do. also then passes the result of whichever branch ran to CashUtils.emit.
     */
    override fun handleDestination(destination: HomeLoanDestination) = when (destination) {
        is HomeLoanDestination.Back -> {
            requireActivity().onBackPressed()
        }
        is HomeLoanDestination.Done -> {
            // The result Intent has no extras, so the caller learns only that the user applied the
            // filters.
            val data = Intent()
            requireActivity().setResult(RESULT_OK, data)
            requireActivity().finish()
        }

    }.also {
        CashUtils.emit(it)
    }
}
