package com.calravex.ui.presenters.overview;

import kotlin.jvm.functions.Function1;

import binding.BindingHelper;

public final class ResumeCallback implements Function1 {
   // Checks the argument, then runs the onResume step without one.
   @Override
   public final Object invoke(Object value) {
      BindingHelper.check(value);
      // The checked value is not forwarded; the step is always created with null.
      return OverviewPresenter$onResume$3.create(null);
   }
}
