/*
 * Runs a three-step onboarding screen (welcome, carousel, tools) inside one layout by showing and
 * hiding sections of it. The presenter loads the copy and calls showCopy, which renders step one.
 * Next-button clicks go to the presenter, which tracks them and calls goToNextStep. goToNextStep
 * advances the step field and redraws the layout, and after the last step it finishes the
 * activity. Analytics screen names come from the current step, so the step must change before
 * anything is tracked. The step-two pager auto-advances on a main-thread handler until the user
 * swipes it.
 */
package com.calravex.ui.credit.premium.onboarding.v2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusOnboardingV2CopyModel
import com.calravex.util.dpToPx
import com.calravex.util.getScreenHeight
import app.binding.OnboardingCarouselBinding
import kotlin.math.roundToInt
import javax.inject.Inject

class PlusOnboardingV2Fragment : CalraVexViewControllerFragment<PlusOnboardingV2Presenter>(),
    PlusOnboardingV2View {

    enum class Step {
        WELCOME,
        CAROUSEL,
        TOOLS
    }
    
    /**
     * Assigned by injection in onAttach and returned from createPresenter.
     */
    @Inject lateinit var presenter: PlusOnboardingV2Presenter
    lateinit var binding: OnboardingCarouselBinding
    /**
     * Holds the copy delivered by showCopy; the later steps read their titles, bodies and lists
     * from it, so showCopy must run before goToNextStep.
     */
    lateinit var copyModel: PlusOnboardingV2CopyModel
    /**
     * Once set by a user swipe, this flag stops all further auto-advance scheduling.
     */
    var carouselInteracted = false
    private val autoAdvanceHandler = Handler(Looper.getMainLooper())
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var step = Step.WELCOME

    override fun createPresenter(): PlusOnboardingV2Presenter {
        return presenter
    }

    override fun onAttach(context: Context) {
        val activity = activity as CalraVexActivity
        // Injection runs before super.onAttach, so presenter is already assigned by the time the
        // base class attaches.
        activity.activityComponent.injectPlusOnboardingV2Fragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateGuidelines()
    }

    override fun onDestroyView() {
        // Clears pending auto-advance posts and unregisters the pager callback, so no delayed page
        // change runs against a torn-down view.
        autoAdvanceHandler.removeCallbacksAndMessages(null)
        pageChangeCallback?.let { binding.step2ViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    /**
     * The name depends on the current step, so each tracked event reports the step it happened on.
     */
    override fun getContainerName() = screenName

    private val screenName: String
        /**
         * Screen name for analytics.
         */
        get() = when (step) {
            Step.WELCOME -> "Plus Onboarding 1"
            Step.CAROUSEL -> "Plus Onboarding 2"
            Step.TOOLS -> "Plus Onboarding 3"
        }

    /**
     * Renders step one: text, seed image and looping animation. The next button is made visible
     * only 3000 ms later. Its click handler passes through the presenter rather than advancing
     * directly.
     */
    override fun showCopy(copyModel: PlusOnboardingV2CopyModel) {
        this.copyModel = copyModel

        binding.stepTitle.text = copyModel.step1Title
        binding.stepBody.text = copyModel.step1Body
        binding.step1Seed.visibility = View.VISIBLE
        binding.step1AnimationView.visibility = View.VISIBLE
        binding.step1AnimationView.setAnimation(R.raw.loading_dots_in_circles)
        view?.postDelayed({ this.showNextButton() }, 3000)

        binding.nextButton.text = getString(R.string.next)
        binding.nextButton.setOnClickListener { this.onNextClicked(it) }
    }

    /**
     * Each case changes step before calling its show method, because those methods call
     * trackViewPage, which reads the screen name from step. Example: from WELCOME, step becomes
     * CAROUSEL first, so the event is named "Plus Onboarding 2".
     */
    override fun goToNextStep() {
        when (step) {
            Step.WELCOME -> {
                step = Step.CAROUSEL
                showCarouselStep()
            }
            Step.CAROUSEL -> {
                step = Step.TOOLS
                showToolsStep()
            }
            Step.TOOLS -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * Marks the first two selectors as done, hides the step-one visuals and stops their animation,
     * then shows the pager. Side pages peek in because clipToPadding is false and the transformer
     * shifts them. Two offscreen pages stay laid out on each side.
     */
    private fun showCarouselStep() {
        presenter.trackViewPage()

        binding.step1Selector.setBackgroundResource(R.drawable.plus_onboarding_step_selected)
        binding.step2Selector.setBackgroundResource(R.drawable.plus_onboarding_step_selected)
        binding.step3Selector.setBackgroundResource(R.drawable.plus_onboarding_step_unselected)

        binding.step1Seed.visibility = View.GONE
        binding.step1AnimationView.cancelAnimation()
        binding.step1AnimationView.visibility = View.GONE

        binding.stepTitle.text = copyModel.step2Title
        binding.stepBody.text = copyModel.step2Body

        binding.step2ViewPager.visibility = View.VISIBLE
        binding.step2ViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.step2ViewPager.clipToPadding = false
        binding.step2ViewPager.offscreenPageLimit = 2
        binding.step2ViewPager.setPageTransformer { page, position -> 
            this.applyCarouselTransform(page, position)
        }
        binding.step2ViewPager.adapter = PlusOnboardingV2CarouselAdapter(copyModel.step2CarouselModel)
        startAutoAdvance(binding.step2ViewPager)
    }

    /**
     * Hides the pager and shows the tools list. The ConstraintSet reconnects the title's top to
     * guideline10 so the title moves up. The button label changes to the get-started string, which
     * also becomes the analytics click type.
     */
    private fun showToolsStep() {
        presenter.trackViewPage()

        binding.step1Selector.setBackgroundResource(R.drawable.plus_onboarding_step_selected)
        binding.step2Selector.setBackgroundResource(R.drawable.plus_onboarding_step_selected)
        binding.step3Selector.setBackgroundResource(R.drawable.plus_onboarding_step_selected)

        binding.step2ViewPager.visibility = View.GONE

        binding.stepTitle.text = copyModel.step3Title
        binding.stepBody.text = copyModel.step3Body

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parentConstraintLayout)
        constraintSet.connect(R.id.stepTitle, ConstraintSet.TOP, R.id.guideline10, ConstraintSet.TOP, 0)
        constraintSet.applyTo(binding.parentConstraintLayout)

        binding.step3ToolsRecyclerView.visibility = View.VISIBLE
        binding.step3ToolsRecyclerView.adapter = PlusOnboardingV2ToolsAdapter(copyModel.step3FeaturesArray)

        binding.nextButton.text = getString(R.string.get_started)
    }

    /**
     * Places the guidelines at 25% and 45% of screen height. For example, a height of 2000 px
     * gives 500 px and 900 px.
     */
    private fun updateGuidelines() {
        val height = getScreenHeight()
        binding.guideline25.setGuidelineBegin((height * 0.25).roundToInt())
        binding.guideline25.setGuidelineEnd((height * 0.25).roundToInt())
        binding.guideline45.setGuidelineBegin((height * 0.45).roundToInt())
        binding.guideline45.setGuidelineEnd((height * 0.45).roundToInt())
    }

    /**
     * The callback is stored in pageChangeCallback so onDestroyView can unregister it.
     */
    private fun startAutoAdvance(pager: ViewPager2) {
        val callback = object : ViewPager2.OnPageChangeCallback() {

            private var previousScrollState = -1

            override fun onPageScrollStateChanged(state: Int) {
                // A change from dragging to settling means the user let go of a drag. A
                // programmatic currentItem change settles without dragging first, so auto-advance
                // does not count as a swipe. On a swipe, pending advances are cancelled and the
                // swipe is tracked.
                if (previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING) {
                    carouselInteracted = true
                    autoAdvanceHandler.removeCallbacksAndMessages(null)
                    presenter.onCarouselSwipe()
                }

                previousScrollState = state
            }

            override fun onPageSelected(position: Int) {
                if (carouselInteracted) {
                    return
                }

                super.onPageSelected(position)
                // Cycles through three pages: 0→1, 1→2, and 2 or any higher position →0. Each
                // selection schedules the next one 3000 ms later, and the scheduled page change
                // fires onPageSelected again, which keeps the loop going.
                val nextItem = if (position < 2) position + 1 else 0
                autoAdvanceHandler.postDelayed({ pager.currentItem = nextItem }, 3000)
            }
        }
        pageChangeCallback = callback
        pager.registerOnPageChangeCallback(callback)
    }

    private fun showNextButton() {
        binding.nextButton.visibility = View.VISIBLE
    }

    private fun onNextClicked(view: View) {
        // The button's current label is sent as the click type, so the analytics value differs
        // between steps.
        presenter.onNextButtonClick(binding.nextButton.text.toString())
    }

    /**
     * position is the page's offset from the centred page. Each page is shifted 48 dp per unit
     * toward the centre: at 1 it moves 48 dp left, at -1 it moves 48 dp right, and at 0 it does
     * not move.
     */
    private fun applyCarouselTransform(page: View, position: Float) {
        page.translationX = -(dpToPx(requireContext(), 48) * position)
    }

    companion object Factory {

        fun create(): PlusOnboardingV2Fragment {
            return PlusOnboardingV2Fragment()
        }
    }
}
