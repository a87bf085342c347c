package com.calravex.cashbase.mvp.base.presenter

import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface MvpPresenter2<V : Any> : MvpPresenter {

    companion object

    /**
     * executes a task that depends on the view when it becomes available
     */
    fun executeWhen(task: (V) -> Unit)

    /**
     * Same as executeWhen except returns a Single that will be available when view is attached
     */
    fun executeWhen(): Single<V> {
        // Emits once, when a view is available. If no view ever attaches, it never emits.
        return Single.create {
            executeWhen { view -> it.onSuccess(view) }
        }
    }

    fun disposeOnRecreate(disposable: Disposable)

    fun disposeOnDetach(disposable: Disposable)
}
