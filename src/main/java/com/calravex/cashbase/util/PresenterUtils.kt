package com.calravex.cashbase.util

import com.calravex.R
import response.ApiResponse2
import response.FailResponse
import response.ResultSuccess
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.QueuePresenter
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.pagination.PaginationLoadView as PaginationMessageLoadView
import com.calravex.cashbase.view.pagination.PageLoadHost as PaginationView
import com.calravex.sdk.model.API.ServerError
import network.error.ErrorDetails as ErrorInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import org.reactivestreams.Publisher
import views.CashProfileView
import app.ui.base.LoadingScreen as BaseView
import app.ui.base.HasLoadingView
import app.ui.base.LoadingView
import messages.ui.MessageView as AlertView
import messages.ui.MessageViewHost as HasMessageView
import formatter.ErrorMessageFormatter
import java.util.concurrent.atomic.AtomicReference
import app.cashback.OptInResult as ResultEvent
import app.cashback.ErrorLogger

/**
 * Performs a layer of functionality on an api Single. Typically used just after an api call,
 * this will grab the [LoadingView] from [loadViewSingle] and set it to loading. This then calls
 * down the continuation Single. Once completed, this will again grab the LoadingView and set it
 * to not loading.
 */
fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : LoadingView> Single<R>.showLoadingThenSingle(loadViewSingle: Single<V>): Single<R> {
    // The load view Single is subscribed twice, once to show loading and once to hide it, so the
    // hide step works on whatever view the presenter hands out after the call finishes. On
    // success, loading is cleared before the response moves down the chain.
    return loadViewSingle
            .flatMap { loadView ->
                showLoadingThen(this, loadView)
            }
            .flatMap { response ->
                hideLoadingThen(loadViewSingle, response)
            }
}

/**
 * Given a QueuePresenter of type V, this will add a Loading prompt. Any errors that show up from
 * the api will be shown with the provided [showFun] function. If none is provided,
 * a default message is shown on the view's message view.
 */
fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : PaginationView, P : QueuePresenter<V>> Single<R>.addLoadingAndAlert(
        presenter: P,
        showFun: ((V, FailResponse<D, E>) -> Unit)?): Single<R> {
    val viewControllerSingle = presenter.executeWhen()
    // This wraps showFun so it runs through the presenter with the current view. When showFun is
    // null, messageFunc stays null and addMessage falls back to the formatted default alert.
    val messageFunc: ((FailResponse<D, E>) -> Unit)? = showFun?.let { showMessageFun ->
        { failResponse: FailResponse<D, E> ->
            presenter.executeWhen { view ->
                showMessageFun(view, failResponse)
            }
        }
    }

    val loadViewSingle = viewControllerSingle.map { ioLoadViewOf(it) }
    val messageViewSingle = viewControllerSingle.map { ioMessageViewOf(it) }
    return showLoadingThenSingle(loadViewSingle)
            .addMessage(messageViewSingle, messageFunc)
}

fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V, P : QueuePresenter<V>> Single<R>.addLoadingAndMessage(
        presenter: P,
        showFun: ((V, FailResponse<D, E>) -> Unit)?): Single<R> where V : HasMessageView, V : HasLoadingView {
    val viewControllerSingle = presenter.executeWhen()
    val messageFunc: ((FailResponse<D, E>) -> Unit)? = showFun?.let { showMessageFun ->
        { failResponse: FailResponse<D, E> ->
            presenter.executeWhen { view ->
                showMessageFun(view, failResponse)
            }
        }
    }

    val loadViewSingle = viewControllerSingle.map { it.loadingView }
    val messageViewSingle = viewControllerSingle.map { it.getMessageView()!! }
    return showLoadingThenSingle(loadViewSingle)
            .addMessage(messageViewSingle, messageFunc)
}

private fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : AlertView> messageOnFailure(
        messageViewSingle: Single<V>,
        showMessageFunc: ((FailResponse<D, E>) -> Unit)?,
        source: Single<R>,
        response: R): SingleSource<R> {
    //Return only the successful responses
    if (response is ResultSuccess<*>) {
        // Success responses skip the message view entirely, so no alert is shown and nothing waits
        // for the view.
        return Single.just(response)
    } else if (response !is FailResponse<*, *>) {
        // If not a failure or success - somethings wrong with the api response in general
        ErrorLogger.log("Invalid response detected")
        // A response that is neither success nor failure is logged and passed through unchanged,
        // with no alert.
        return Single.just(response)
    }

    // The failure path waits for the message view to emit before passing the response on. The
    // failure is still forwarded, so downstream subscribers see it too.
    return messageViewSingle.map { messageView ->
        if (showMessageFunc != null) {
            // The smart cast only gives FailResponse<*, *>, so the cast restores the generic types
            // that showMessageFunc expects.
            @Suppress("UNCHECKED_CAST")
            showMessageFunc(response as FailResponse<D, E>)
        } else {
            messageView.showMessage(ErrorMessageFormatter().format(response.error as ErrorInfo))
        }

        response
    }
}

