package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem] modified by [block].
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.copy(block: GridSelectionImageItemKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem =
  GridSelectionImageItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Constructs a new [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem] using the DSL.
 * ```
 * val gridSelectionImageItem = gridSelectionImageItem {
 *   id = ...
 *   image = ...
 * }
 * ```
 */
public inline fun gridSelectionImageItem(block: GridSelectionImageItemKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem =
  GridSelectionImageItemKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.newBuilder()).apply { block() }._build()
