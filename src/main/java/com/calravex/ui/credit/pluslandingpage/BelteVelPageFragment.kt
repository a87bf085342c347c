/*
 * Runs a subscription landing page and its checkout step inside one fragment. It acts as the view
 * that a BelteVelPagePresenter calls back into. The presenter delivers a feature model through
 * showFeatures, which picks the starting option and shows exactly one of four landing layouts
 * (benefits list, tiered, image or plan card). Taps on the footer, the image or the tiered page
 * then call startCheckout, which swaps the main layout for the checkout layout. The paths share
 * the mutable fields selectedOption, containerName and checkoutPageName, so showFeatures (or
 * showDcoModel) must run before checkout, back handling or the purchase callbacks read them, while
 * coupon, consent, billing and direct-checkout results arrive later and update cards that are
 * already bound.
 */
package com.calravex.ui.credit.pluslandingpage

import app.valnerex.addresses.AddressSuggestionDialog
import analytics.AnalyticsComposer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.cashbase.view.base.fragment.FragmentCallbacks
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.OrderConsentFeatureModel
import com.calravex.sdk.model.PlusLPDCOModel
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.ValidateCouponResponseModel
import com.calravex.sdk.model.getPrice
import com.calravex.sdk.model.toAddress
import com.calravex.sdk.model.updateAddress
import com.calravex.ui.activities.MainActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.getRenewalDate
import com.calravex.util.hideKeyboard
import com.calravex.util.isFragmentNotUsable
import com.calravex.util.isInDarkMode
import com.calravex.util.loadImage
import com.calravex.util.scrollToView
import com.calravex.util.extensions.toDollarDecimalFormat
import app.binding.BelteVelPageBinding
import app.ui.base.LoadingView
import messages.ui.MessageView
import app.module2.collectModuleEvents
import app.module2.scanFragment
import plans.skipsConsentCheckbox
import ui.MainThreadRunner
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Plus landing page customized for different experiments. This page also handles a different direct checkout page.
 */
