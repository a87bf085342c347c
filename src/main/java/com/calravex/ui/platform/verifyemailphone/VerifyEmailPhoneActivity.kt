/*
 * Steps the user through a queue of email and phone verification flows, showing one fragment at a
 * time in the content container. The head of the list from the intent becomes currentFlow, and the
 * rest stay in remainingFlows. navigateToNextPage and closeFlow pop the next flow, or finish with
 * a result when none remain. Both fields are saved and restored across recreation, and a success
 * banner on the activity's binding marks each completed flow before the next one starts.
 */
package com.calravex.ui.platform.verifyemailphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.BundleCompat
import com.calravex.R
import com.calravex.ui.activities.BaseSingleFragmentActivity
import com.calravex.ui.items.successbanner.SuccessBannerViewController
import app.binding.VerifyEmailPhoneBinding

class VerifyEmailPhoneActivity : BaseSingleFragmentActivity(), VerifyEmailPhoneView, SuccessBannerViewController {

    private var binding: VerifyEmailPhoneBinding? = null

    private var remainingFlows: ArrayList<VerifyEmailPhoneFlow>? = null
    private var currentFlow: VerifyEmailPhoneFlow = VerifyEmailPhoneFlow.EMAIL

    companion object {
        fun createIntent(context: Context, flows: ArrayList<VerifyEmailPhoneFlow>): Intent {
            return Intent(context, VerifyEmailPhoneActivity::class.java)
                .putExtra("flows", flows)
        }
    }

    /**
     * A missing or empty list is logged and the activity finishes. Otherwise [PHONE, EMAIL] gives
     * currentFlow PHONE and remainingFlows [EMAIL]. The cast checks only that the extra is an
     * ArrayList, not its elements.
     */
    private fun readFlowsFromIntent() {
        val flows = intent.extras?.let {
            BundleCompat.getSerializable(it, "flows", ArrayList::class.java)
        } as? ArrayList<VerifyEmailPhoneFlow>
        if (flows.isNullOrEmpty()) {
            Log.e("VerifyEmailPhoneActivity", "No flows found for flows")
            finish()
        } else {
            currentFlow = flows.removeAt(0)
            remainingFlows = flows
        }
    }

    override fun createFragment(): ConfirmEmailPhoneFragment {
        // Opens the current flow in its default, non-edit mode.
        return ConfirmEmailPhoneFragment.newInstance(currentFlow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.injectVerifyEmailPhoneActivity(this)
        binding = VerifyEmailPhoneBinding.inflate(layoutInflater)
        // Flows are read before super.onCreate, so currentFlow is already set when createFragment
        // is called. A recreated activity takes them from its saved state instead: the restored
        // fragment shows the saved currentFlow, and the intent's list has lost its head.
        if (savedInstanceState == null) {
            readFlowsFromIntent()
        } else {
            currentFlow = BundleCompat.getSerializable(savedInstanceState, "currentFlow", VerifyEmailPhoneFlow::class.java) ?: currentFlow
            remainingFlows = BundleCompat.getSerializable(savedInstanceState, "remainingFlows", ArrayList::class.java) as? ArrayList<VerifyEmailPhoneFlow>
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("currentFlow", currentFlow)
        // remainingFlows can be null here; restoring then reads null back, which
        // navigateToNextPage and closeFlow treat as no flows left.
        outState.putSerializable("remainingFlows", remainingFlows)
    }

    override fun showSuccessBanner(title: String, body: String) {
        binding?.let { binding ->
            with(binding.successBanner) {
                titleText.text = title
                bodyText.text = body
                // The close icon only hides the banner; it does not move the flow on.
                closeImage.setOnClickListener(::onSuccessBannerClicked)
                root.visibility = View.VISIBLE
            }
        }
    }

    override fun hideSuccessBanner() {
        binding?.successBanner?.root?.visibility = View.GONE
    }

    private fun onSuccessBannerClicked(view: View) {
        hideSuccessBanner()
    }

    override fun navigateToEditPage() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.slide_out_left_cash,
            )
            // Reopens the same flow with the edit flag set. The transaction is not added to the
            // back stack, so Back does not return to the previous fragment.
            replace(R.id.content, ConfirmEmailPhoneFragment.newInstance(currentFlow, true))
            commit()
        }
    }

    override fun showVerificationError(contactInfoData: String, disable: Boolean) {
        // Replaces the content with the OTP fragment for the current flow, passing the contact
        // info and disable flag through unchanged.
        val fragment = ConfirmEmailPhoneOtpFragment.newInstance(currentFlow, contactInfoData, disable)

        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right_cash,
                R.anim.fade_out,
            )
            replace(R.id.content, fragment)
            commit()
        }
    }

    override fun navigateToNextPage() {
        // With flows left, the banner for the flow just finished is shown before advancing. For
        // example, with [EMAIL, PHONE], finishing EMAIL shows the email banner and opens PHONE.
        // Finishing PHONE then returns RESULT_OK with flow PHONE, so the result names only the
        // last flow.
        if (!remainingFlows.isNullOrEmpty()) {
            when (currentFlow) {
                VerifyEmailPhoneFlow.EMAIL -> showSuccessBanner(
                    getString(R.string.overview_redesign_verify_email_phone_email_success_notification_title),
                    getString(R.string.overview_redesign_verify_email_phone_email_success_notification_body),
                )

                VerifyEmailPhoneFlow.PHONE -> showSuccessBanner(
                    getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_title),
                    getString(R.string.overview_redesign_verify_email_phone_phone_success_notification_body),
                )
            }
            currentFlow = remainingFlows?.removeAt(0) ?: currentFlow
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, ConfirmEmailPhoneFragment.newInstance(currentFlow))
                commit()
            }
        } else {
            val data = Intent().putExtra("flow", currentFlow)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun closeFlow() {
        if (!remainingFlows.isNullOrEmpty()) {
            // Skips to the next flow without a success banner. Once none are left, the result is
            // RESULT_CANCELED even if earlier flows were completed.
            currentFlow = remainingFlows?.removeAt(0) ?: currentFlow
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, ConfirmEmailPhoneFragment.newInstance(currentFlow))
                commit()
            }
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
