/*
 * View contract for business offers that joins the presenter, card-action, loan-display and
 * loading roles. It adds calls to show a loading state, an untyped list of cards, a server error
 * or filters, and to clear the offers.
 */
package com.calravex.ui.credit.offers.business;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.sdk.model.API.ServerError;

import app.creditcard.CardActionListener;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter;

import java.util.List;

public interface BusinessOffersView extends PresenterHolder, CardActionListener, BusinessLoanView, LoadingView {

    void showOffersLoading();

    void showBusinessOffers(List cards);

    void showServerError(ServerError error);

    void clearOffers();

    void showFilters(List<BusinessCardFilter> filters);
}
