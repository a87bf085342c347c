/*
 * Contract for a my-actions screen. Besides PresenterHolder and LoadingView it mixes in the
 * overview marker and callback interfaces plus DebtReliefListener, so one implementing screen must
 * satisfy all of them. The presenter can read the title and loaded flag, request a refresh, and
 * push a credit card, an error or the actions content.
 */
package com.calravex.ui.presenters.myactions;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.sdk.model.DorbeRa;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.items.debtrelief.MyActionsItem;
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem;
import com.calravex.ui.presenters.overview.ContainerNameProvider;
import com.calravex.ui.presenters.overview.OverviewMarker;
import com.calravex.ui.presenters.overview.MessageCallback;
import com.calravex.ui.presenters.overview.OverviewFeatureMarker;
import com.calravex.ui.presenters.overview.OverviewEventMarker;
import com.calravex.ui.presenters.overview.OverviewStateMarker;
import com.calravex.ui.presenters.overview.OverviewActionsMarker;

import app.mvp.view.PresenterHolder;

public interface MyActionsView extends PresenterHolder, LoadingView, OverviewActionsMarker, MessageCallback, OverviewStateMarker, OverviewFeatureMarker, OverviewMarker, ContainerNameProvider, OverviewEventMarker, DebtReliefListener {
    String getTitle();

    boolean isLoaded();

    void refreshMyActions();

    void hideProgress();

    void showCreditCard(CreditCardDataItem creditCardDataItem);

    void showError(String error);

    /**
     * Delivers the action count with the list item, partner disclaimer and a DorbeRa model in one
     * call.
     */
    void showMyActions(int count, MyActionsItem myActionsItem, PartnerDisclaimerItem partnerDisclaimerItem, DorbeRa dorbeRa);
}
