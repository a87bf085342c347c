/*
 * Fragment that shows settings rows in a RecyclerView and carries out each navigation the
 * presenter asks for through BrateVoView. The presenter comes from activityComponent and pushes
 * rows through showSettingsItems. The other callbacks start flows, open a fragment, launch chat or
 * a web activity, or open a custom tab whose URL comes from string resources. setupRecyclerView
 * runs in onViewCreated and maps rows of class SettingItem or SettingHeader to their view holders.
 * onStop empties the item lists of both adapters.
 */
package com.calravex.ui.cash.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.BrateVoBinding
import app.flow.ProfileBundle
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.cashbase.view.message.MessageLoadLayout
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.billpay.BillPayDashboardFlowInfo
import com.calravex.ui.cash.cashdeposit.CashDepositFragment
import com.calravex.ui.cash.ingocheckdeposit.IngoCheckDepositFlowInfo
import com.calravex.ui.cash.instanttransfer.InstantTransferFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositArgData
import com.calravex.ui.cash.managecard.ManageCardFlowInfo
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.cash.offers.settings.OffersSettingFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimArgData
import com.calravex.ui.cash.protectionclaim.ProtectionClaimFlowInfo
import com.calravex.ui.cash.protectionclaim.ProtectionClaimType
import com.calravex.util.CustomTabsManager
import com.calravex.util.launchCognigyChat
import com.calravex.util.launchWebActivity
import bratevo.BrateVoHeaderViewHolder
import bratevo.BrateVoItemViewHolder
import bratevo.SettingHeader
import bratevo.SettingItem
import messages.ui.MessageView

