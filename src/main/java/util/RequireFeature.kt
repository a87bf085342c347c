package util

/**
 * A feature object the experiment must configure: fails when it is missing.
 */
fun <T : Any> T?.requireFeature(): T = checkNotNull(this) { "Feature object is not configured" }
