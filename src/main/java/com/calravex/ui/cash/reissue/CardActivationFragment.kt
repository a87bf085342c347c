/*
 * Runs the card activation screen: three single-character CVV fields, a button that sends their
 * joined text to CardActivationPresenter, and a switch to a success layout. The presenter calls
 * showReissueForm to attach click handlers and text watchers. It calls onReissueConfirmed to show
 * the activate_card_error message and reset the fields, and hideLoading to replace the form with
 * the success layout and record a page view. Each watcher lets a digit show briefly, masks it one
 * second later and moves focus to the next field; when a field is emptied, focus moves back.
 * refreshSubmitState keeps the button enabled only while all three fields hold one character.
 */
package com.calravex.ui.cash.reissue

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.binding.FragmentCardReactivationBinding
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.dpToPx
import com.calravex.util.hideKeyboard
import messages.ui.MessageView

/**
 * Card activation screen where a user enters the three CVV digits of their card.
 */
class CardActivationFragment : CashMvpFragment<CardActivationPresenter, FragmentCardReactivationBinding>(FragmentCardReactivationBinding::inflate),
    CardReissueView {


        override fun getContainerName(): String = getString(R.string.activate_sesame_cash_card)
        override fun getLoadingView(): LoadingView = binding.csLoading
        override fun getMessageView(): MessageView? = binding.csAlert


        override fun showReissueForm() {
            binding.cvvWhereToFindText.setOnClickListener {
                // Click handlers replace earlier ones, but addCvvWatchers adds another set of text
                // watchers on each call.
                presenter.trackClick("Learn More")
                CardActivationSheet.create()
                    .show(childFragmentManager, "CARD_REACTIVATION_CVV_LOCATION")
            }
            binding.activateButton.setOnClickListener {
                presenter.onActivateClick(getCvvCode())
            }
            binding.returnToDashboardButton.setOnClickListener {
                presenter.trackClick("Close")
                requireActivity().finish()
            }
            addCvvWatchers()
        }

        override fun onReissueConfirmed() {
            binding.errorNotificationView.showError(
                getString(R.string.activate_card_error)
            )
            binding.errorNotificationView.visibility = View.VISIBLE
            // Clearing each field fires its watcher's empty branch, which removes the mask and
            // shifts focus back. The final requestFocus puts the cursor in the first field.
            binding.cvv1EditText.setText("")
            binding.cvv2EditText.setText("")
            binding.cvv3EditText.setText("")
            binding.cvv1EditText.requestFocus()
        }

        override fun hideLoading() {
            binding.activateLayout.visibility = View.GONE
            binding.successLayout.visibility = View.VISIBLE
            binding.toolbar.navigationIcon = null
            // With the navigation icon removed, the title start margin is set to 60 dp converted
            // to pixels.
            binding.toolbar.titleMarginStart = dpToPx(requireContext(), 60)
            presenter.trackViewPage()
        }

        // Add password edittext format logic to each cvv code field
        private fun addCvvWatchers() {
            binding.cvv1EditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // A field that is already masked and holds one digit is left alone. A repeat
                    // notification for that digit then does not move focus or restart the mask
                    // timer.
                    if (binding.cvv1EditText.transformationMethod is PasswordTransformationMethod
                        && s.toString().length == 1
                    ) return

                    // With one digit, this schedules the mask, hides the error and moves to the
                    // second field, placing the cursor after any digit that field already holds.
                    // Otherwise the field is shown unmasked again.
                    if (s.toString().length == 1) {
                        onCvvFocusChange(binding.cvv1EditText)
                        binding.cvv2EditText.requestFocus()
                        if (binding.cvv2EditText.text.length == 1)
                            binding.cvv2EditText.setSelection(binding.cvv2EditText.length())
                    } else {
                        binding.cvv1EditText.transformationMethod = null
                    }
                    refreshSubmitState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            binding.cvv2EditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (binding.cvv2EditText.transformationMethod is PasswordTransformationMethod
                        && s.toString().length == 1
                    ) return

                    if (s.toString().length == 1) {
                        onCvvFocusChange(binding.cvv2EditText)
                        binding.cvv3EditText.requestFocus()
                        if (binding.cvv3EditText.text.length == 1)
                            binding.cvv3EditText.setSelection(binding.cvv3EditText.length())
                    } else {
                        // When the second field is emptied, focus returns to the end of the first
                        // field so deleting can continue backwards.
                        binding.cvv2EditText.transformationMethod = null
                        binding.cvv1EditText.requestFocus()
                        binding.cvv1EditText.setSelection(binding.cvv1EditText.length())
                    }
                    refreshSubmitState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            binding.cvv3EditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (binding.cvv3EditText.transformationMethod is PasswordTransformationMethod
                        && s.toString().length == 1
                    )
                        return
                    if (s.toString().length == 1) {
                        // The last field passes maskLastValue, so its cursor is moved to the end
                        // when it is masked. The keyboard closes because no field follows.
                        onCvvFocusChange(binding.cvv3EditText, true)
                        hideKeyboard(requireActivity())
                    } else {
                        binding.cvv3EditText.transformationMethod = null
                        binding.cvv2EditText.requestFocus()
                        binding.cvv2EditText.setSelection(binding.cvv2EditText.length())
                    }
                    refreshSubmitState()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        private fun refreshSubmitState() {
            // For example, digits in the first two fields and an empty third field leave the
            // button disabled.
            binding.activateButton.isEnabled = binding.cvv1EditText.text.length == 1
                    && binding.cvv2EditText.text.length == 1
                    && binding.cvv3EditText.text.length == 1
        }

        private fun onCvvFocusChange(console: EditText, maskLastValue: Boolean = false) {
            maskCvvFieldDelayed(console, maskLastValue)

            binding.errorNotificationView.visibility = View.GONE
        }

        // Masks the entered digit after a short delay so it is briefly visible
        private fun maskCvvFieldDelayed(console: EditText, maskLastValue: Boolean) {
            // When the fragment has no view, nothing is scheduled. After 1000 ms the field is
            // masked, and the cursor goes to its end when it holds one character or maskLastValue
            // is set.
            view?.postDelayed({
                console.transformationMethod = PasswordTransformationMethod()
                if (maskLastValue || console.length() == 1) console.setSelection(console.length())
            }, 1000)
        }


        private fun getCvvCode(): String {
            // Joins the three fields in order, so the digits 4, 0 and 7 give 407.
            return ("" + binding.cvv1EditText.text + binding.cvv2EditText.text
                    + binding.cvv3EditText.text)
        }

        override fun createPresenter(): CardActivationPresenter =
            activityComponent.provideCardActivationPresenter()

        companion object {
            fun createInstance(): CardActivationFragment = CardActivationFragment()
        }
    }
