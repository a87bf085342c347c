/*
 * Gives two ways into PaneOutputKt.Dsl. paneOutput starts from an empty builder. copy starts from
 * toBuilder() on an existing message, so unchanged fields carry over and the original message
 * stays as it was.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The block edits the copy's builder only, never this message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Pane.PaneOutput.copy(block: @kotlin.ExtensionFunctionType
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneOutputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneOutputKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun paneOutput(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneOutputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneOutputKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput.newBuilder()).apply { block() }._build()
