/*
 * Copies this Meta into a builder, lets the block change fields, and builds a new message; the
 * receiver stays unchanged.
 */
@file:JvmName("MetaKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.analyticalcore

inline fun Analytical.Meta.copy(block: com.pelleza.internal.core.protos.analyticalcore.MetaKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta =
  com.pelleza.internal.core.protos.analyticalcore.MetaKt.Dsl._create(this.toBuilder()).apply { block() }._build()
