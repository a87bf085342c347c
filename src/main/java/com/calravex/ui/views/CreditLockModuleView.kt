/*
 * Shows a collapsible credit-lock card whose look follows a CreditLockModuleStatus, and passes
 * user actions to callbacks the host supplies. The host calls configure first, then showStatus for
 * each status it has. showStatus stops the loading spinners, restores the controls, draws the
 * chosen state and attaches the switch listener last. Moving the switch or tapping the bureau
 * check starts a looping Lottie animation and fires the matching callback; the animation runs
 * until the next showStatus. A service-down time kept in ProfileSettings, where -1 means none,
 * holds the bureau check off for five minutes.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.CreditLockModuleBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calravex.R
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.sdk.model.LockUnlockAction
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.isInDarkMode
import com.calravex.util.setCustomSpan
import com.calravex.util.setTintToImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds its child views in the constructor. It shows a header spinner with the switch disabled
 * until showStatus is first called.
 */
class CreditLockModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It is declared above the init block so that init can use it.
     */
    private val binding = CreditLockModuleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Bound to the main looper, so the delayed restore runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Undoes showLockUnlockSuccess by swapping the success message back for the bureau-check link
     * and the updated date.
     */
    private val restoreDetailsRunnable = Runnable {
        binding.lockUnlockSuccessTextView.visibility = View.GONE
        binding.checkBureauStatusTextView.visibility = View.VISIBLE
        binding.updatedDate.visibility = View.VISIBLE
    }

    /**
     * Property initializers and init blocks run in source order. The lateinit callbacks below are
     * not read here, so this spinner needs only binding.
     */
    init {
        startLoadingAnimation(binding.headerLoadingView)
    }

    /**
     * All five are set by configure. Reading any of them earlier throws
     * UninitializedPropertyAccessException, and showStatus reads sharedPrefDelegate on every call.
     */
    lateinit var sharedPrefDelegate: ProfileSettings
    lateinit var onLearnMoreClick: () -> Unit
    lateinit var onCreditLockUnlockRequest: (LockUnlockAction, String) -> Unit
    lateinit var onCreditLockStatusRequest: () -> Unit
    lateinit var onClickEvent: (String) -> Unit

    /**
     * Stops and hides every animation that startLoadingAnimation or startBureauStatusAnimation can
     * start, and re-enables the switch those methods disabled.
     */
    private fun resetLoadingViews() {
        binding.creditLockSwitch.isEnabled = true
        binding.headerLoadingView.run {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.loadingTransunionAnimationView.run {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.loadingHorizontalTransunionAnimationView.run {
            visibility = View.GONE
            cancelAnimation()
        }
    }

    private fun showControls() {
        // A no-op listener replaces the user listener. The isChecked writes in the state methods
        // then move the switch without sending a lock or unlock request.
        binding.creditLockSwitch.setOnCheckedChangeListener { _, _ -> }
        binding.openCloseChevronImage.visibility = View.VISIBLE
        binding.statusIndicatorImageView.visibility = View.VISIBLE
        binding.checkBureauStatusTextView.visibility = View.VISIBLE
        binding.statusImageView.visibility = View.VISIBLE
        binding.updatedDate.visibility = View.VISIBLE
        // Undoes the dimmed, disabled switch that showFrozenState leaves behind.
        binding.creditLockSwitch.alpha = 1f
        binding.creditLockSwitch.isEnabled = true
        binding.creditLockSwitch.visibility = View.VISIBLE
        binding.bottomBarLayout.visibility = View.VISIBLE
    }

    private fun showLockedState(customText: String?) {
        // -1 clears any recorded outage, so the five-minute gate in showStatus passes and the
        // bureau check becomes tappable.
        sharedPrefDelegate.setCreditLockServiceDownTime(-1L)
        binding.statusIndicatorImageView.setTintToImageView(R.color.system_success_s100)
        // A null customText falls back to the default locked wording.
        binding.lockStatusTextView.text =
            customText ?: context.getString(R.string.credit_lock_locked_default)
        (binding.lockStatusTextView.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.new_g025_g400
            )
        )
        // False passes the status text to the span step unchanged, with no learn-more sentence
        // appended.
        applyLearnMoreLink(false)
        binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.large_lock)
        )
        // This write happens while the no-op listener is installed, so only the switch position
        // changes.
        binding.creditLockSwitch.isChecked = true
        showLockUnlockSuccess(true)
    }


    /**
     * Same steps as showLockedState, with warning colours, the open-lock image, an unchecked
     * switch and the unlock success message.
     */
    private fun showUnlockedState(customText: String?) {
        sharedPrefDelegate.setCreditLockServiceDownTime(-1L)
        binding.statusIndicatorImageView.setTintToImageView(R.color.system_warn_w100)
        binding.lockStatusTextView.text =
            customText ?: context.getString(R.string.credit_lock_unlocked_default)
        (binding.lockStatusTextView.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.new_y025_y400
            )
        )
        applyLearnMoreLink(false)
        binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.large_lock_unlocked)
        )
        binding.creditLockSwitch.isChecked = false
        showLockUnlockSuccess(false)
    }

    /**
     * Unlike locked and unlocked, no success message is shown, so the bureau-check line and the
     * date stay visible.
     */
    private fun showFrozenState(customText: String?) {
        sharedPrefDelegate.setCreditLockServiceDownTime(-1L)
        // Freeze visuals
        binding.statusIndicatorImageView.setTintToImageView(R.color.system_neutral_n100)
        binding.lockStatusTextView.text =
            customText ?: context.getString(R.string.credit_lock_frozen_default)
        (binding.lockStatusTextView.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.new_n050_n425
            )
        )
        applyLearnMoreLink(false)
        binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_freeze_card)
        )

        // This runs after showControls has re-enabled the switch, so the switch stays dimmed and
        // inert until a later status.
        binding.creditLockSwitch.isChecked = true
        binding.creditLockSwitch.alpha = 0.3f
        binding.creditLockSwitch.isEnabled = false
    }

    /**
     * Hides the switch and the bottom bar and appends a learn-more link to the error text.
     */
    private fun showUnavailableState(customText: String?) {
        sharedPrefDelegate.setCreditLockServiceDownTime(-1L)
        binding.statusIndicatorImageView.setTintToImageView(R.color.system_error_e100)
        binding.lockStatusTextView.text =
            customText ?: context.getString(R.string.credit_lock_unavailable_default)
        (binding.lockStatusTextView.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.new_r025_r400
            )
        )
        // True appends a space and the learn-more sentence before the span is applied. For
        // example, the text "Unavailable" becomes "Unavailable" + " " + that sentence.
        applyLearnMoreLink(true)
        binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_error)
        )
        // showControls restores both the switch and bottomBarLayout for any later status.
        binding.creditLockSwitch.visibility = View.GONE
        binding.bottomBarLayout.visibility = View.GONE
    }

    /**
     * Does not touch the stored down time, because showStatus has just written the current time
     * before calling this.
     */
    private fun showServiceDownState(customText: String?) {
        binding.statusIndicatorImageView.setTintToImageView(R.color.system_warn_w100)
        binding.lockStatusTextView.text =
            customText ?: context.getString(R.string.credit_lock_service_down_default)
        (binding.lockStatusTextView.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                R.color.new_y025_y400
            )
        )
        binding.statusImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.sync_error)
        )

        // Cancels a pending restore so it cannot later re-show the updated date and the
        // bureau-check link while the service is down.
        mainHandler.removeCallbacks(restoreDetailsRunnable)
        binding.lockUnlockSuccessTextView.visibility = View.GONE
        binding.creditLockSwitch.visibility = View.GONE
        binding.updatedDate.visibility = View.GONE
    }

    /**
     * The date and the time are formatted separately and inserted into one string resource.
     */
    private fun setUpdatedTimeStamp(timeStamp: Date) {
        binding.updatedDate.text = context.getString(
            R.string.credit_lock_updated_date_text,
            DateUtils.stringFromDate(timeStamp, DateFormat.MM_DD),
            DateUtils.stringFromDate(timeStamp, DateFormat.H_MMA)
        )
    }

    private fun applyLearnMoreLink(isFromUnavailable: Boolean) {
        if (isFromUnavailable) {
            binding.lockStatusTextView.text =
                binding.lockStatusTextView.text.toString() +
                        " " +
                        context.getString(R.string.learn_more_sentence)
        }
        // Read after the optional append, so the appended sentence is part of the text being
        // spanned.
        val statusText = binding.lockStatusTextView.text.toString()
        val learnMoreSentence = context.getString(R.string.learn_more_sentence)
        val spannableString = SpannableStringBuilder(statusText)
        // The span's colour and dark-mode flag come from the text view's context. A tap on the
        // span calls notifyLearnMoreClicked.
        spannableString.setCustomSpan(
            binding.lockStatusTextView.context,
            statusText,
            learnMoreSentence,
            R.color.new_b100_n000,
            isInDarkMode(binding.lockStatusTextView.context),
            true
        ) {
            notifyLearnMoreClicked()
        }

        binding.lockStatusTextView.text = spannableString
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        binding.lockStatusTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Logs the analytics event before handing off to the host's learn-more handler.
     */
    private fun notifyLearnMoreClicked() {
        onClickEvent.invoke("Credit Lock - Learn More")
        onLearnMoreClick.invoke()
    }

    private fun startBureauStatusAnimation() {
        binding.creditLockSwitch.isEnabled = false
        // Hiding the link means it cannot be tapped again while a check is in progress.
        binding.checkBureauStatusTextView.visibility = View.GONE
        binding.updatedDate.visibility = View.GONE
        binding.loadingHorizontalTransunionAnimationView.run {
            // Chooses the dark or light animation file to match the current theme.
            val animation = if (isInDarkMode(context)) {
                R.raw.check_bureau_status_dark
            } else {
                R.raw.check_bureau_status_light
            }
            setAnimation(animation)
            visibility = View.VISIBLE
            // Restarts from the first frame and loops forever, until resetLoadingViews stops it.
            progress = 0F
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * Same looping setup as the bureau animation, but with the circle spinner on the given view.
     * init uses it for the header, and a switch change uses it for the status area.
     */
    private fun startLoadingAnimation(lottieView: LottieAnimationView) {
        binding.creditLockSwitch.isEnabled = false
        lottieView.run {
            val animation = if (isInDarkMode(context)) {
                R.raw.circle_loading_dark
            } else {
                R.raw.circle_loading_light
            }
            setAnimation(animation)
            visibility = View.VISIBLE
            progress = 0F
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * Replaces the bureau-check link and the updated date with a lock or unlock success message
     * until the restore runnable runs.
     */
    private fun showLockUnlockSuccess(isLock: Boolean) {
        binding.checkBureauStatusTextView.visibility = View.GONE
        binding.updatedDate.visibility = View.GONE
        binding.lockUnlockSuccessTextView.visibility = View.VISIBLE
        binding.lockUnlockSuccessTextView.text =
            context.getString(
                if (isLock) {
                    R.string.credit_lock_lock_success
                } else {
                    R.string.credit_lock_unlock_success
                }
            )
        // This restore runs 4000 ms later and re-shows the bureau check and the updated date,
        // unless a service-down status cancels it first.
        mainHandler.postDelayed(restoreDetailsRunnable, 4000)
    }

    /**
     * Must be called before showStatus or any user interaction, since the click and switch
     * handlers call these callbacks.
     */
    fun configure(
        sharedPrefDelegate: ProfileSettings,
        onLearnMoreClick: () -> Unit,
        onCreditLockUnlockRequest: (LockUnlockAction, String) -> Unit,
        onCreditLockStatusRequest: () -> Unit,
        onClickEvent: (String) -> Unit
    ) {
        this.sharedPrefDelegate = sharedPrefDelegate
        this.onLearnMoreClick = onLearnMoreClick
        this.onCreditLockUnlockRequest = onCreditLockUnlockRequest
        this.onCreditLockStatusRequest = onCreditLockStatusRequest
        this.onClickEvent = onClickEvent
    }

    /**
     * The order matters. Spinners are cleared and controls restored first, then the state view may
     * hide or disable some of them, and the real switch listener is attached last.
     */
    fun showStatus(
        status: CreditLockModuleStatus,
        customText: String?,
        lastUpdated: Date?
    ) {
        // Removes whatever spinner the previous switch change or bureau check started.
        resetLoadingViews()
        showControls()

        // The header becomes collapsible only from the first showStatus onward.
        binding.headerArea.setOnClickListener { toggleContentArea(it) }

        when (status) {
            CreditLockModuleStatus.UNLOCKED -> showUnlockedState(customText)
            CreditLockModuleStatus.LOCKED -> showLockedState(customText)
            CreditLockModuleStatus.UNAVAILABLE -> showUnavailableState(customText)
            CreditLockModuleStatus.FROZEN -> showFrozenState(customText)
            CreditLockModuleStatus.SERVICE_DOWN -> {
                // Records now in epoch milliseconds, so the gate below greys out the bureau check.
                // A second SERVICE_DOWN rewrites the time and so extends the wait.
                sharedPrefDelegate.setCreditLockServiceDownTime(Calendar.getInstance().timeInMillis)
                showServiceDownState(customText)
            }
        }

        // The bureau status check stays disabled for five minutes after the service was reported down
        if (sharedPrefDelegate.getCreditLockServiceDownTime() == -1L ||
            sharedPrefDelegate.getCreditLockServiceDownTime()
                .plus(TimeUnit.MINUTES.toMillis(5)) <= Calendar.getInstance().timeInMillis
        ) {
            // Worked example: stored time 1,000,000 ms plus 300,000 gives 1,300,000. At now
            // 1,200,000 the else branch runs; at 1,300,000 or later this branch does. The -1
            // sentinel skips the sum entirely.
            binding.checkBureauStatusTextView.setTextColor(
                ContextCompat.getColor(context, R.color.b100_b50)
            )
            binding.checkBureauStatusTextView.setOnClickListener {
                onCheckBureauStatusClick(
                    it
                )
            }
        } else {
            binding.checkBureauStatusTextView.setTextColor(
                ContextCompat.getColor(context, R.color.new_n150_n300)
            )
            // The link stays visible but greyed, and taps go to a handler that does nothing.
            binding.checkBureauStatusTextView.setOnClickListener { ignoreClick(it) }
        }

        // A null date leaves the previous timestamp text in place.
        lastUpdated?.let { setUpdatedTimeStamp(it) }

        // Attached after every programmatic isChecked write above, so only user toggles trigger a
        // request.
        binding.creditLockSwitch.setOnCheckedChangeListener { _, isChecked ->
            onCreditLockSwitchChanged(
                isChecked
            )
        }
    }


    /**
     * Flips the content area between visible and gone, sets the matching chevron and logs which
     * direction was taken.
     */
    private fun toggleContentArea(view: View) {
        if (binding.contentArea.visibility == View.VISIBLE) {
            binding.contentArea.visibility = View.GONE
            binding.openCloseChevronImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.chevron_down
                )
            )
            onClickEvent.invoke("Credit Lock - Toggle Close")
        } else {
            binding.contentArea.visibility = View.VISIBLE
            binding.openCloseChevronImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.chevron_up
                )
            )
            onClickEvent.invoke("Credit Lock - Toggle Open")
        }
    }

    /**
     * Installed in place of onCheckBureauStatusClick while the five-minute gate is closed.
     */
    private fun ignoreClick(view: View) {
        // click ignored
    }

    /**
     * Logs the tap, starts the bureau animation, then asks the host for a fresh status. The
     * animation keeps running until showStatus is called again.
     */
    private fun onCheckBureauStatusClick(view: View) {
        onClickEvent.invoke("Credit Lock - Check Bureau Status")
        startBureauStatusAnimation()
        onCreditLockStatusRequest.invoke()
    }

    /**
     * Hides the status icon and shows a spinner in its place; showControls makes the icon visible
     * again on the next showStatus. Checked maps to LOCK and unchecked to UNLOCK, always with the
     * bureau string "TRANS_UNION".
     */
    private fun onCreditLockSwitchChanged(isChecked: Boolean) {
        binding.statusImageView.visibility = View.GONE
        startLoadingAnimation(binding.loadingTransunionAnimationView)
        onCreditLockUnlockRequest.invoke(
            if (isChecked) LockUnlockAction.LOCK else LockUnlockAction.UNLOCK,
            "TRANS_UNION"
        )
        onClickEvent.invoke(if (isChecked) "Credit Lock - Lock Credit" else "Credit Lock - Unlock Credit")
    }
}
