package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers that presenters and repositories launch on, so that they can be swapped.
 */
interface DispatchersProvider {

    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun background(): CoroutineDispatcher

    val io: CoroutineDispatcher get() = io()

    val default: CoroutineDispatcher get() = background()

    fun getIO(): CoroutineDispatcher = io()

    fun ioDispatcher(): CoroutineDispatcher = io()

    fun dispatcher(): CoroutineDispatcher = io()

    fun defaultDispatcher(): CoroutineDispatcher = background()

    fun Main(): CoroutineDispatcher = main()
}
