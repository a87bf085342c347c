/*
 * Contract a presenter drives for an overview screen: loading and empty states, an item list, an
 * add-money dialog and an enrollment flow.
 */
package com.calravex.ui.presenters.invisible.overview;

import java.util.List;

import app.mvp.view.PresenterHolder;
import com.calravex.creditbase.view.LoadingView;

public interface InvisibleOverviewView extends PresenterHolder, LoadingView {
    void showItems(List<Object> items);

    void showLoading();

    void showEmpty();

    void hideLoading();

    void showAddMoneyDialog();

    void openValneRexEnrollment();
}
