// Stand-in for the chat SDK's database command (part of the vendor messaging SDK; no registry
// serves it): runs its query when executed, on the caller's thread, and hands the result to the
// callback set on it.
package core

class DataBaseCommand<T>(private val query: () -> T) {
    private var callback: ResultCallback<T>? = null

    /** A query written as a class: [perform] runs it. */
    interface PromiseBody<T> : () -> T {
        fun perform(): T

        override fun invoke(): T = perform()
    }

    fun interface ResultCallback<T> {
        fun onResult(result: T)
    }

    fun setResultCallback(callback: ResultCallback<T>): DataBaseCommand<T> {
        this.callback = callback
        return this
    }

    /** The callback to hand the result to, as [setResultCallback]. */
    fun onSuccess(callback: ResultCallback<T>): DataBaseCommand<T> = setResultCallback(callback)

    /** Runs the query now and answers its result, as [execute] does, also to the callback. */
    fun executeSync(): T {
        val result = query()
        callback?.onResult(result)
        return result
    }

    fun execute() {
        val result = query()
        callback?.onResult(result)
    }
}
