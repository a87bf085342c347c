/*
 * View contract that renders one CreditCardDataItem and also holds a presenter and supplies a
 * container name.
 */
package com.calravex.ui.credit.marketplace;

import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface MarketplaceCreditCardView extends ContainerNameProvider, PresenterHolder {
    void showCreditCard(CreditCardDataItem item);
}
