package app.cashback

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter2
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.pagination.PageLoadHost
import com.calravex.cashbase.view.pagination.PaginationLoadView
import com.calravex.sdk.model.API.ServerError
import app.mvp.view.PresenterHolder
import app.ui.base.HasLoadingView
import app.ui.base.LoadingScreen
import app.ui.base.LoadingView
import messages.ui.MessageView
import messages.ui.MessageViewHost
import app.errors.ErrorMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import network.error.ErrorDetails

/**
 * A [Flowable] of responses.
 */
typealias FlowableResult<A, E> = Flowable<CashCardState<A, E>>
/**
 * Use this extension method to automate subscription disposing using callback methods provided in the MvpPresenter
 * **/
infix fun Disposable.disposeOnDetach(presenter: MvpPresenter2<*>) {
    presenter.disposeOnDetach(this)
}
/**
 * Use this extension method to automate subscription disposing using callback methods provided in the MvpPresenter
 * **/
infix fun Disposable.disposeOnRecreate(presenter: MvpPresenter2<*>) {
    presenter.disposeOnRecreate(this)
}
/**
 * - Use this method to handle a [ServerError] on Presenters
 * - Shows the error message on the view and stops its loading view
 *  **/
fun <V : LoadingScreen> handleServerError(presenter: BasePresenter<V>, serverError: ServerError) {
    presenter.executeIf { view ->
        view.showMessage(serverError.errorMessage)
        view.loadingView?.setLoadingVisible(false)
    }
}
/**
 * Subscribes and passes successful values to [subscribeFunc] once the view is available.
 * The subscription is disposed when the presenter is recreated.
 * **/
fun <V : PresenterHolder, A, E : ErrorDetails> FlowableResult<A, E>.subscribeFlowableQueued(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit
) {
    // Only ValueWrapper values reach subscribeFunc. Failures must already be handled by a wrapper
    // such as withFailHandling.
    subscribe { b: CashCardState<A, E> ->
        if (b is ValueWrapper) {
            // Runs subscribeFunc once the presenter has a view, not at emission time.
            queuePresenter.executeWhen {
                subscribeFunc(b.value, it)
            }
        }

    } disposeOnRecreate queuePresenter
}
/**
 * A [Single] of a response.
 */
typealias SingleResult<A, E> = Single<CashCardState<A, E>>
/**
 * Subscribes and passes successful values to [subscribeFunc] once the view is available.
 * The subscription is disposed when the presenter is recreated.
 * **/
fun <V : PresenterHolder, A, E : ErrorDetails> SingleResult<A, E>.subscribeSingleQueued(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit
) {
    subscribe { b ->
        if (b is ValueWrapper) {
            queuePresenter.executeWhen {
                subscribeFunc(b.value, it)
            }
        }
    } disposeOnRecreate queuePresenter
}
/**
 * - Use this function to flatten Singles to a Flowable for our retry logic
 * - Uses the message load view of the presenter's view
 * */
fun <V : PaginationLoadView, A, E : ErrorDetails> SingleResult<A, E>.toMessageFlowable(
    presenter: MvpPresenter2<V>
): FlowableResult<A, E>? = presenter
    .executeWhen()
    .map { it.toMessageLoadView() }.let {
        createMessageFlowable(it)
    }
/**
 * - Use this function to flatten Singles to a Flowable for our retry logic
 * - Runs the call once on subscription
 * - Shows a Retry Button on the message load view
 * - When a user presses Retry, restart the call
 * */
fun <A, E : ErrorDetails> SingleResult<A, E>.createMessageFlowable(
    messageLoadViewSingle: Single<MessageLoadView>
): FlowableResult<A, E> = Flowable.defer {

    // Built inside defer, so each subscriber gets its own holder and emitter. getAndSet hands the
    // view subscription to exactly one cancel, which disposes it.
    val ref = AtomicReference<Disposable?>(null)

    // BUFFER queues Retry taps that arrive while a call runs. concatMap then re-runs the Single
    // for each one in turn, so calls never overlap.
    Flowable
        .create<OptInResult>({ emitter ->
            ref.set(messageLoadViewSingle.subscribe { view -> view.showRetryButton(emitter) })
            // The first trigger starts the call at once on subscription. Later triggers only come
            // from the Retry button.
            emitter.onNext(OptInResult())
        }, BackpressureStrategy.BUFFER)
        .concatMap { this@createMessageFlowable.toFlowable() }
        .doOnCancel {
            val disposable = ref.getAndSet(null)
            disposable?.dispose()
        }
}
/**
 * Wraps a Single result with loading and error handling, then subscribes to it.
 * */
