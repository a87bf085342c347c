package com.calravex.ui.presenters.mortgagelanding;

import com.calravex.ui.presenters.mortgageabout.MortgageTab;

import kotlin.jvm.functions.Function1;

public interface MortgageLandingTabController {

    boolean isEnabled();

    boolean isHomeLoanAvailable();

    boolean isVisible();

    void selectTab(MortgageTab mortgageTab);

    /**
     * The listener is a raw Function1, so its argument type goes unchecked.
     */
    void setListener(Function1 listener);
}
