/*
 * Contract a presenter drives for a mortgage offers screen: a title, an offers list, a mortgage
 * card, bottom and footer link items, plus empty, retry, error and message states and progress
 * hiding.
 */
package com.calravex.ui.presenters.mortgageoffers;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.items.bottomlink.BottomLinkItem;
import com.calravex.ui.items.mortgagecard.MortgageCardItem;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface MortgageOffersView extends PresenterHolder, LoadingView {
    void showEmptyState();

    void hideProgress();

    void showBottomLink(BottomLinkItem bottomLinkItem);

    void showMortgageCard(MortgageCardItem mortgageCardItem);

    void showError(String error);

    void showMessage(int messageId);

    void showTitle(String title);

    void showOffers(List<Object> offers);

    void showRetry();

    void showFooterLink(BottomLinkItem bottomLinkItem);
}
