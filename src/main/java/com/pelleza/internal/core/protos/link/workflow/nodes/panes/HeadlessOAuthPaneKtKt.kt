/*
 * Adds top-level entry points for the HeadlessOAuthPane messages. headlessOAuthPane builds a pane
 * from nothing. Each copy extension turns an existing message back into a builder with toBuilder,
 * runs the caller's block against the matching Dsl from HeadlessOAuthPaneKt and builds a new
 * message. The file-level JvmName fixes the Java class name these functions are placed in.
 */
@file:kotlin.jvm.JvmName("HeadlessOAuthPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The receiver stays unchanged because toBuilder starts a separate builder. The pane Dsl has no
 * properties, so the result equals the receiver.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides this function from Java. Because the pane Dsl has no properties, the result
 * is a pane with nothing set.
 */
@kotlin.jvm.JvmSynthetic
public inline fun headlessOAuthPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.newBuilder()).apply { block() }._build()
/**
 * For example, r.copy { loginUri = u } returns a Rendering with r's oauthStateId and events and
 * the new loginUri, while r keeps its old loginUri.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Entries appended in the block go after those copied from the receiver; call
 * onFailRedirect.clear() first to replace them instead.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block does not assign keep the receiver's values, so copy { responseRedirectUri = v }
 * keeps the existing oauthStateId.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
