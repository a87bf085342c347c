package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this message modified by the given [block].
 */
inline fun Common.LocalAction.copy(block: LocalActionKt.Dsl.() -> Unit): Common.LocalAction =
    LocalActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so actionCase stays ACTION_NOT_SET unless the block sets a member.
 */
public inline fun localAction(block: LocalActionKt.Dsl.() -> Unit): Common.LocalAction =
  Common.LocalAction.newBuilder().run {
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.LocalActionKt.Dsl._create(this).apply { block() }._build()
  }
