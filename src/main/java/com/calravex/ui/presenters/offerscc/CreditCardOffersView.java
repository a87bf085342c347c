/*
 * Contract for a credit card offers screen that also extends CardActionsView: it shows a card,
 * offers, errors, message ids and a disclaimer tooltip picked by an int type, and can open all
 * credit cards.
 */
package com.calravex.ui.presenters.offerscc;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.items.creditcards.CreditCardDataItem;

import app.mvp.view.PresenterHolder;

import java.util.List;

import app.creditcard.CardActionsView;

public interface CreditCardOffersView extends PresenterHolder, CardActionsView, LoadingView {
    void showCreditCard(CreditCardDataItem creditCardDataItem);

    void showError(String error);

    void showMessage(int messageId);

    void showOffers(List<Object> offers);

    void showDisclaimerTooltip(int disclaimerType);

    void navigateToAllCreditCards();
}
