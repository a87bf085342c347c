/*
 * Shows a Plus upgrade or downgrade confirmation screen and passes the user's actions to
 * PlusEditPlanConfirmPresenter. The presenter calls showPlanChange with a plan model. The fragment
 * then fills in the texts, logos, price and a disclaimer with a tappable Learn More link, and
 * wires the confirm button back to the presenter. The presenter uses getLoadingView and
 * getMessageView for progress and errors, and calls showConfirmation on success, which closes the
 * activity. getContainerName reads the presenter's upgrade flag, so the screen name is only
 * correct once the presenter has loaded the plan.
 */
package com.calravex.ui.credit.pluseditpage

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.EditPlanConfirmBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import com.calravex.util.CustomTabsManager
import com.calravex.util.extensions.toDollarDecimalFormat
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PlusEditPlanConfirmFragment : CalraVexViewControllerFragment<PlusEditPlanConfirmPresenter>(),
    PlusEditPlanConfirmView {

    @Inject
    lateinit var presenter: PlusEditPlanConfirmPresenter

    lateinit var binding: EditPlanConfirmBinding

    /**
     * Injection comes before super.onAttach, so the lateinit presenter is already set for anything
     * the superclass does with it; reading it before injection would throw.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectPlusEditPageConfirm(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every view method below goes through binding, so none of them may run before this
        // assignment.
        binding = EditPlanConfirmBinding.inflate(inflater, container, false)
        setupToolbarNavigation()
        return binding.root
    }

    private fun setupToolbarNavigation() {
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigate() }
    }

    /**
     * The leave click is tracked first, while this screen and the presenter's plan data are still
     * current.
     */
    private fun onToolbarNavigate() {
        presenter.trackLeaveClick()
        findNavController().navigateUp()
    }

    override fun showPlanChange(model: PlusUpgradeDowngradeModel) {
        // Upgrades keep the default logo layout; downgrades hide logosLayout and show only
        // transunionLogo.
        if (model.isUpgrade) {
            binding.bureauDataText.text = getString(R.string.upgrade_3b_data_camelcase)
            binding.toolbar.title = getString(R.string.upgrade_confirmation)
        } else {
            binding.bureauDataText.text = getString(R.string.downgrade_1b_data_camelcase)
            binding.logosLayout.visibility = View.GONE
            binding.transunionLogo.visibility = View.VISIBLE
            binding.toolbar.title = getString(R.string.downgrade_confirmation)
        }
        binding.newPriceTextView.text = getString(
            R.string.premium_subscription_card_best_value_amount_accessibility,
            model.price.toDollarDecimalFormat()
        )
        setDisclaimerText(model.disclaimer, model.learnMoreLink, ::openLearnMore)
        binding.confirmChangeButton.text = model.confirmNewPlanCta
        // The listener captures this model, so confirming sends exactly the plan that was
        // displayed.
        binding.confirmChangeButton.setOnClickListener { onConfirmClick(model) }
        // Back is ignored while the plan change is in progress
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While csLoading is visible the press is swallowed. Otherwise the callback
                // disables itself and re-dispatches back, so the next handler or the default
                // behaviour runs instead of this callback again.
                if(binding.csLoading.visibility != View.VISIBLE) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun onConfirmClick(upgrade: PlusUpgradeDowngradeModel) {
        presenter.confirmPlanChange(upgrade)
    }

   override fun showConfirmation() {
       requireActivity().finish()
    }

    private fun openLearnMore(url: String, title: String) {
        CustomTabsManager.openTab(calraVexActivity, url, title)
    }

    /**
     * The link text is appended after a space and then found with indexOf, which returns the first
     * match. For the disclaimer "Cancel anytime." the text becomes "Cancel anytime. Learn More",
     * so the span covers 16 to 26. If the disclaimer itself contains "Learn More", the span lands
     * on that earlier copy.
     */
    private fun setDisclaimerText(disclaimer: String, learnMoreLink: String, onLearnMoreClick: (url: String, title: String) -> Unit) {
        val learnMoreText = "Learn More"
        val disclaimerText = "$disclaimer $learnMoreText"
        val learnMoreClickSpan = createLinkSpan(learnMoreLink, learnMoreText, onLearnMoreClick)
        val disclaimerSpannable = SpannableStringBuilder(disclaimerText)
        val priceIndex = disclaimerSpannable.toString().indexOf(learnMoreText)
        disclaimerSpannable.setSpan(
            learnMoreClickSpan,
            priceIndex,
            priceIndex + learnMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.disclaimerTextView.text = disclaimerSpannable
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link
        // would only be styled.
        binding.disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createLinkSpan(
        url: String,
        title: String,
        onLinkClick: (url: String, title: String) -> Unit
    ) = object : ClickableSpan() {
        override fun onClick(textView: View) = onLinkClick(url, title)

        // The link colour, underline and fake bold are applied each time the span is drawn, on top
        // of the default link styling from super.
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.color = ContextCompat.getColor(context!!, R.color.text_link_default)
            textPaint.isUnderlineText = true
            textPaint.isFakeBoldText = true
        }
    }

    override fun createPresenter() = presenter

    override fun getLoadingView() = binding.csLoading

    override fun getMessageView() = binding.csAlert

    override fun getContainerName() = if(presenter.isUpgrade()) "Plus Upgrade Confirmation" else "Plus Downgrade Confirmation"
}
