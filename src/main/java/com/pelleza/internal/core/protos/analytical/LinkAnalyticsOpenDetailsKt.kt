package com.pelleza.internal.core.protos.analytical

/**
 * Starts from an empty builder, so fields the block leaves untouched keep their defaults.
 */
public inline fun linkAnalyticsOpenDetails(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.newBuilder()).apply { block() }._build()
/**
 * Copies this message's fields first. The receiver is left unchanged, and a new message is
 * returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.copy(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
