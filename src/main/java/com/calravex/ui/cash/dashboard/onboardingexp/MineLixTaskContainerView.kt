/*
 * Concrete onboarding task container with no behavior of its own; header, description and task
 * rows all come from OnboardingTaskContainerBaseView.
 */
package com.calravex.ui.cash.dashboard.onboardingexp

import android.content.Context
import android.util.AttributeSet

class MineLixTaskContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : OnboardingTaskContainerBaseView(context, attrs, defStyleAttr)