fun <D, E : ErrorInfo, V : CashProfileView> Flowable<ApiResponse2<D, E>>.subscribeFlowable(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit) {

    // Only ResultSuccess reaches subscribeFunc. Failures are expected to have been shown earlier
    // in the chain.
    val sub = subscribe { response ->
        runOnFlowableSuccess(queuePresenter, subscribeFunc, response)
    }
    // The subscription is handed to the presenter so it is disposed when the presenter is
    // recreated.
    queuePresenter.disposeOnRecreate(sub)
}

fun <D, E : ErrorInfo, V : CashProfileView> Single<ApiResponse2<D, E>>.subscribeSingle(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit) {

    val sub = subscribe { response ->
        runOnSingleSuccess(queuePresenter, subscribeFunc, response)
    }
    queuePresenter.disposeOnRecreate(sub)
}

private fun <D, E : ErrorInfo, V : CashProfileView> runOnFlowableSuccess(
    queuePresenter: QueuePresenter<V>,
    subscribeFunc: (D, V) -> Unit,
    response: ApiResponse2<D, E>
) {
    if (response is ResultSuccess) {
        queuePresenter.executeWhen { view ->
            subscribeFunc(response.data, view)
        }
    }
}

private fun <D, E : ErrorInfo, V : CashProfileView> runOnSingleSuccess(
    queuePresenter: QueuePresenter<V>,
    subscribeFunc: (D, V) -> Unit,
    response: ApiResponse2<D, E>
) {
    if (response is ResultSuccess) {
        queuePresenter.executeWhen { view ->
            subscribeFunc(response.data, view)
        }
    }
}

fun <D, E : ErrorInfo, V : PaginationView> Single<ApiResponse2<D, E>>.subscribeWithAlert(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit,
        showFun: ((V, FailResponse<D, E>) -> Unit)? = null) {
    // Loading and alert wrap the call first, and subscribeSingle then delivers only the success
    // data.
    addLoadingAndAlert(queuePresenter, showFun).subscribeSingle(queuePresenter, subscribeFunc)
}

fun <D, E : ErrorInfo, V> Single<ApiResponse2<D, E>>.subscribeWithMessage(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit) where V : HasLoadingView, V : HasMessageView {
    // This variant adds loading only. A failure is not shown as a message here.
    withLoadingView(queuePresenter).subscribeSingle(queuePresenter, subscribeFunc)
}

fun <D, E : ErrorInfo, V> Single<ApiResponse2<D, E>>.subscribeWithMessageAndDefaultAlert(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit) where V : HasLoadingView, V : HasMessageView {
    // Passing null for showFun makes failures show the formatted default alert.
    addLoadingAndMessage(queuePresenter, null).subscribeSingle(queuePresenter, subscribeFunc)
}

fun <D, E : ErrorInfo, V> Single<ApiResponse2<D, E>>.subscribeWithMessageAndAlert(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit,
// NOTE: Recommend leaving showFun null (use default message) unless there is a reason
// to show something more specific to the alert
        showFun: ((V, FailResponse<D, E>) -> Unit)?) where V : HasLoadingView, V : HasMessageView {

    addLoadingAndMessage(queuePresenter, showFun).subscribeSingle(queuePresenter, subscribeFunc)
}

fun <D, E : ErrorInfo, V> Single<ApiResponse2<D, E>>.subscribeFlowableWithMessageAndAlert(
        queuePresenter: QueuePresenter<V>,
        subscribeFunc: (D, V) -> Unit,
        // NOTE: Recommend leaving showFun null (use default message) unless there is a reason
        // to show something more specific to the alert
        showFun: ((V, FailResponse<D, E>) -> Unit)? = null) where V : PaginationMessageLoadView, V : HasLoadingView, V : HasMessageView {
    // Loading and message handling sit inside the Single that the retry wrapper re-subscribes, so
    // every retry shows loading again and reports its own failure.
    addLoadingAndMessage(queuePresenter, showFun).withDefaultRetryFlowable(queuePresenter).subscribeFlowable(queuePresenter, subscribeFunc)
}

fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : MessageLoadView> Single<R>.deferWithDefaultRetry(
    messageLoadViewSingle: Single<V>): Flowable<R> {
    // Deferring gives each subscriber its own emitter, retry listener and view subscription.
    return Flowable.defer {
        createDefaultRetrySubscription(messageLoadViewSingle, this)
    }
}

