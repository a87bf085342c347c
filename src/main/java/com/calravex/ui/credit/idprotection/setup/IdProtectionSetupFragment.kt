/*
 * Shows the ID protection setup screen, where each protected identity type appears in its own
 * container view on one card, along with a count of how many are protected. The presenter calls
 * back through the view methods: showSetupResult wires every container to a type, the model and
 * callbacks, and showUpdatedSetup pushes a changed model into them. A save or delete starts in a
 * container, is confirmed in a dialog, and then goes to presenter.updateIDProtectionSetupModel.
 * Before that call, the dialog callback records the originating container in viewToUpdate so the
 * refresh can find it.
 */
package com.calravex.ui.credit.idprotection.setup

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.FragmentIdProtectionSetupBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.IdProtectionSetupModel
import com.calravex.sdk.model.getAmountOfProtections
import com.calravex.ui.views.IdProtectionAction
import com.calravex.ui.views.IdProtectionSetupContainerView
import com.calravex.util.Constants
import com.calravex.util.CustomTabsManager
import com.calravex.util.getBulletTextView
import com.calravex.util.setCustomSpan
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class IdProtectionSetupFragment : CalraVexViewControllerFragment<IdProtectionSetupPresenter>(), IdProtectionSetupView {

    @Inject
    lateinit var presenter: IdProtectionSetupPresenter

    lateinit var binding: FragmentIdProtectionSetupBinding
    /**
     * Set only inside the save and delete dialog callbacks. Because it is lateinit,
     * showUpdatedSetup throws if it runs before either dialog has been confirmed.
     */
    lateinit var viewToUpdate: IdProtectionSetupContainerView

    /**
     * Returns the injected instance, so it is only valid after onAttach has run the injection.
     */
    override fun createPresenter(): IdProtectionSetupPresenter = presenter

    override fun getContainerName(): String = "Notifications - ID Protection"

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectIdProtectionSetupFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIdProtectionSetupBinding.inflate(inflater, container, false)
        // Listeners are attached right after inflation. The loading and message view getters also
        // read binding, so they cannot be used before this method runs.
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        // Both the toolbar navigation and the alerts button close the whole activity, not just
        // this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.viewIDAlertsButton.setOnClickListener { requireActivity().finish() }
    }

    override fun showSetupForm() {
        // Hides only the add-protection card and changes nothing else.
        binding.addProtectionCardView.visibility = View.GONE
    }

    override fun showSetupError() {
        // Tapping the header flips the content group. For example, if the group is visible, it
        // becomes GONE and the chevron points down. Each call to this method replaces the
        // listener, so they do not stack.
        binding.headerArea.setOnClickListener {
            val isExpanded = binding.cardContentGroup.isVisible
            binding.cardContentGroup.visibility = if (isExpanded) View.GONE else View.VISIBLE
            updateChevron(expanded = !isExpanded)
        }
        // The bullets come from string-array resources, one bullet view per array entry.
        populateBullets(binding.whatsIncludedBulletContainer, R.array.id_protection_included_bullets)
        populateBullets(binding.whatsMonitoredBulletContainer, R.array.id_protection_monitored_bullets)
        binding.learnMoreContactSupportTextView.apply {
            text = buildSupportLinkText()
            // Without LinkMovementMethod, the clickable spans from buildSupportLinkText would show
            // but ignore taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showSetupResult(protectedModel: IdProtectionSetupModel) {
        // Hides the loading view before the containers are filled.
        getLoadingView().isLoadingVisible = false
        binding.ssnSecuredView.visibility = View.VISIBLE
        binding.sesamePlusIconImageView.visibility = View.VISIBLE
        binding.tryPremiumText.visibility = View.GONE
        // The count comes from getAmountOfProtections on the model and is put into a formatted
        // string resource.
        binding.protectedAmountTextView.text = formatProtectedCount(protectedModel.getAmountOfProtections())

        // The four slots pass their type through rotateProtectionType. All seven containers share
        // the same model and the same save, delete and tracking callbacks.
        binding.firstItemSetupContainerView.setup(
            rotateProtectionType(Constants.IDProtectionType.CREDIT_CARD),
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        binding.secondItemSetupContainerView.setup(
            rotateProtectionType(Constants.IDProtectionType.EMAIL),
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        binding.thirdItemSetupContainerView.setup(
            rotateProtectionType(Constants.IDProtectionType.BANK_ACCOUNT),
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        binding.fourthItemSetupContainerView.setup(
            rotateProtectionType(Constants.IDProtectionType.PHONE_NUMBER),
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        // The last three slots keep their own types and are not rotated.
        binding.driversLicenseSetupContainerView.setup(
            Constants.IDProtectionType.DRIVERS_LICENCE,
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        binding.medicalIdSetupContainerView.setup(
            Constants.IDProtectionType.MEDICAL,
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
        binding.passportSetupContainerView.setup(
            Constants.IDProtectionType.PASSPORT,
            protectedModel,
            ::openConfirmSaveDialog,
            ::openV2DeleteDialog,
            getPresenter()::trackClick
        )
    }

    // Re-renders all container views with the fresh model, updates the count badge,
    // then refreshes the view whose dialog triggered the update.
    override fun showUpdatedSetup(protectedModel: IdProtectionSetupModel) {
        // Only direct children of the constraint layout that are container views get the new
        // model. Other children are skipped.
        binding.containerConstraintLayout.children
            .filterIsInstance<IdProtectionSetupContainerView>()
            .forEach { it.idProtectionSetupModel = protectedModel }
        getLoadingView().isLoadingVisible = false
        binding.protectedAmountTextView.text = formatProtectedCount(protectedModel.getAmountOfProtections())
        // Refreshes the stored values of the container that started the dialog. The others only
        // had their model replaced in the loop above.
        viewToUpdate.updateValues(protectedModel)
    }

    private fun buildSupportLinkText(): SpannableStringBuilder {
        val fullText = getString(R.string.learn_more_or_contact_support)
        val spannableStringBuilder = SpannableStringBuilder(fullText)

        // Marks the learn-more phrase inside the full text as a tappable span with no underline.
        // Tapping it opens a URL built by the activity from the PDF link string.
        spannableStringBuilder.setCustomSpan(
            requireContext(),
            fullText,
            getString(R.string.learn_more_sentence),
            spanColor = R.color.secondary_cta_bg,
            showUnderline = false
        ) {
            val url = (requireActivity() as CalraVexActivity).getPremiumCopy(
                2,
                4,
                getString(R.string.identity_theft_pdf_link)
            )
            CustomTabsManager.openTab(requireActivity(), url, null)
        }

        // The support link label is lowercased before being passed as the phrase to mark in the
        // full text.
        spannableStringBuilder.setCustomSpan(
            requireContext(),
            fullText,
            getString(R.string.two_fa_contact_support_link).lowercase(),
            spanColor = R.color.secondary_cta_bg,
            showUnderline = false
        ) {
            CustomTabsManager.openTab(requireContext(),
                "https://support.example/hc/en-us/requests/new?ticket_form_id=360000555172", null)
        }

        return spannableStringBuilder
    }

    /**
     * Builds one bullet row with fixed size, color and font arguments.
     */
    private fun createBulletView(text: String): View =
        getBulletTextView(
            requireContext(),
            text,
            14,
            R.color.text_primary,
            R.color.text_primary,
            R.font.lato_regular,
            2
        )

    // Maps each slot's default type to the type that slot actually shows.
    private fun rotateProtectionType(original: Constants.IDProtectionType): Constants.IDProtectionType {
        // The first slot shows EMAIL, the second PHONE_NUMBER, the third stays BANK_ACCOUNT and
        // the fourth shows CREDIT_CARD. Any other type is returned as given.
        return when (original) {
            Constants.IDProtectionType.CREDIT_CARD -> Constants.IDProtectionType.EMAIL
            Constants.IDProtectionType.EMAIL -> Constants.IDProtectionType.PHONE_NUMBER
            Constants.IDProtectionType.BANK_ACCOUNT -> Constants.IDProtectionType.BANK_ACCOUNT
            Constants.IDProtectionType.PHONE_NUMBER -> Constants.IDProtectionType.CREDIT_CARD
            else -> original
        }
    }

    /**
     * The count fills the format argument of the string resource.
     */
    private fun formatProtectedCount(count: Int): String =
        getString(R.string.of_8_protected, count)

    /**
     * Logs the save action title, hides the keyboard, then waits for confirmation. Nothing is sent
     * to the presenter until the dialog callback runs.
     */
    private fun openConfirmSaveDialog(view: IdProtectionSetupContainerView) {
        val actionTitle = view.getActionTitle(IdProtectionAction.SAVE)
        getPresenter().trackClick(actionTitle)
        hideKeyboard()

        val saveDialog = SaveDialogFragment.newInstance {
            // Recorded before the presenter call, so showUpdatedSetup refreshes this container.
            // The model is read from the view at confirmation time, not when the dialog opens.
            viewToUpdate = view
            presenter.updateIDProtectionSetupModel(view.getUpdatedModel())
        }
        saveDialog.show(childFragmentManager, "IDProtectionSetupSaveDialogFragment")
    }

    /**
     * Unlike the save path, the model to send is supplied by the container when it calls this
     * method, not read again from the view.
     */
    fun openV2DeleteDialog(view: IdProtectionSetupContainerView, updatedModel: IdProtectionSetupModel) {
        val actionTitle = view.getActionTitle(IdProtectionAction.DELETE)
        getPresenter().trackClick(actionTitle)
        hideKeyboard()

        val saveDeleteDialog = DeleteDialogFragment.newInstance {
            // As with save, the container is recorded before the update so the later refresh
            // targets it.
            viewToUpdate = view
            presenter.updateIDProtectionSetupModel(updatedModel)
        }
        saveDeleteDialog.show(childFragmentManager, "IDProtectionSetupSaveDialogFragment")
    }

    private fun populateBullets(container: ViewGroup, arrayResId: Int) {
        // The container is cleared first, so calling showSetupError again does not add the bullets
        // twice.
        container.removeAllViews()
        resources.getStringArray(arrayResId).forEach { bullet ->
            container.addView(createBulletView(bullet))
        }
    }

    private fun updateChevron(expanded: Boolean) {
        // Chooses the up chevron when the card is expanded and the down chevron when it is
        // collapsed.
        binding.openCloseCard.setImageResource(if (expanded) R.drawable.chevron_up else R.drawable.chevron_down)
    }
}
