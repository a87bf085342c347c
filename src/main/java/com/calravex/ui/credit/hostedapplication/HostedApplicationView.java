/*
 * Contract for the hosted application screen: it holds a presenter and a container name, keeps a
 * current CreditCard through its getter and setter, and shows applications, a decision for a card,
 * card details, edit details, dialogs, errors and a loading state.
 */
package com.calravex.ui.credit.hostedapplication;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

public interface HostedApplicationView extends PresenterHolder, ContainerNameProvider {
    CreditCard getCreditCard();

    void setCreditCard(CreditCard creditCard);

    void showApplications(List<Object> applications);

    void showDecision(HostedApplicationDecision decision, CreditCard creditCard);

    void showDialog(String title, String message);

    void showError(String title, String message);

    void showLoading();
    void showCardDetails(CreditCard creditCard);
    void showEditDetails();
}
