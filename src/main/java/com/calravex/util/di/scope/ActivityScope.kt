package com.calravex.util.di.scope

/**
 * Annotation to signify that a dependency has activity-level scope
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
