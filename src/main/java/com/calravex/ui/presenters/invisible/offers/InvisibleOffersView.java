/*
 * Contract for an offers screen. The presenter replaces the list with showOffers or adds to it
 * with appendOffers, shows error, empty and progress states, opens URLs and reads the offer title
 * back.
 */
package com.calravex.ui.presenters.invisible.offers;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.items.offercategory.OfferCategory;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface InvisibleOffersView extends PresenterHolder, LoadingView {
    void openUrl(String url);
    void hideProgress();
    void showProgress();
    void showOffers(List<OfferCategory> offers);
    void appendOffers(List<Object> offers);
    void showError();
    void showEmptyState();
    String getOfferTitle();
}
