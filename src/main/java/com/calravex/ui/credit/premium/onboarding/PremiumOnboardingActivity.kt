/*
 * Runs the onboarding screens shown after a purchase, and the presenter chooses the layout by
 * calling one view method. showLoading fills the regular Plus bullet screen, and showSinglePage
 * fills a one-page confirmation. showCopyFeature builds a multi-step copy flow or hands off to a
 * V2 fragment. showPages fires confetti and then either asks the presenter to check an experiment
 * or finishes. The shared pageIndex is advanced by advanceCopyScreen, used by showTrialStep to
 * move the pager, and read by getPageName to name pages for click tracking, which every exit path
 * does before finish.
 */
package com.calravex.ui.credit.premium.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.PremiumOnboardingBinding
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.PlusOnboardingCopyFeatureModel
import com.calravex.sdk.model.PlusOnboardingCopyScreenModel
import com.calravex.sdk.model.PlusOnboardingSinglePageModel
import com.calravex.sdk.model.PremiumWelcomeScreenCopy
import com.calravex.ui.credit.premium.onboarding.v2.PlusOnboardingV2Fragment
import com.calravex.ui.views.InfoTextView
import com.calravex.util.canAddFragment
import com.calravex.util.getBulletTextViewLineSpacingExtraCustomGap
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit
import com.calravex.R

/**
 * Onboarding screens shown after purchasing a Plus or Premium plan.
 */
class PremiumOnboardingActivity : CalraVexViewControllerActivity(), PremiumOnboardingView {

    /**
     * Value 0 is the first copy screen, which is shown outside the pager, and a later step n uses
     * pager position n - 1.
     */
    private var pageIndex: Int = 0

    /**
     * Stays null until showCopyFeature builds the copy flow, and only this class can assign it.
     */
    var adapter: RecyclerView.Adapter<*>? = null
        private set

    private lateinit var binding: PremiumOnboardingBinding

    @Inject
    lateinit var premiumOnboardingPresenter: PremiumOnboardingPresenter

