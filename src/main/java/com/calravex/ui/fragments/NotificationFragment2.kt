/*
 * A screen for one time-sensitive Notification that fills a view binding with accordion modules
 * and implements AlertsView, so each callback either changes the visibility or text of a bound
 * view or starts another screen. The presenter is injected in onAttach, the binding is inflated in
 * onCreateView, and the accordions are set up in onViewCreated, so any callback that uses the
 * binding must come after onCreateView. The Notification goes in through newInstance's arguments
 * and comes back out through getNotification under the same bundle key. One Compose state,
 * bannerVisible, is shared by showProgress and the manage-debt accordion.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.calravex.R
import app.binding.CatchMeBeforeIFallBinding
import app.injection.ScreenInjector
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyActionsActivity
import com.calravex.ui.activities.PersonalLoanMarketplaceActivity
import com.calravex.ui.presenters.alerts.AlertsView
import com.calravex.ui.presenters.alerts.CatchMeBeforeIFallPresenter
import com.calravex.ui.presenters.alerts.PastDueVisibility
import com.calravex.ui.theme.Spacing
import com.calravex.ui.views.accordionModule
import javax.inject.Inject

/**
 * The base class is typed on CatchMeBeforeIFallPresenter, and createPresenter hands it the
 * injected instance instead of building a new one.
 */
class NotificationFragment2 : CalraVexViewControllerFragment<CatchMeBeforeIFallPresenter>(), AlertsView {

    private lateinit var binding: CatchMeBeforeIFallBinding

    /**
     * Filled by ScreenInjector in onAttach, so requirePresenter and createPresenter throw
     * UninitializedPropertyAccessException if they are used before the fragment is attached.
     */
    @Inject
    lateinit var presenter: CatchMeBeforeIFallPresenter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the host activity exists and requireActivity does not
        // throw.
        ScreenInjector.inject(requireActivity()).inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CatchMeBeforeIFallBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The unused View parameter lets the function reference in onViewCreated match the toolbar's
     * navigation click listener.
     */
    private fun onNavigationClick(view: View) {
        requirePresenter().onBackPressed()
    }

    /**
     * This same state object is handed to the manage-debt accordion as isBannerVisible, so a write
     * here reaches that module without binding it again.
     */
    private val bannerVisible = mutableStateOf(true)

    override fun showProgress() {
        // Nothing in this class sets the state back to true, so the banner stays hidden for the
        // rest of this fragment's life.
        bannerVisible.value = false
    }

    override fun setRefreshing(state: Boolean) {
        // One flag drives both score-impact views, so they are always shown or hidden together.
        binding.scoreImpact.visibility = if (state) View.VISIBLE else View.GONE
        binding.scoreImpactSubtext.visibility = if (state) View.VISIBLE else View.GONE
    }

    override fun showTitle(reportedOn: String) {
        binding.brandLogoReportedOn.setText(reportedOn)
    }

    override fun showSnackbar(title: String?, subtitle: String?) {
        // A null title or subtitle is shown as an empty string rather than left as it was.
        binding.pastDueTitle.title = title ?: ""
        binding.pastDueTitle.subtitle = subtitle ?: ""
    }

    override fun showError(description: CharSequence) {
        binding.scoreImpact.subtitle = description
    }


    /**
     * Each flag maps true to VISIBLE and false to GONE, and GONE also gives up the view's space;
     * manage-your-debt ignores the flags and is always made visible.
     */
    override fun showNotificationDetails(pastDueVisibility: PastDueVisibility) {
        binding.payPastMakeItAutomatic.visibility =
            if (pastDueVisibility.showMakeItAutomatic) View.VISIBLE else View.GONE
        binding.manageYourDebt.visibility = View.VISIBLE
        binding.payPastApplyForAPR.visibility =
            if (pastDueVisibility.showApplyForApr) View.VISIBLE else View.GONE
        binding.payPastDue.visibility =
            if (pastDueVisibility.showPayPastDue) View.VISIBLE else View.GONE
        binding.talkToCreditor.visibility =
            if (pastDueVisibility.showTalkToCreditor) View.VISIBLE else View.GONE
        binding.considerRefinancing.visibility =
            if (pastDueVisibility.showConsiderRefinancing) View.VISIBLE else View.GONE
        binding.negotiateWithCreditor.visibility =
            if (pastDueVisibility.showNegotiateWithCreditor) View.VISIBLE else View.GONE
    }

    override fun showEmptyMessage(subtext: CharSequence) {
        binding.scoreImpactSubtext.setText(subtext)
    }

    /**
     * The star-projected list is passed to the account module unchanged.
     */
    override fun showAlerts(pastDueAccounts: MutableList<*>) {
        val accountView = binding.pastDueAccountModule
        accountView.setItems(pastDueAccounts)
    }

    /**
     * Rather than drawing an empty state, this starts the personal loan marketplace, and the
     * fragment stays on the back stack.
     */
    override fun showNoAlerts() {
        val intent = Intent(requireContext(), PersonalLoanMarketplaceActivity::class.java)
        startActivity(intent)
    }

    /**
     * A retry request opens credit card offers through MainActivity's helper rather than reloading
     * this screen.
     */
    override fun showRetry() {
        MainActivity.openCreditCardOffers(requireContext())
    }

