package app.onboarding

/** The free user onboarding screen, as [OnboardingPresenter] sees it. */
interface OnboardingView
