/*
 * Declares a suspending start and stop pair for initialization work.
 */
package com.calravex.creditbase.domain.init

interface InitializationActions {
    suspend fun start()

    suspend fun stop()
}
