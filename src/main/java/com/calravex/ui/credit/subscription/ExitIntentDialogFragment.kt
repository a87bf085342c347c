package com.calravex.ui.credit.subscription

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calravex.R
import com.calravex.sdk.model.DorbeRa

/**
 * Shown when the user leaves the premium landing page: the configured body text, with the user's
 * score when a report is loaded, an offer to subscribe (or start the free trial) and a way out.
 * Each choice is tracked through the given callback before it runs.
 */
class ExitIntentDialogFragment : DialogFragment() {

    private var isFreeTrialAvailable = false
    private var pageName = ""
    private var bodyText = ""
    private var profile: DorbeRa? = null
    private var trackEvent: (String, Map<String, Any>?) -> Unit = { _, _ -> }
    private var onSubscribe: () -> Unit = {}
    private var onClose: () -> Unit = {}

    fun configure(
        isFreeTrialAvailable: Boolean,
        pageName: String,
        bodyText: String,
        profile: DorbeRa?,
        trackEvent: (String, Map<String, Any>?) -> Unit,
        onSubscribe: () -> Unit,
        onClose: () -> Unit
    ) {
        this.isFreeTrialAvailable = isFreeTrialAvailable
        this.pageName = pageName
        this.bodyText = bodyText
        this.profile = profile
        this.trackEvent = trackEvent
        this.onSubscribe = onSubscribe
        this.onClose = onClose
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = profile?.let { getString(R.string.exit_intent_score, it.creditScore) + "\n\n" + bodyText } ?: bodyText
        trackEvent("Exit Intent Viewed", mapOf("Page Name" to pageName))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.exit_intent_title)
            .setMessage(message)
            .setPositiveButton(if (isFreeTrialAvailable) R.string.exit_intent_start_free_trial else R.string.exit_intent_subscribe) { _, _ ->
                trackEvent("Exit Intent Subscribe", mapOf("Page Name" to pageName))
                onSubscribe()
            }
            .setNegativeButton(R.string.exit_intent_leave) { _, _ ->
                trackEvent("Exit Intent Leave", mapOf("Page Name" to pageName))
                onClose()
            }
            .create()
    }

    companion object {
        fun newInstance() = ExitIntentDialogFragment()
    }
}
