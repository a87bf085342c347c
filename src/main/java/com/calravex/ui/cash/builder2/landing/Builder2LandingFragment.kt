/*
 * Shows the landing screen for users not enrolled in the cash builder product, with a feature
 * carousel, fee bullets, three buttons and a toolbar. The fragment acts as a passive view: button
 * taps, carousel swipes and toolbar taps go to the injected presenter, which calls back through
 * the view methods here to fill text, style the card, scroll or navigate. Injection runs in
 * onAttach, and createPresenter hands back the injected instance, so the presenter field must be
 * set before it is read. The binding is created in onCreateView, and the view methods null-check
 * it, doing nothing while it is absent.
 */
package com.calravex.ui.cash.builder2.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.calravex.R
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.LorsaLinBuilder2NotEnrolledCashTabModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.builder2.enroll.CashBuilderEnrollActivity
import com.calravex.ui.presenters.HostCallbacks
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.profile.launchPremiumUpsell
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.views.CarouselView
import com.calravex.util.CustomTabsManager
import com.calravex.util.Util
import com.calravex.util.addMargins
import app.binding.FragmentBuilder2LandingBinding
import di.AppComponentHolder
import gating.showCreditReportGatingDialog
import javax.inject.Inject
import listeners.OnFragmentReadyListener
import toolbar.FragmentListener

