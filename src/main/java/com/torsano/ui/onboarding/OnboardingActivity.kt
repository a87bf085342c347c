/*
 * Shows a themed screen of gesture instructions that slides up and closes on request. onCreate
 * inflates the layout by hand and checks that each required child exists. It wraps those children
 * in bindings, then colours and sets fonts on the texts, the start button and the four gesture
 * icons, using a theme taken from a Koin scope that an intent extra selects. A tap on the
 * container or on the start button posts a Finish event to the view model, and the observer,
 * attached only between onStart and onStop, finishes the activity. A broadcast with a fixed action
 * also finishes it; its receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.torsano.ui.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.torsano.R
import com.torsano.common.BaseActivity
import com.torsano.common.EdgeToEdgeHelper
import com.torsano.common.TextStyler
import com.torsano.theming.StorytellerUiState
import com.torsano.util.UriParser
import com.torsano.onboarding.OnboardingEvent
import com.torsano.onboarding.OnboardingViewModel
import app.binding.OnboardingBinding
import app.binding.OnboardingContainerBinding
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternal

@OptIn(KoinInternal::class)
internal class OnboardingActivity : BaseActivity(R.layout.storyteller_fragment_onboarding) {

    private lateinit var binding: OnboardingBinding
    /**
     * Built on first access, which happens in onStart or in a click handler, both on the main
     * thread. The start story id extra must be present, or the double bang throws when the model
     * is first needed. The id is handed to the view model's definition as its parameter.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<OnboardingViewModel> (qualifier = null, owner = {
            ViewModelOwner.from(this@OnboardingActivity)
        }) {
            val stringId = this@OnboardingActivity.intent.extras!!.getString("EXTRA_START_STORY_ID")!!
            parametersOf(stringId)
        }
    }

    /**
     * Held in a lazy property so that observe in onStart and removeObserver in onStop get the same
     * instance; a new lambda each time would never be removed. Events other than Finish are
     * ignored.
     */
    private val stateObserver by lazy {
        Observer<OnboardingEvent> {
            if (it is OnboardingEvent.Finish) {
                finish()
                overridePendingTransition(-1, -1)
            }
        }
    }

    /**
     * Finishes the activity on any broadcast that matches the filter registered in onCreate,
     * whatever the intent carries.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Resolves a Scope object from the root scope, passing the list scope id extra as its
     * parameter. A missing extra throws on first access, which happens when the theme is read in
     * onCreate.
     */
    private val koinScope: Scope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<Scope> {
            val listId = this@OnboardingActivity.intent.extras!!.getString("EXTRA_LIST_SCOPE_ID")!!
            parametersOf(listId)
        }
    }

    /**
     * Read once per activity from the scope above, so the theme comes from the list the extra
     * names.
     */
    private val themeProvider: StorytellerUiState by lazy {
        koinScope.get<StorytellerUiState> ()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-up animation is used for entering this activity.
        overridePendingTransition(R.anim.storyteller_slide_up, -1)
        super.onCreate(savedInstanceState)

        // Inflated with no parent, then given to setContentView. The root must be a LinearLayout
        // and the container a FrameLayout, or the casts below throw ClassCastException.
        val view = layoutInflater.inflate(R.layout.storyteller_fragment_onboarding, null, false)
        val container = ViewBindings.findChildViewById<View>(view, R.id.storyteller_onboarding_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.storyteller_onboarding_container))

        // Looks up a view the container must hold; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(container, id)
                ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(id))

        val backGestureIconView = requireChild<AppCompatImageView>(R.id.storyteller_onboarding_backGesture_iconView)
        val backGestureSubTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_backGesture_SubTitleView)
        val backGestureTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_backGesture_titleView)
        val barrier = requireChild<Barrier>(R.id.storyteller_onboarding_barrier)
        val forwardGestureIconView = requireChild<AppCompatImageView>(R.id.storyteller_onboarding_forwardGesture_iconView)
        val forwardGestureSubTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_forwardGesture_SubTitleView)
        val forwardGestureTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_forwardGesture_titleView)
        // The text container and the guidelines are looked up without requireChild, so a missing
        // one stays null and is passed to the binding as null instead of failing.
        val gesturesTextContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(container, R.id.storyteller_onboarding_gestures_text_container)
        val guidelineButtonTop = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_button_top)
        val guidelineEnd = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_end)
        val guidelineGestureIconEnd = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_gesture_icon_end)
        val guidelineGesturesTextBottom = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_gestures_text_bottom)
        val guidelineGesturesTextTop = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_gestures_text_top)
        val guidelineStart = ViewBindings.findChildViewById<Guideline>(container, R.id.storyteller_onboarding_guideline_start)
        val moveGestureIconView = requireChild<AppCompatImageView>(R.id.storyteller_onboarding_moveGesture_iconView)
        val moveGestureSubTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_moveGesture_SubTitleView)
        val moveGestureTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_moveGesture_titleView)
        val pauseGestureIconView = requireChild<AppCompatImageView>(R.id.storyteller_onboarding_pauseGesture_iconView)
        val pauseGestureSubTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_pauseGesture_SubTitleView)
        val pauseGestureTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_pauseGesture_titleView)
        val startBtn = requireChild<AppCompatButton>(R.id.storyteller_onboarding_startBtn)
        val startBtnContainer = requireChild<CardView>(R.id.storyteller_onboarding_startBtn_container)
        val subTitle = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_subTitleView)
        val title = requireChild<AppCompatTextView>(R.id.storyteller_onboarding_titleView)

        val containerBinding = OnboardingContainerBinding(
            container as FrameLayout,
            backGestureIconView, backGestureSubTitle, backGestureTitle, barrier,
            forwardGestureIconView, forwardGestureSubTitle, forwardGestureTitle,
            gesturesTextContainer, guidelineButtonTop, guidelineEnd, guidelineGestureIconEnd,
            guidelineGesturesTextBottom, guidelineGesturesTextTop, guidelineStart,
            moveGestureIconView, moveGestureSubTitle, moveGestureTitle,
            pauseGestureIconView, pauseGestureSubTitle, pauseGestureTitle,
            startBtn, startBtnContainer, subTitle, title
        )
        val layout = view as LinearLayout
        // The same LinearLayout is passed as the root and as the last binding field.
        binding = OnboardingBinding(layout, containerBinding, layout)
        setContentView(binding.root)

        // Runs after setContentView because it works on the root that is now attached to the
        // window.
        EdgeToEdgeHelper.applyEdgeToEdge(this, binding.root)


        // On a phone the window is stretched to fill the screen; on a tablet it keeps the size its
        // theme gives it.
        if (!UriParser.isTablet(this)) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The action string must match the one the sender broadcasts, or this screen never closes
        // from outside.
        registerReceiver(closeReceiver, IntentFilter("finish_story_pager_activity"))

        with (binding.container) {
            // Both handlers post the same Finish event with the model's story id. Setting value
            // directly needs the main thread, which click callbacks run on, and the activity only
            // closes while the observer is attached.
            root.setOnClickListener {
                val model = viewModel
                model.events.value = OnboardingEvent.Finish(model.storyId)
            }
            startBtn.setOnClickListener {
                val model = viewModel
                model.events.value = OnboardingEvent.Finish(model.storyId)
            }
        }
        // First use of themeProvider, so the Koin scope lookup and its extra check happen here.
        val theme = themeProvider.themeFor(this)
        val instructions = theme.instructions
        binding.container.root.setBackgroundColor(instructions.backgroundColor)

        // Headings take the heading colour; the five subtitles below take the subheading colour.
        listOf<TextView>(
            binding.container.title,
            binding.container.backGestureTitle,
            binding.container.forwardGestureTitle,
            binding.container.moveGestureTitle,
            binding.container.pauseGestureTitle
        ).forEach {
            it.setTextColor(instructions.headingColor)
            TextStyler.applyFont(it, theme.font)
        }

        listOf<TextView>(
            binding.container.subTitle,
            binding.container.backGestureSubTitle,
            binding.container.forwardGestureSubTitle,
            binding.container.moveGestureSubTitle,
            binding.container.pauseGestureSubTitle
        ).forEach {
            it.setTextColor(instructions.subheadingColor)
            TextStyler.applyFont(it, theme.font)
        }

        // Sets the font on all eleven views. This is the first list that includes the start
        // button.
        listOf<TextView>(
            binding.container.title,
            binding.container.backGestureTitle,
            binding.container.forwardGestureTitle,
            binding.container.moveGestureTitle,
            binding.container.pauseGestureTitle,
            binding.container.subTitle,
            binding.container.backGestureSubTitle,
            binding.container.forwardGestureSubTitle,
            binding.container.moveGestureSubTitle,
            binding.container.pauseGestureSubTitle,
            binding.container.startBtn
        ).forEach {
            TextStyler.applyFont(it, theme.font)
        }


        val buttons = theme.buttons
        with (binding.container) {
            // The theme's corner radius is converted with dpToPx before it is given to the
            // CardView, whose radius is in pixels.
            val radius = UriParser.dpToPx(buttons.cornerRadius, this@OnboardingActivity)
            val backgroundColor = instructions.button.backgroundColor
            val textColor = instructions.button.textColor
            val caseOption = buttons.textCase

            // The radius goes on the CardView that wraps the button, not on the button itself.
            startBtnContainer.radius = radius
            TextStyler.applyFont(startBtn, theme.font)
            startBtn.setBackgroundColor(backgroundColor)
            startBtn.setTextColor(textColor)
            // The theme's text case option is applied to the button label after its colours are
            // set.
            TextStyler.applyTextCase(startBtn, caseOption)
        }

        // Each of the four gesture icons takes its drawable from the theme's instruction icons.
        val icons = theme.instructions.icons

        with (binding.container) {
            backGestureIconView.setImageDrawable(icons.backIcon)
            forwardGestureIconView.setImageDrawable(icons.forwardIcon)
            moveGestureIconView.setImageDrawable(icons.moveIcon)
            pauseGestureIconView.setImageDrawable(icons.pauseIcon)
        }
    }

    override fun onStart() {
        super.onStart()
        // LiveData sends the latest value to an observer when it becomes active. If Finish was
        // posted while the activity was stopped, it therefore finishes on the next start.
        viewModel.events.observe(this, stateObserver)
    }

    override fun onStop() {
        super.onStop()
        // Detaching in onStop means no finish happens while the activity is not visible; the event
        // waits for onStart.
        viewModel.events.removeObserver(stateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate, so the receiver stays active for the
        // whole life of the activity, including while it is stopped.
        unregisterReceiver(closeReceiver)
    }

    companion object
}
