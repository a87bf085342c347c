/*
 * Screen contract for agreements: on top of LoadingScreen it can hide progress and show three
 * lists, which are plain agreement strings, pending ones as ProfileSignedAgreementDate items and
 * signed ProfileSignedAgreement records.
 */
package com.calravex.ui.credit.croa;

import app.ui.base.LoadingScreen;
import com.calravex.sdk.model.API.ProfileSignedAgreementDate;
import com.calravex.sdk.model.ProfileSignedAgreement;

import java.util.ArrayList;

public interface CROAAgreementsView extends LoadingScreen {
    void hideProgress();

    void showAgreements(ArrayList<String> agreements);

    void showPendingAgreements(ArrayList<ProfileSignedAgreementDate> agreements);

    void showSignedAgreements(ArrayList<ProfileSignedAgreement> agreements);
}
