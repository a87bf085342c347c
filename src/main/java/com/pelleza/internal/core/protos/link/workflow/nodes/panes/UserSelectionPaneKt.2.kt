package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The block edits a builder seeded from this message, so every field it leaves alone keeps its
 * current value. The receiver is not changed; only the returned message carries the edits.
 */
public inline fun UserSelection.UserSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts from an empty builder, so any field the block does not set stays at its protobuf default
 * instead of inheriting a value from some other message.
 */
public inline fun userSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(UserSelection.UserSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Same pattern for the nested Rendering message: fields not touched in the block are carried over,
 * and a new instance is returned.
 */
public inline fun UserSelection.UserSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering.Selection = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering.Events = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SubmitAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The Response copy only changes this sub-message; a parent still holds the old instance until the
 * new one is assigned back into it.
 */
public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SubmitAction.Response = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun UserSelection.UserSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.ExitAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
