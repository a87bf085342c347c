/*
 * Shows a reactivation offer for a plan whose cancellation is pending, then a success screen once
 * reactivation completes. The presenter pushes a screen model into showPendingScreen, which fills
 * the text, bullets and buttons and also pulls the plan price, next billing date and consent
 * disclaimer back from the presenter. When the model asks for order consent and the disclaimer
 * shows a checkbox, the reactivate button stays disabled until the box is checked. A reactivate
 * tap hands any consent details to the presenter, and hideProgress swaps to the success layout
 * with confetti. The close and done controls go home from the success screen and otherwise finish
 * the activity.
 */
package com.calravex.ui.credit.reactivate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.PremiumReactivateCancelPendingBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexApplication
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PremiumReactivatePendingScreenModel
import com.calravex.ui.activities.MainActivity
import com.calravex.util.DateFormat
import com.calravex.util.extensions.toDollarDecimalFormat
import com.calravex.util.getBulletTextView
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import com.calravex.R
import messages.ui.MessageView
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class PremiumReactivateCancelPendingFragment :
    CalraVexViewControllerFragment<PremiumReactivateCancelPendingPresenter>(),
    PremiumReactivateCancelPendingView {
    companion object {
        fun newInstance(): PremiumReactivateCancelPendingFragment {
            return PremiumReactivateCancelPendingFragment()
        }
    }

    /**
     * Assigned in onCreateView, so touching it earlier, for example in onAttach, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumReactivateCancelPendingBinding

    /**
     * Filled by the injection in onAttach, and createPresenter returns this same instance.
     */
    @Inject
    lateinit var presenter: PremiumReactivateCancelPendingPresenter


    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun createPresenter(): PremiumReactivateCancelPendingPresenter {
        return presenter
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    /**
     * Also sent to presenter.onReactivateClick as the consent source when the disclaimer is
     * visible and checked.
     */
    override fun getContainerName(): String {
        return "Plus Reactivation Checkout"
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectReactivate(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumReactivateCancelPendingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showPendingScreen(presAvail: PremiumReactivatePendingScreenModel?) {
        // A null model returns early and leaves the current views untouched.
        val model = presAvail ?: return
        val dateFormat = DateTimeFormat.forPattern(DateFormat.MM_DD_YYYY.value)
        // A missing billing date or price turns into an empty string below, so the placeholder is
        // removed rather than left in the text.
        val renewalDate = presenter.getNextBillingDate()?.let(dateFormat::print)
        val price = presenter.getPlanPrice()?.toDollarDecimalFormat()

        binding.run {
            closeIcon.setOnClickListener {
                onSuccessButtonClick(it)
            }
            doneButton.setOnClickListener {
                onSuccessCloseClick(it)
            }
            // The "#price" replacement is case-sensitive, so a placeholder written as "#Price"
            // stays in the text. The result is then parsed as HTML.
            header.text = model.header.replace(
                "#price",
                price.orEmpty(),
                ignoreCase = false
            ).toHtml()
            body.text = model.subHeader.replace(
                "#nextRenewalDate",
                renewalDate.orEmpty(),
                ignoreCase = false
            ).toHtml()

            // Clearing first keeps bullets from piling up when this method is called again.
            bulletContainerLayout.removeAllViews()
            // The primary bullets win whenever they are non-empty. bullets1B are used only when
            // bullets is empty and bullets1B is neither null nor empty, and otherwise the
            // container stays empty.
            if (model.bullets.isNotEmpty()) {
                model.bullets.forEach {
                    bulletContainerLayout.addView(createBulletTextView(it))
                }
            } else {
                model.bullets1B?.takeIf { it.isNotEmpty() }?.forEach {
                    bulletContainerLayout.addView(createBulletTextView(it))
                }
            }
            reactivateCta.text = model.ctaText
            reactivateCta.setSafeOnClickListener {
                onReactivateClick(it)
            }

            // No Thanks Button
            if (model.declineText != null) {
                noThanksButton.text = model.declineText
            } else {
                noThanksButton.isGone = true
            }
            noThanksButton.setOnClickListener {
                onNoThanksClick(it)
            }

            // The disclaimer appears only when the model asks for consent and the presenter
            // returns a disclaimer model. If the presenter returns null, nothing is shown and the
            // reactivate button stays enabled.
            if (model.orderConsent) {
                orderConsentDisclaimerView.setBodyTextSize(14f)
                orderConsentDisclaimerView.clearBodyHorizontalPadding()

                val disclaimerModel = presenter.getConsentDisclaimer()
                disclaimerModel?.let {
                    orderConsentDisclaimerView.bindModel(
                        it,
                        presenter.getPlanPrice(),
                        presenter.getNextBillingDate()
                    ) { isChecked ->
                        onCheckboxChanged(isChecked)
                    }
                    orderConsentDisclaimerView.isVisible = true
                    // The disabled button is re-enabled only through onCheckboxChanged, so this
                    // branch depends on the checkbox callback bound above.
                    if (it.showOrderConsentCheckbox == true) {
                        reactivateCta.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Records the checkbox change and keeps the reactivate button's enabled state equal to the
     * checkbox state.
     */
    private fun onCheckboxChanged(isChecked: Boolean) {
        presenter.trackClick(if (isChecked) "Check" else "Uncheck")
        binding.reactivateCta.isEnabled = isChecked
    }

    private fun onReactivateClick(it: View) {
        // Consent details are sent only when the disclaimer is both visible and checked. In every
        // other case both arguments are null.
        val isVisible =
            binding.orderConsentDisclaimerView.isVisible &&
                    binding.orderConsentDisclaimerView.isChecked()
        presenter.onReactivateClick(
            if (isVisible) getContainerName() else null,
            if (isVisible) binding.orderConsentDisclaimerView.getCheckboxText() else null
        )
    }

    private fun onNoThanksClick(it: View) {
        // Closes the activity without notifying the presenter.
        requireActivity().finish()
    }

    private fun onSuccessCloseClick(it: View) {
        // closeIcon routes here through onSuccessButtonClick and doneButton through this method,
        // and both branch on the same success-screen visibility.
        if (binding.successScreens.isVisible) {
            navigateToHome()
        } else {
            requireActivity().finish()
        }
    }

    private fun onSuccessButtonClick(it: View) {
        if (binding.successScreens.isVisible) {
            navigateToHome()
        } else {
            requireActivity().finish()
        }
    }

    private fun createBulletTextView(body: String): TextView {
        return getBulletTextView(
            requireContext(),
            body,
            14,
            R.color.text_primary,
            R.color.text_primary,
            R.font.lato_bold,
            2
        )
    }

    /**
     * Besides ending the loading state, this hides the offer and shows the success layout.
     * Confetti fires from the top centre for 3 seconds at 30 pieces per second, about 90 pieces.
     */
    override fun hideProgress() {
        binding.run {
            reactivateScreens.isGone = true
            successScreens.isVisible = true
            konfettiView.start(
                Party(
                    position = Position.Relative(0.5, 0.0),
                    emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30)
                )
            )
        }
    }

    fun navigateToHome() {
        // sourceUrl is reset before leaving for the home screen.
        CalraVexApplication.getInstance().sourceUrl = ""
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh task,
        // so back navigation cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
