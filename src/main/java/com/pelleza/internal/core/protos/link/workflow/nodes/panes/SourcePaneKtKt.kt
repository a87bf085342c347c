/*
 * Extension and top-level helpers for the Source side. Each one gets a builder, either an empty
 * one or a toBuilder() copy of the receiver, wraps it with the matching SourcePaneKt Dsl through
 * _create, runs the caller's block on it and returns the _build result. The receiver message is
 * left unchanged, and each call returns a new message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Keeps every field of the receiver and applies the changes from the block on top.
 */
public inline fun Source.SourcePane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Entry point for a new pane; any field the block leaves alone stays at its default.
 */
public inline fun sourcePane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.newBuilder()).apply { block() }._build()

public inline fun Source.SourcePane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Inside the block, assigning start replaces any action already set on the receiver, because start
 * belongs to the action oneof.
 */
public inline fun Source.SourcePane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies a single StartAction; to put the result in a pane, assign it to start inside an Actions
 * copy or an actions block.
 */
public inline fun Source.SourcePane.Actions.StartAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
