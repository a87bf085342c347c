/*
 * Drives a personal loan jaldelin form screen: showUserInfo fills the views from the User and the
 * fragment arguments, validateForm checks the input, and submit sends the result through the
 * presenter. Before the jaldelin request goes out, submit works through up to three pending
 * profile updates (income, home-owner status, address). Each update is tracked by a boolean flag
 * that validateForm sets and a presenter callback clears before calling submit again.
 * showServerError clears all three flags and brings the form back, while showForm starts the
 * result flow and closes the activity. The loan amount lives in loanAmount and follows a SeekBar
 * in steps of 500, starting at 500.
 */
package com.calravex.ui.credit.plprequal.form

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.Spinner
import androidx.core.content.ContextCompat
import app.binding.PlJaldelinFormBinding
import app.injection.AppComponent2
import app.ui.base.LoadingView
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.model.JaldelinSelectionModel
import com.calravex.sdk.model.User
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.plprequal.module.PersonalLoanHighScoreApplicationReason
import com.calravex.ui.credit.plprequal.module.PersonalLoanUpsellHighScoreReason
import com.calravex.ui.signup.ssn.authorization.CreditAuthFullScreenActivity
import com.calravex.ui.views.PLOptionsView
import com.calravex.util.DialogUtils
import com.calravex.util.getTwoLineFormattedAddress
import com.calravex.util.scrollToViewNoDelay
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.extensions.extractFirstEmail
import com.calravex.util.extensions.isPlus
import com.calravex.util.flowinfo.PLJaldelinResultActivityFlowInfo
import com.google.gson.Gson
import messages.ui.MessageView

/**
 * Implements PlJaldelinFormView; its callbacks (onSubmitted, showHeader, showLoading,
 * showServerError, showForm, showUserInfo) are how the presenter reports back to the screen, and
 * the base class receives the binding's inflate function.
 */
class PLJaldelinFormFragment : BaseViewBindingFragment<PLJaldelinFormPresenter, PlJaldelinFormBinding>(PlJaldelinFormBinding::inflate), PlJaldelinFormView {

    /**
     * Dollar size of one SeekBar tick; the amount is 500 plus progress times this value, so
     * progress 0 gives 500 and progress 9 gives 5000.
     */
    private val sliderStep = 500

    /**
     * Current requested amount, recomputed from the SeekBar progress by setupAmountSlider and its
     * listener and read by buildRequestModel and sendSelectionTracking.
     */
    var loanAmount = 500

    /**
     * Set by validateForm when the income field reports a changed value; while true, submit sends
     * the income update before anything else. onSubmitted and showServerError clear it.
     */
    private var incomeUpdated = false

    /**
     * Set by validateForm when the checked residence button differs from the user's stored
     * homeOwnerStatus; showHeader and showServerError clear it.
     */
    private var homeOwnerMismatch = false

    /**
     * True when validateForm ran while the address form was visible, so submit sends the edited
     * address; showLoading and showServerError clear it.
     */
    private var addressEditing = false

    /**
     * Assigned only on showUserInfo's full-form path; setupFormFields and validateForm read it, so
     * they must not run before that assignment.
     */
    lateinit var user: User

    companion object {
        fun create(): PLJaldelinFormFragment {
            return PLJaldelinFormFragment()
        }
    }

    /**
     * Presenter callback after the income update: clearing incomeUpdated before submit lets the
     * chain move on to the home-owner, address or jaldelin step, whereas leaving it set would send
     * the income again.
     */
    override fun onSubmitted() {
        incomeUpdated = false
        submit()
    }

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun createPresenter(): PLJaldelinFormPresenter = activityComponent.providePLJaldelinFormPresenter()

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    /**
     * Carries only amount, income type, a fixed partner value and purpose; income, residence and
     * address reach the server through the separate updates in submit. A missing purpose becomes
     * an empty string, though validateForm does not submit without one.
     */
    private fun buildRequestModel(): PLJaldelinRequestModel {
        val plJaldelinRequestModel = PLJaldelinRequestModel()
        plJaldelinRequestModel.amount = loanAmount
        plJaldelinRequestModel.incomeType = binding.employmentStatusFormView.employmentStatus
        plJaldelinRequestModel.partner = "ALL"
        plJaldelinRequestModel.purpose = binding.plOptionsView.getLoanPurpose() ?: ""
        return plJaldelinRequestModel
    }

