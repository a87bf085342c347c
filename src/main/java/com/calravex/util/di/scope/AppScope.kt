package com.calravex.util.di.scope

/**
 * Annotation to signify that a dependency has app-level scope
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
