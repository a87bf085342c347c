/*
 * Adapts a goal-action fragment to a no-argument Kotlin function. Invoking it forwards to the
 * fragment's static handleCallback with the fragment held since construction, and it returns null.
 */
package com.calravex.ui.fragments;

import kotlin.jvm.functions.Function0;

public final class GoalActionFragmentCallback implements Function0 {
   public final GoalActionFragment fragment;

   public GoalActionFragmentCallback(GoalActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      GoalActionFragment.handleCallback(this.fragment);
      return null;
   }
}
