/*
 * Collects a social security number for a password reset through an on-screen PinKeyboard instead
 * of the system keyboard. It first asks for 4 digits and, after a server verification error, for
 * all 9 digits split across three boxes. onKeyClick appends or removes one digit in the current
 * box, which is picked by layout visibility and by the nextSsnInput and previousSsnInput getters.
 * The toolbar's next action calls submitSsn, which checks digit counts and either shows a client
 * error or sends the number through HTTPRestClient. handleVerifyResponse then either switches to
 * 9-digit mode or reports success to listener.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import app.binding.ResetPasswordSsnBinding
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.views.PinKeyboard

class ResetPasswordSsnFragment : BaseBackHandlerFragment(), PinKeyboard.OnKeyClickListener {
    private lateinit var binding: ResetPasswordSsnBinding
    /**
     * Set to false only by a failed verification and never set back, so pageName reports the
     * 9-digit page from then on.
     */
    private var fourDigitMode: Boolean = true

    override fun isContainerFragment(): Boolean =
        false
    override val pageName: String
        get() = if (fourDigitMode) {
            "Log in - Reset Password SSN 4"
        } else {
            "Log in - Reset Password SSN 9"
        }

    // ***** Events from PinKeyboard.OnKeyClickListener ******
    override fun onKeyClick(keyValue: Int) {
        var keyedText: String
        val inputView: EditText
        // Whether ssn4Layout is visible decides which mode a key press edits; deleteKeyValue acts
        // as backspace and any other value is a digit.
        if (keyValue == PinKeyboard.deleteKeyValue) {
            // Do backspace edit
            inputView = if (binding.ssn4Layout.getVisibility() == View.VISIBLE) binding.ssn4EditText else previousSsnInput
            keyedText = inputView.getText().toString()
            // Backspace on an empty box leaves it empty instead of calling substring with a
            // negative end.
            if (keyedText.length > 0) {
                keyedText = keyedText.substring(0, keyedText.length - 1)
            }
        } else {
            // Find the EditText control to put the number into
            inputView = if (binding.ssn4Layout.getVisibility() == View.VISIBLE) binding.ssn4EditText else nextSsnInput
            // The digit is appended as decimal text, e.g. pressing 7 with "12" in the box gives
            // "127".
            keyedText = inputView.getText().toString() + keyValue
        }
        inputView.setText(keyedText)
    }

    // ***** Events from Menu *****
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from earlier calls or other fragments from staying beside
        // signup_menu.
        menu.clear()
        inflater.inflate(R.menu.signup_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResetPasswordSsnBinding.inflate(inflater, container, false)
        // setupToolbar needs the inflated root to find the toolbar, and setupActionBar runs after
        // it so it configures the action bar that was just installed.
        setupToolbar(binding.getRoot(), ContextCompat.getColor(requireContext(), R.color.signuplogin_blue_bg_night))
        setupActionBar()
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinKeyboard.setCallback(this)
        val activity: Activity? = calraVexActivity
        if (activity != null) {
            val window = activity.getWindow()
            if (window != null) {
                // Keeps the system keyboard hidden so digits arrive only through the PinKeyboard;
                // this is skipped when there is no host activity or window.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        }
        configureSsnInputs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow takes the same path as a back press through the back
                // handler callback.
                onBackHandlerCallback.onBackPressed2()
                return true
            }

            R.id.signup_next -> {
                hideKeyboard()
                submitSsn()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity: CalraVexActivity? = calraVexActivity
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // onActivityResumed is called only for a live activity, not one that is destroyed or
            // finishing.
            onActivityResumed(activity)
        }
    }

    // The first of the 9-digit inputs that is not yet full
    private val nextSsnInput: EditText
        get() {
            // Returns the first box short of its length of 3, 2 and then 4: lengths 3, 1, 0 give
            // the second box, and 3, 2, any give the third.
            if (binding.digits9SSNEditText1.text.length != 3) {
                return binding.digits9SSNEditText1
            } else if (binding.digits9SSNEditText2.text.length != 2) {
                return binding.digits9SSNEditText2
            }
            return binding.digits9SSNEditText3
        }

    // The 9-digit input a backspace applies to: the last one that holds digits
    private val previousSsnInput: EditText
        get() {
            // Reduces to: the first box holds 3 and the second is not empty, and for the third the
            // same test applies to the second box and the third. So "123","4","" gives the second
            // box, "123","45","6" gives the third, and "123","","" gives the first, so a backspace
            // removes the 3.
            if (binding.digits9SSNEditText1.text.length == 3
                    && !(binding.digits9SSNEditText1.text.length == 3 && binding.digits9SSNEditText2.text.length == 0)) {
                if (binding.digits9SSNEditText2.text.length == 2
                        && !(binding.digits9SSNEditText2.text.length == 2 && binding.digits9SSNEditText3.text.length == 0)) {
                    return binding.digits9SSNEditText3
                }
                return binding.digits9SSNEditText2
            }
            return binding.digits9SSNEditText1
        }

    private fun configureSsnInputs() {
        // Digits come from the PinKeyboard only; start with the 4 digit input box shown
        binding.ssn4EditText.setShowSoftInputOnFocus(false)
        binding.digits9SSNEditText1.setShowSoftInputOnFocus(false)
        binding.digits9SSNEditText2.setShowSoftInputOnFocus(false)
        binding.digits9SSNEditText3.setShowSoftInputOnFocus(false)
        binding.ssn4Layout.setVisibility(View.VISIBLE)
        binding.ssn9Layout.setVisibility(View.GONE)
    }

    private fun submitSsn() {
        var ssn: String
        if (binding.ssn4Layout.getVisibility() == View.VISIBLE) {
            // 4-digit flow
            if (binding.ssn4EditText.text.length != 4) {
                // A wrong length shows a client-side error and returns before any request is sent.
                handleClientError(getErrorValidation(15, getString(R.string.validation_signup_4digits_error)))
                return
            }
            ssn = binding.ssn4EditText.getText().toString()
        } else {
            // 9 digit flow
            if (binding.digits9SSNEditText1.text.length != 3) {
                // The boxes must hold exactly 3, 2 and 4 digits; the first box that does not stops
                // the submit with the same message.
                handleClientError(getErrorValidation(12, getString(R.string.validation_signup_9digits_error)))
                return
            } else if (binding.digits9SSNEditText2.text.length != 2) {
                handleClientError(getErrorValidation(12, getString(R.string.validation_signup_9digits_error)))
                return
            } else if (binding.digits9SSNEditText3.text.length != 4) {
                handleClientError(getErrorValidation(12, getString(R.string.validation_signup_9digits_error)))
                return
            }
            // Joins the boxes in order, e.g. "123", "45", "6789" give "123456789"; the leading ""
            // makes the + operations build a String.
            ssn = "" + binding.digits9SSNEditText1.getText() + binding.digits9SSNEditText2.getText() + binding.digits9SSNEditText3.getText()
        }

        val credSesameActivity = hostActivity
        if (credSesameActivity != null) {
            // Loading is shown before the request and hidden at the start of handleVerifyResponse
            // on both outcomes; with no host activity, nothing is sent.
            credSesameActivity.showLoading()
            // A null user id is sent as an empty string.
            HTTPRestClient.getInstance(credSesameActivity).resetPasswordVerifySSN(ssn, getUserId() ?: "") { error: ServerError? -> handleVerifyResponse(credSesameActivity, this@ResetPasswordSsnFragment, error) }
        }
    }

    /**
     * Called with true once the server accepts the SSN.
     */
    interface SuccessCallback {
        fun onSuccess(data: Boolean?)
    }

    /**
     * The safe call below drops the success quietly if no listener has been set before the
     * response arrives.
     */
    @JvmField
    var listener: SuccessCallback? = null

    // Handles the SSN verification response
    private fun handleVerifyResponse(activity: CalraVexActivity, fragment: ResetPasswordSsnFragment, serverError: ServerError?) {
        activity.hideLoading()
        if (serverError != null) {
            // The 9-digit page is tracked here because the screen switches to that mode just
            // below.
            AnalyticsManager.trackPageViewByName(activity, "Log in - Reset Password SSN 9")

            // verification failed: hide the 4 digit layout and ask for the full 9 digits
            activity.showErrorMessage(serverError, fragment.getErrorRequest(11, activity.getString(R.string.server_default_reviewssninfo)))
            // The mode flag, both layout visibilities and the instruction text change together, so
            // pageName, onKeyClick and submitSsn all see 9-digit mode; another failure in that
            // mode repeats this with no further change.
            fourDigitMode = false
            binding.ssn4Layout.setVisibility(View.GONE)
            binding.ssn9Layout.setVisibility(View.VISIBLE)
            binding.signupLine1Text.setText(activity.getString(R.string.signup_ssn_full))
        } else {
            listener?.onSuccess(true)
        }
    }

    fun setupActionBar() {
        val activity: ActionBar? = (calraVexActivity as AppCompatActivity).getSupportActionBar()
        // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        activity?.setDisplayHomeAsUpEnabled(true)
        val activity2: ActionBar? = (calraVexActivity as AppCompatActivity).getSupportActionBar()
        activity2?.setDisplayShowHomeEnabled(true)
    }

    fun setupToolbar(root: View, actionBarColor: Int) {
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        calraVexActivity?.let {
            it.setSupportActionBar(toolbar)
            it.title = ""
            it.supportActionBar?.setBackgroundDrawable(ColorDrawable(actionBarColor))
        }
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, so the next action would never appear.
        setHasOptionsMenu(true)
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): ResetPasswordSsnFragment {
            // The arguments Bundle stays empty; this fragment reads nothing from it.
            val args = Bundle()
            val fragment = ResetPasswordSsnFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
