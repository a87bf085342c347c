/*
 * Contract for a goals screen. The presenter shows goal items, messages, errors, progress and
 * refresh state, opens URLs, and reads the current items back through getItems.
 */
package com.calravex.ui.presenters.goals;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface GoalsView extends PresenterHolder, LoadingView, ContainerNameProvider {
    void showGoals(List<Object> goals);
    void showErrorRes(int messageRes);
    void showGoalsMessage(String message);
    void showEmptyState();
    void hideProgress();
    void showProgress();
    void setRefreshing(boolean onStart);

    void showGoalError(String name);
    List<Object> getItems();
    void showTitle(CharSequence text);

    void openUrl(String url);
}
