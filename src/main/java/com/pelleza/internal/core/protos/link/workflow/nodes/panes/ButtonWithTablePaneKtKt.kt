/*
 * Builds and edits the table pane message and its nested Rendering, TableRow, Events and Actions
 * messages through receiver blocks. Every function follows one path: _create wraps a builder in
 * the matching Dsl, the caller's block runs once against it, and _build returns the finished
 * message. Only buttonWithTablePane starts from newBuilder, so it begins empty. Each copy starts
 * from toBuilder, so existing field values carry over unless the block overwrites them.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields the block leaves unset keep their defaults, so an empty block yields a default pane. The
 * function is inline and block is not crossinline, so a bare return inside block exits the
 * caller's function and _build never runs.
 */
inline fun buttonWithTablePane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane =
  ButtonWithTablePaneKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.newBuilder()).apply { block() }._build()
/**
 * The receiver is only read through toBuilder, and the result is a separate message. For example,
 * if a pane has both rendering and actions set and the block replaces only actions, the result
 * keeps the original rendering.
 */
inline fun ButtonWithTable.ButtonWithTablePane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane =
  ButtonWithTablePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The returned Rendering stands alone, and no pane holding the receiver sees the change. To update
 * a pane, set the result back on it inside the pane's own copy block.
 */
inline fun ButtonWithTable.ButtonWithTablePane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Rows are copied one at a time, so the new row has to be put back into the rendering's row list
 * by the caller.
 */
inline fun ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Rendering.TableRow =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithTable.ButtonWithTablePane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithTable.ButtonWithTablePane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses the same toBuilder, block, _build order as the other action copies. It changes only this
 * nested action, never the enclosing Actions.
 */
inline fun ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): ButtonWithTable.ButtonWithTablePane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
