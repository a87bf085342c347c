package com.calravex.ui.credit.croa;

import app.ui.base.LoadingScreen;

import java.util.ArrayList;

public interface CROAAgreementsView extends LoadingScreen {
    void hideProgress();

    /**
     * Takes raw ArrayList, so the element type is unchecked at compile time.
     */
    void showAgreements(ArrayList agreements);

    void showPendingAgreements(ArrayList agreements);

    void showSignedAgreements(ArrayList agreements);
}
