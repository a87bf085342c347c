/*
 * Adds copy extensions for Oauth.OAuthPane and its nested Rendering, Content, OrderedList, Events,
 * Actions, SubmitAction and ExitAction messages, plus oAuthPane for building a new pane. Each copy
 * turns the receiver into a builder with toBuilder, wraps it in the matching Dsl, runs the block
 * and builds a new message, so the receiver keeps its values. Copying a nested message changes
 * only that message. To place the result in a parent, it must be set on the parent, for example
 * inside an outer copy block.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.copy(block: OAuthPaneKt.Dsl.() -> Unit): Oauth.OAuthPane =
    OAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts from an empty builder, so any field the block does not set keeps its protobuf default.
 */
@kotlin.jvm.JvmSynthetic
public inline fun oAuthPane(block: OAuthPaneKt.Dsl.() -> Unit): Oauth.OAuthPane =
    OAuthPaneKt.Dsl._create(Oauth.OAuthPane.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.copy(block: OAuthPaneKt.RenderingKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering =
    OAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Content.copy(block: OAuthPaneKt.RenderingKt.ContentKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Content =
    OAuthPaneKt.RenderingKt.ContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The result is a standalone OrderedList. A Content holding the original is not changed until the
 * new list is set on a copy of that Content.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Content.OrderedList.copy(block: OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Content.OrderedList =
    OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Events.copy(block: OAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): Oauth.OAuthPane.Rendering.Events =
    OAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.copy(block: OAuthPaneKt.ActionsKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions =
    OAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.SubmitAction.copy(block: OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions.SubmitAction =
    OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.ExitAction.copy(block: OAuthPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): Oauth.OAuthPane.Actions.ExitAction =
    OAuthPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
