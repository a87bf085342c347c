/*
 * Shows the loan filter and sort screen: a down payment field, a loan amount seek bar, a sort
 * spinner and, in refinance mode, a group of loan type radio buttons. Each user action goes to the
 * injected presenter, and the presenter updates the widgets through the AutoLoanFilterView
 * callbacks. The presenter is injected in onAttach from the hosting AutoLoanFilterSortActivity.
 * onViewCreated then passes the "is_refinance" argument to the presenter before any listener is
 * wired. Navigation ends either with a back press or with the activity finishing with RESULT_OK.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import com.calravex.cashbase.util.generate
import com.calravex.creditbase.view.BaseFragment
import com.calravex.ui.activities.AutoLoanFilterSortActivity
import com.calravex.ui.presenters.autoloanfilter.AutoLoanFilterDestination
import com.calravex.ui.presenters.autoloanfilter.AutoLoanFilterPresenterImpl
import com.calravex.ui.presenters.autoloanfilter.AutoLoanFilterView
import app.autoloan.SortOption
import com.calravex.ui.views.GenericFormFieldView
import com.calravex.util.DollarSignUSTextWatcher
import com.calravex.util.Util
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.extensions.setSignupV2Style
import app.binding.LoanFilterSortBinding as FragmentLoanFilterSortBinding
import javax.inject.Inject

/**
 * Fragment containing all the loans filter and sort options used to filter and sort the loans
 */
class AlveNexFilterAndSortFragment : BaseFragment<Any>(), AutoLoanFilterView {

 /**
  * Injected in onAttach and handed to BaseFragment through createPresenter, so both refer to the
  * same instance.
  */
 @Inject
 lateinit var presenter: AutoLoanFilterPresenterImpl

 private var binding: FragmentLoanFilterSortBinding by ViewBindingDelegate(this)

