/*
 * Builds and edits the webview pane message and its nested Rendering, Events and Actions messages,
 * including the disclaimer, primary, secondary and exit tap actions. Each function wraps a builder
 * with _create and applies the caller's block to that Dsl once. It then returns the message made
 * by _build. The top-level builder starts from newBuilder with every field at its default. Every
 * copy starts from toBuilder of its receiver, so only the fields the block assigns differ from it.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * An empty block returns a pane with all defaults. Because the function is inline and block is not
 * crossinline, a return inside block leaves the enclosing function before _build is reached, and
 * no pane is produced.
 */
inline fun buttonWithWebviewPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane =
  ButtonWithWebviewPaneKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.newBuilder()).apply { block() }._build()
/**
 * The receiver is only read to seed the builder, and the edits land in the returned message. For
 * example, a block that sets only rendering keeps the receiver's actions as they were.
 */
inline fun ButtonWithWebview.ButtonWithWebviewPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane =
  ButtonWithWebviewPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The result is detached from any pane that held the receiver. Set it back on the pane, for
 * example from within the pane's copy block, for the pane to change.
 */
inline fun ButtonWithWebview.ButtonWithWebviewPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Events are copied on their own, so a changed Events has to be placed back into a Rendering copy
 * and then into the pane.
 */
inline fun ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithWebview.ButtonWithWebviewPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies just the disclaimer tap action, keeping its fields except those the block assigns.
 * Updating the Actions that contain it needs a further Actions copy.
 */
inline fun ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
inline fun ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Follows the same wrap, block, build order as the other copies. The returned ExitAction replaces
 * nothing until the caller sets it into an Actions builder.
 */
inline fun ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
