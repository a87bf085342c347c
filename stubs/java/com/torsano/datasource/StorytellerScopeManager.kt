// Stand-in for the stories SDK's scope manager (no registry serves the SDK): one data source per
// list id, each with its own Koin scope.
package com.torsano.datasource

import com.torsano.logging.Logger
import org.koin.core.Koin
import org.koin.core.qualifier.TypeQualifier

class StorytellerScopeManager(private val koin: Koin, val logger: Logger) {
    val scopes: MutableMap<String, DeepLinkParser> = mutableMapOf()

    fun getScope(id: String): DeepLinkParser = synchronized(this) {
        scopes.getOrPut(id) {
            logger.debug("StorytellerScopeManager: creating scope id = $id")
            val scope = koin.getScopeOrNull(id) ?: koin.createScope(id, TypeQualifier(DeepLinkParser::class))
            DeepLinkParser(scope)
        }
    }
}
