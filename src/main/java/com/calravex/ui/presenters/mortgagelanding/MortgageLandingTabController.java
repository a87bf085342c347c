package com.calravex.ui.presenters.mortgagelanding;

import com.calravex.ui.presenters.mortgageabout.MortgageTab;

import kotlin.jvm.functions.Function1;

public interface MortgageLandingTabController {

    boolean isEnabled();

    boolean isHomeLoanAvailable();

    boolean isVisible();

    void selectTab(MortgageTab mortgageTab);

    /**
     * The listener is handed each action to run on the landing view.
     */
    void setListener(Function1<? super Function1<? super MortgageLandingView, kotlin.Unit>, kotlin.Unit> listener);
}
