@file:JvmName("UserInputPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Returns a new pane built from this one's builder. The receiver is not modified, and only fields
 * set in the block differ from it.
 */
fun UserInput.UserInputPane.copy(block: ConfigBlock<UserInputPaneKt.Dsl, Unit>): UserInput.UserInputPane =
    UserInputPaneKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Unlike copy, this starts from an empty builder, so every field the block skips holds its
 * protobuf default.
 */
fun userInputPane(block: ConfigBlock<UserInputPaneKt.Dsl, Unit>): UserInput.UserInputPane =
    UserInputPaneKt.Dsl._create(UserInput.UserInputPane.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Every nested message has its own copy with the same rule: changes go to a new message and the
 * original stays as it was.
 */
fun UserInput.UserInputPane.Rendering.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.Dsl, Unit>): UserInput.UserInputPane.Rendering =
    UserInputPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Rendering.Prompt.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.PromptKt.Dsl, Unit>): UserInput.UserInputPane.Rendering.Prompt =
    UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Rendering.Events.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.EventsKt.Dsl, Unit>): UserInput.UserInputPane.Rendering.Events =
    UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Actions.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.Dsl, Unit>): UserInput.UserInputPane.Actions =
    UserInputPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
    UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Actions.SubmitAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SubmitAction =
    UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copying a Response alone does not update any SubmitAction that holds it. That SubmitAction must
 * be copied with the new Response set.
 */
fun UserInput.UserInputPane.Actions.SubmitAction.Response.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SubmitAction.Response =
    UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Actions.SecondaryButtonTapAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
    UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun UserInput.UserInputPane.Actions.ExitAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.ExitActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.ExitAction =
    UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