    override fun showHeader() {
        // Clears the home-owner flag so the next submit() moves on to the address or the jaldelin
        // request.
        homeOwnerMismatch = false
        submit()
    }

    /**
     * Clears every pending-update flag so the next tap on the check button starts from a fresh
     * validateForm pass, and swaps the loading layout back for the form so the user can correct
     * the input.
     */
    override fun showServerError(serverError: ServerError) {
        incomeUpdated = false
        homeOwnerMismatch = false
        addressEditing = false
        binding.loadingLayout.visibility = View.GONE
        binding.formLayout.visibility = View.VISIBLE
        showMessage(serverError.errorMessage)
    }

    /**
     * Turns the configured disclaimer (entry 55, with a string resource as fallback) into
     * HTML-styled text and makes two phrases in it tappable; a phrase is linked only if indexOf
     * finds it, and then only at its first occurrence.
     */
    private fun setupDisclaimer() {
        val disclaimer = AppComponent2.instance.getClientConfigurationManager()
            .getDisclaimer(55, getString(R.string.plprequal_bottom_disclaimer))
        val ss = SpannableStringBuilder(disclaimer.toHtml())

        val programTermsText = getString(R.string.jaldelin_program_terms_link)
        var startIndexOfLink = ss.indexOf(programTermsText)
        if (startIndexOfLink != -1) {
            // Clicking logs the tap and opens CreditAuthFullScreenActivity with 703 under
            // param_requestcode; the second link passes 704 instead, so that extra is what tells
            // the two links apart.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AnalyticsManager.trackPageClick(
                        "Personal Loan - Jaldelin",
                        "Jaldelin Terms & Conditions"
                    )
                    val intent = Intent(activity, CreditAuthFullScreenActivity::class.java)
                    intent.putExtra(
                        "param_requestcode",
                        703
                    )
                    startActivity(intent)
                }

