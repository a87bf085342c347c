package com.torsano.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the onboarding screen is told to do.
 */
sealed class OnboardingEvent {
    data class Finish(val storyId: String) : OnboardingEvent()
}

/**
 * The onboarding screen shown before the first story (storyId) opens.
 */
class OnboardingViewModel(val storyId: String) : ViewModel() {
    val events = MutableLiveData<OnboardingEvent>()
}