    private fun onManageDebtClick() {
        requirePresenter().onDebtManagementOptionsClick()
    }

    private fun onApplyForAprClick() {
        requirePresenter().onViewOfferClicked()
    }

    private fun onConsiderRefinancingClick() {
        requirePresenter().onExplorePersonalLoansClick()
    }


    private fun onAdvertiserDisclosureClick() {
        // If the fragment is not hosted by the expected activity, calraVexActivity is null and
        // the click does nothing.
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    companion object {
        /**
         * The key given here must match the one read in getNotification, or that lookup returns
         * null and fails.
         */
        fun newInstance(notification: Notification) = NotificationFragment2().apply {
            arguments = bundleOf(
                "timeSensitiveNotification" to notification
            )
        }
    }

    /**
     * A fixed page name, whatever notification is shown.
     */
    override val pageName: String get() = "Catch Me Before I Fall"


    fun requirePresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // One padding Modifier is shared by every accordion, so they all keep the same horizontal
        // inset.
        val brandLogoPadding = Modifier.padding(horizontal = Spacing.spacing16)

        // Inside this block, getString resolves against the fragment's context.
        with(requireContext()) {
            binding.payPastMakeItAutomatic.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_account_now_current_make_it_automatic_title),
                subtitle =
                    getString(R.string.notifications_account_now_current_make_it_automatic_description),
                recommendedText =
                    getString(R.string.notifications_account_now_current_make_it_automatic_tip),
                isRecommended = true,
            )

            // The whole row is clickable, and a tap goes to the presenter's view-offer handler.
            binding.payPastApplyForAPR.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_account_now_current_lower_apr_title),
                subtitle =
                    getString(R.string.notifications_account_now_current_lower_apr_description),
                isClickable = true,
                onClick = {
                    onApplyForAprClick()
                },
            )

            binding.payPastDue.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_past_due_accounts_pay_now_title),
                subtitle =
                    getString(R.string.notifications_past_due_accounts_pay_now_description),
            )

            binding.talkToCreditor.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_past_due_accounts_talk_to_creditor_title),
                subtitle =
                    getString(R.string.notifications_past_due_accounts_talk_to_creditor_description),
                recommendedText =
                    getString(R.string.notifications_past_due_accounts_talk_to_creditor_tip),
                isRecommended = true,
            )

            // Starts collapsed, with an action button for personal loans and a separate
            // advertiser-disclosure callback.
            binding.considerRefinancing.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_past_due_accounts_consider_refinance_title),
                subtitle =
                    getString(R.string.notifications_past_due_accounts_consider_refinance_description),
                isExpanded = false,
                isButtonVisible = true,
                buttonText =
                    getString(R.string.notifications_past_due_accounts_consider_refinance_action),
                imageRes = R.drawable.art_personal_loan,
                onButtonClick = {
                    onConsiderRefinancingClick()
                },
                onDisclosureClick = {
                    onAdvertiserDisclosureClick()
                },
            )

            // Only this module receives bannerVisible, so showProgress affects only its banner.
            binding.manageYourDebt.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_past_due_accounts_manage_debt_title),
                subtitle =
                    getString(R.string.notifications_past_due_accounts_manage_debt_description),
                isButtonVisible = true,
                buttonText =
                    getString(R.string.notifications_past_due_accounts_manage_debt_action),
                imageRes = R.drawable.art_action_debt_relief,
                isBannerVisible = bannerVisible,
                onButtonClick = {
                    onManageDebtClick()
                },
            )

            binding.negotiateWithCreditor.accordionModule(
                modifier = brandLogoPadding,
                title =
                    getString(R.string.notifications_account_now_current_negotiate_payment_title),
                subtitle =
                    getString(R.string.notifications_account_now_current_negotiate_payment_description),
            )

            // Both extra question views are hidden every time the view is created.
            binding.secondQuestion.isVisible = false
            binding.thirdQuestion.isVisible = false
        }
    }


    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    /**
     * Returns the same injected object, so the base class and this fragment share one presenter.
     */
    override fun createPresenter(): CatchMeBeforeIFallPresenter {
        return requirePresenter()
    }

    override fun showPastDueAccountsTitle(title: String) {
        binding.pastDueAccountModule.setTitle(title)
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, and requireNotNull
     * throws IllegalArgumentException when the key is missing. BundleCompat does the typed
     * Parcelable read on every API level.
     */
    override fun getNotification(): Notification {
        return requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                "timeSensitiveNotification",
                Notification::class.java
            )
        )
    }

    override fun showAlertDialog(title: String?, subtitle: String?) {
        // with gets its block as an ordinary argument, and inside it mainTitle is read from the
        // binding; null values become empty strings.
        with(binding, {
            mainTitle.title = title ?: ""
            mainTitle.subtitle = subtitle ?: ""
        })
    }

    override fun close() {
        // Closes the whole host activity, not only this fragment.
        requireActivity().finish()
    }

    override fun openMyActions() {
        // Opens My Actions with fromNextAction set to true, and this screen stays below it.
        val intent = MyActionsActivity.createIntent(requireContext(), fromNextAction = true)
        startActivity(intent)
    }
}
