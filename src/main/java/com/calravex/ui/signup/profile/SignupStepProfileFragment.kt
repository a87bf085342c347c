/*
 * Runs the signup profile step, where the user enters a first name, a last name and a date of
 * birth split into month, day and year fields, and SignupStepProfilePresenter does the work.
 * onAttach injects the presenter, onCreateView inflates the binding and toolbar, and onViewCreated
 * wires the date fields and the button before calling checkDOBVariation. That call may hide the
 * day fields and prefill the names. A submit reads the raw field text into submitProfile. The
 * presenter answers through setLoading, showError and showSuccess, and each of these uses the
 * binding, which exists only between onCreateView and onDestroyView.
 */
package com.calravex.ui.signup.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.binding.SignupProfileBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.User
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.util.isExploreByTouchEnabled
import javax.inject.Inject

class SignupStepProfileFragment : SignupBaseFragment<SignupStepProfilePresenter>(), SignupStepProfileView {

    @Inject
    internal lateinit var presenter: SignupStepProfilePresenter
    /**
     * Holds the views only while the view exists, and onDestroyView clears it; reading binding
     * outside that window throws through the !! operator.
     */
    private var _binding: SignupProfileBinding? = null
    private val binding
        get() = _binding!!

    override fun createPresenter(): SignupStepProfilePresenter = presenter

    override fun showProfile(user: User) {
        binding.apply {
            firstNameEditText.setText(user.firstName)
            lastNameEditText.setText(user.lastName)
        }
    }

    /**
     * Passes the text exactly as typed, with no trimming or checks, in day, month, year order to
     * match submitProfile's parameters, although the fields sit on screen as month, day, year.
     */
    override fun onSignupNextAction() {
        presenter.submitProfile(
                binding.firstNameEditText.text.toString(),
                binding.lastNameEditText.text.toString(),
                binding.dobDay.text.toString(),
                binding.dobMonth.text.toString(),
                binding.dobYear.text.toString()
        )
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override val pageName: String
        get() = "Signup - Profile"

    /**
     * Hides the day container and its header, and makes the keyboard's done key on the last-name
     * field submit the step. Returning true consumes that done action; any other action returns
     * false and keeps its default handling.
     */
    override fun navigateToNextStep() {
        binding.apply {
            dobDayContainer.visibility = View.GONE
            dobDayHeader.visibility = View.GONE
            lastNameEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            lastNameEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSignupNextSelected()
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun setContentDescription() {
        super.setContentDescription()
        // Only when touch exploration is on are the date hints cleared and replaced by spoken
        // descriptions, so each field is announced as month, day or year.
        if (isExploreByTouchEnabled(activityHost)) {
            binding.apply {
                dobMonth.hint = null
                dobDay.hint = null
                dobYear.hint = null
                dobMonth.contentDescription = getString(R.string.desc_month)
                dobDay.contentDescription = getString(R.string.desc_day)
                dobYear.contentDescription = getString(R.string.desc_year)
            }
        }
    }

    // Moves focus on to the next date field once two digits are entered
    private fun addDateTextWatchers() {
        binding.apply {
            dobMonth.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Checks the length after each edit, so typing "0" then "7" moves focus after
                    // the "7". Pasting exactly two characters, or deleting from three down to two,
                    // also moves focus.
                    if (editable.length == 2) {
                        binding.dobDay.requestFocus()
                    }
                }
            })
            dobDay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    if (editable.length == 2) {
                        binding.dobYear.requestFocus()
                    }
                }
            })
            // The year field is the last date field, so its done action submits the step in the
            // same way as the last-name field does after navigateToNextStep.
            dobYear.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSignupNextSelected()
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun isContainerFragment(): Boolean = true

    /**
     * Used by the presenter's setupView to show the funnel header text, not to report a failure.
     */
    override fun showError(headLine: String) {
        binding.headerFunnelStep.apply {
            visibility = View.VISIBLE
            text = headLine
        }
    }

    override fun showError(error: DomainError) {
        // Hides the spinner before the message; if activityHost is null, no message is shown.
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    /**
     * The injection must happen before super.onAttach, because createPresenter reads the lateinit
     * presenter, which throws if it is unset. The host must be a CalraVexActivity or the cast
     * fails.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity)
                .activityComponent.injectSignupProfile(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignupProfileBinding.inflate(inflater, container, false)
        val root = binding.root
        configureToolbar(root, 2, ContextCompat.getColor(requireActivity(),
                R.color.default_toolbar_background))
        showUpButton()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The up arrow takes the host's back path and the event is consumed, even when activityHost is
     * null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activityHost?.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val hostingActivity = activityHost
        // Tracks the page view only when this fragment is SignUpFlowActivity's current one, so a
        // resume while another step is current logs nothing.
        if (hostingActivity != null && (hostingActivity as SignUpFlowActivity).currentFragment is SignupStepProfileFragment) {
            trackViewPage(pageName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached before checkDOBVariation, whose asynchronous result may then
        // change the last-name action and hide the day fields.
        addDateTextWatchers()
        binding.signUpButton.setOnClickListener { onSignupNextSelected() }
        presenter.checkDOBVariation()
    }

    override fun showSuccess() {
        hideLoading()
        // Reports the step as completed; a null backPressedListener means nothing advances.
        backPressedListener?.onStepCompleted(true)
    }

    companion object {
        fun newInstance(): SignupStepProfileFragment {
            // The arguments bundle is empty; the fragment needs no inputs.
            val bundle = Bundle()
            val fragment = SignupStepProfileFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
