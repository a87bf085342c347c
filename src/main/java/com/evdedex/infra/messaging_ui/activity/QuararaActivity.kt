/*
 * Shows a quarara session for one dialog in a fragment and drives its picture-in-picture window.
 * createIntent packs url, dialog id, brand id and video flag as extras; first creation reads them
 * to show the fragment, mark the brand active and reopen the messaging session, and onNewIntent
 * swaps the fragment only for a different dialog id. dialogId and isVideo feed buildPipParams, so
 * PiP is refused until a dialog id is known. onDestroy marks the brand inactive, and stopping
 * while in PiP ends the whole task.
 */
package com.evdedex.infra.messaging_ui.activity

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Rational
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.messaging.upload.QuaraRaManager
import com.evdedex.infra.messaging_ui.fragment.OTPMethodView
import config.ConfigManager
import controller.ControllerHolder
import app.quarara.addPipActions
import com.calravex.R

/**
 * Hosts the quarara fragment. Leaving, back and home try picture-in-picture first; a local
 * "action.close_silently" broadcast closes the task.
 */
class QuararaActivity : AppCompatActivity() {

    /**
     * Null until an intent supplies it, and while null every PiP attempt returns false.
     */
    private var dialogId: String? = null

    /**
     * Kept so onDestroy can unregister it; null if registration threw.
     */
    private var closeReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * Callers build the intent from their own context; these extra keys must match those read
         * in onCreate, onNewIntent, onDestroy, openQuararaFragment and resumeSession.
         */
        @JvmStatic
        fun Activity.createIntent(
            url: String,
            dialogId: String,
            brandId: String,
            video: Boolean
        ): Intent =
            Intent(this, QuararaActivity::class.java)
                .putExtra("quarara.url", url)
                .putExtra("quarara.dialog_id", dialogId)
                .putExtra("quarara.brand_id", brandId)
                .putExtra("quarara.is_video", video)
    }

    private var isVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lpmessaging_ui_activity_quarara)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setDisplayShowHomeEnabled(true)

            // An empty or missing configured description falls back to the platform's
            // up-navigation string.
            val backCD: String? = ConfigManager.getString(R.string.lp_accessibility_back_button)
            val accessibilityContentDescription = when {
                TextUtils.isEmpty(backCD) -> {
                    val localizedAppName = resources.getString(androidx.appcompat.R.string.abc_action_bar_up_description)
                    localizedAppName
                }
                else -> backCD.orEmpty()
            }
            toolbar.navigationContentDescription = accessibilityContentDescription
        }
        title = getString(R.string.lp_title_quarara)

        // On recreation, the fragment manager restores the fragment and this branch is skipped, so
        // dialogId is not reread and stays null.
        if (savedInstanceState == null) {
            dialogId = intent.getStringExtra("quarara.dialog_id")
            openQuararaFragment(intent)
            resumeSession(intent)
        }

        // Read on every creation, and for each new dialog in onNewIntent, so PiP actions match the
        // session type.
        isVideo = intent.getBooleanExtra("quarara.is_video", false)
        // The guard keeps at most one receiver per instance.
        if (closeReceiver == null) {
            closeReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    finishTask()
                }
            }
            // RECEIVER_NOT_EXPORTED limits delivery to this app's broadcasts; if registration
            // throws, closeReceiver is nulled so onDestroy skips unregistering.
            try {
                registerReceiver(
                    closeReceiver,
                    IntentFilter("action.close_silently"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } catch (_: Throwable) {
                closeReceiver = null
            }
        }
    }

    override fun onDestroy() {
        // Unregister errors are swallowed, so the brand is still marked inactive and
        // super.onDestroy still runs.
        try {
            if (closeReceiver != null) unregisterReceiver(closeReceiver)
            closeReceiver = null
        } catch (_: Throwable) {
        }
        // Reads the launching intent, since onNewIntent never calls setIntent.
        intent?.getStringExtra("quarara.brand_id")?.let {
            QuaraRaManager.INSTANCE.setActive(it, false)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newDialogId = intent?.getStringExtra("quarara.dialog_id")
        // A missing or repeated dialog id is ignored, and a new one swaps only the fragment
        // without reopening the session.
        if (newDialogId != null && newDialogId != dialogId) {
            dialogId = newDialogId
            isVideo = intent.getBooleanExtra("quarara.is_video", false)
            intent?.let { openQuararaFragment(it) }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving via Home or another app shrinks the session into PiP instead of hiding it.
        enterPictureInPicture()
    }

    override fun onStop() {
        super.onStop()
        // Closing the PiP window stops the activity, so this removes the task rather than leaving
        // it in the background.
        if (isInPictureInPictureMode) finishTask()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The toolbar is hidden inside the small PiP window and shown again on return to full
        // screen.
        setActionBarVisible(isInPictureInPictureMode.not())
    }

    override fun getMaxNumPictureInPictureActions(): Int = 4

    override fun onBackPressed() {
        // Default back handling runs only when PiP could not be entered, for example when there is
        // no dialog id.
        if (enterPictureInPicture()) return
        super.onBackPressed()
    }

    /**
     * Example: 150/100 gives a 3:2 landscape window. Seamless resize is requested only on Android
     * 12 and later, and the actions depend on the dialog id, isVideo and isActive.
     */
    private fun buildPipParams(dialogId: String, isActive: Boolean): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setSeamlessResizeEnabled(true)
            }
        }
        return builder.setAspectRatio(Rational(150, 100))
            .addPipActions(this, dialogId, isVideo, isActive)
            .build()
    }

    /**
     * Refreshes the PiP actions for an active or inactive state; it does nothing outside PiP or
     * without a dialog id, and runCatching swallows builder or platform errors.
     */
    fun updatePipParams(isActive: Boolean) {
        if (!isInPictureInPictureMode) return
        runCatching {
            val dialogId = this.dialogId ?: return
            setPictureInPictureParams(buildPipParams(dialogId, isActive))
        }
    }

    fun finishTask() {
        // Finishes the activity and also removes its task from recents.
        finishAndRemoveTask()
    }

    private fun enterPictureInPicture(): Boolean = enterPipMode()

    /**
     * enterPictureInPicture always uses the default isActive of true, and the result is the
     * platform's answer on whether PiP was entered.
     */
    private fun enterPipMode(isActive: Boolean = true): Boolean {
        val dialogId = this.dialogId ?: return false
        val enterOk = enterPictureInPictureMode(buildPipParams(dialogId, isActive))
        return enterOk
    }

    private fun setActionBarVisible(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Up tries PiP first; otherwise the activity finishes and the superclass handles the
            // item.
            android.R.id.home -> {
                if (enterPictureInPicture()) {
                    true
                } else {
                    finish()
                    super.onOptionsItemSelected(item)
                }
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun openQuararaFragment(intent: Intent) {
        // Any missing extra returns before the brand is marked active; replace under the fixed tag
        // discards a previous dialog's fragment.
        val url = intent.getStringExtra("quarara.url") ?: return
        val dialogId = intent.getStringExtra("quarara.dialog_id") ?: return
        val brandId = intent.getStringExtra("quarara.brand_id") ?: return

        QuaraRaManager.INSTANCE.setActive(brandId, true)

        val fragment = OTPMethodView.newInstance(url, dialogId, brandId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.lpmessaging_ui_quarara_fragment_container, fragment, "QuararaFragment")
            .commit()
    }

    private fun resumeSession(intent: Intent) {
        // Returns quietly when messaging is disabled, the brand id is absent or no auth params are
        // stored for it; otherwise it reopens the session with the current conversation view
        // params.
        val messaging = ControllerHolder.getInstance().getMessaging().takeIf { it.isEnabled() } ?: return
        val brandId = intent.getStringExtra("quarara.brand_id") ?: return
        val authParams = messaging.clientConfigurationManager.getAuthParams(brandId) ?: return
        val params = messaging.conversationViewParams
        messaging.openSession(brandId, authParams, params)
    }
}
