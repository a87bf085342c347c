package com.calravex.cashbase.mvp.base.presenter

import android.util.Log
import androidx.annotation.MainThread
import app.cashback.MainThreadHolder
import app.mvp.view.PresenterHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [V] is the view type the tasks receive; the attached [PresenterHolder] implements it.
 */
abstract class BasePresenter<V : Any> : QueuePresenter<V> {
    private val queuedTask =
        Collections.synchronizedList(mutableListOf<(V, Boolean, Boolean) -> Unit>())
    /**
     * Starting at -1 makes the first gap roughly the current epoch time, so the first call always
     * passes any realistic window.
     */
    private val lastExecutedIfTimestamp = AtomicLong(-1)
    private val disposableOnRecreateList = mutableListOf<Disposable>()
    private val disposableOnDetachList = mutableListOf<Disposable>()

    private var isFirstAttached = true
    private var isRecreated = false
    private var viewRef = WeakReference<PresenterHolder?>(null)

    /**
     * Execute the task only if the view is attached.
     */
    open fun executeIf(task: (V) -> Unit) {
        // Uses a default 300 ms window, shared by every executeIf call on this presenter.
        executeIf(task, 300L)
    }

    /**
     * Execute the task but with a check to see whether the task was executed within the given time
     * frame.
     */
    open fun executeIf(task: (V) -> Unit, timeInMS: Long) {
        runOnMainThread {
            executeThrottled(task = task, timeFrame = timeInMS)
        }
    }

    /**
     * Check the timestamp of the previous task execution that was executed via [executeIf] before
     * executing the task
     */
    private fun executeThrottled(task: (V) -> Unit, timeFrame: Long) {
        val timestamp = System.currentTimeMillis()

        // Only execute the task if no timeFrame was set or we are executing
        // the task after the timeFrame time has elapsed
        if (timestamp - lastExecutedIfTimestamp.get() < timeFrame) {
            Log.d(TAG, "task ignored")
        } else {
            // The timestamp moves only when a task actually runs. Ignored calls and calls without
            // a view do not restart the window.
            getView()?.let { view ->
                lastExecutedIfTimestamp.set(timestamp)
                task(view)
            } ?: Log.d(TAG, "view not available")
        }
    }

    /**
     * Sub-classes can override to customize this method
     */
    protected open fun addTask(task: (V, Boolean, Boolean) -> Unit) {
        queuedTask.add(task)
    }

    /**
     * @param task the task that requires access to the View. If the View is not attached,
     * the task will be queued until the View is attached.
     */
    override fun executeWhen(task: (V) -> Unit) {
        runOnMainThread {
            executeOrQueue { view, _, _ -> task(view) }
        }
    }

    /**
     * @param task the task that requires access to the View, in addition to some attach parameters.
     * If the View is not attached, the task will be queued until the View is attached.
     */
    open fun executeWhenDetail(task: (V, Boolean, Boolean) -> Unit) {
        runOnMainThread {
            executeOrQueue(task)
        }
    }

    /**
     * @param task the task that requires access to the View and the View's coroutine scope.
     * If the View is not attached, the task will not be queued.
     */
    fun execute(task: suspend (V, CoroutineScope) -> Unit) {
        // Unlike executeWhen, this does not switch to the main thread before reading the view. If
        // no view is attached, the task is dropped.
        viewRef.get()?.let { holder ->
            holder.scope.launch(Dispatchers.Main) {
                task(asView(holder), holder.scope)
            }
        }
    }

    override fun disposeOnRecreate(disposable: Disposable) {
        disposableOnRecreateList.add(disposable)
    }

    override fun disposeOnDetach(disposable: Disposable) {
        disposableOnDetachList.add(disposable)
    }

    /**
     * Only the recreate list is disposed here; the detach list is emptied on each detach.
     */
    override fun onDestroy() {
        disposeAll(disposableOnRecreateList)
    }

    @MainThread
    override fun onRecreated() {
        // Clear out the state that needs to be re-initialized after the presenter was recreated
        if (!isFirstAttached) {
            viewRef.clear()
            queuedTask.clear()
            disposeAll(disposableOnRecreateList)
            isFirstAttached = true
            isRecreated = true
        }
    }

    /**
     * Attaches the view, notifies [onAttach] and then runs the queued tasks with the attach flags
     * as they were before this call.
     */
    @MainThread
    override fun attach(view: PresenterHolder) {
        // Re-attaching the same instance neither calls onAttach nor drains the queue.
        if (viewRef.get() === view) {
            Log.w(TAG, "view is already attached")
            return
        }
        val isFirstAttach = isFirstAttached
        val wasRecreated = isRecreated
        Log.d(TAG, "+attach() called with: view = [$view], isFirstAttach = [$isFirstAttach], isRecreated=$wasRecreated")
        viewRef = WeakReference(view)

        notifyAttach(asView(view), isFirstAttach, wasRecreated)

        // Run the queued tasks (the list is synchronized)
        queuedTask.toList().let {
            queuedTask.clear()
            it.forEach { task -> task(asView(view), isFirstAttach, wasRecreated) }
        }
    }

    open fun onAttach(view: V, isFirstAttach: Boolean, isRecreated: Boolean) {
        if (isFirstAttach) {
            onAttachFirst(view)
        }
    }

    @MainThread
    protected open fun onDetach(view: V) {
    }

    open fun onAttachFirst(view: V) {
    }

    /**
     * Detaches the view and disposes the disposables registered with [disposeOnDetach].
     */
    @MainThread
    override fun detach() {
        val view = viewRef.get()
        if (view != null) {
            Log.d(TAG, "-detach() called with: view = [${viewRef.get()}]")
            notifyDetach(asView(view))
            viewRef.clear()
        } else {
            Log.w(TAG, "view is already detached")
        }
        // Set even when no view was attached, so any later attach counts as not first unless
        // onRecreated runs first.
        isFirstAttached = false
        isRecreated = false
    }

    override fun isRetained(): Boolean {
        return false
    }

    private fun getView(): V? = viewRef.get()?.let { asView(it) }

    /**
     * The attached holder is the view itself (a fragment or activity implementing [V]).
     */
    @Suppress("UNCHECKED_CAST")
    private fun asView(holder: PresenterHolder): V = holder as V

    private fun notifyAttach(view: V, isFirstAttach: Boolean, isRecreated: Boolean) = onAttach(view, isFirstAttach, isRecreated)

    private fun notifyDetach(view: V) {
        disposeAll(disposableOnDetachList)
        onDetach(view)
    }

    /**
     * Copy and clear before disposing, so a dispose callback that touches the list cannot disturb
     * iteration. The list is always empty afterwards.
     */
    private fun disposeAll(list: MutableList<Disposable>) {
        Log.d(TAG, "class=${javaClass.simpleName}, disposables=$list")
        val disposables = ArrayList(list)
        list.clear()
        disposables.forEach { it.dispose() }
    }

    private fun executeOrQueue(task: (V, Boolean, Boolean) -> Unit) {
        getView()?.let { view -> task(view, isFirstAttached, isRecreated) } ?: addTask(task)
    }

    /**
     * Off the main thread the runnable is posted, so the caller returns before it runs.
     */
    private fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            Single.fromCallable { runnable.run() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    fun isMainThread() = MainThreadHolder.isMainThread

    /**
     * Sets the view without calling onAttach or running queued tasks.
     */
    fun attachViewForTesting(view: PresenterHolder) {
        viewRef = WeakReference(view)
    }

    companion object {
        const val TAG = "BasePresenter"
    }
}
