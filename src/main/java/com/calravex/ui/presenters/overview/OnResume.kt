package com.calravex.ui.presenters.overview

internal suspend fun OverviewPresenter.onResume() {
  // the prompt is only considered when the resume check has not been handled yet
  if (!resumeCheckInteractor.isHandled()) {
    if (promptInteractor.shouldShowPrompt()) {
      executeWhen {
        it.showPrompt()
      }
      // Recorded right after the prompt is requested from the view.
      promptTracker.markPromptShown()
    }
  }
}
