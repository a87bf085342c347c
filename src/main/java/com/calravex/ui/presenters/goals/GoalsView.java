package com.calravex.ui.presenters.goals;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.List;

/**
 * Goals screen contract; getItems returns the items the view holds, and setRefreshing toggles its
 * refreshing state.
 */
public interface GoalsView extends PresenterHolder, LoadingView, ContainerNameProvider {
    void showGoals(List goals);
    void showErrorRes(int messageRes);
    void showGoalsMessage(String message);
    void showEmptyState();
    void hideProgress();
    void showProgress();
    void setRefreshing(boolean onStart);

    void showGoalError(String name);
    List getItems();
    void showTitle(CharSequence text);
}
