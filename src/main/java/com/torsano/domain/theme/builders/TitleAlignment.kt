/*
 * Marks title alignment values; kept in source only, dropped after compiling.
 */
package com.torsano.domain.theme.builders

@Retention(AnnotationRetention.SOURCE)
annotation class TitleAlignment
