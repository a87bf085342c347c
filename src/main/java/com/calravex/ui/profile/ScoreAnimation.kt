package com.calravex.ui.profile

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.util.transitionFromCurrentSuspend
import kotlinx.coroutines.launch

/**
 * Animates the score dial to [currentScore] and hides the TransUnion logo. Through
 * [OverviewRedesignFragment.playAnimationThen] (once the dial reveal has played) it then runs the container layout's transition to
 * `animationFinish` and notifies the view model once that transition is done.
 */
internal suspend fun animateScore(fragment: OverviewRedesignFragment, currentScore: Int) {

    fragment.binding.animatedTransunionScoreDialView.handleAnimation(currentScore)
    fragment.binding.transunionLogo.visibility = View.GONE
    fragment.playAnimationThen {
        // Launched on the fragment's lifecycle scope, so it is cancelled with the fragment;
        // onAnimationComplete runs only after the transition call returns.
        fragment.lifecycleScope.launch {
            fragment.binding.containerLayout.transitionFromCurrentSuspend(R.id.animationFinish)
            fragment.viewModel.onAnimationComplete()
        }
    }
}
