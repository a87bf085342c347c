/*
 * Entry points of the DSL: each one runs the caller's block against a Dsl bound to a builder, then
 * builds and returns the message.
 */
package com.pelleza.internal.core.protos.analytical

/**
 * Builds a new `LinkAnalyticsEvents` message with the DSL.
 */
public inline fun linkAnalyticsEvents(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl.() -> kotlin.Unit): LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl._create(LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.newBuilder()).apply { block() }._build()
/**
 * The builder comes from toBuilder(), so fields the block leaves alone keep this message's values,
 * and the receiver itself stays unchanged.
 */
public inline fun LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.copy(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl.() -> kotlin.Unit): LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
