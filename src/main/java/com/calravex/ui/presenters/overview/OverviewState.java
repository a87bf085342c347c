package com.calravex.ui.presenters.overview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import di.instance.JaldelinLoanInfo;

public interface OverviewState {

    JaldelinLoanInfo getState();

    boolean isEnabled();
   boolean isVisible();

    boolean isReady();

    boolean isLoading();

    Integer getCount();

    /**
     * Raw Function0 and Function1: nothing in this signature fixes the result type handed to
     * onResult.
     */
    void execute(
            Function0 action,
            Function1 onResult
    );

    void invalidate();

}
