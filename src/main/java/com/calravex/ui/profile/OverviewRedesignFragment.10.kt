package com.calravex.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import adapter.BaseItemViewHolder
import app.binding.OverviewRedesignBinding
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.ui.credit.marketplace.MarketplaceActivity
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.creditDebt.PayOffCreditCardViewHolder
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.button.LinkButtonViewHolder
import com.calravex.ui.items.emptyitem.EmptyViewHolder
import com.calravex.ui.items.goals.ActionItemViewHolder
import com.calravex.ui.items.scoresimulator.ScoreSimulatorPotentialBannerViewHolder
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneActivity
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.creditCardReview.CreditCardReviewViewHolder
import com.calravex.ui.util.ViewModelFactory
import grade.GradeItem
import grade.GradeViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverviewRedesignFragment : CreditCardsOffersFragment() {

    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: OverviewRedesignBinding
    private var gradeItem: GradeItem? = null
    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed. AndroidX requires this to happen before the fragment reaches CREATED, so
     * registering later would throw.
     */
    private var verifyEmailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVerifyEmailPhoneResult(this, it)
        }
    private val items = mutableListOf<Any>()
    private var hasAnimated = false

    private fun openMainActivity() {
        (calraVexActivity as MainActivity).openCashTab(false, null)
    }

    private fun openCollectionsGuide() {
        startActivity(Intent(requireContext(), CollectionsGuideActivity::class.java))
    }

    private fun openMainScreen(showScoreUpdates: Boolean) {
        if (showScoreUpdates) (calraVexActivity as MainActivity).openScoreUpdatesTab(false)
        else (calraVexActivity as MainActivity).openMainTab(false)
    }

    private fun showError(errorMessage: String?) {
        calraVexActivity?.hideLoading()
        // A null message falls back to the generic server error text.
        binding.alert.showText(errorMessage ?: getString(R.string.server_default_error))
    }

    private fun launchVerifyEmailPhone(param: ArrayList<String>) {
        calraVexActivity?.let {
            verifyEmailLauncher.launch(VerifyEmailPhoneActivity.newIntent(it, param))
        }
    }

    private fun showMainScreenContent() {
        (calraVexActivity as? MainScreenView)?.showContent()
    }

    private fun refreshMainActivity() {
        (calraVexActivity as? MainActivity)?.showWelcome()
    }

    private fun registerActivityLauncher() {
        PlusUpgradeLaunchers.launchPlusUpgrade(this, tellaRioSetupLauncher)
    }

    private fun selectCard(card: CreditCard, isSelected: Boolean) {
        handleCardSelection(card, "", "", "", "", isSelected)
    }

    private fun openMarketplace(startOnPremiumTab: Boolean?) {
        calraVexActivity?.let {
            MarketplaceActivity.start(it, startOnPremiumTab = startOnPremiumTab)
        }
    }

    private fun refreshMainContent() {
        (calraVexActivity as? MainActivity)?.openCreditCardOffers()
    }

    override fun getPageName() = "Overview"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory is lateinit and is set here, so injection must finish before onCreate
        // touches the view model.
        ScreenInjector.getOrCreate(requireActivity()).injectOverviewRedesignFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so results posted under this key by a
        // child fragment arrive only while it is at least STARTED.
        childFragmentManager.setFragmentResultListener(
            "ACCOUNT_DETAILS_BOTTOM_SHEET_REQUEST_KEY", this
        ) { requestKey, result -> handleAccountDetailsResult(this, requestKey, result) }

        // A missing potential_score key reads as false. requireArguments throws if the fragment
        // was created without arguments.
        viewModel.setLoanFlowActive(requireArguments().getBoolean("potential_score"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OverviewRedesignBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        arguments.getString("deeplink")?.let {
            viewModel.setLastClickType(it)
            // Arguments survive recreation, so the deeplink is removed once it is applied. Without
            // this, a rotation or restore would set the same click type again.
            arguments.remove("deeplink")
        }
        // The account_mix_dti flag is read only when a credit factor was passed; without one,
        // neither setter runs.
        if (arguments.getSerializable("credit_factor") != null) {
            viewModel.setSelectedCreditFactor(arguments.getSerializable("credit_factor") as CreditFactor)
            viewModel.setLoanExperimentEnabled(arguments.getBoolean("account_mix_dti"))
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The list is emptied on every pause, so anything that reads items after resume must not
        // rely on earlier contents.
        items.clear()
        // The breakdown is closed so it is not left open over the screen after leaving it.
        binding.factorBreakdown.dismiss()
    }

    fun onRefresh() {
        // The tab is toggled back only when the animation has already run; otherwise the refresh
        // leaves the current tab as is.
        if (hasAnimated) toggleCurrentPotentialTab()
        viewModel.onCloseButtonClicked()
    }

    fun applyRefresh(showScoreUpdates: Boolean = false) {
        viewModel.onSubscribeToPremium(showScoreUpdates, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed(
            hasAnimated,
            PersonalLoanJaldelinPromptFragment.hasBeenShown(),
            MainActivity.showMainTabsEnabled
        )
        // The flag is passed to the view model first and then cleared, so each request to show the
        // main tabs is acted on by one resume only.
        activity?.reportFullyDrawn()
        MainActivity.showMainTabsEnabled = false
    }

    companion object {
        private fun createActionItemHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return ActionItemViewHolder(
                parent,
                fragment.viewModel::onActionItemClicked,
                fragment.viewModel::onActionItemTooltipClicked
            )
        }

        private fun createCreditCardReviewHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return CreditCardReviewViewHolder(parent, fragment.viewModel)
        }

        private fun createCreditDebtHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return PayOffCreditCardViewHolder(parent, fragment.viewModel)
        }

        private fun createSectionHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return GradeViewHolder(parent, fragment.viewModel)
        }

        private fun createEmptyHolder(parent: ViewGroup): BaseItemViewHolder {
            return EmptyViewHolder(parent)
        }

        private fun createLinkButtonHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return LinkButtonViewHolder(parent, fragment.viewModel::onLinkButtonClicked)
        }

        private fun createGenericHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return AlertCardViewHolder(parent, fragment.viewModel::onAlertLinkClicked)
        }

        private fun createScoreSimulatorBannerHolder(fragment: OverviewRedesignFragment, parent: ViewGroup): BaseItemViewHolder {
            return ScoreSimulatorPotentialBannerViewHolder(
                parent,
                fragment.viewModel::onScoreSimulatorBannerClicked
            )
        }

        // Scroll listener of the overview content
        private fun launchInScope(
            fragment: OverviewRedesignFragment,
            binding: OverviewRedesignBinding,
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Scroll events can arrive while the fragment is detaching; this check keeps
            // viewLifecycleOwner from being read then.
            if (fragment.isFragmentNotUsable()) return
            // This scope is tied to the view lifecycle, so the dismissal is cancelled if the view
            // is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.a()) {
                binding.factorBreakdown.dismiss()
            }
        }

        private fun onActivityResultRefresh(fragment: OverviewRedesignFragment, result: ActivityResult) {
            fragment.viewModel.onPremiumClicked()
        }

        private fun refreshOnCallback(fragment: OverviewRedesignFragment) {
            fragment.refreshOverviewData()
        }

        private fun applyDefaultRefresh(fragment: OverviewRedesignFragment) {
            fragment.applyRefresh()
        }

        private fun onVerifyEmailPhoneResult(fragment: OverviewRedesignFragment, result: ActivityResult) {
            if (fragment.isFragmentNotUsable()) return
            // Only a successful result reloads the overview; a cancelled or failed verification
            // leaves the current content unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.reloadOverview(true)
            }
        }
    }

}