fun <V, A, E : ErrorDetails> SingleResult<A, E>.subscribeWithFallback(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit,
    onFail: ((V, CashCardError<E>) -> Unit)? = null
) where V : PageLoadHost, V : PresenterHolder {
    withErrorHandling(queuePresenter, onFail).subscribeSingleQueued(queuePresenter, subscribeFunc)
}
/**
 * Wraps a Single result with a loading view, then subscribes to it.
 * */
fun <V, A, E : ErrorDetails> SingleResult<A, E>.subscribeWithLoadView(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit
) where V : HasLoadingView, V : PresenterHolder {
    withLoadView(queuePresenter).subscribeSingleQueued(queuePresenter, subscribeFunc)
}
/**
 * - Wraps a Single result with loading and failure handling, then subscribes to it
 * */
fun <V, A, E : ErrorDetails> SingleResult<A, E>.subscribeWithRetry(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit
) where V : MessageViewHost, V : PresenterHolder {
    withFailHandling(queuePresenter, null)?.subscribeSingleQueued(queuePresenter, subscribeFunc)
}
/**
 * - Wraps a Single result with loading and failure handling, then subscribes to it
 * */
fun <V, A, E : ErrorDetails> SingleResult<A, E>.subscribeWithRetryHandler(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit,
    onFail: ((V, CashCardError<E>) -> Unit)?
) where V : MessageViewHost, V : PresenterHolder {
    withFailHandling(queuePresenter, onFail)?.subscribeSingleQueued(queuePresenter, subscribeFunc)
}
/**
 * - Wraps a Single result with loading and failure handling and with
 * Retry Logic, then subscribes to it
 * */
fun <V, A, E : ErrorDetails> SingleResult<A, E>.subscribeWithRetryFlow(
    queuePresenter: MvpPresenter2<V>,
    subscribeFunc: (A, V) -> Unit,
    onFail: ((V, CashCardError<E>) -> Unit)? = null
) where V : MessageViewHost, V : PaginationLoadView, V : PresenterHolder {
    // Fail handling wraps the Single before it becomes a retry Flowable, so every retry shows the
    // loader and reports failures again.
    withFailHandling(queuePresenter, onFail)?.toMessageFlowable(queuePresenter)
        ?.subscribeFlowableQueued(queuePresenter, subscribeFunc)
}
/**
 * Shows the Retry Button; when a user presses Retry, restart the call
 * */
private fun MessageLoadView.showRetryButton(emitter: FlowableEmitter<OptInResult>) {
    setShowRetryButtonOnMessage(true)
    // Every tap emits another trigger, so each tap after the first queues one more run of the
    // call.
    setOnClickRetryButtonListener { emitter.onNext(OptInResult()) }
}
private fun PaginationLoadView.toMessageLoadView(): MessageLoadView = messageLoadView
/**
 * - Use this function to wrap every single result with the
 * loading view of the presenter's view
 * */
fun <V : HasLoadingView, A, E : ErrorDetails> SingleResult<A, E>.withLoadView(presenter: MvpPresenter2<V>): SingleResult<A, E> {
    val loadViewSingle =
        presenter.executeWhen().map { it.loadingView }
    return combineWithLoadView(loadViewSingle)
}
/**
 * Use this function to wrap every single result with a
 * loading animation that is started before the call and
 * stopped once a response arrives
 * */