    override fun showLoading() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.secondary)
        binding.regularOnboardingContainer.visibility = View.VISIBLE
        binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary))
        binding.brandLogoPlusImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_logo_brand_premium_dark
            )
        )
        binding.closeButton.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.bottomDisclaimer.visibility = View.GONE
        binding.plusOnboardingLayout.visibility = View.VISIBLE
        // Old bullets are cleared first so that repeated calls do not add duplicates.
        binding.plusOnboardingBulletsLayout.removeAllViews()
        val bullets = resources.getStringArray(R.array.plus_onboarding_bullets)
        for (b in bullets) {
            val textView = getBulletTextViewLineSpacingExtraCustomGap(
                this,
                b,
                16,
                R.color.white,
                R.color.white,
                R.font.body,
                4,
                0.0f,
                4
            )
            binding.plusOnboardingBulletsLayout.addView(textView)
        }
    }

    override fun showSinglePage(model: PlusOnboardingSinglePageModel) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.secondary)
        binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary))
        binding.singlePageOnboardingContainer.visibility = View.VISIBLE
        // With the close button hidden, the only exit is the CTA, which is tracked as "Get
        // Started".
        binding.closeButton.visibility = View.GONE
        binding.header1Text.text = model.header1Text
        binding.header2Text.text = model.header2Text
        // Old bullet views are cleared so that a repeated model does not stack bullets.
        binding.singlePageBulletsContainerView.removeAllViews()
        for (bullet in model.bullets) {
            val bulletText = InfoTextView(this)
            bulletText.setInfo(bullet)
            binding.singlePageBulletsContainerView.addView(bulletText)
        }
        binding.singlePageCta.text = model.cta
        binding.singlePageCta.setOnClickListener {
            finishOnboarding()
        }
    }

    override fun showCopyFeature(model: PlusOnboardingCopyFeatureModel) {
        // A null or empty copy array returns without changing the screen, so the copyArray[0] read
        // below is always in range.
        if (model.copyArray.isNullOrEmpty()) {
            return
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.secondary)
        // The flag is a nullable Boolean, so null counts as false. When it is true, the pager and
        // CTAs are never set up.
        if (model.isPlusOnboardingV2 == true) {
            showV2Onboarding()
            return
        }
        binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary))
        binding.closeButton.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.regularOnboardingContainer.visibility = View.GONE
        binding.step1Image.visibility = View.VISIBLE
        // Entry 0 is bound to the static step-1 views, while later entries appear through the
        // pager.
        bindFirstCopyScreen(model.copyArray[0])
        adapter = PlusOnboardingAdapter(model.copyArray)
        binding.plusTrialOnboardingStepXViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.plusTrialOnboardingStepXViewPager.adapter = adapter
        // Swiping is disabled so the pager only moves through advanceCopyScreen and stays in step
        // with pageIndex.
        binding.plusTrialOnboardingStepXViewPager.isUserInputEnabled = false
        binding.plusTrialOnboardingStepXViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change rebinds all pager items.
                adapter?.notifyDataSetChanged()
            }
        })
        // Both CTAs go through advanceCopyScreen and pass their own label as the tracked click
        // text.
        binding.plusTrialOnboardingCta.setOnClickListener {
            advanceCopyScreen(model, binding.plusTrialOnboardingCta.text.toString())
        }
        binding.plusTrialStep1OnboardingCta.setOnClickListener {
            advanceCopyScreen(model, binding.plusTrialStep1OnboardingCta.text.toString())
        }
    }

    override fun showPages(copyList: List<PremiumWelcomeScreenCopy>, checkExperiment: Boolean) {
        // The emitter runs for 3 seconds at 30 pieces per second.
        binding.konfettiView.start(Party(emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30)))
        if (checkExperiment) {
            premiumOnboardingPresenter.checkForPlusOnboardingExperiment()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is set before createPresenter is
        // used.
        activityComponent.injectPremiumOnboardingActivity(this)
        super.onCreate(savedInstanceState)
        binding = PremiumOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener {
            // The page name is read at tap time, so it reflects the current pageIndex.
            premiumOnboardingPresenter.trackClick(pageName, "Close", null, "Subscription")
            finish()
        }
        binding.getStartedYellowButton.setOnClickListener {
            finishOnboarding()
        }
        binding.getStartedPlusYellowButton.setOnClickListener {
            finishOnboarding()
        }
    }

    override fun createPresenter(): PremiumOnboardingPresenter {
        return premiumOnboardingPresenter
    }

    private fun bindFirstCopyScreen(copy: PlusOnboardingCopyScreenModel) {
        binding.plusTrialOnboardingStep1.visibility = View.VISIBLE
        binding.step1Title.text = copy.title
        binding.step1Body.text = copy.body
        binding.plusTrialStep1OnboardingCta.text = copy.cta
        binding.plusTrialStep1OnboardingCta.visibility = View.VISIBLE
    }

    private fun showTrialStep(copy: String) {
        premiumOnboardingPresenter.onTrackViewPage()
        // After step 1, the scroll view no longer stretches its content to fill the viewport.
        binding.scrollView.isFillViewport = false
        binding.plusTrialStep1OnboardingCta.visibility = View.GONE
        binding.plusTrialOnboardingCta.visibility = View.VISIBLE
        binding.plusTrialOnboardingStep1.visibility = View.GONE
        binding.plusTrialOnboardingStepX.visibility = View.VISIBLE
        // For example, the first CTA tap raises pageIndex from 0 to 1 and smoothly scrolls the
        // pager to item 0.
        binding.plusTrialOnboardingStepXViewPager.setCurrentItem(pageIndex - 1, true)
        binding.plusTrialOnboardingCta.text = copy
        // The indicator is attached again on every step, with the same pager each time.
        binding.plusTrialOnboardingIndicator.setViewPager(binding.plusTrialOnboardingStepXViewPager)
    }

    override fun getPageName(): String {
        // The checks run in priority order: V2 gives an empty name, then single page, then feature
        // copy, then the Premium names. For example, feature copy with pageIndex 2 gives "Plus
        // Onboarding 3", and any pageIndex outside 1 to 3 falls to the first-page name.
        return when {
            premiumOnboardingPresenter.isPlusOnboardingV2 -> {
                ""
            }
            premiumOnboardingPresenter.hasSinglePageCopy -> {
                "Plus Purchase Confirmation"
            }
            premiumOnboardingPresenter.hasFeatureCopy -> {
                when (pageIndex) {
                    1 -> "Plus Onboarding 2"
                    2 -> "Plus Onboarding 3"
                    3 -> "Plus Onboarding 4"
                    else -> "Plus Onboarding 1"
                }
            }
            else -> {
                when (pageIndex) {
                    1 -> "Premium Purchase Confirmation App - Slide 2"
                    2 -> "Premium Purchase Confirmation App - Slide 3"
                    3 -> "Premium Purchase Confirmation App - Slide 4"
                    else -> "Premium Purchase Confirmation App"
                }
            }
        }
    }

    override fun getContainerName(): String {
        return pageName
    }

    private fun finishOnboarding() {
        premiumOnboardingPresenter.trackClick(
            pageName,
            "Get Started", null, "Subscription"
        )
        finish()
    }

    private fun advanceCopyScreen(model: PlusOnboardingCopyFeatureModel, text: String) {
        if (model.copyArray.isNullOrEmpty()) {
            return
        }
        premiumOnboardingPresenter.trackClick(pageName, text, null, "Subscription")
        // The click is tracked before the increment, so it is named for the page that was tapped.
        // With 3 copies, taps at pageIndex 0 and 1 move to 1 and 2, and a tap at 2 finishes.
        if (pageIndex == model.copyArray.size - 1) {
            finish()
        } else {
            pageIndex++
            val copy = model.copyArray[pageIndex]
            showTrialStep(copy.cta)
        }
    }

    private fun showV2Onboarding() {
        binding.scrollView.visibility = View.GONE
        binding.plusOnboardingV2Container.visibility = View.VISIBLE
        // The fragment is added only when canAddFragment allows it. commitAllowingStateLoss still
        // commits after state has been saved, but that change can be lost on restore.
        if (canAddFragment(this, supportFragmentManager)) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.plusOnboardingV2Container, PlusOnboardingV2Fragment.create())
                .commitAllowingStateLoss()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PremiumOnboardingActivity::class.java)
        }
    }
}
