/*
 * Base fragment that hands loading, error, analytics and offer-click work to its host
 * CalraVexActivity, so screens built on it only supply a few overridable hooks such as pageName,
 * isContainerFragment and canUpdateCards. Lifecycle callbacks tie each screen into the shared
 * TransitionTracker: onCreate claims the tracker's single callback slot, onStart and onStop
 * bracket the screen by pageName, and onDestroy releases the slot. When canUpdateCards returns
 * true, onStart registers one local broadcast receiver that passes card updates to subclasses
 * implementing UpdateCardCallback, and onDestroy unregisters it. Nearly every forwarding method
 * uses a safe call on calraVexActivity, so it does nothing while there is no host reference.
 */
package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.LoadingView
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.tracking.AnalyticsManager
import com.calravex.CalraVexActivity
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItem
import com.calravex.ui.items.loanoffer.toLoanOfferDetailsItem
import com.calravex.ui.items.mortgageaoop.MortgageAoopItem
import com.calravex.ui.presenters.overview.ContainerNameProvider
import com.calravex.util.UpdateCardCallback
import com.calravex.util.hideKeyboard
import com.calravex.util.timetracker.ScreenTimeTracker
import com.calravex.util.timetracker.TransitionTimeCallback
import com.calravex.util.timetracker.TransitionTracker

/**
 * Open base class with neutral hook defaults: every screen counts as a container, has an empty
 * page name and gets no card updates until a subclass overrides these.
 */
@StabilityInferred(parameters = 0)
open class CreditCardsOffersFragment : Fragment(), LoadingView, ContainerNameProvider, TransitionTimeCallback {
    var fromDeeplink: Boolean? = null
    @JvmField
    var shouldTrackFirstTime: Boolean = false

    /**
     * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var screenTracker: ScreenTimeTracker

    /**
     * Set in onAttach, onCreate and onStart from the current host; when it is null, the forwarders
     * below do nothing.
     */
    var calraVexActivity: CalraVexActivity? = null
    
    /**
     * Non-null once setUpdateCardListener has run. The null check in onStart keeps repeated
     * start/stop cycles from registering a second receiver.
     */
    private var updateCardListener: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a CalraVexActivity or null. Any other activity type makes this cast
        // throw.
        calraVexActivity = activity as CalraVexActivity?