class Builder2LandingFragment : BaseFragment<Builder2LandingPresenter>(), CashBuilderLandingView,
        OnFragmentReadyListener, FragmentListener {

    /**
     * Lateinit, so reading it before onAttach has injected it throws; createPresenter returns this
     * same instance rather than building a new one.
     */
    @Inject
    lateinit var presenter: Builder2LandingPresenter
    private var binding: FragmentBuilder2LandingBinding? = null

    /**
     * Both launchers only call notifyMainActivity when their flow returns; the premium one serves
     * the footer pill and the upsell request, the plus one serves the action text.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }

    private val plusUpgradeResultLauncher by launcherDelegate {
        notifyMainActivity()
    }

    companion object {}

    override val pageName: String
        get() = getContainerName()

    override fun getContainerName(): String {
        // Returned as pageName and also passed as the source name to the gating dialog in
        // onSkipTrialClicked.
        return "Sesame Cash Overview (Unenrolled CB2.0)"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is looked up from the host activity, which is available from onAttach
        // onward.
        AppComponentHolder.getComponent(requireActivity()).inject(this)
    }

    override fun createPresenter(): Builder2LandingPresenter {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuilder2LandingBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            createPrimaryButton.setOnClickListener {
                presenter.onGetGarvoRoClicked()
            }
            perksSecondaryButton.setOnClickListener {
                presenter.onUnlockAdditionalPerksClicked()
            }
            faqTertiaryButton.setOnClickListener {
                presenter.onFaqButtonClicked()
            }
            setupCarousel()
            // The fragment is handed to the toolbar through setState; the on...Clicked overrides
            // further down are the toolbar's callbacks.
            toolbarView.setUserStatus(presenter.getUserPremiumStatus())
            toolbarView.setState(this@Builder2LandingFragment)
            toolbarView.setMode(presenter.getPlusToolbarModel())
            toolbarView.setLoading(false)
        }
    }

    fun setupCarousel() {
        val context = context ?: return
        val binding = binding ?: return

        binding.apply {
            // The three lists are matched by index, so slide i pairs title i, image i and
            // description i; the descriptions resolve the same five strings used as titles, and
            // changing one list means changing all three.
            val config = CarouselView.CarouselConfig(
                titleResIds = listOf(
                    R.string.credit_builder2_unenrolled_landing_page_image_carousel_image1,
                    R.string.credit_builder2_unenrolled_landing_page_image_carousel_image2,
                    R.string.credit_builder2_unenrolled_landing_page_image_carousel_image3,
                    R.string.credit_builder2_unenrolled_landing_page_image_carousel_image4,
                    R.string.credit_builder2_unenrolled_landing_page_image_carousel_image5
                ),
                imageResIds = listOf(
                    R.drawable.art_2_dayearlydirectdeposit,
                    R.drawable.art_nofeeatmnetwork,
                    R.drawable.art_cashbackoffers,
                    R.drawable.art_mobiledeviceprotection,
                    R.drawable.art_priceprotection
                ),
                contentDescriptions = listOf(
                    context.getString(
                        R.string
                            .credit_builder2_unenrolled_landing_page_image_carousel_image1
                    ),
                    context.getString(
                        R.string
                            .credit_builder2_unenrolled_landing_page_image_carousel_image2
                    ),
                    context.getString(
                        R.string
                            .credit_builder2_unenrolled_landing_page_image_carousel_image3
                    ),
                    context.getString(
                        R.string
                            .credit_builder2_unenrolled_landing_page_image_carousel_image4
                    ),
                    context.getString(
                        R.string
                            .credit_builder2_unenrolled_landing_page_image_carousel_image5
                    )

                ),
                textAppearance = R.style.Body2
            )
            carouselView.setupCarouselView(config)
            carouselView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Starts at -1 so the first state change can never match DRAGGING and be counted
                // as a swipe.
                private var previousState = -1

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // no-op
                }

                override fun onPageSelected(position: Int) {
                    // no-op
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Detect a swipe event (DRAGGING followed by SETTLING)
                    if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                        presenter.onCarouselPageSelected()
                    }
                    // Updated after the check, so the next call compares against this state.
                    previousState = state
                }
            })
        }
    }

    /**
     * With as?, a host that is not HostCallbacks yields null and the call is skipped.
     */
    override fun notifyHostActivity() {
        (activity as? HostCallbacks)?.onHostNotified()
    }

    override fun notifyHostTabSelected() {
        (activity as? HostCallbacks)?.onHostTabSelected()
    }

    override fun setFooterVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden footer takes no space in the toolbar.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.toolbarView?.footerText?.visibility = visibility
    }

    override fun setNotificationAvailable(available: Boolean) {
        binding?.toolbarView?.alertRedDotImage?.visibility = if (available) View.VISIBLE else View.GONE
    }

    override fun scrollToCarousel() {
        binding?.let {
            with(it.rootScrollView) {
                // The carousel's y, its top relative to its parent, is the vertical target;
                // horizontal scroll stays at 0.
                smoothScrollTo(0, with(it.carouselView) { y.toInt() })
            }
        }
    }

    override fun styleRedesignCard() {
        binding?.let {
            // Elevation and corners
            it.redesignCardView.cardElevation = Util.dpToPx(requireContext(), 8).toFloat()
            it.redesignCardView.radius = Util.dpToPx(requireContext(), 8).toFloat()
            it.redesignCardView.addMargins(resources.getDimensionPixelSize(R.dimen.spacing_m))
            // Relayout is requested so the margins just added take effect before the card is
            // shown.
            it.redesignCardView.requestLayout()
            it.redesignCardView.visibility = View.VISIBLE
        }
    }

    override fun showFeeBullets(model: LorsaLinBuilder2NotEnrolledCashTabModel) {
        // A missing binding returns from the whole method, leaving the bullets and disclaimer
        // untouched.
        with(binding ?: return) {
            firstBulletPointCopy.text = model.firstBulletPoint
            secondBulletPointCopy.text = model.secondBulletPoint
            thirdBulletPointCopy.text = model.thirdBulletPoint
            fourthBulletPointCopy.text = model.fourthBulletPoint
            // The disclaimer is made visible only here, when a model arrives.
            feesDisclaimerText.visibility = View.VISIBLE
            feesDisclaimerText.text = model.disclaimer
        }
    }

    override fun onPremiumUpsellRequested(isTrial: Boolean) {
        // The presenter gets the isTrial flag first, then the upsell flow starts on the launcher
        // that notifies the main activity on return.
        presenter.onTryPremiumClicked(isTrial)
        launchPremiumUpsell(premiumUpsellLauncher)
    }

    override fun navigateToUrl(url: String) {
        // Does nothing once the fragment has no context; the third argument is passed as null.
        CustomTabsManager.openTab(context ?: return, url, null)
    }

    override fun openEnrollActivity() {
        val intent = Intent(activity, CashBuilderEnrollActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }

    override fun onFragmentReady() {
        super.onFragmentReady()
    }

    // Toolbar clicks (layout_toolbar): the footer pill is the premium upsell, the action text the
    // plus upgrade, the body the skip-trial dialog and the logo the home tab.
    override fun onFooterTextClicked() {
        // The footer pill always requests the non-trial upsell.
        onPremiumUpsellRequested(false)
    }

    override fun onActionTextClicked() {
        launchPlusUpgrade()
    }

    override fun onBodyTextClicked() {
        onSkipTrialClicked()
    }

    override fun onLogoImageClicked() {
        openHomeTab()
    }

    override fun onSkipTrialClicked() {
        // The dialog is labelled with this screen's name and "View Dashboard"; its callback
        // notifies the main activity.
        showCreditReportGatingDialog(getContainerName(), "View Dashboard") {
            notifyMainActivity()
        }
    }

    /**
     * Uses as rather than as?, so this throws if the host is not MainActivity.
     */
    override fun exitToDashboard() {
        (activity as MainActivity).navigateToDashboard()
    }

    override fun launchPlusUpgrade() {
        // The argument makes this resolve to the imported launchPlusUpgrade function taking a
        // launcher, not a recursive call to this override.
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }

    override fun openHomeTab() {
        // Premium users get the premium home tab and all others the regular one; both calls keep
        // the credit dashboard closed.
        if (presenter.getUserPremiumStatus() == UserPremiumStatus.PREMIUM) {
            (activity as MainActivity).showPremiumHomeTab(openCreditDashboard = false)
        } else {
            (activity as MainActivity).showHomeTab(openCreditDashboard = false)
        }
    }
}
