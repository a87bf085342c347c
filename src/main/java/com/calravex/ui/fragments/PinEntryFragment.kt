package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.LoginPinBinding
import app.mvp.view.PresenterHolder
import app.pin.PinPresenter
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.views.PinKeyboard
import com.calravex.util.CSPreferences
import com.calravex.util.timetracker.TransitionTracker
import com.calravex.util.vibratePhone
import javax.inject.Inject

/**
 * To be used in other view controllers that need a PIN. Displays a login, create, confirm or validate screen
 * depending on the mode set.
 */
class PinEntryFragment : CalraVexViewControllerFragment<PinPresenter>(), PresenterHolder, PinKeyboard.OnKeyClickListener {

  /**
   * Interface class definition for caller activities
   */
  interface PinEntryListener {
    /**
     * Called when PIN is confirmed.
     */
    fun onPinConfirmed(pin: String)

    /**
     * Called when user attempts password login. The caller activity should initiate login process.
     */
    fun onPasswordLogin()
  }

  /**
   * To be used in activities
   */
  companion object {
    val SIGN_UP_SOURCE_ARG_KEY = "IS_SOURCE_SIGNUP_PARAM"

    /**
     * Create new instance of PinEntryFragment
     */
    @JvmStatic
    fun newInstance(isSourceSignup: Boolean): PinEntryFragment {
      val bundle = Bundle()
      bundle.putBoolean(SIGN_UP_SOURCE_ARG_KEY, isSourceSignup)
      val instance = PinEntryFragment()
      instance.arguments = bundle
      return instance
    }
  }

  /***** Fields ****/

  var mode: String = "LOGIN"

  private var backHidden: Boolean = false

  var listener: PinEntryListener? = null

  @set:Inject var presenter: PinPresenter? = null

  private var trackingTitle: String? = null

  private lateinit var binding: LoginPinBinding

  private var currentPin = ""

  private val deliveryHandler = Handler(Looper.getMainLooper())

  private var pendingDelivery: Runnable? = null

  /**
   * Throws if presenter has not been assigned before the base class asks for it, so presenter must
   * be injected or set by the caller first.
   */
  override fun createPresenter(): PinPresenter {
    return presenter!!
  }

  override fun getPageDeeplink(): String? = null

  override var pageName: String = ""

  override fun isContainerFragment(): Boolean =
    false