class BrateVoFragment : CashMvpFragment<BrateVoPresenter, BrateVoBinding>(BrateVoBinding::inflate),
    BrateVoView {

    /**
     * Backs menuRecyclerView and picks a view holder by each item's class through the mappings
     * registered in setupRecyclerView.
     */
    private val adapter = TypedRecyclerAdapter()
    private val secondaryAdapter = TypedRecyclerAdapter()

    /**
     * Presenter messages are shown in the csAlert view of the binding.
     */
    override val messageSink: MessageView
        get() = binding.csAlert

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override val loadingLayout: LoadingView?
        get() = binding.csLoading

    /**
     * The presenter is supplied by activityComponent rather than built here.
     */
    override fun createPresenter(): BrateVoPresenter {
        return activityComponent.provideSettingsPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.menuRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Items of class SettingItem get a BrateVoItemViewHolder, and items of class SettingHeader
        // get a BrateVoHeaderViewHolder.
        adapter.registerViewHolder(ViewTypeMapping(SettingItem::class.java) { parent -> createItemHolder(parent) })
        adapter.registerViewHolder(ViewTypeMapping(SettingHeader::class.java) { parent -> createHeaderHolder(parent) })
        // The adapter is attached after both registrations, so the first bind finds a mapping for
        // each row class.
        binding.menuRecyclerView.adapter = adapter
    }

    override fun showSettingsItems(dashboardItemList: List<Any>) {
        // Copies the list into a mutable one, then redraws every row because no per-item change is
        // reported.
        adapter.replaceItems(dashboardItemList.toMutableList<Any>())
        adapter.notifyDataSetChanged()
    }

    override fun showEditProfile(cashProfileInfo: CashProfileInfo) {
        // The profile info travels in a DefaultProfileBundle together with the flow to run next;
        // showPreferences does the same with OffersConfirmationFlowInfo.
        startProfileFlow(ProfileBundle.DefaultProfileBundle(BillPayDashboardFlowInfo(), cashProfileInfo))
    }

    override fun showPreferences(cashProfileInfo: CashProfileInfo) {
        startProfileFlow(ProfileBundle.DefaultProfileBundle(OffersConfirmationFlowInfo(OffersConfirmationArgData()), cashProfileInfo))
    }

    override fun showProfileDetails(cashProfileInfo: CashProfileInfo) {
        // Started for a result under REQUEST_CODE_CS_UPDATE (200); the true in
        // OffersConfirmationArgData separates it from showPreferences, which uses the default
        // argument.
        startProfileFlowForResult(
            REQUEST_CODE_CS_UPDATE, ProfileBundle.DefaultProfileBundle(
                OffersConfirmationFlowInfo(OffersConfirmationArgData(true)), cashProfileInfo)
        )
    }

    override fun showAutoPayOptions() {
        startFlow(OffersSettingFlowInfo())
    }

    override fun showPrivacy() {
        // Each custom tab takes a URL from a string resource plus an analytics title, here for the
        // privacy policy.
        CustomTabsManager.openTab(activity, getString(R.string.cfsb_privacy_policy_url), getString(R.string.analytics_title_privacy))
    }

    override fun showHelp() {
        // showHelp and showSecurityOptions share ProtectionClaimFlowInfo and differ only in the
        // ProtectionClaimType they pass.
        startFlow(ProtectionClaimFlowInfo(ProtectionClaimArgData(ProtectionClaimType.PRICE_PROTECTION)))
    }

    override fun showSecurityOptions() {
        startFlow(ProtectionClaimFlowInfo(ProtectionClaimArgData(ProtectionClaimType.DEVICE_PROTECTION)))
    }

    override fun showContactUs() {
       startFlow(InstantTransferFlowInfo())
    }

    override fun showFeedback() {
        // requireActivity throws if the fragment is not attached.
        requireActivity().launchCognigyChat()
    }

    override fun showTerms() {
        startFlow(IngoCheckDepositFlowInfo())
    }

    override fun showToast(url: String) {
       // Opens the given url in a web activity titled with the ATM analytics string; no toast is
       // shown here.
       requireActivity().launchWebActivity(url, title = getString(R.string.analytics_title_atm))
    }

    override fun showNotifications() {
        CustomTabsManager.openTab(activity, getString(R.string.cha_url), getString(R.string.analytics_title_cha))
    }

    override fun showDeleteAccount() {
        // Opens CashDepositFragment in this activity instead of starting a separate flow.
        openFragment(CashDepositFragment.create())
    }

    override fun showError() {
        CustomTabsManager.openTab(activity, getString(R.string.credit_booster_terms_of_use_url),
            getString(R.string.credit_booster_terms_of_use_click_type))
    }

    override fun showEmptyState() {
        CustomTabsManager.openTab(activity, getString(R.string.faq_url), getString(R.string.analytics_title_faq))
    }

    override fun showProfileCard(cashProfileInfo: CashProfileInfo) {
        // Navigates through the activity's flow navigator with the profile info bundled for
        // ManageCardFlowInfo.
        activityComponent.provideFlowNavigator().navigate(requireActivity(),
            ProfileBundle.DefaultProfileBundle(ManageCardFlowInfo(), cashProfileInfo))
    }

    override fun hideLoading() {
        // Starts the transfer-funds flow; loadingLayout is not changed here.
        activityComponent.provideFlowNavigator().navigateTo(
            requireActivity(),
            FunnelTransferFundsFlowInfo()
        )
    }

    override fun showLinkedAccounts() {
        CustomTabsManager.openTab(activity, getString(R.string.tos_url), getString(R.string.analytics_title_tos))
    }

    override fun showLogoutDialog() {
        // Starts the direct deposit flow with DirectDepositArgData set to true.
        activityComponent.provideFlowNavigator().navigateTo(
            requireActivity(),
            CashDirectDepositFlowInfo(
                DirectDepositArgData(
                    true
                )
            )
        )
    }

    override fun showCardholderAgreement() {
        CustomTabsManager.openTab(activity, getString(R.string.credit_booster_cardholder_agreement_url),
            getString(R.string.credit_booster_cardholder_agreement_click_type))
    }

    override fun onRefresh() {
        // Starts an intent with the CASH_CREDIT_BUILDER_TAB action, then finishes the host
        // activity; the ?. call skips finishing when the fragment is detached.
        startIntent(Intent("CASH_CREDIT_BUILDER_TAB"))
        activity?.finish()
    }

    override fun onBackPressed() {
        // Opens the electronic communication agreement in a custom tab instead of calling the
        // superclass handler.
        CustomTabsManager.openTab(activity, getString(R.string.credit_booster_electronic_communication_agreement_url),
            getString(R.string.credit_booster_electronic_communication_agreement_click_type))
    }

    override fun onStop() {
        super.onStop()

        // Both item lists are emptied when the fragment stops.
        secondaryAdapter.replaceItems(ArrayList())
        adapter.replaceItems(ArrayList())
    }

    private fun createHeaderHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return BrateVoHeaderViewHolder(parent)
    }

    private fun createItemHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return BrateVoItemViewHolder(parent)
    }

    companion object Factory{
        /**
         * Request code that showProfileDetails passes with its result-returning flow.
         */
        const val REQUEST_CODE_CS_UPDATE = 200

        fun create() = BrateVoFragment()
    }
}
