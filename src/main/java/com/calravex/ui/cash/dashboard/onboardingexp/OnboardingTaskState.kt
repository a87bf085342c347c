/*
 * The three progress states an onboarding task can be in.
 */
package com.calravex.ui.cash.dashboard.onboardingexp

enum class OnboardingTaskState { WAITING, PENDING, COMPLETE }
