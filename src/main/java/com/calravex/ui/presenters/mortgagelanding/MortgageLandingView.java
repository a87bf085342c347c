/*
 * Contract for a mortgage landing screen: showing a home-loans filter and its dialog, an offers
 * list typed as HomeLoansFilter, errors, progress hiding and a message resource id.
 */
package com.calravex.ui.presenters.mortgagelanding;

import com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter;
import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface MortgageLandingView extends PresenterHolder, LoadingView {
    void showFilter(HomeLoansFilter homeLoansFilter);

    void showFilterDialog();

    void hideProgress();

    void showError(String error);

    void showMessage21(int messageId);

    void showOffers(List<com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter> offers);
}
