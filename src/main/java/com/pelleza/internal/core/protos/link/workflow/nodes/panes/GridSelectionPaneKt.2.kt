package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Initializes a [GridSelection.GridSelectionPane] message using Kotlin's type-safe builder syntax
 */
@kotlin.jvm.JvmName("-initializegridSelectionPane")
inline fun gridSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(GridSelection.GridSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Selection =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
