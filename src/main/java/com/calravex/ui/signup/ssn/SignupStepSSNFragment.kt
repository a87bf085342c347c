/*
 * Collects a social security number (last four digits or all nine across three fields), an
 * optional date of birth and a consent flag for one signup step, and hands them to the injected
 * presenter. The presenter reports back through the view methods: success advances the step, and
 * errors either show a message or switch to nine-digit entry. Dependencies are injected in
 * onAttach, the binding is inflated in onCreateView, and listeners are wired in onViewCreated. The
 * disclaimer and keyboard are set up in onStart. The permissionGranted flag is shared by the
 * consent toggle, the activity result and submission.
 */
package com.calravex.ui.signup.ssn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.toDuplicateSSNLegacyServerError
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.signup.ssn.authorization.CreditAuthFullScreenActivity
import com.calravex.util.CSPreferences
import com.calravex.util.CustomTypefaceSpan
import app.binding.SignupSsnBinding
import app.cashback.showKeyboard
import java.util.Calendar
import javax.inject.Inject

class SignupStepSSNFragment : SignupBaseFragment<SignupStepSSNPresenter>(), SignupStepSSNView {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle, so no state is passed in at
         * creation.
         */
        fun newInstance(): SignupStepSSNFragment {
            val args = Bundle()

            val fragment = SignupStepSSNFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var restClient: HTTPRestClient

    /**
     * Supplies the disclaimer text that setupDisclaimer styles and links.
     */
    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    /**
     * Also returned by createPresenter, so the base class and this fragment work with the same
     * presenter instance.
     */
    @Inject
    lateinit var presenter: SignupStepSSNPresenter

    /**
     * Becomes true only in onActivityResult when both codes match, and becomes false only when the
     * consent row is tapped while it is set. Its value goes to the presenter on each submit.
     */
    private var permissionGranted = false

    private var _binding: SignupSsnBinding? = null

    /**
     * Throws if read before onCreateView has assigned the backing field, so only use it from
     * onCreateView onward.
     */
    private val binding get() = _binding!!

    override fun isRefreshAvailable(): Boolean {
        return true
    }

    private fun setupDisclaimer() {
        val disclaimerText = getString(R.string.signup_ssn_terms_small)
        val partialString = getString(R.string.prequalification_program_terms)

        // The configuration manager is given key 117 along with the local resource string. The
        // span search below runs on whatever text it returns, so a configured text without the
        // terms phrase gets no link.
        var text = clientConfigurationManager.getDisclaimer(117, disclaimerText)

        val ssb = SpannableStringBuilder(text)

        // The disclaimer must contain the terms phrase in exactly this case. If it is absent,
        // indexOf returns -1 and no spans are set.
        val internalTermsCaseSensitivity = text.indexOf(partialString, 0, false)

        if (internalTermsCaseSensitivity >= 0) {
        // Tapping the phrase opens the authorization screen through startActivity with request
        // code extra 702. No result comes back, unlike the consent row, which uses
        // startActivityForResult with 701.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.text_link_default)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                val intent = Intent(activityHost, CreditAuthFullScreenActivity::class.java)
                intent.putExtra("param_requestcode", 702)
                this@SignupStepSSNFragment.startActivity(intent)
            }
        }, internalTermsCaseSensitivity, internalTermsCaseSensitivity + partialString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Bolds the same range the link covers, so the phrase is both underlined and bold. Both
        // spans use identical start and end offsets.
        ssb.setSpan(CustomTypefaceSpan("", ResourcesCompat.getFont(requireActivity(), R.font.lato_bold)), internalTermsCaseSensitivity, internalTermsCaseSensitivity + partialString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // Hides the selection tint a TextView shows while a clickable span is pressed.
        binding.enrollDisclaimerText.highlightColor = Color.TRANSPARENT

        binding.enrollDisclaimerText.text = ssb
        // Without a LinkMovementMethod, a TextView does not deliver taps to ClickableSpan.onClick.
        binding.enrollDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun createPresenter(): SignupStepSSNPresenter = presenter

    /**
     * Reads every field, including hidden ones, and passes empty strings where nothing was typed.
     * The last argument tells the presenter which entry mode is active: it is true while the
     * four-digit layout is visible.
     */
    override fun onSignupNextAction() {
        presenter.submitSignupSsn(
                binding.dobDay.text.toString(),
                binding.dobMonth.text.toString(),
                binding.dobYear.text.toString(),
                binding.digits4SSNEditText.text.toString(),
                binding.digits9SSNEditText1.text.toString(),
                binding.digits9SSNEditText2.text.toString(),
                binding.digits9SSNEditText3.text.toString(),
                permissionGranted,
                binding.digits4SSNLayout.visibility == View.VISIBLE
        )
    }


    override fun setLoading(visible: Boolean) {
        if (visible) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Advances focus forward only. A first field reaching exactly 3 characters jumps to the
     * second, and a second field reaching exactly 2 jumps to the third. Deleting characters never
     * moves focus back.
     */
    private fun setupInputListeners() {
        binding.digits9SSNEditText1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (binding.digits9SSNEditText1.text?.length == 3) {
                    binding.digits9SSNEditText2.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        binding.digits9SSNEditText2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (binding.digits9SSNEditText2.text?.length == 2) {
                    binding.digits9SSNEditText3.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        // The keyboard's Done action on the last nine-digit field submits the step, the same as on
        // the four-digit field. Other actions return false so the default handling still runs.
        binding.digits9SSNEditText3.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSignupNextClicked()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    /**
     * Set from outside through setErrorListener. If none is set, showUpdateSsnError just hides the
     * loader and the error is dropped.
     */
    private var errorListener: ServerErrorListener? = null

    interface ServerErrorListener {
        fun onServerError(error: ServerError)
    }

    fun setErrorListener(listener: ServerErrorListener) {
        errorListener = listener
    }

    /**
     * Converts the domain error into the legacy ServerError type before handing it to the
     * listener.
     */
    override fun showUpdateSsnError(error: DomainError.UpdateSSN) {
        hideLoading()
        errorListener?.onServerError(error.toDuplicateSSNLegacyServerError())
    }

    override val pageName: String
        get() {
            return "Signup - SSN"
        }

    override fun isContainerFragment(): Boolean {
        return false
    }

    /**
     * Hides the loader first, then tells the step listener the step completed, with true.
     */
    override fun onSsnSuccess() {
        hideLoading()

        backPressedListener?.onStepCompleted(true)
    }

    /**
     * The stored birthday is written into the fields before the watchers are attached, so
     * prefilling does not trigger the focus jumps. Once attached, the watchers move focus month to
     * day when the month has 2 characters, and day to year when the day has 2.
     */
    override fun showProfile(user: User) {
        binding.dobLayout.visibility = View.VISIBLE
        binding.dobDayContainer.visibility = View.VISIBLE
        binding.dobMonth.requestFocus()

        user.getBirthdayCalendarDate(Calendar.DAY_OF_MONTH)?.let { binding.dobDay.setText(it) }
        user.getBirthdayCalendarDate(Calendar.MONTH)?.let { binding.dobMonth.setText(it) }
        user.getBirthdayCalendarDate(Calendar.YEAR)?.let { binding.dobYear.setText(it) }

        binding.dobDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 2) {
                    binding.dobYear.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        binding.dobMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 2) {
                    binding.dobDay.requestFocus()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
    }

    /**
     * Every error is shown as a message. Any error other than a validation error also hides
     * four-digit entry, shows the nine-digit fields and changes the header. A later submit then
     * passes false as its last argument.
     */
    override fun showDomainError(error: DomainError) {
        showError(error)
        if (error !is DomainError.Validation) {
            binding.digits4SSNLayout.visibility = View.GONE
            binding.digits9SSNLayout.visibility = View.VISIBLE
            binding.headerText.text = getString(R.string.social_security_number_camelcase)
        }
    }

    /**
     * Puts the headline into the funnel-step header view and makes it visible.
     */
    override fun showError(headLine: String) {
        val textView = binding.headerFunnelStep
        textView.visibility = View.VISIBLE
        textView.text = headLine
    }


    /**
     * Hides the loader, then shows the error message through the host activity if one is attached.
     */
    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    /**
     * Only request code 701 with result code 602 grants consent, and only while a host is
     * attached. It sets the flag, checks the box and updates the accessibility description. Any
     * other result leaves the state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 701) {
            if (resultCode == 602) {
                if (activityHost != null) {
                    permissionGranted = true
                    binding.grantPermissionCheckbox.isChecked = true
                    binding.grantPermissionLayout.contentDescription = getString(R.string.desc_grantpermission_granted)
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before the base class's
     * attach handling. The cast fails if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectSignupStepSSN(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = SignupSsnBinding.inflate(inflater, container, false)

        val view = binding.root

        // Passes 4 and the default toolbar color to the base toolbar setup.
        configureToolbar(view, 4, ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background))
        showUpButton()

        return view
    }

    /**
     * The toolbar's up arrow is routed to the host's back handling instead of the default
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                activityHost?.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when no host is attached. Otherwise the disclaimer is rebuilt on every start,
     * and the keyboard opens on whichever entry mode is currently visible.
     */
    override fun onStart() {
        super.onStart()
        if (activityHost == null) {
            return
        }

        setupDisclaimer()

        if (binding.digits4SSNLayout.visibility == View.VISIBLE) {
            binding.digits4SSNEditText.showKeyboard()
        } else {
            binding.digits9SSNEditText1.showKeyboard()
        }

        // During cash signup the consent row is hidden.
        if (CSPreferences.getCashSignup()) {
            binding.grantPermissionLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the soft keyboard hidden at window level. onStart then opens it explicitly on the
        // right field.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The presenter decides whether birth date entry applies. showProfile is the view call
        // that reveals and fills those fields.
        presenter.checkDOBVariation()

        // A tap while consent is set revokes it locally. A tap without consent opens the
        // authorization screen with 701, and the answer arrives in onActivityResult.
        binding.grantPermissionLayout.setOnClickListener {
            if (permissionGranted) {
                permissionGranted = false
                binding.grantPermissionCheckbox.isChecked = false
                binding.grantPermissionLayout.contentDescription = getString(R.string.desc_grantpermission_notgranted)
            } else {
                val intent = Intent(activityHost, CreditAuthFullScreenActivity::class.java)
                intent.putExtra("param_requestcode", 701)
                startActivityForResult(intent, 701)
            }
        }

        // The button goes through onSignupNextSelected, while the Done action on the keyboard
        // calls onSignupNextClicked.
        binding.nextButton.setOnClickListener { onSignupNextSelected() }

        // Starts with focus on the four-digit field, the entry mode used until an error switches
        // to nine digits.
        binding.digits4SSNEditText.requestFocus()
        binding.digits4SSNEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSignupNextClicked()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        setupInputListeners()
    }
}