fun <A, E : ErrorDetails> SingleResult<A, E>.combineWithLoadView(loadViewSingle: Single<LoadingView>): SingleResult<A, E> {
    // loadViewSingle is subscribed twice: once to show the loader before the call and once to hide
    // it after a response.
    return loadViewSingle
        .flatMap { loadingView ->
            loadingView.setLoadingVisible(true)
            this
        }
        .flatMap { response ->
            loadViewSingle.map { loadingView ->
                loadingView.setLoadingVisible(false)
                response
            }
        }
}
/**
 * Use this function to wrap every single result with a loading view and an
 * Error handler that is executed when the response is a failure
 * */
fun <V : PageLoadHost, A, E : ErrorDetails> SingleResult<A, E>.withErrorHandling(
    presenter: MvpPresenter2<V>,
    onFail: ((V, CashCardError<E>) -> Unit)?
): SingleResult<A, E> {
    val presenterWhen = presenter.executeWhen()
    // Runs onFail only once a view is available, and passes that view along with the error.
    val onErrorViewFunction: ((CashCardError<E>) -> Unit)? = onFail?.let { fail ->
        { failResponse: CashCardError<E> ->
            presenter.executeWhen { view ->
                fail(view, failResponse)
            }
        }
    }
    val loadViewSingle =
        presenterWhen.map { it.loadingLayout!! }
    val messageViewSingle =
        presenterWhen.map { it.messageSink }
    // The loading step wraps the call first, so the loader is hidden before the failure handler or
    // message runs.
    return combineWithLoadView(loadViewSingle).combineWithMessageView(
        messageViewSingle, onErrorViewFunction
    )
}
/**
 * Use this function to wrap every single result with a loading view and an
 * Error handler that is executed when the response is a failure
 * */
fun <V : MessageViewHost, A, E : ErrorDetails> SingleResult<A, E>.withFailHandling(
    presenter: MvpPresenter2<V>,
    onFail: ((V, CashCardError<E>) -> Unit)?
): SingleResult<A, E>? {
    val presenterWhen = presenter.executeWhen()
    val onErrorViewFunction: ((CashCardError<E>) -> Unit)? =
        onFail?.let { fail ->
            { failResponse: CashCardError<E> ->
                presenter.executeWhen { view ->
                    fail(view, failResponse)
                }
            }
        }
    val messageViewSingle = presenterWhen.map { it.getMessageView()!! }
    // V is only bound to MessageViewHost. Views that also implement HasLoadingView get the loader;
    // other views run the call without it.
    val loadedSingle = presenterWhen.flatMap { view ->
        (view as? HasLoadingView)?.let { combineWithLoadView(Single.just(it.loadingView)) }
            ?: this@withFailHandling
    }
    return loadedSingle.combineWithMessageView(
        messageViewSingle, onErrorViewFunction
    )
}
/**
 * Passes successes through; on failure calls [onFail] or shows the
 * error message on the MessageView
 * */
private fun <A, E : ErrorDetails> SingleResult<A, E>.resolveResponse(
    messageViewSingle: Single<MessageView>?,
    onFail: ((CashCardError<E>) -> Unit)?,
    single: SingleResult<A, E>,
    response: CashCardState<A, E>
): SingleSource<CashCardState<A, E>>? {
    return when (response) {
        is ValueWrapper -> Single.just<CashCardState<A, E>>(response)
        is CashCardError -> messageViewSingle?.map<CashCardState<A, E>> { messageView ->
            onFail?.invoke(response) ?: response.let {
                val userError = ErrorMapper().toUserMessage(it.error)
                messageView.showMessage(userError)
            }
            // The error is still passed downstream, so callers see a CashCardError, not an
            // exception.
            response
        }
        else -> {
            // States that are neither ValueWrapper nor CashCardError are logged and passed on
            // unchanged.
            ErrorLogger.log("Invalid response detected")
            Single.just(response)
        }
    }
}
/**
 * Use this to show failures on your MessageView, or pass them to [onFail]
 * */
fun <A, E : ErrorDetails> SingleResult<A, E>.combineWithMessageView(
    messageViewSingle: Single<MessageView>,
    onFail: ((CashCardError<E>) -> Unit)? = null
): SingleResult<A, E> = flatMap { this.resolveResponse(messageViewSingle, onFail, this, it) }
