/*
 * Builds CredentialsPane messages and their nested messages through builder lambdas.
 * credentialsPane builds from newBuilder(). The copy extensions cover the pane, its Rendering with
 * Encryption and Events, and its Actions with their tap, response and exit messages. Each function
 * wraps a builder in the matching CredentialsPaneKt Dsl through _create, runs the block on it, and
 * returns the result of _build. Calls are independent of one another, and the only ordering is
 * create, then block, then build.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The builder from toBuilder() already carries every field of the receiver, so the block only has
 * to name the fields it changes.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a new Rendering only; placing it into a CredentialsPane takes a separate step outside
 * this function.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Encryption is reached through RenderingKt.EncryptionKt.Dsl. The value it returns is placed back
 * into no Rendering here.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * If the block throws, the exception passes through, nothing is built, and the builder copy is
 * discarded.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A value whose static type is Actions resolves to this overload, not to those of the nested
 * action types below.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * A non-local return from the inlined block skips _build, and the call then yields no
 * ButtonTapAction.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Response is nested under ButtonTapAction, so its Dsl path runs through
 * ActionsKt.ButtonTapActionKt.ResponseKt. That path and the receiver type must change together if
 * the nesting changes.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same three steps as above, with SecondaryButtonTapActionKt.Dsl as the block's receiver.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Calling copy with an empty block yields a message built from the unchanged toBuilder() contents.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder(), not toBuilder(), so there is no receiver and every unset field keeps
 * the fresh builder's default. The block runs inlined at the call site, so a return inside it
 * skips _build.
 */
public inline fun credentialsPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.newBuilder()).apply { block() }._build()
