/*
 * Runs a suspend lambda at once on the calling thread, without a dispatcher, in two forms.
 * startUndispatched delivers the outcome to a completion continuation. executeCancellable and
 * executeNonCancellable pass the job as the continuation and return either COROUTINE_SUSPENDED or
 * the finished result. The file-level Suppress lets this code reference internal
 * kotlinx.coroutines members such as updateThreadContext and CompletedExceptionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.runner

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.y_2
import kotlinx.coroutines.y1_2

@PublishedApi
internal fun <T> startUndispatched(
    func: suspend Any?.() -> T,
    value: Any?,
    completion: Continuation<T>,
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = probeCompletion.context
        // Installs the context's thread-local elements for the call; the finally below restores
        // them even when func throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(probeCompletion)
            // Compiled suspend lambdas are invoked directly as two-argument functions; other
            // suspend functions go through startCoroutineUninterceptedOrReturn.
            if (func is BaseContinuationImpl) {
                @Suppress("UNCHECKED_CAST")
                (func as Function2<Any?, Continuation<T>, Any?>).invoke(value, probeCompletion)
            } else {
                func.startCoroutineUninterceptedOrReturn(value, probeCompletion)
            }
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (err: Throwable) {
        // Unwraps a DispatchException so the completion sees its cause.
        val ex = if (err is DispatchException) err.cause else err
        probeCompletion.resumeWith(Result.failure(ex))
        return
    }
    // A suspended func resumes the completion itself later, so only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

internal fun <T> executeCancellable(
    job: y_2<T>,
    value: Any?,
    func: suspend Any?.() -> T,
): Any? = executeInternal(job, isCancellable = true, value, func)

internal fun <T> executeNonCancellable(
    job: y_2<T>,
    value: Any?,
    func: suspend Any?.() -> T,
): Any? = executeInternal(job, isCancellable = false, value, func)

private fun <T> executeInternal(
    job: y_2<T>,
    isCancellable: Boolean,
    value: Any?,
    func: suspend Any?.() -> T,
): Any? {
    var result: Any? = try {
        if (func is BaseContinuationImpl) {
            @Suppress("UNCHECKED_CAST")
            (func as Function2<Any?, Continuation<T>, Any?>).invoke(value, job)
        } else {
            func.startCoroutineUninterceptedOrReturn(value, job)
        }
    } catch (e: DispatchException) {
        // Never returns: it passes the cause to job.L0 and then rethrows it.
        job.completeWithDispatchFailure(e)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // job.M0 takes the raw result; a state identical to y1_2.b is treated as a suspension.
    val state = job.M0(result)
    if (state === y1_2.b) {
        return COROUTINE_SUSPENDED
    }
    job.p1()
    if (state is CompletedExceptionally) {
        // With isCancellable every failure is rethrown; otherwise a timeout of this job itself is not
        if (isCancellable || isNotOwnTimeout(job, state.cause)) {
            throw state.cause
        }
        // Reached only when a non-cancellable run was ended by its own timeout. A failure from
        // func still propagates; otherwise the raw result is returned.
        if (result is CompletedExceptionally) {
            throw result.cause
        }
    } else {
        result = y1_2.h(state)
    }
    return result
}

private fun y_2<*>.completeWithDispatchFailure(exception: DispatchException): Nothing {
    L0(CompletedExceptionally(exception.cause, false))
    throw exception.cause!!
}

private fun isNotOwnTimeout(job: y_2<*>, cause: Throwable) =
    cause !is TimeoutCancellationException || cause.coroutine != job
