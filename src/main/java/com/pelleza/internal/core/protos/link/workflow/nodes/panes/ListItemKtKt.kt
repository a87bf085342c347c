package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this message modified by the given [block].
 */
inline fun Common.ListItem.copy(block: ListItemKt.Dsl.() -> Unit): Common.ListItem =
    ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so childItems begins empty and grows only through the block.
 */
public inline fun listItem(block: ListItemKt.Dsl.() -> Unit): Common.ListItem =
  Common.ListItem.newBuilder().run {
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ListItemKt.Dsl._create(this).apply { block() }._build()
  }
