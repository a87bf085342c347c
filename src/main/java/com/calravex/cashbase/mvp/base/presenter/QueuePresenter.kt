package com.calravex.cashbase.mvp.base.presenter

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import views.CashProfileView

interface QueuePresenter<V : CashProfileView> : MvpPresenter2<V> {

    /**
     * Runs an action once the view is attached.
     */
    override fun executeWhen(action: (V) -> Unit)

    /**
     * Emits the view once it is attached.
     *
     * @see [executeWhen].
     */
    override fun executeWhen(): Single<V> {
        // The Single emits only when executeWhen runs the action, so it completes once a view is
        // attached and never emits if no view ever attaches.
        return Single.create { emitter: SingleEmitter<V> ->
            executeWhen { view ->
                emitter.onSuccess(view)
            }
        }
    }

    /**
     * Disposes the [Disposable] when the view is recreated.
     */
    override fun disposeOnRecreate(disposable: Disposable)

    /**
     * Disposes the [Disposable] when the view is detached.
     */
    override fun disposeOnDetach(disposable: Disposable)
}