 override fun onAttach(context: Context) {
  super.onAttach(context)
  // The cast throws ClassCastException if the fragment is hosted by any activity other than
  // AutoLoanFilterSortActivity.
  val activityComponent = (requireActivity() as AutoLoanFilterSortActivity).activityComponent
  activityComponent.inject(this)
 }

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
  // attachToRoot is false because the fragment manager attaches the returned root; the also block
  // stores the binding before the root is returned.
  return FragmentLoanFilterSortBinding.inflate(inflater, container, false).also { binding = it }
   .root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  setupToolbar()
  // A missing argument or missing arguments bundle both mean non-refinance mode.
  presenter.setAccountsMode(arguments?.getBoolean("is_refinance") ?: false)
  binding.applyButton.setOnClickListener { presenter.onApplyClicked() }
  binding.cancelButton.setOnClickListener { presenter.onCancelClicked() }
  setupDownPaymentField()
 }

 private fun setupDownPaymentField() {
   binding.downPaymentField.apply {
     setup(
       GenericFormFieldView.FormFieldConfig()
         .type(GenericFormFieldView.GenericFormType.TEXT)
         .label(getString(R.string.down_payment))
         .imeOptions(6)
         .passwordToggle(false)
         .showTooltip(false)
         .optional(false)
         .enabled(true)
         .inputType(InputType.TYPE_CLASS_NUMBER)
     )
   }
  binding.downPaymentField.editText.apply {
   // On every text change the watcher reports the current integer value to the presenter.
   addTextChangedListener(
    DollarSignUSTextWatcher(
     object : DollarSignUSTextWatcher.CallBack {
      override fun onGetCurrentValue(value: Int) {
       presenter.onDownPaymentChanged(value)
      }
     },
     6,
     100_000
    )
   )
   // On Done it hides the keyboard and drops focus; returning true consumes every editor action,
   // not only Done.
   setOnEditorActionListener { v, actionId, _ ->
    if (actionId == IME_ACTION_DONE) {
     Util.hideKeyboard(requireActivity(), v)
     v.clearFocus()
    }
    true
   }
  }
 }

 /**
  * Because the check is != true, null arguments count as non-refinance and the reset menu is
  * shown.
  */
 override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
  // Don't inflate the menu if this is opened through refinance
  if (arguments?.getBoolean("is_refinance") != true) {
   inflater.inflate(R.menu.loan_filter_menu, menu)
  }
 }

 override fun onOptionsItemSelected(item: MenuItem): Boolean {
  return when (item.itemId) {
   R.id.reset -> {
    presenter.onFilterResetClicked()
    true
   }
   // The toolbar up arrow is handled the same way as the cancel button.
   android.R.id.home -> {
    presenter.onCancelClicked()
    true
   }
   else -> super.onOptionsItemSelected(item)
  }
 }

 override fun onNavigate(destination: AutoLoanFilterDestination) {
  when(destination){
   is AutoLoanFilterDestination.Back -> {
    requireActivity().onBackPressed()
   }
   is AutoLoanFilterDestination.ApplyResult -> {
    // The result Intent is empty, so the caller learns only that Apply was pressed, not the chosen
    // filter values.
    requireActivity().setResult(Activity.RESULT_OK, Intent())
    requireActivity().finish()
   }
  }.generate()
 }

 /**
  * The spinner shows only the labels, so a selected index matches the position in options.
  */
 override fun showSortOptions(options: List<SortOption>, index: Int) = with(binding.sortSpinner) {
  setItems(options.map { it.label }, R.layout.spinner_dialog_item_leftpadding)
  setSelection(index)
  onOpenClose(onItemSelected = { presenter.onSortOptionSelected(it) })
 }


 /**
  * setText fires the text watcher, so the presenter also receives onDownPaymentChanged for this
  * value.
  */
 override fun setDownPayment(value: String, accessibility: String) {
  binding.downPaymentField.editText.setText(value)
  binding.downPaymentField.contentDescription = accessibility
 }

 override fun setDownPaymentAccessibility(accessibility: String) {
  binding.downPaymentField.contentDescription = accessibility
 }

 override fun clearDownPaymentFocus() {
  binding.downPaymentField.editText.clearFocus()
 }

 /**
  * Each call sets a new max and replaces the listener; a later setSliderProgress value is clamped
  * to 0..max by SeekBar.
  */
 override fun setMaxLoanProgress(maxLoanProgress: Int) {
  with(binding.loanAmountSeekBar) {
   max = maxLoanProgress
   setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
    // fromUser is ignored, so changes made in code through setSliderProgress are also reported to
    // the presenter.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
     presenter.onSeekBarProgressChanged(progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
     // Only the final position of a drag is reported here; a null seekBar is skipped.
     seekBar?.progress?.let { presenter.onSeekBarStopTrackingTouch(it) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

   })
  }
 }

 override fun setSliderProgress(amount: Int) {
  binding.loanAmountSeekBar.progress = amount
 }

 override fun setApplyEnabled(enabled: Boolean) {
  binding.applyButton.isEnabled = enabled
 }

 override fun setLoanAmountRange(
  minLoanAmount: String,
  maxLoanAmount: String
 ) {
  binding.minLoanAmountText.text = minLoanAmount
  binding.minLoanAmountText.contentDescription = getString(R.string.loan_filters_minimum_loan_amount_accessibility, minLoanAmount)
  binding.maxLoanAmountText.text = maxLoanAmount
  binding.maxLoanAmountText.contentDescription = getString(R.string.loan_filters_maximum_loan_amount_accessibility, maxLoanAmount)
 }

 override fun setSortSelection(index: Int) {
  binding.sortSpinner.setSelection(index)
 }

 override fun setLoanAmount(loanAmount: String) {
  binding.loanAmountText.text = loanAmount
  binding.loanAmountText.contentDescription = getString(R.string.loan_filters_loanamount_accessibility, loanAmount)
  // The new amount is announced so screen reader users hear it change while dragging.
  binding.loanAmountSeekBar.announceForAccessibility(getString(R.string.loan_filters_loanamount_accessibility, loanAmount))
 }

 override fun showRefinanceOptions(loanTypeList: List<String>, index: Int) {
  // The non-refinance controls are always hidden, and the refinance section appears only if there
  // is at least one loan type.
  binding.nonRefinanceViews.visibility = View.GONE
  binding.refinanceViews.visibility = if (loanTypeList.isNotEmpty()) View.VISIBLE else View.GONE
  // One LayoutParams with an 8dp top margin is shared by every button created below.
  val radioBtnGrpLayoutParams = RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
  radioBtnGrpLayoutParams.setMargins(0, Util.dpToPx(context, 8), 0, 0)
  loanTypeList.forEachIndexed { pos, loanType ->
   RadioButton(requireContext()).apply {
    setSignupV2Style()
    id = View.generateViewId()
    text = loanType
    // The list position is stored as the tag and read back by the change listener, e.g. picking
    // "B" from ["A","B","C"] reports 1.
    tag = pos
    layoutParams = radioBtnGrpLayoutParams
    binding.loanTypeRadioGroup.addView(this)
    // The preselected button is checked before the listener is attached, so this initial check
    // does not reach the presenter.
    if (pos == index)
     isChecked = true
   }
  }

  // The checked id is resolved to its RadioButton, and its tag position is passed to the
  // presenter.
  binding.loanTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
   presenter.onLoanTypeSelected(view?.findViewById<RadioButton>(checkedId)?.tag as Int)
  }


 }

 private fun setupToolbar() {
  (requireActivity() as AppCompatActivity).apply {
   setSupportActionBar(binding.toolbar)
   supportActionBar?.let {
    it.title = getString(R.string.loan_filters_toolbar_title)
    it.setDisplayHomeAsUpEnabled(true)
    it.setDisplayShowHomeEnabled(true)
   }
  }
 // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this fragment.
 setHasOptionsMenu(true)
 }

 override fun createPresenter() = presenter
}
