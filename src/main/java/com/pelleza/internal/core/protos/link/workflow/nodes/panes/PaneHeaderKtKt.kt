package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Initializes a message.
 * @param block A block used to construct the message.
 */
public inline fun paneHeader(block: PaneHeaderKt.Dsl.() -> Unit): Common.PaneHeader =
  PaneHeaderKt.Dsl._create(Common.PaneHeader.newBuilder()).apply { block() }._build()
/**
 * Fields the block leaves alone keep the receiver's values, and the receiver itself is not
 * modified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Common.PaneHeader.copy(block: PaneHeaderKt.Dsl.() -> Unit): Common.PaneHeader =
  PaneHeaderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
