/*
 * Provides the entry points into PaneRenderingKt.Dsl. paneRendering starts from an empty builder,
 * while copy starts from toBuilder, so an existing message's contents carry over and only the
 * changed fields need assigning. Both run the block and return _build's result.
 */
@file:JvmName("PaneRenderingKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The receiver message is left unchanged, because protobuf messages are immutable and toBuilder
 * gives a separate builder.
 */
inline fun Pane.PaneRendering.copy(block: PaneRenderingKt.Dsl.() -> Unit): Pane.PaneRendering =
    PaneRenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun paneRendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering.newBuilder()).apply { block() }._build()
