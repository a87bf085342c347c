/*
 * Contract for an offers screen: a loading flag setter and an untyped offers list.
 */
package com.calravex.ui.presenters.offers;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface OffersView extends PresenterHolder, LoadingView {
    void setLoading(boolean isLoading);

    void showOffers(List offers);
}
