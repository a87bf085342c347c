/*
 * Gives BetaAssetsUserSelectionPane and its nested Rendering, Selection, Events, Actions,
 * SubmitAction, Response and ExitAction messages a Kotlin builder syntax.
 * betaAssetsUserSelectionPane is the only function here that starts from a fresh builder, and
 * every other function is a copy on an existing message. Each one wraps a builder in the Dsl
 * nested at the matching position under BetaAssetsUserSelectionPaneKt, runs the block, and builds
 * a new message.
 */
@file:JvmName("BetaAssetsUserSelectionPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields that the block leaves alone keep their protobuf defaults.
 */
public inline fun betaAssetsUserSelectionPane(block: BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
    BetaAssetsUserSelectionPaneKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.newBuilder()).apply { block() }._build()

/**
 * Copies through toBuilder(), so all existing fields carry over and the receiver is not modified.
 * For example, a block that edits only Actions still keeps the current Rendering.
 */
public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.copy(block: BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
    BetaAssetsUserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.copy(block: BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering =
    BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The Dsl path mirrors how the messages nest. Rendering.Selection uses
 * RenderingKt.SelectionKt.Dsl, so editing a nested message means picking the Dsl at the same
 * depth.
 */
public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.copy(block: BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection =
    BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.copy(block: BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events =
    BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.copy(block: BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions =
    BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.copy(block: BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction =
    BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This message sits three levels below the pane. Copying this Response alone produces a standalone
 * message and does not update any SubmitAction or pane that contains it.
 */
public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.copy(block: BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response =
    BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.copy(block: BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction =
    BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
