/*
 * Declares the unenrolled cash dashboard view: it shows a list of item models, refresh and error
 * states, opens URLs, and starts either of two enrollment flows.
 */
package com.calravex.ui.cash.dashboard.unenrolled;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

public interface CashRedesignUnenrolledView extends PresenterHolder, ContainerNameProvider, LoadingView {
    void showContent();
    void showItems(List<Object> itemModels);
    void init();
    void setRefreshing(boolean isRefreshing);
    void showErrorState();
    void navigateToUrl(String url);

    void openCashBuilderEnroll();

    void openCashOnlyEnroll();
}
