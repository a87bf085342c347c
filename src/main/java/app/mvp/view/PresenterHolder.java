/*
 * Contract for a view that creates and exposes its MVP presenter alongside a coroutine scope.
 */
package app.mvp.view;

import com.calravex.cashbase.mvp.base.presenter.MvpPresenter;

import kotlinx.coroutines.CoroutineScope;

public interface PresenterHolder {
    MvpPresenter createPresenter();

    MvpPresenter getPresenter();

    CoroutineScope getScope();
}
