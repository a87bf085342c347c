package com.torsano.di

import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition

/**
 * Looks services up in the SDK's Koin container.
 */
object KoinServiceLocator {
    fun koin(): Koin = KoinGlobalHolder.koin

    fun rootScope(): Scope = koin().getScope(ScopeDefinition.ROOT_SCOPE_ID)
}
