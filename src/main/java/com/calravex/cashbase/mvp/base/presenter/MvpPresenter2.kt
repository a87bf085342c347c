package com.calravex.cashbase.mvp.base.presenter

import app.mvp.view.PresenterHolder
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface MvpPresenter2 : MvpPresenter {

    companion object

    /**
     * executes a task that depends on a PresenterHolder when it becomes available
     */
    fun executeWhen(task: (PresenterHolder) -> Unit)

    /**
     * Same as executeWhen except returns a Single that will be available when view is attached
     */
    fun executeWhen(): Single<PresenterHolder> {
        // Emits once, when a view is available. If no view ever attaches, it never emits.
        return Single.create {
            executeWhen { view -> it.onSuccess(view) }
        }
    }

    fun disposeOnRecreate(disposable: Disposable)

    fun disposeOnDetach(disposable: Disposable)
}
