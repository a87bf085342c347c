package com.calravex.ui.presenters.overview;

import com.calravex.creditbase.view.LoadingView;
import app.ui.base.LoadingScreen;
import app.mvp.view.PresenterHolder;

/**
 * Aggregates the five marker interfaces. Implementors must also supply onMessage, onNotice,
 * showEmptyState and getContainerName.
 */
public interface OverviewView  extends
        PresenterHolder,
        LoadingScreen,
        LoadingView,
        NoticeCallback,
        OverviewStateMarker,
        OverviewFeatureMarker,
        OverviewMarker,
        OverviewActionsMarker,
        OverviewEventMarker,
        ContainerNameProvider {
    void showEmptyState();
}
