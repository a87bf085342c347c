/*
 * Extension and top-level helpers that let Kotlin callers create or modify Sink.SinkPane messages
 * and their nested Rendering, Events and Actions messages through a receiver block. Each helper
 * follows one path: it gets a builder, wraps it in the matching SinkPaneKt Dsl via _create, runs
 * the block on that wrapper, then calls _build to return a finished message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(), so the result keeps every value of the receiver plus whatever the block
 * changes, while the receiver itself stays as it was.
 */
public inline fun Sink.SinkPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty newBuilder(), so any field the block leaves alone keeps its default value.
 */
public inline fun sinkPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.newBuilder()).apply { block() }._build()

public inline fun Sink.SinkPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Events sits two levels down, so a pane with changed events also needs the Rendering and the
 * SinkPane that hold it rebuilt through their own copy calls.
 */
public inline fun Sink.SinkPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Sink.SinkPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl.() -> kotlin.Unit):
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