        screenTracker = ScreenTimeTracker(this, containerName, TransitionTracker)
        // TransitionTracker holds one callback at a time, so the most recently created fragment
        // receives onTransitionTime. onDestroy releases the slot only if this fragment still holds
        // it.
        TransitionTracker.transitionTimeCallback = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container; the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_offers_credit_cards, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so the reference is already set when onCreate casts
        // again.
        calraVexActivity = activity as CalraVexActivity?
    }

    override fun onResume() {
        super.onResume()

        // With the default isContainerFragment() of true, only subclasses returning false record
        // page views and update the app-wide source URL.
        if (!isContainerFragment()) {
            trackViewPage(pageName)
            // Stores whatever the hook returns; the default is an empty string, not null.
            CalraVexApplication.getInstance().sourceUrl = getPageDeeplink()
        }

        setContentDescription()
    }

    override fun onStart() {
        super.onStart()
        // A missing, finishing or destroyed host skips both receiver registration and
        // onFragmentStart, while onStop still calls onFragmentEnd.
        if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) return

        // requireActivity throws if detached, and the cast throws if the host is any other
        // activity type.
        calraVexActivity = requireActivity() as CalraVexActivity
        // The receiver survives stop/start cycles and is removed only in onDestroy.
        if(canUpdateCards() && updateCardListener == null) {
            setUpdateCardListener()
        }
        TransitionTracker.onFragmentStart(pageName)
    }

    override fun onStop() {
        super.onStop()
        TransitionTracker.onFragmentEnd(pageName)
    }

    override fun onDestroy() {
        // Identity check so that destroying an older fragment does not clear a newer fragment's
        // callback.
        if (TransitionTracker.transitionTimeCallback === this) {
            TransitionTracker.transitionTimeCallback = null
        }
        // Unregistering happens only while a host reference exists and canUpdateCards still
        // returns true. Like registration, it goes through the application context's
        // LocalBroadcastManager.
        calraVexActivity?.apply {
            if(canUpdateCards()) {
                updateCardListener?.run {
                    LocalBroadcastManager.getInstance(applicationContext)
                        .unregisterReceiver(this)
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Hooks with defaults. pageName is the key for tracking and for containerName, which onCreate
     * also passes to ScreenTimeTracker, so it must be settled by then.
     */
    protected open fun isContainerFragment() = true
    open val pageName: String = ""
    protected open fun getPageDeeplink(): String? = ""
    protected open fun setContentDescription() {}
    protected open fun onVisibleToUser() {}
    protected open fun canUpdateCards() = false

    @CallSuper
    override fun setMenuVisibility(menuVisible: Boolean) {

        super.setMenuVisibility(menuVisible)
        // onVisibleToUser fires only when the menu becomes visible while the fragment is already
        // shown; hiding the menu never calls it.
        if (menuVisible && isVisible) {
            onVisibleToUser()
        }
    }

    override fun hideLoading() {
        calraVexActivity?.hideLoading()
    }

    open fun hideKeyboard() {
        hideKeyboard(activity)
    }

    open fun hideKeyboard(view: View?) {
        hideKeyboard(activity, view)
    }
    override fun getContainerName(): String =
        pageName

    override fun showErrorMessage(serverError: ServerError?, message: String) {
        calraVexActivity?.showErrorMessage(serverError, message)
    }

    override fun showLoading() {
        calraVexActivity?.showLoading()
    }

    /**
     * Returns true when the fragment is removing, detached, not added or has no view, or when the
     * host reports itself unusable. The final cast throws if the host is not a CalraVexActivity.
     */
    fun isFragmentNotUsable(): Boolean {
        return isRemoving || activity == null || isDetached || !isAdded || view == null ||
            (activity != null && (activity as CalraVexActivity).isActivityNotUsable)
    }

    fun showLoadingPartnerPage(url: String?, isFullScreen: Boolean) {
        calraVexActivity?.showLoadingPartnerPage(url, isFullScreen)
    }

    override fun onTransitionTime(inTime: Long) {
        calraVexActivity?.let {
            // Any Throwable from login-time tracking is printed and swallowed, so a tracking
            // failure cannot crash the transition callback.
            try { it.trackLoginTime(inTime, it.getString(R.string.loading_complete)) } catch (e: Throwable) { e.printStackTrace() }
        }
    }

    fun trackViewPage(page: String?) {
        // Null or empty names are skipped, so the default pageName of "" never produces a page
        // view.
        if (calraVexActivity != null && page != null && page != "") {
            calraVexActivity?.trackViewPage(page)
        }
    }

    fun trackSignUpComplete() {
        calraVexActivity?.trackSignUpComplete(pageName)
    }

    fun trackClick(label: String?, type: String?) {
        calraVexActivity?.trackClick(pageName, label, type)
    }

    fun trackClick(label: String?) {
        calraVexActivity?.trackClick(pageName, label, null)
    }

    fun trackClickModuleType(module: String?, type: String?) {
        calraVexActivity?.trackClickModuleType(pageName, module, type)
    }

    fun trackClientError(message: String?) {
        calraVexActivity?.trackClientError(pageName, message)
    }

    fun trackClick(label: String?, properties: Map<String, String>?) {
        calraVexActivity?.trackClickWithProperties(pageName, label, properties)
    }

    fun trackClickNavigation(type: String?) {
        calraVexActivity?.trackClickNavigation(pageName, type)
    }

    fun trackClickCreditGrade(grade: String?) {
        calraVexActivity?.trackClickCreditGrade(pageName, grade)
    }

    fun trackSwipePager(pagerName: String?) {
        calraVexActivity?.trackSwipePager(pageName, pagerName)
    }

    fun trackClickFilter(filterType: String) {
        calraVexActivity?.trackClickFilter(pageName, filterType)
    }

    fun openWebURL(webUrl: String?, screenName: String?) {
        // A null URL is dropped before reaching the activity.
        if (webUrl != null) calraVexActivity?.openWebURL(webUrl, screenName)
    }

    fun handleClickCCJaldelin(card: CreditCard?, artifact: String?, tag: String?) {
        card?.let { calraVexActivity?.callJaldelinWS(it, pageName, artifact, tag) }
    }

    fun handleClientError(message: String?) {
        calraVexActivity?.apply {
            hideLoading()
            handleClientError(pageName, message)
        }
    }

    fun handleClickTooltipView(value: Int) {
        // Codes: 0 tracks and opens approval odds, 1 tracks and opens the rating tooltip, 2 only
        // tracks, 3 only opens the prefill tooltip without tracking, 4 tracks with a module and
        // opens the cards-considered tooltip. Any other value is ignored.
        when (value) {
            0 -> {
                AnalyticsManager.trackTooltipClick(pageName, "Approval Odds Tooltip", false)
                calraVexActivity?.handleClickApprovalOdds(null)
            }
            1 -> {
                AnalyticsManager.trackTooltipClick(pageName, "Reviews Tooltip", false)
                calraVexActivity?.handleClickRatingTooltip()
            }
            2 -> {
                AnalyticsManager.trackTooltipClick(pageName, "May Access Up To Tooltip", false)
            }
            3 -> {
                calraVexActivity?.handleClickPrefillTooltip()
            }
            4 -> {
                AnalyticsManager.trackTooltipClickWithModule(pageName, "Credit cards considered", null)
                calraVexActivity?.handleClickCapOneCardsConsideredTooltip(pageName)
            }
        }
    }

    fun handleCardSelection(card: CreditCard?, featured: String?, actionTaken: String?, editMode: String?, index: String?) {
        calraVexActivity?.handleCardSelection(card, featured, actionTaken, editMode, index)
    }

    fun handleCardSelection(card: CreditCard?, featured: String?, actionTaken: String?, editMode: String?, index: String?, fromAction: Boolean?) {
        calraVexActivity?.handleCardSelection(card, featured, actionTaken, editMode, index, fromAction)
    }

    fun handleLoanSelection(loan: JaldelinPersonalLoan?, editMode: String?, index: String?) {
        // Tracking runs even when loan is null. editMode is passed as both source and tag, and
        // index as module.
        trackClickOpenDetails(loan, editMode, index, editMode)
        // The elvis return leaves the whole method when the host is gone, so no details item is
        // built.
        loan?.let { calraVexActivity?.handleOfferSelection(it.toLoanOfferDetailsItem(calraVexActivity ?: return), it) }
    }

    fun trackClickOpenDetails(loan: JaldelinPersonalLoan?, source: String?, module: String?, tag: String?) {
        calraVexActivity?.trackClickOpenDetails(pageName, loan, source, module, tag)
    }

    fun handleOfferSelection(offer: LoanOfferDetailsItem?, details: Any?) {
        calraVexActivity?.handleOfferSelection(offer, details)
    }

    fun handleAutoLoanSelection(loan: AutoLoan?, primaryBestRate: Boolean, position: String?, tag: String?, recommended: Boolean) {
        // The selection is tracked before the null check, so a null loan is still reported.
        calraVexActivity?.trackAutoLoanSelection(pageName, loan, position, tag, recommended)
        // requireContext() throws when the fragment is not attached, even if calraVexActivity
        // is still set.
        loan?.let { calraVexActivity?.handleOfferSelection(it.toLoanOfferDetailsItem(requireContext(), recommended), it) }
    }

    fun handleClickTransunionDisclaimer(value: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(value)
    }

    /**
     * These three getters return "" when there is no host or the activity returns null.
     */
    fun getDisclaimer(type: Int, key: String?) = calraVexActivity?.getDisclaimer(type, key) ?: ""
    fun getErrorValidation(type: Int, key: String?) = calraVexActivity?.getErrorValidation(type, key) ?: ""
    fun getErrorRequest(type: Int, key: String?) = calraVexActivity?.getErrorRequest(type, key) ?: ""

    fun handleClickApply(autoLoan: AutoLoan?, position: String?, tag: String?) {
        calraVexActivity?.callClickApplyWS(autoLoan, pageName, position, tag)
    }

    fun handleClickApply(mortgage: Mortgage?, position: String?, tag: String?) {
        mortgage?.let { calraVexActivity?.callClickApplyWS(it, pageName, position, tag) }
    }

    fun handleClickApply(mortgage: MortgageAoopItem?, position: String?, tag: String?) {
        mortgage?.let { calraVexActivity?.callClickApplyWS(it, pageName, position, tag) }
    }

    fun handleClickApply(personalLoan: PersonalLoan?, position: String?, tag: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        // This overload fixes featured at 1 and passes null section and message.
        calraVexActivity?.callClickApplyWS(personalLoan, pageName, position, tag, 1, null, null, fromDeeplink, fromSearching)
    }

    fun handleClickApply(personalLoan: PersonalLoan?, position: String?, tag: String?, featured: Int, section: String?, message: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        calraVexActivity?.callClickApplyWS(personalLoan, pageName, position, tag, featured, section, message, fromDeeplink, fromSearching)
    }

    fun handleClickApply(loan: JaldelinPersonalLoan?, position: String?, tag: String?, featured: Int, section: String?, badge: String?, fromDeeplink: Boolean, fromSearching: Boolean, daysTimeCount: String? = null) {
        // A null loan skips the call; daysTimeCount defaults to null.
        loan?.apply { calraVexActivity?.callClickApplyWS(this, pageName, position, tag, featured, section, badge, fromDeeplink, fromSearching, daysTimeCount) }
    }

    fun handleClickApply(debtRelief: DebtRelief?, position: String?, tag: String?, badge: String?, daysTimeCount: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        // A null debtRelief skips the call entirely.
        debtRelief?.apply { calraVexActivity?.callClickApplyWS(this, pageName, position, tag, badge, daysTimeCount, fromDeeplink, fromSearching) }
    }

    fun handleClickApply(card: CreditCard?, position: String?, tag: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        // This overload fixes featured at 1 and the badge at null.
        card?.let { calraVexActivity?.callClickApplyWS(it, pageName, position, tag, 1, null, fromDeeplink, fromSearching) }
    }

    fun handleClickApply(card: CreditCard?, position: String?, tag: String?, featured: Int, badge: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        card?.apply { calraVexActivity?.callClickApplyWS(this, pageName, position, tag, featured, badge, fromDeeplink, fromSearching) }
    }

    /**
     * The pageName parameter shadows the property, so the caller's page name is sent rather than
     * this fragment's.
     */
    fun handleClickApply(card: CreditRepair?, base64: String, fromDeeplink: Boolean, pageName: String, featured: Int, section: String?, catId: String?, message: String?, badge: String? = null, daysCountPill: String? = null, badgeId: String? = null, message1: String? = null, message2: String? = null) {
        // The request is sent only when both card and catId are present.
        if (card != null && catId != null) {
            calraVexActivity?.callClickApplyWS(card, base64, fromDeeplink, pageName, featured, section, catId, message, badge, daysCountPill, badgeId, message1, message2)
        }
    }

    fun trackViewOffer(loan: PersonalLoan?, position: String?, tag: String?, featured: Int, section: String?, message: String?, fromDeeplink: Boolean, fromSearching: Boolean) {
        calraVexActivity?.trackViewOffer(pageName, loan, position, tag, featured, section, message, fromDeeplink, fromSearching)
    }

    fun trackViewOffer(loan: PersonalLoan?, position: String?, tag: String?, fromDeeplink: Boolean, fromSearching: Boolean, action: String?) {
        // The action argument is sent where the other overload sends pageName; featured is fixed
        // at 1 with null section and message.
        calraVexActivity?.trackViewOffer(action, loan, position, tag, 1, null, null, fromDeeplink, fromSearching)
    }

    fun trackClickOpenDetails(loan: PersonalLoan?, position: String?, tag: String?) {
        calraVexActivity?.trackClickOpenDetails(pageName, loan, position, tag)
    }

    fun setUpdateCardListener() {
        val updateCardListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts that arrive while the fragment is unusable are ignored.
                if (isFragmentNotUsable()) return

                // The action is compared case-insensitively, even though the filter below matches
                // only the exact string.
                if (intent.action.equals("UPDATE_CARD_INTENT", ignoreCase = true)) {
                    // Extract data included in the Intent
                    val card = intent.getSerializableExtra("CREDITCARD_PARAM") as CreditCard?

                    card?.let {
                        // Only subclasses implementing UpdateCardCallback receive updates. A
                        // missing UPDATETYPE_PARAM arrives as -1.
                        if (this@CreditCardsOffersFragment is UpdateCardCallback) {
                            this@CreditCardsOffersFragment.onCardUpdated(intent.getIntExtra("UPDATETYPE_PARAM", -1), it)
                        }
                    }
                }
            }
        }
        // Without a host reference nothing is registered, though the receiver is still stored in
        // the field.
        calraVexActivity?.apply {
            // Registered on the application context's LocalBroadcastManager, the same instance
            // onDestroy unregisters from.
            LocalBroadcastManager.getInstance(this@apply.applicationContext).registerReceiver(updateCardListener, IntentFilter("UPDATE_CARD_INTENT"))
        }

        this.updateCardListener = updateCardListener
    }

    fun copyTextToClipboard(label: String?, text: String?) {
        calraVexActivity?.copyTextToClipboard(label, text)
    }

    fun handleLoanSelection(personalLoan: PersonalLoan?, isPrimaryBestRate: Boolean?, position: String?, tag: String?) {
        trackClickOpenDetails(personalLoan, position, tag)
        // Same flow as the JaldelinPersonalLoan overload: tracking runs first, and a missing host
        // ends the method before the details item is built.
        personalLoan?.let { calraVexActivity?.handleOfferSelection(it.toLoanOfferDetailsItem(calraVexActivity ?: return), it) }
    }

}
