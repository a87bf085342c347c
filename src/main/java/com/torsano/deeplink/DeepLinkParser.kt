package com.torsano.deeplink

/**
 * Reads the story and page ids out of a deep link of the form ".../open/<id>/<story id>" or
 * ".../open/<id>/<story id>/<page id>" (or "/go/"). Parts that are missing come back as null.
 */
object DeepLinkParser {
    fun parse(deepLink: String): Pair<String?, String?> {
        val ids = deepLink.substringAfterLast("/open/", missingDelimiterValue = "")
            .ifEmpty { deepLink.substringAfterLast("/go/", missingDelimiterValue = "") }
            .split('/')
            .filter { it.isNotEmpty() }
        return ids.getOrNull(1) to ids.getOrNull(2)
    }
}