private fun messageLoadViewOf(presenterView: PaginationMessageLoadView): MessageLoadView = presenterView.messageLoadView

fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : PaginationMessageLoadView, P : QueuePresenter<V>> Single<R>.withDefaultRetryFlowable(presenter: P): Flowable<R> {
    val messageLoadViewSingle = presenter.executeWhen().map { messageLoadViewOf(it) }
    return deferWithDefaultRetry(messageLoadViewSingle)
}


private fun <R> createDefaultRetrySubscription(
        messageLoadViewSingle: Single<out MessageLoadView>,
        addDefaultRetry: Single<R>): Publisher<R> {
    val disposableRef = AtomicReference<Disposable?>()

    // Each ResultEvent re-subscribes addDefaultRetry. BUFFER keeps retry clicks that arrive while
    // a request is running. Because flatMap merges results, repeated clicks can leave several
    // requests in flight at once.
    return Flowable.create<ResultEvent>({ emitter ->
        disposableRef.set(messageLoadViewSingle.subscribe { messageLoadView ->
            messageLoadView.setShowRetryButtonOnMessage(true)
            // Every tap of the retry button emits another event, and each event starts a new
            // request.
            messageLoadView.setOnClickRetryButtonListener {
                emitter.onNext(ResultEvent())
            }
        })
        // The first event is emitted straight away, so the initial request runs without a click.
        emitter.onNext(ResultEvent())
    }, BackpressureStrategy.BUFFER)
            .flatMap {
                addDefaultRetry.toFlowable()
            }.doOnCancel {
                // getAndSet(null) ensures the view subscription is disposed at most once, even if
                // cancel fires again.
                disposableRef.getAndSet(null)?.dispose()
            }
}

/**
 * Performs a layer of functionality on an api Single. Typically used just after an api call,
 * this will grab [LoadingView] as per [HasLoadingView] contract and set it to
 * loading. This then calls down the continuation Single. Once completed, this will again grab
 * the LoadingView and set it to not loading.
 */
fun <D, E : ErrorInfo, V : HasLoadingView, P : QueuePresenter<V>, R : ApiResponse2<D, E>> Single<R>.withLoadingView(
        presenter: P): Single<R> {
    val loadViewSingle = presenter.executeWhen().map { loadViewOf(it) }
    return showLoadingThenSingle(loadViewSingle)
}

private fun loadViewOf(it: HasLoadingView): LoadingView = it.loadingView


private fun <R> showLoadingThen(
        addLoading: Single<R>,
        loadView: LoadingView): SingleSource<R> {
    // Loading is turned on before the api Single is returned, and so before that Single is
    // subscribed.
    loadView.setLoadingVisible(true)
    return addLoading
}

private fun <R, V : LoadingView> hideLoadingThen(
        loadViewSingle: Single<V>,
        response: R): SingleSource<R> {
    return loadViewSingle.map { loadView ->
        loadView.setLoadingVisible(false)

        // Pass on the api response to anyone listening up the rx chain
        response
    }
}

private fun ioLoadViewOf(it: PaginationView) = it.loadingLayout!!
private fun ioMessageViewOf(it: PaginationView) = it.messageSink

/**
 * Given the messageViewSingle, this will add AlertView display in case of failure. This
 * will call the [showMessageFunc] if provided and if not, it will default to the built in
 * message mappings relative to the error of the [FailResponse].
 */
fun <D, E : ErrorInfo, R : ApiResponse2<D, E>, V : AlertView> Single<R>.addMessage(
        messageViewSingle: Single<V>,
        showMessageFunc: ((FailResponse<D, E>) -> Unit)? = null): Single<R> {
    return flatMap { response ->
        messageOnFailure(messageViewSingle, showMessageFunc, this, response)
    }
}

fun Disposable.disposeOnDetach(presenter: QueuePresenter<*>) {
    presenter.disposeOnDetach(this)
}

fun Disposable.disposeOnRecreate(presenter: QueuePresenter<*>) {
    presenter.disposeOnRecreate(this)
}

/**
 * Shows the given error message [serverError.errorMessage] on the view of the presenter
 */
fun <V : BaseView> showErrorMessage(presenter: BasePresenter<V>, serverError: ServerError) {
    presenter.executeIf { view ->
        serverError.errorMessage?.let {
            view.showMessage(it)
        } ?: view.showMessage(R.string.server_default_error)

        // Loading is cleared after the message is shown, whichever message was used.
        view.loadingView.setLoadingVisible(false)
    }
}
