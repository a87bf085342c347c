/*
 * Gives access to a loading view to anything that also holds a presenter.
 */
package app.ui.base;

import app.mvp.view.PresenterHolder;

public interface HasLoadingView extends PresenterHolder {
    LoadingView getLoadingView();
}