                // Replaces the default link look with the app's link colour plus an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context!!, R.color.text_link_default)
                    ds.isUnderlineText = true
                }
            },
                startIndexOfLink,
                startIndexOfLink + programTermsText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        val communicationText = getString(R.string.communications_electronically_link)
        startIndexOfLink = ss.indexOf(communicationText)
        if (startIndexOfLink != -1) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AnalyticsManager.trackPageClick(
                        "Personal Loan - Jaldelin",
                        "Electronic Communications Consent"
                    )
                    val intent = Intent(activity, CreditAuthFullScreenActivity::class.java)
                    intent.putExtra(
                        "param_requestcode",
                        704
                    )
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context!!, R.color.text_link_default)
                    ds.isUnderlineText = true
                }
            },
                startIndexOfLink,
                startIndexOfLink + communicationText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // A transparent highlight avoids a coloured box on tap, and LinkMovementMethod is what
        // routes touches to the ClickableSpans; without it the links would not respond.
        binding.plJaldelinBottomDisclaimerTextView.highlightColor = Color.TRANSPARENT
        binding.plJaldelinBottomDisclaimerTextView.text = ss
        binding.plJaldelinBottomDisclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Starts the result flow and finishes the host activity, so this form is not left behind it.
     */
    override fun showForm() {
        startFlow(PLJaldelinResultActivityFlowInfo())
        activity?.finish()
    }

    override fun showLoading() {
        // Clears the address flag; with every flag clear, submit() sends the jaldelin request.
        addressEditing = false
        submit()
    }

    override fun showUserInfo(
        user: User,
        hasPurpose: Boolean,
        headerText: String,
        shouldShowOC: Boolean
    ) {
        // Multi-page shortcut: shows the loading layout and sends the request model stored in the
        // arguments, or an empty model when none was stored; returning here leaves user unassigned
        // and sets up no listeners.
        if (shouldShowOC && (getFragmentArgs() as PLJaldelinFormArgData).isMultiPageForm) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.formLayout.visibility = View.GONE
            val model = (getFragmentArgs() as PLJaldelinFormArgData).plJaldelinRequestModel
            presenter.requestPreApproval(model ?: PLJaldelinRequestModel())
            return
        }

        this.user = user
        // The status bar colour follows the user's plus status.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
            if (user.isPlus()) R.color.secondary_dark else R.color.primary_light)
        // Must run before prefillForm: it installs the SeekBar listener, so progress set there
        // also updates loanAmount and its label. It also computes loanAmount once up front,
        // because setting progress to its current value does not fire the listener.
        setupAmountSlider()
        binding.header.text = headerText
        binding.plOptionsView.pageName = "Offers - Personal Loan - Jaldelin - Form"
        binding.annualIncomeTooltip.setOnClickListener {
            AnalyticsManager.trackClickEventWithMap("Offers - Personal Loan - Jaldelin - Form", "Tooltip",
                hashMapOf<String, Any?>("Tooltip" to "Annual Income Tooltip",
                    "Vertical" to "Personal Loan"))
            // The tooltip text is configuration entry 116, falling back to a string resource,
            // shown in a dialog with a single done button.
            val disclaimer = AppComponent2.instance.getClientConfigurationManager().getDisclaimer(
                116, getString(R.string.pl_jaldelin_income_tooltip))
            DialogUtils.showAlert(requireContext(), disclaimer, null, false, false, false, getString(R.string.common_done))
        }
        // Needs user assigned just above, since it fills income, street, unit, city and zip from
        // it.
        setupFormFields()
        // Stored status codes differ from the request model's residence codes (HOMEOWNER versus
        // OWN); any other value leaves the group unchecked, and prefillForm may later replace this
        // choice.
        if (user.homeOwnerStatus != null) {
            when (user.homeOwnerStatus) {
                "HOMEOWNER" -> binding.ownRadioButton.isChecked = true
                "RENTER" -> binding.rentRadioButton.isChecked = true
                "NOT_OWNER_OR_RENTER" -> binding.otherRadioButton.isChecked = true
            }
        }
        // Installed after the stored status is applied, so that choice is not tracked, but buttons
        // checked later by prefillForm do reach this listener; unknown ids are reported as Select
        // Other.
        binding.residenceTypeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            AnalyticsManager.trackPageClick(
                "Offers - Personal Loan - Jaldelin - Form",
                when (checkedId) {
                    R.id.rentRadioButton -> "Select Rent"
                    R.id.ownRadioButton -> "Select Own"
                    R.id.otherRadioButton -> "Select Other"
                    else -> "Select Other"
                })
        }
        binding.nameTextView.text = String.format("%s %s", user.firstName, user.lastName)

        // The pencil icon swaps this text for editable address fields, and that visible address
        // form is what later makes validateForm check the address and submit send it.
        binding.addressTextView.text =
            getTwoLineFormattedAddress(binding.addressTextView.context, user, hasPurpose)
        binding.editAddressImageView.setOnClickListener {
            AnalyticsManager.trackPageClick(
                "Offers - Personal Loan - Jaldelin - Form",
                "Edit Address")
            binding.addressTextView.visibility = View.GONE
            binding.addressFormLayout.visibility = View.VISIBLE
            binding.editAddressImageView.visibility = View.GONE
        }

        // Shows the first address from the stored email preference, or empty text when there is
        // none.
        binding.emailTextView.text = CalraVexApplication.getPreferences().email?.extractFirstEmail() ?: ""
        binding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
            AnalyticsManager.trackPageClick(
                "Offers - Personal Loan - Jaldelin - Form",
                "Terms & Conditions Checkbox")
        }
        // Each tap revalidates the whole form; submission only ever starts from validateForm.
        binding.checkJaldelinButton.setOnClickListener {
            validateForm()
        }

        // With hasPurpose true, the address cannot be edited on this screen.
        if (hasPurpose) {
            binding.editAddressImageView.visibility = View.GONE
        }

        setupDisclaimer()
        // Runs last, so argument values override what was filled from the user.
        prefillForm(getFragmentArgs() as PLJaldelinFormArgData)
    }

    /**
     * Both reason enums map onto PLOptionsView options, and several reasons, such as MEDICAL and
     * WEDDING, collapse to OTHER. If both reasons are present, the upsell reason is applied second
     * and wins, and either one stops the request model's purpose from being used.
     */
    private fun prefillForm(data: PLJaldelinFormArgData) {
        var updatedHighScoreReason = false
        if (data.highScoreReason != null) {
            binding.plOptionsView.setSelectedOption(when (data.highScoreReason) {
                PersonalLoanHighScoreApplicationReason.MEDICAL -> PLOptionsView.Option.OTHER
                PersonalLoanHighScoreApplicationReason.WEDDING -> PLOptionsView.Option.OTHER
                PersonalLoanHighScoreApplicationReason.TRAVEL -> PLOptionsView.Option.TRAVEL
                PersonalLoanHighScoreApplicationReason.OTHER -> PLOptionsView.Option.OTHER
                PersonalLoanHighScoreApplicationReason.HOME_IMPROVEMENT -> PLOptionsView.Option.HOME_IMPROVEMENT
                PersonalLoanHighScoreApplicationReason.SWIMMING_POOL -> PLOptionsView.Option.MAJOR_PURCHASE
            })
            updatedHighScoreReason = true
        }
        if (data.personalLoanUpsellHighScoreReason != null) {
            binding.plOptionsView.setSelectedOption(when (data.personalLoanUpsellHighScoreReason) {
                PersonalLoanUpsellHighScoreReason.DEBT_CONSOLIDATION -> PLOptionsView.Option.DEBT_CONSOLIDATION
                PersonalLoanUpsellHighScoreReason.HOME_IMPROVEMENT -> PLOptionsView.Option.HOME_IMPROVEMENT
                PersonalLoanUpsellHighScoreReason.TRAVEL -> PLOptionsView.Option.TRAVEL
                PersonalLoanUpsellHighScoreReason.MAJOR_PURCHASE -> PLOptionsView.Option.MAJOR_PURCHASE
                PersonalLoanUpsellHighScoreReason.UNEXPECTED_EXPENSE -> PLOptionsView.Option.OTHER
                PersonalLoanUpsellHighScoreReason.OTHER -> PLOptionsView.Option.OTHER
            })
            updatedHighScoreReason = true
        }
        val jaldelinRequestModel = data.plJaldelinRequestModel
        val plAmount = data.amount
        // An explicit amount in the arguments wins over the request model's amount, and values
        // under 500 are ignored. Integer division rounds down to a step: 5200 gives progress (5200
        // - 500) / 500 = 9, which the listener turns back into 5000.
        if (plAmount != null && plAmount >= 500) {
            binding.loanAmountSeekbar.progress = (plAmount - 500) / sliderStep
        } else if (jaldelinRequestModel != null && jaldelinRequestModel.amount >= 500) {
            binding.loanAmountSeekbar.progress = (jaldelinRequestModel.amount - 500) / sliderStep
        }

        if (jaldelinRequestModel != null) {
            if (!updatedHighScoreReason) {
                binding.plOptionsView.setPurpose(jaldelinRequestModel.purpose)
            }
            // A zero or negative income leaves the field as populated from the user.
            if (jaldelinRequestModel.income > 0) {
                binding.annualIncomeFormView.setFormData(jaldelinRequestModel.income.toString())
            }
            binding.employmentStatusFormView.setFormData(jaldelinRequestModel.incomeType)
            // Uses the request model's own residence codes; any other value keeps the choice made
            // from user.homeOwnerStatus.
            when (jaldelinRequestModel.residenceType) {
                "OWN" -> binding.ownRadioButton.isChecked = true
                "RENT" -> binding.rentRadioButton.isChecked = true
                "OTHER" -> binding.otherRadioButton.isChecked = true
            }
        }
    }

    /**
     * Links the zip field to the city text box and state spinner, then fills the income and
     * address fields from user.
     */
    private fun setupFormFields() {
        binding.annualIncomeFormView.pageName = "Offers - Personal Loan - Jaldelin - Form"
        binding.employmentStatusFormView.pageName = "Offers - Personal Loan - Jaldelin - Form"
        binding.zipcodeFormFieldView.setInputViews(
            binding.cityFormFieldView.findViewById<EditText>(R.id.formEditText),
            binding.stateFormFieldView.findViewById<Spinner>(R.id.formDropdownSpinner))
        binding.annualIncomeFormView.populateFromUser(user)
        binding.streetFormFieldView.populateFromUser(user)
        binding.unitFormFieldView.populateFromUser(user)
        binding.cityFormFieldView.populateFromUser(user)
        binding.zipcodeFormFieldView.populateFromUser(user)
    }

    /**
     * Both the initial pass and the listener read progress from the SeekBar itself and compute
     * loanAmount = progress * 500 + 500, writing it to the label and to the content description
     * used by accessibility services.
     */
    private fun setupAmountSlider() {
        loanAmount = (binding.loanAmountSeekbar.progress * sliderStep) + 500
        binding.loanAmountTextView.text = loanAmount.toDollarFormat()
        binding.loanAmountSeekbar.contentDescription = loanAmount.toDollarFormat()

        binding.loanAmountSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                loanAmount = (binding.loanAmountSeekbar.progress * sliderStep) + 500
                binding.loanAmountTextView.text = loanAmount.toDollarFormat()
                binding.loanAmountSeekbar.contentDescription = loanAmount.toDollarFormat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Tracks once per drag, when the finger lifts, rather than on every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                AnalyticsManager.trackPageClick(
                    "Offers - Personal Loan - Jaldelin - Form",
                    "Personal Loan Jaldelin Amount Slider"
                )
            }
        })
    }

    // Pending profile updates are sent one at a time before the jaldelin request itself.
    private fun submit() {
        // Pending profile updates go out one per call in this order: income, home-owner status,
        // address, then the jaldelin request. Each result callback clears its own flag and calls
        // submit() again, so the chain advances one step per round trip.
        when {
            // Sends the income as the integer value of the income field.
            incomeUpdated -> presenter.updateAnnualIncome(binding.annualIncomeFormView.moneyValueInt)

            homeOwnerMismatch -> {
                // Maps the checked button back to the stored status codes; with nothing checked,
                // an empty string is sent.
                val status = when (binding.residenceTypeRadioGroup.checkedRadioButtonId) {
                    binding.otherRadioButton.id -> "NOT_OWNER_OR_RENTER"
                    binding.ownRadioButton.id -> "HOMEOWNER"
                    binding.rentRadioButton.id -> "RENTER"
                    else -> ""
                }
                presenter.updateHomeownerStatus(status)
            }
            addressEditing -> {
                // Text fields are trimmed, and the state comes from the state view's addressState
                // rather than its text.
                val address = Address().apply {
                    street = binding.streetFormFieldView.getTextTrimmed()
                    unit = binding.unitFormFieldView.getTextTrimmed()
                    zip = binding.zipcodeFormFieldView.getTextTrimmed()
                    city = binding.cityFormFieldView.getTextTrimmed()
                    state = binding.stateFormFieldView.addressState
                }
                presenter.updateAddress(address)
            }
            else -> presenter.requestPreApproval(buildRequestModel())
        }
    }

    /**
     * Builds a JaldelinSelectionModel of the current choices, serializes it with Gson and logs it.
     * Only fields with a real value are set, so an empty purpose, a non-positive income or the
     * Select placeholder are left out.
     */
    private fun sendSelectionTracking(errorFields: ArrayList<String>?) {
        val jaldelinSelectionModel = JaldelinSelectionModel().apply {
            borrowAmount = this@PLJaldelinFormFragment.loanAmount.toDollarFormat()
            if (binding.plOptionsView.getLoanPurposeCamelCase() != null) {
                loanFor = binding.plOptionsView.getLoanPurposeCamelCase() ?: ""
            }
            if (binding.annualIncomeFormView.moneyValueInt > 0) {
                annualIncome = binding.annualIncomeFormView.moneyValueInt.toDollarFormat()
            }
            if (binding.employmentStatusFormView.getDialogDropdownText() != "Select") {
                employmentStatus = binding.employmentStatusFormView.getDialogDropdownText()
            }
            // With no button checked the id is -1, the lookup returns null, and Kotlin's toString
            // on that null yields the text "null".
            residenceType = binding.residenceTypeRadioGroup
                .findViewById<RadioButton>(binding.residenceTypeRadioGroup.checkedRadioButtonId)
                ?.text.toString()
        }
        val gson = Gson()
        val selectionJson = gson.toJson(jaldelinSelectionModel)
        if (errorFields != null && errorFields.isNotEmpty()) {
            gson.toJson(errorFields)
        }
        // Only the selection JSON reaches analytics.
        AnalyticsManager.trackJaldelinSelection("Personal Loan - Jaldelin", selectionJson)
    }

    /**
     * Resets the three flags, derives them again from the current input and checks each field in
     * screen order, remembering the first failing field so the form can scroll to it. Only when
     * every check passes does it show the loading layout and call submit.
     */
    private fun validateForm() {
        val errorFields = ArrayList<String>()
        var valid = true
        var firstFieldInError: View? = null
        incomeUpdated = false
        homeOwnerMismatch = false
        addressEditing = false

        if (binding.plOptionsView.getLoanPurpose() == null) {
            // Only the purpose, income and employment checks add names to errorFields.
            errorFields.add("loanFor")
            valid = false
            firstFieldInError = binding.plOptionsView
            binding.plOptionsView.show()
        } else {
            binding.plOptionsView.hide()
        }
        // A changed income is queued even if other checks fail; it is sent only when the whole
        // form is valid.
        if (binding.annualIncomeFormView.hasUpdatedIncome) {
            incomeUpdated = true
        }
        // A blank or zero income is an error.
        if (binding.annualIncomeFormView.moneyValueInt <= 0) {
            errorFields.add("annualIncome")
            if (firstFieldInError == null) firstFieldInError = binding.annualIncomeFormView
            valid = false
            binding.annualIncomeFormView.showError()
        } else {
            binding.annualIncomeFormView.clearError()
        }

        // "Select" is the dropdown's placeholder and means that no choice was made.
        if (binding.employmentStatusFormView.getDialogDropdownText() == "Select") {
            errorFields.add("employmentStatus")
            if (firstFieldInError == null) firstFieldInError = binding.employmentStatusFormView
            valid = false
            binding.employmentStatusFormView.showError()
        } else {
            binding.employmentStatusFormView.clearError()
        }

        // A stored status of null or any other value never sets the flag, so no status update is
        // sent in that case.
        when (user.homeOwnerStatus) {
            "NOT_OWNER_OR_RENTER" -> if (binding.residenceTypeRadioGroup.checkedRadioButtonId != binding.otherRadioButton.id) {
                homeOwnerMismatch = true
            }
            "HOMEOWNER" -> if (binding.residenceTypeRadioGroup.checkedRadioButtonId != binding.ownRadioButton.id) {
                homeOwnerMismatch = true
            }
            "RENTER" -> if (binding.residenceTypeRadioGroup.checkedRadioButtonId != binding.rentRadioButton.id) {
                homeOwnerMismatch = true
            }
        }

        // The consent checkbox blocks submission and is tinted red until checked, then grey once
        // checked.
        if (!binding.agreeCheckBox.isChecked) {
            if (firstFieldInError == null) firstFieldInError = binding.agreeCheckBox
            valid = false
            binding.agreeCheckBox.supportButtonTintList = context?.let { ContextCompat.getColorStateList(it, R.color.red100_red50) }
            binding.agreeCheckBox.buttonTintList = context?.let { ContextCompat.getColorStateList(it, R.color.red100_red50) }
        } else {
            binding.agreeCheckBox.supportButtonTintList = context?.let { ContextCompat.getColorStateList(it, R.color.grey_a4b) }
            binding.agreeCheckBox.buttonTintList = context?.let { ContextCompat.getColorStateList(it, R.color.grey_a4b) }
        }
        // Address fields are checked only after the user has opened the address editor.
        if (binding.addressFormLayout.visibility == View.VISIBLE) {
            addressEditing = true
            // Trimming with it <= ' ' strips spaces and control characters, so a field holding
            // only blanks counts as empty.
            if (binding.streetFormFieldView.text.trim { it <= ' ' }.isEmpty()) {
                if (firstFieldInError == null) firstFieldInError = binding.streetFormFieldView
                valid = false
                binding.streetFormFieldView.showError()
            } else {
                binding.streetFormFieldView.clearError()
            }
            // The zip needs at least five characters after trimming: 1234 fails, while 12345 and
            // 12345-6789 pass.
            if (binding.zipcodeFormFieldView.text.trim { it <= ' ' }.length < 5) {
                if (firstFieldInError == null) firstFieldInError = binding.zipcodeFormFieldView
                valid = false
                binding.zipcodeFormFieldView.showError()
            } else {
                binding.zipcodeFormFieldView.clearError()
            }
            if (binding.cityFormFieldView.text.trim { it <= ' ' }.isEmpty()) {
                if (firstFieldInError == null) firstFieldInError = binding.cityFormFieldView
                valid = false
                binding.cityFormFieldView.showError()
            } else {
                binding.cityFormFieldView.clearError()
            }
            if (binding.stateFormFieldView.dropdownSpinnerText.trim { it <= ' '}.isEmpty()) {
                if (firstFieldInError == null) firstFieldInError = binding.stateFormFieldView
                valid = false
                binding.stateFormFieldView.showError()
            } else {
                binding.stateFormFieldView.clearError()
            }
        }
        // On success, the loading layout replaces the form until a presenter callback moves on or
        // showServerError restores it.
        if (valid) {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.formLayout.visibility = View.GONE
            submit()
        } else {
            scrollToViewNoDelay(binding.formLayout, firstFieldInError)
        }
        // Runs on every tap, valid or not, after submit has been started.
        sendSelectionTracking(errorFields)
    }
}