  /**
   * Register the receiver for no internet errors.
   */
  override fun onStart() {
    super.onStart()
    // A new receiver is made on every start and replaces the previous reference. onStop
    // unregisters whichever one is current.
    broadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        if (isFragmentNotUsable()) {
          return
        }
        // The match ignores case, so any casing of the action clears the entered PIN.
        if (intent.action.equals("NO_INTERNET_ERROR", ignoreCase = true)) {
          onNoInternetError()
        }
      }
    }
    activity?.let {
      val manager = LocalBroadcastManager.getInstance(it.applicationContext)
      broadcastReceiver?.let { receiver ->
        manager.registerReceiver(receiver, IntentFilter("NO_INTERNET_ERROR"))
      }
    }
  }

  /**
   * Handle a key press from the PIN keyboard.
   */
  override fun onKeyClick(keyValue: Int) {
    // True for a delete, false for a digit. It chooses both which dot to change and whether to
    // empty or fill it.
    val trackPressed: Boolean
    var imageViewToFill: ImageView? = null

    // If the DELETE key is pressed.
    if (keyValue == PinKeyboard.deleteKeyValue) {
      trackPressed = true
      pendingDelivery?.let { deliveryHandler.removeCallbacks(it) }
      pendingDelivery = null

      // Remove a character from the current PIN number.
      if (currentPin.isNotEmpty()) {
        currentPin = currentPin.substring(0, currentPin.length - 1)
      }

      // The PIN number is limited to 4 numbers.
    } else {
      // Caps the PIN at four digits. A fifth key is dropped without vibrating or redrawing.
      if (currentPin.length > 3) {
        return
      }

      trackPressed = false

      // Add the new character to the current PIN.
      currentPin = StringBuilder().append(currentPin).append(keyValue).toString()
    }
    // Vibrates for every accepted key, including a delete on an empty PIN.
    vibratePhone(calraVexActivity, 100)

    // Determine which pin check box to fill.

    when (currentPin.length) {
      // Reached only by a delete, including a delete on an already empty PIN, so the first dot is
      // emptied.
      0 -> {
        imageViewToFill = binding.pin1ImageView
      }

      // After a delete the length points one past the last digit, so the next dot is emptied.
      // After an add the dot matching the length is filled. Example: "12" plus delete gives "1",
      // which empties pin2; "" plus 1 gives "1", which fills pin1.
      1 -> {
        imageViewToFill = if (trackPressed) {
          binding.pin2ImageView
        } else {
          binding.pin1ImageView
        }

      }

      2 -> {
        imageViewToFill = if (trackPressed) {
          binding.pin3ImageView
        } else {
          binding.pin2ImageView
        }

      }

      3 -> {
        imageViewToFill = if (trackPressed) {
          binding.pin4ImageView
        } else {
          binding.pin3ImageView
        }

      }

      // Reached only by adding a digit, since a delete can never leave four. Delivery waits 300 ms
      // so the fourth dot shows first. A delete in that window cancels the pending delivery.
      4 -> {
        imageViewToFill = binding.pin4ImageView
        binding.pin4ImageView.setImageDrawable(resources.getDrawable(R.drawable.pin_fill_circle))
        trackClick(trackingTitle)

        // The PIN is now 4-digits in length so deliver it back to the listener.

        pendingDelivery = Runnable { pendingDelivery = null; deliverPin(this) }.also { deliveryHandler.postDelayed(it, 300) }
      }
    }

    // Fill the PIN check box associated with the new number.
    if (imageViewToFill != null) {
      imageViewToFill.setImageDrawable(if (trackPressed)
        resources.getDrawable(R.drawable.pin_empty_circle)
      else
        resources.getDrawable(R.drawable.pin_fill_circle))
    }

  }

  /**
   * Inject dependencies before attaching.
   */
  override fun onAttach(context: Context) {
    (activity as CalraVexActivity).activityComponent.injectPinEntry(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = LoginPinBinding.inflate(inflater, container, false)
    pinError = false
    return binding.root
  }

  override fun onStop() {
    super.onStop()
    calraVexActivity?.let {
      val manager = LocalBroadcastManager.getInstance(it.applicationContext)
      broadcastReceiver?.let {
        manager.unregisterReceiver(it);
      }
    }
  }

  override fun onResume() {
    super.onResume()
    presenter?.trackPinScreen(mode)
  }

  private var broadcastReceiver: BroadcastReceiver? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.pinKeyboard.setCallback(this)

    // This is the only call, so mode and hideBackButton() must be set before the view is created;
    // later changes do not restyle the screen.
    updateUiForMode()

    // Add a key handler to work with the hardware keyboard on the device.
    binding.topViewsLayout.setOnKeyListener { _, keyCode, event ->
      if (event.action != KeyEvent.ACTION_DOWN) {
        // Only key-down is handled, so one physical press gives one digit. Key-up returns false
        // and passes through.
        false
      } else when (keyCode) {
        KeyEvent.KEYCODE_0 // Typically from hardware keyboards not the on-screen keyboard.
          , KeyEvent.KEYCODE_NUMPAD_0 -> {
          onKeyClick(0)
          true
        }

        KeyEvent.KEYCODE_1
          , KeyEvent.KEYCODE_NUMPAD_1 -> {
          onKeyClick(1)
          true
        }

        KeyEvent.KEYCODE_2
          , KeyEvent.KEYCODE_NUMPAD_2 -> {
          onKeyClick(2)
          true
        }

        KeyEvent.KEYCODE_3
          , KeyEvent.KEYCODE_NUMPAD_3 -> {
          onKeyClick(3)
          true
        }

        KeyEvent.KEYCODE_4
          , KeyEvent.KEYCODE_NUMPAD_4 -> {
          onKeyClick(4)
          true
        }

        KeyEvent.KEYCODE_5
          , KeyEvent.KEYCODE_NUMPAD_5 -> {
          onKeyClick(5)
          true
        }

        KeyEvent.KEYCODE_6
          , KeyEvent.KEYCODE_NUMPAD_6 -> {
          onKeyClick(6)
          true
        }

        KeyEvent.KEYCODE_7
          , KeyEvent.KEYCODE_NUMPAD_7 -> {
          onKeyClick(7)
          true
        }

        KeyEvent.KEYCODE_8
          , KeyEvent.KEYCODE_NUMPAD_8 -> {
          onKeyClick(8)
          true
        }

        KeyEvent.KEYCODE_9
          , KeyEvent.KEYCODE_NUMPAD_9 -> {
          onKeyClick(9)
          true
        }

        // Handle the case where the delete button is pressed.
        KeyEvent.KEYCODE_DEL
          , KeyEvent.KEYCODE_FORWARD_DEL -> {
          // Both backspace and forward delete remove the last digit, never a middle one.
          onKeyClick(PinKeyboard.deleteKeyValue)
          true
        }

        else -> false
      }
    }

    // Give the root view focus so that it can receive key presses.
    binding.topViewsLayout.requestFocus()

    // Set a click handler for the password login button.
    binding.signPasswordTextView.setOnClickListener { v ->
      trackClickNavigation("Log in - Password")

      // Clear any deep links.

      CalraVexApplication.getInstance().clearDeepLink()

      // The deep link is cleared before the listener starts password login.
      listener?.onPasswordLogin()
    }

    // Set a click handler for the back button.
    binding.backButton.setOnClickListener { v -> calraVexActivity?.onBackPressed() }

    // Set a click handler for the logout button.
    binding.logoutSignOut.setOnClickListener { v -> logOutDefault() }
  }

  /**
   * Update the UI elements to reflect the current mode.
   */
  private fun updateUiForMode() {
    // If the context is null then ignore any calls to update the UI.
    if (context == null) {
      return
    }

    // Clear the current PIN.
    currentPin = ""

    // backHidden hides the logout button, not the back button.
    if (backHidden) {
      binding.logoutSignOut.visibility = View.GONE
    }

    // Adjust padding to accommodate keypad size.
    val bottomPadding = resources.getDimension(R.dimen.pin_button_padding).toInt()
    binding.pinKeyboard.setPadding(0, 0, 0, bottomPadding)

    when (mode) {
      "LOGIN" -> {
        trackingTitle = "Log In"
        pageName = "Log in - Pin"
        // Login replaces the padding set just above with none.
        binding.pinKeyboard.setPadding(0, 0, 0, 0);
      }

      "CREATE" -> {
        // The flag defaults to true when missing, so the back button shows only when the caller
        // passed false explicitly. Null arguments also leave it hidden.
        if (arguments != null && !requireArguments().getBoolean(SIGN_UP_SOURCE_ARG_KEY, true)) {
          binding.backButton.visibility = View.VISIBLE
        }

        binding.pinLine1TextView.setText(getString(R.string.create_pin))
        binding.pinLine1TextView.setContentDescription(getString(R.string.desc_create_pin))
        binding.pinLine2TextView.text = ""
        binding.pinLine2TextView.contentDescription = null
        binding.loginLinearLayout.visibility = View.GONE

        binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.signuplogin_blue_bg_night))

        trackingTitle = "Create Pin"
        pageName = "Create Pin"
        binding.topViewsLayout.requestFocus()
      }

      "CONFIRM" -> {
        // If we previously set an error mode, don't do anything.
        if (pinError) {
          // Keeps the showWrongPin() text and colour in place. pinError is cleared whenever a new
          // view is created.
          return
        }

        binding.backButton.visibility = View.VISIBLE
        trackingTitle = "Confirm Pin"
        binding.pinLine1TextView.setText(getString(R.string.signup_pin_confirm))
        binding.pinLine1TextView.setContentDescription(getString(R.string.desc_signup_pin_confirm))
        binding.pinLine2TextView.text = ""
        binding.pinLine2TextView.contentDescription = null
        binding.loginLinearLayout.visibility = View.GONE

        binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.signuplogin_blue_bg_night))

        trackingTitle = "Confirm Pin"
        pageName = "Confirm Pin"

        // Records that leaving Confirm Pin is expected to reach Overview.
        TransitionTracker.setTargetPairs(setOf(Pair("Confirm Pin", "Overview")))
        binding.topViewsLayout.requestFocus()
      }

      "VALIDATE" -> {
        binding.backButton.visibility = View.VISIBLE
        trackingTitle = "Confirm Pin"
        pageName = "Confirm Pin"
        binding.pinLine1TextView.setText(getString(R.string.current_pin_confirm))
        binding.pinLine1TextView.setContentDescription(getString(R.string.desc_current_pin_confirm))
        binding.pinLine2TextView.text = ""
        binding.pinLine2TextView.contentDescription = null
        binding.loginLinearLayout.visibility = View.GONE

        binding.background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.signuplogin_blue_bg_night))

        binding.topViewsLayout.requestFocus()
      }
    }
  }

  /**
   * Handles logout
   */
  private fun logOut(message: String?) {
    // Session and deep link are cleared before LoginActivity starts. Finishing the current
    // activity stops back navigation from returning to it.
    CSPreferences.deleteLastScoreUpdate()
    trackClick("Log Out")
    CalraVexApplication.getInstance().clearSession()
    CalraVexApplication.getInstance().clearDeepLink()
    calraVexActivity?.let {
      val intent = Intent(it, LoginActivity::class.java)
      if (message != null) {
        intent.putExtra(LoginActivity.getErrorMessageParam(), message)
      }
      it.startActivity(intent)
      it.finish()
    }
  }

  /**
   * Logout with no message
   */
  private fun logOutDefault() {
    logOut(null)
  }

  /**
   * Log out with a message
   */
  fun logOutWithMessage(message: String) {
    logOut(message)
  }

  /**
   * Show wrong pin alert.
   */
  fun showWrongPin() {
    // Returns before touching the binding or requiring an activity or context that may be gone.
    if (isFragmentNotUsable()) {
      return
    }
    pinError = true
    vibratePhone(calraVexActivity, 400)

    // This also resets currentPin, so the next entry starts at the first dot.
    clearPinDots()

    binding.pinLine1TextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.loginpin_wrongtext))
    binding.pinLine1TextView.text = getText(R.string.uh_oh)
    binding.pinLine1TextView.contentDescription = getString(R.string.uh_oh)
    binding.pinLine2TextView.text = getText(R.string.pin_incorrect)
    binding.pinLine2TextView.contentDescription = getString(R.string.desc_pin_incorrect)

    pageName = "Pin Not Match"
    AnalyticsManager.trackPageViewByName(requireContext(), pageName)
    binding.topViewsLayout.requestFocus()
  }

  private var pinError: Boolean = false

  private fun deliverPin(fragment: PinEntryFragment) {
    // The PIN is read when this runs, not when the fourth key was pressed.
    fragment.listener?.onPinConfirmed(fragment.currentPin)
  }

  /**
   * Clear the 4 pin dots.
   */
  private fun clearPinDots() {
    binding.pin1ImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.pin_empty_circle, null))
    binding.pin2ImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.pin_empty_circle, null))
    binding.pin3ImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.pin_empty_circle, null))
    binding.pin4ImageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.pin_empty_circle, null))

    // Clear the current PIN value.
    currentPin = ""
  }

  /**
   * Handle no internet connection error
   */
  fun onNoInternetError() {
    if (isFragmentNotUsable()) {
      return
    }

    // Clear any entered PIN.
    clearPinDots()
  }

  /**
   * Hide the back button.
   */
  fun hideBackButton() {
    backHidden = true
  }
}
