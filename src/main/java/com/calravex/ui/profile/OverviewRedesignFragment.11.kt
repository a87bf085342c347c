package com.calravex.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.hasModifiedDisplaySettings
import app.binding.OverviewRedesignBinding
import grade.GradeItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OverviewRedesignFragment : CreditCardsOffersFragment() {
    lateinit var devToolsEnvironment: DevToolsEnvironment
    private lateinit var binding: OverviewRedesignBinding
    private var adapter: GradeItem? = null
    private var hasAnimated = false
    private lateinit var activityLauncher: ActivityResultLauncher<*>
    private lateinit var accountMixLauncher: ActivityResultLauncher<*>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // && binds before ||, so this refreshes on a first creation with the "animate" argument,
        // or whenever the credit report is available, even after recreation. Otherwise the
        // animation is marked complete at once.
        if (bundle == null && requireArguments().getBoolean("animate") ||
            viewModel.isCreditReportAvailable()
        ) {
            refreshBureauScores(true)
        } else {
            viewModel.onAnimationComplete()
        }
        binding.motionLayout.addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    // The view model sees the screen as "on screen" only while a transition is
                    // running.
                    viewModel.setOnScreen(true)
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    viewModel.setOnScreen(false)
                    binding.recyclerView.requestLayout()
                    binding.motionLayout.requestLayout()
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            },
        )
        // Runs on every layout pass of the view tree, not just once.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener { refreshLayouts() }
        binding.badgeImage.setOnClickListener { onInfoRowClicked(it) }
        binding.transUnionScore.setOnAddScoreClick { selectTransUnion() }
        binding.transUnionScore.setOnScoreDialClick { selectTransUnionBureau() }
        binding.experianScore.setOnAddScoreClick { selectEquifax() }
        binding.experianScore.setOnScoreDialClick { selectEquifaxBureau() }
        binding.experianScore.setOnUpdateScore { requestEquifaxDetails() }
        binding.equifaxScore.setOnAddScoreClick { onExperianRefreshClick() }
        binding.equifaxScore.setOnScoreDialClick { selectExperianBureau() }
        binding.equifaxScore.setOnUpdateScore { onExperianCheckClick() }

        binding.icon.setOnClickListener { onRefreshClick(it) }
        binding.factorBreakdown.setScoreClickListener { onRecheckClick() }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = recyclerViewAdapter
        binding.factorBreakdown.setOnCreditFactorClick(viewModel::onCreditFactorClick)
        binding.potentialBreakdown.setOnCreditFactorClick(viewModel::onPotentialCreditFactorClick)
        binding.potentialBreakdown.setOnErrorRetryClick(viewModel::onPotentialErrorRetry)
        binding.potentialBreakdown.setOnNoDataClick(viewModel::onPotentialNoDataClick)
        binding.infoLayout.setOnClickListener { onTabToggleClick(it) }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While a refresh is pending, back is consumed to forward that refresh, and
                    // the screen stays open.
                    if (pendingRefresh) {
                        forwardRefresh()
                    } else {
                        // The callback turns itself off before re-dispatching. Without this,
                        // onBackPressed would call this same callback again and never reach the
                        // default back handling.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
        )
        val deferredOperations = arrayListOf<Deferred<*>>()
        try {
            // The scroll listener keeps the binding held at this point, not a later reassignment.
            val currentBinding = binding
            binding.scrollView.setOnScrollChangeListener { v: View, sx: Int, sy: Int, osx: Int, osy: Int ->
                launchInScope(currentBinding, v, sx, sy, osx, osy)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The outer job uses the fragment's scope, but the collector itself is bound to the view
        // lifecycle.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated { collectState() }
        }
        // repeatOnLifecycle cancels rendering on stop and restarts it on each start.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { renderScreenState() } }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.uiState.collectLatest(::onNotifiableSelected)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.loanFlow.collect(::onProfileEventSelected)
        }
        // Collection pauses below RESUMED, and collectLatest drops an unfinished handler when a
        // newer action arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.pendingActions.collectLatest { pendingActionCollector(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sharedEvents.collectLatest(::onProfileEventSelected)
        }
        lifecycle.addObserver(ClearOnPauseObserver(deferredOperations))
        if (hasModifiedDisplaySettings(resources)) {
            binding.factorBreakdown.adjustForDisplaySettings()
        }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { renderScreenEvents() } }
    }

    companion object
}