class BelteVelPageFragment : BaseViewBindingFragment<BelteVelPagePresenter, BelteVelPageBinding>(BelteVelPageBinding::inflate), BelteVelPageView,
    FragmentCallbacks {

    companion object {

        fun newInstance(): BelteVelPageFragment {
            return BelteVelPageFragment()
        }
    }

    /**
     * Injected in onAttach and used by the two page scans started in onViewCreated.
     */
    @Inject lateinit var analyticsComposer: AnalyticsComposer
    /**
     * First assigned in showFeatures or showDcoModel. onBackPressed checks isInitialized before
     * using it, but the other readers would throw if they ran before either call.
     */
    lateinit var selectedOption: PlusLPOption
    /**
     * Set only in showFeatures. startCheckout copies it into containerName, and the purchase
     * callbacks pass it to the presenter.
     */
    private lateinit var checkoutPageName: String
    /**
     * Only the image layout can set this to false. onBackPressed uses it to restore the footer
     * when it leaves checkout.
     */
    private var footerCtaShown: Boolean = true
    /**
     * Sent with trackClick calls and returned by getContainerName. It follows the screen: pageName
     * on the features page, "Plus LP Direct Checkout" for direct checkout, checkoutPageName in
     * checkout, and the disabled label in hideProgress.
     */
    private var containerName: String = "Plus LP"
    private val pageName
        get() = if (isReactivation) "Plus LP Reactivation" else "Plus LP"

    /**
     * Not cached: every read asks presenter.isTrialEligible() again, so pageName and the option
     * choice follow whatever the presenter reports at that moment.
     */
    val isReactivation: Boolean
        get() = presenter.isTrialEligible()

    override fun showProgress() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcastSync(Intent("SESSION_INVALIDATED"))
    }

    /**
     * Replaces the whole page, toolbar included, with the enrollment-disabled layout, whose button
     * leads back to MainActivity.
     */
    override fun hideProgress() {
        containerName = "Enrollment Temporalily Disabled"
        binding!!.toolbar.visibility = View.GONE
        binding!!.mainConstraintLayout.visibility = View.GONE
        binding!!.enrollmentDisabledLayout.visibility = View.VISIBLE

        binding!!.goToDashboardButton.setOnClickListener {
            presenter.trackClick("Back to Dashboard")
            CalraVexApplication.getInstance().clearDeepLink()
            val intent = Intent(requireActivity(), MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the current task, so MainActivity starts
            // as the new root and this fragment's activity is gone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * With visible true, it hides the default coupon banner and the coupon card, and resets the
     * plan card, package card and footer to standard pricing. With false, it only resets the
     * package card price and shows the invalid-coupon error inside the coupon card, which stays
     * visible.
     */
    override fun showCouponError(visible: Boolean) {
        if (visible) {
            binding!!.defaultCouponBanner.visibility = View.GONE
            binding!!.planCard.resetPriceLayout()
            binding!!.checkoutPackageCard.resetToStandardPrice()
            binding!!.couponCard.visibility = View.GONE
            binding!!.footerCta.updateFooter()
        } else {
            binding!!.checkoutPackageCard.resetToStandardPrice()
            binding!!.couponCard.showInvalidCouponError()
        }
    }

    override fun getContainerName(): String {
        return containerName
    }

    override fun getMessageView(): MessageView = binding!!.alert

    override fun getLoadingView(): LoadingView = binding!!.loading

    override fun showError(cause: Throwable) {
        getLoadingView().setLoadingVisible(false)

        // Errors that are not CalraVexException, or that have no server message, fall back to
        // the default string. The same text goes to the purchase-fail event.
        val e = cause as? CalraVexException
        var errorMessage = e?.serverError?.errorMessage

        if (errorMessage == null) {
            errorMessage = getString(R.string.server_default_error)
        }

        showMessage(errorMessage)

        presenter.sendPurchaseFailEvent(errorMessage)
    }

    override fun showFeatures(
        landingPageModel: BelteVelPageFeatureModel,
        suggestedAddress: Address,
    ) {
        // Set before the usability check, so the container name changes even when the method
        // returns early.
        containerName = pageName

        if (isFragmentNotUsable()) return

        getLoadingView().setLoadingVisible(false)
        // Chosen once here. showDcoModel never sets it, so direct checkout keeps the value from
        // this call.
        checkoutPageName = if (isReactivation) "Checkout Plus Reactivation" else "Checkout Plus"
        // First show the features
        selectedOption =
            if (isReactivation && landingPageModel.benefitsListLp != null) landingPageModel.benefitsListLp.selectedOption_NoTrial
            else if (isReactivation && landingPageModel.tieredLp != null) landingPageModel.tieredLp.selectedOption_NoTrial
            else if (isReactivation && landingPageModel.imageLp != null) landingPageModel.imageLp.selectedOption_NoTrial
            else if (isReactivation) landingPageModel.defaultReactivateOption
            else if (landingPageModel.benefitsListLp != null) landingPageModel.benefitsListLp.selectedOption
            else if (landingPageModel.tieredLp != null) landingPageModel.tieredLp.selectedOption
            else if (landingPageModel.imageLp != null) landingPageModel.imageLp.selectedOption
            else landingPageModel.defaultOption
        // The option used here comes from the first layout present in the order benefits list,
        // tiered, image. Reactivation takes that layout's _NoTrial option or
        // defaultReactivateOption, and otherwise its selectedOption or defaultOption. For example,
        // a reactivation with only imageLp set gets imageLp.selectedOption_NoTrial.
        binding!!.footerCta.bindData(landingPageModel, selectedOption, isReactivation)
        // The lambda reads selectedOption when tapped, not when bound, so a coupon applies to
        // whichever option is current at that time.
        binding!!.couponCard.onApplyCouponClick = { presenter.applyCoupon(it, selectedOption) }
        binding!!.footerCta.setOnClickListener {
            presenter.trackClick("Plus Signup Footer", containerName, selectedOption)
            startCheckout()
        }
        // Four callbacks: a purchase, opening a link in a custom tab, click tracking that also
        // hides the keyboard, and scrolling the card into view. In the purchase callback, a false
        // success sends null for both the page name and the checkbox text.
        binding!!.creditCardView.initialize(landingPageModel, suggestedAddress, { data, success ->
            val presenter = presenter as BelteVelPagePresenter
            val arcPackage = selectedOption
            val tieredPageName = binding!!.tieredLandingPage.getCouponCodeFor(selectedOption)
            presenter.onPurchaseSelected(
                data,
                arcPackage,
                tieredPageName,
                checkoutPageName.takeIf { success },
                binding!!.creditCardView.getCheckboxText().takeIf { success }
            )
        }, { urlString, title ->
            CustomTabsManager.openTab(activity, urlString, title)
        }, {
            hideKeyboard(activity)
            presenter.trackClick(it, containerName, selectedOption, binding!!.tieredLandingPage.getCouponCodeFor(selectedOption))
        }, {
            scrollToView(binding!!.scrollView, binding!!.creditCardView)
        })
        // The direct-checkout model loads in the background and later arrives through
        // showDcoModel. The landing layouts below are still bound in the meantime.
        if (presenter.isDirectCheckout) {
            containerName = "Plus LP Direct Checkout"
            presenter.loadDirectToCheckoutModel()
        }
        // Check if we landed on page with benefits list
        if (landingPageModel.benefitsListLp != null) {
            // Only one layout is shown, chosen by the same benefits, tiered, image priority used
            // for the option.
            binding!!.benefitsLandingPage.setInfo(landingPageModel.benefitsListLp)
            binding!!.benefitsLandingPage.visibility = View.VISIBLE
        } else if (landingPageModel.tieredLp != null) {
            // When an option is picked, the callback stores it, rebinds the footer and asks the
            // presenter again for the order consent model; fromCoupon is not used here.
            binding!!.tieredLandingPage.bind(landingPageModel.tieredLp, selectedOption, isReactivation, { option, fromCoupon ->
                selectedOption = option
                presenter.trackClick("Plus Signup", containerName, selectedOption)
                binding!!.footerCta.bindData(landingPageModel, selectedOption, isReactivation)
                presenter.checkForOrderConsentModel()
            }, {
                startCheckout()
            }, {
                presenter.trackClick(it)
            })
            binding!!.tieredLandingPage.visibility = View.VISIBLE
        } else if (landingPageModel.imageLp != null) {
            // A missing showCTA counts as true, so the footer is hidden only when the model says
            // false outright.
            footerCtaShown = landingPageModel.imageLp.showCTA ?: true
            // Four URLs, chosen by reactivation and then by dark mode.
            val imageUrl = if (isReactivation) {
                if (isInDarkMode(context)) landingPageModel.imageLp.imageUrlDark_NoTrial else landingPageModel.imageLp.imageUrl_NoTrial
            } else {
                if (isInDarkMode(context)) landingPageModel.imageLp.imageUrlDark else landingPageModel.imageLp.imageUrl
            }
            binding!!.imageLp.loadImage(imageUrl)
            if (landingPageModel.imageLp.imageClickable) {
                binding!!.imageLp.setOnClickListener {
                    presenter.trackClick("Checkout - Image", containerName, selectedOption)
                    startCheckout()
                }
            }
            binding!!.footerCta.visibility = if (footerCtaShown) View.VISIBLE else View.GONE
            binding!!.imageLp.visibility = View.VISIBLE
        } else {
            // After an option change, the callback re-applies the coupon code currently in the
            // coupon card to the new option, so the price shown follows the selection. "Select
            // Subscription" is tracked only when fromCoupon is true.
            binding!!.planCard.bind(landingPageModel, selectedOption, isReactivation, { option, fromCoupon ->
                if (fromCoupon) presenter.trackClick("Select Subscription")
                selectedOption = option
                binding!!.footerCta.bindData(landingPageModel, option, isReactivation)
                presenter.applyCoupon(binding!!.couponCard.coupon, option)
            }, {
                presenter.trackClick(it)
            })
            binding!!.planCard.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by startCheckout and showDcoModel. It hides the package card, which startCheckout
     * shows again and direct checkout keeps hidden. It also resets the credit card view, so input
     * from an earlier visit is cleared.
     */
    private fun showCheckoutLayout() {
        binding!!.scrollView.scrollTo(0, 0)

        binding!!.toolbar.setTitle(getString(R.string.checkout))

        binding!!.footerCta.visibility = View.GONE
        binding!!.mainConstraintLayout.visibility = View.GONE
        binding!!.checkoutConstraintLayout.visibility = View.VISIBLE

        binding!!.checkoutPackageCard.visibility = View.GONE
        // The coupon card stays visible when a coupon is already applied or the tiered layout is
        // in use. onBackPressed checks the same condition before clearing coupon input.
        if (presenter.appliedCoupon == null && presenter.getFeatureModel()?.tieredLp == null) {
            binding!!.couponCard.visibility = View.GONE
        }

        binding!!.creditCardView.reset()
        // onBackPressed swaps this back to the close icon when it returns to the features page.
        binding!!.toolbar.navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.stack_arrow_back)
    }

    private fun startCheckout() {
        // Set before the feature-model check. If the model is missing, the name still switches but
        // the layout stays on the landing page.
        containerName = checkoutPageName
        val featureModel = presenter.getFeatureModel() ?: return
        // Written into the shared feature model before the package card binds it, so the card
        // reads this text.
        featureModel.checkoutNcDisclaimer = presenter.getEmptyCouponText()
        showCheckoutLayout()
        presenter.trackViewPage(selectedOption)
        // Then show the details bottom page with given option
        binding!!.checkoutPackageCard.visibility = View.VISIBLE
        binding!!.checkoutPackageCard.bind(
            featureModel,
            selectedOption,
            isReactivation,
        ) {
            presenter.trackClick(it)
        }

        // The tiered coupon is shown only when three things hold: the tiered page is on screen, it
        // has a coupon code for the option, and its couponV2Model is non-null.
        if (binding!!.tieredLandingPage.visibility == View.VISIBLE && binding!!.tieredLandingPage.getCouponCodeFor(selectedOption) != null) {
            binding!!.tieredLandingPage.couponV2Model?.let {
                binding!!.checkoutPackageCard.showTieredCoupon(
                    it,
                    featureModel.getPrice(selectedOption)
                )
            }
        }

        binding!!.creditCardView.updateForOption(selectedOption)
        // When no consent model is present, the card gets no consent disclaimer. Options that skip
        // the checkbox have its text cleared on the model before it is passed in.
        val disclaimerModel = presenter.getOrderConsentModel()
        disclaimerModel?.let { model ->
            if (selectedOption.skipsConsentCheckbox()) {
                model.orderConsentCheckout.disclaimerCheckboxText =
                    null
            }
            binding!!.creditCardView.setOrderConsentDisclaimer(model.orderConsentCheckout, presenter.getFeatureModel()?.getPrice(selectedOption), getRenewalDate(selectedOption), {
                // Each checkbox toggle is tracked as "Check" or "Uncheck".
                presenter.trackClick(if (it) "Check" else "Uncheck")
            })
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        if (isFragmentNotUsable()) return
        // Ignored once the fragment is unusable. Otherwise finishWithResult is posted to the main
        // thread, and enabled becomes the IS_PREMIUM_PACKAGE extra.
        MainThreadRunner.post { finishWithResult(enabled) }
    }

    override fun createPresenter(): BelteVelPagePresenter = activityComponent.provideBelteVelPagePresenter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so analyticsComposer is set before onViewCreated
        // starts the scans that read it.
        activityComponent.injectBelteVelPageFragment(this)
    }

    /**
     * Returns true when this fragment consumed the back press. It passes the press on before any
     * option is chosen, and swallows it while loading is visible. In non-direct checkout it
     * returns to the features page. Otherwise it resets the card view and passes the press on.
     */
    override fun onBackPressed(): Boolean {
        if (isFragmentNotUsable()) return false
        if (!::selectedOption.isInitialized) {
            return false
        }
        if (binding!!.loading.visibility == View.VISIBLE) {
            return true
        }
        hideKeyboard(activity)
        presenter.trackClick("Plus Leave", containerName, selectedOption)
        // Catch back pressed to go back to features page if different view was already shown
        if (binding!!.checkoutConstraintLayout.visibility == View.VISIBLE) {
            // Direct checkout has no features page to go back to, so the press is passed on.
            if (presenter.isDirectCheckout) {
                return false
            }
            if (presenter.appliedCoupon == null && presenter.getFeatureModel()?.tieredLp == null) {
                binding!!.checkoutPackageCard.resetToStandardPrice()
                binding!!.couponCard.clearCouponInput()
            }
            binding!!.checkoutConstraintLayout.visibility = View.GONE
            binding!!.footerCta.visibility = if (footerCtaShown) View.VISIBLE else View.GONE
            binding!!.mainConstraintLayout.visibility = View.VISIBLE
            containerName = pageName
            binding!!.toolbar.setTitle(getString(R.string.plus_landing_page_title))
            binding!!.toolbar.navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.close_icon)
            // Tracked again because the features page becomes visible once more.
            presenter.trackViewPage(selectedOption)
            return true
        }
        binding!!.creditCardView.reset()
        return false
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the presenter is still reachable.
        presenter.resetExperimentOverrides()
        super.onDestroy()
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it sets the status bar color, then
     * sets a result carrying both extras and finishes the activity.
     */
    private fun finishWithResult(isPremiumPackage: Boolean) {
        activity?.let { activity ->
            activity.window?.statusBarColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.system_neutral_n400
                )
            val intent = Intent().apply {
                putExtra("IS_SUBSCRIPTION", true)
                putExtra("IS_PREMIUM_PACKAGE", isPremiumPackage)
            }
            activity.setResult(401, intent)

            activity.finish()
        }
    }

    //region Page Scanning
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Two scans run, one per layout, each with its own page name. The list lambdas read
        // binding only when called. pageName is read once here, while the checkout scan always
        // uses "Checkout Plus", even for reactivation.
        scope.launch {
            this@BelteVelPageFragment.scanFragment(
                listOf {
                    binding!!.mainConstraintLayout
                },
                pageName,
            ).collectModuleEvents(analyticsComposer)
        }

        scope.launch {
            this@BelteVelPageFragment.scanFragment(
                listOf {
                    binding!!.checkoutConstraintLayout
                },
                "Checkout Plus",
            ).collectModuleEvents(analyticsComposer)
        }
        //endregion
    }

    override fun showDcoModel(dcoModel: PlusLPDCOModel) {
        // Sets the option from the direct-checkout model, so checkout can run even when no landing
        // option was picked by the user.
        selectedOption = dcoModel.selectedOption
        showCheckoutLayout()
        binding!!.checkoutPackageCard.visibility = View.GONE
        binding!!.couponCard.visibility = View.GONE
        // Direct checkout shows its own card in place of the package and coupon cards that
        // showCheckoutLayout leaves available.
        binding!!.checkoutDirectCard.visibility = View.VISIBLE
        binding!!.checkoutDirectCard.setInfo(dcoModel)
        binding!!.creditCardView.setDirectToCheckoutInfo(dcoModel)
    }

    override fun showBillingInfo(
        userBillingInfo: UserBillingInfo?,
        user: User,
    ) {
        if (isFragmentNotUsable()) return
        binding!!.creditCardView.bind(userBillingInfo, user)
    }

    /**
     * Called when a suggested address exists. Choosing one in the dialog updates originalData
     * before the purchase is retried.
     */
    override fun showCheckoutForm(
        originalData: RecurlyCheckoutFormData,
        suggested: Address,
    ) {
        getLoadingView().setLoadingVisible(false)
        val dialog = AddressSuggestionDialog.newInstance()
        dialog.setAddresses(originalData.toAddress(), suggested) {
            originalData.updateAddress(it)

            val presenter = presenter as BelteVelPagePresenter
            val arcPackage = selectedOption
            val tieredPageName = binding!!.tieredLandingPage.getCouponCodeFor(selectedOption)
            // Unlike the callback in showFeatures, this gates the page name and checkbox text on
            // the consent checkbox being checked. When it is unchecked, both are sent as null.
            val page = checkoutPageName.takeIf { binding!!.creditCardView.isOrderConsentChecked }

            presenter.onPurchaseSelected(
                originalData,
                arcPackage,
                tieredPageName,
                page,
                binding!!.creditCardView.getCheckboxText().takeIf { binding!!.creditCardView.isOrderConsentChecked }
            )
        }
        dialog.show(childFragmentManager, "SuggestAddressDialogFragment")
    }

    /**
     * The first branch applies the feature model's default coupon; when defaultCoupon is null,
     * only the disclaimer is updated before returning. The second branch prefers the tiered
     * default coupon when the tiered page is visible, and otherwise prices the package card.
     */
    override fun showCouponResult(model: ValidateCouponResponseModel, canApplyTieredLpChanges: Boolean) {
        val featureModel = presenter.getFeatureModel() ?: return
        if (canApplyTieredLpChanges) {
            binding!!.creditCardView.setDisclaimerForOption(selectedOption, model.updatedPlanPrice)
            val defaultCoupon = featureModel.defaultCoupon ?: return
            binding!!.checkoutPackageCard.showGreenPill(model.updatedPlanPrice, defaultCoupon.pill)
            binding!!.defaultCouponBanner.visibility = View.VISIBLE
            binding!!.defaultCouponBanner.setInfo(defaultCoupon.banner)
            binding!!.planCard.showDiscount(defaultCoupon.pill, model.updatedPlanPrice)
            binding!!.footerCta.setCouponPrice(model.updatedPlanPrice.toDollarDecimalFormat())
        } else {
            var couponApplied = false
            if (binding!!.tieredLandingPage.visibility == View.VISIBLE) {
                val defaultCoupon = featureModel.tieredLp?.defaultCouponV2
                if (defaultCoupon != null) {
                    // The validated price is written into the shared tiered coupon model before
                    // the tiered page re-renders from it.
                    featureModel.tieredLp.defaultCouponV2.updatedPlanPrice = model.updatedPlanPrice
                    binding!!.tieredLandingPage.applyCoupon(featureModel, featureModel.tieredLp.defaultCouponV2)
                    // The second argument is true exactly when isReactivation is false.
                    binding!!.footerCta.applyPlan(featureModel.tieredLp.defaultCouponV2.is3B, !presenter.isTrialEligible())
                    couponApplied = true
                }
            }
            if (!couponApplied) {
                binding!!.creditCardView.setDisclaimerForOption(selectedOption, model.updatedPlanPrice)
                binding!!.checkoutPackageCard.showCouponPricing(model.updatedPlanPrice, featureModel.checkout.couponGreenLabel)
            }
        }
    }

    override fun showConsent(disclaimerModel: OrderConsentFeatureModel) {
        if (isFragmentNotUsable()) return
        // If the feature model is missing, the price is null and is passed to the disclaimer as
        // such.
        val price = presenter.getFeatureModel()?.getPrice(selectedOption)
        if (selectedOption.skipsConsentCheckbox()) {
            disclaimerModel.orderConsentCheckout.disclaimerCheckboxText = null
        }
        // The footer is made visible here even when the image layout had hidden it.
        binding!!.footerCta.visibility = View.VISIBLE

        // The body disclaimer is used only when isOnFooter is exactly false. A null or true value
        // skips this block.
        if (disclaimerModel.orderConsentLandingPage.isOnFooter == false) {
            // Shown after 1500 ms. The delayed block checks again that the fragment is usable,
            // because it may have been torn down meanwhile.
            binding!!.root.postDelayed({
                if (isFragmentNotUsable()) return@postDelayed
                binding!!.orderConsentDisclaimer.visibility = View.VISIBLE
            }, 1500)

            // Bound at once while still hidden. Checkbox changes on the landing page are not
            // tracked.
            binding!!.orderConsentDisclaimer.bindModel(disclaimerModel.orderConsentLandingPage, price, null, onCheckboxCheckedChange = {
                // ignore
            })
        }
    }
}
