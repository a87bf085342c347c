/*
 * Provides copy extensions for SearchAndSelectPane and its nested message types, plus a
 * searchAndSelectPane entry point that starts from an empty builder. Every function takes the same
 * path: it wraps a builder in the matching nested Dsl via _create, runs the caller's block on it,
 * then calls _build to get a new immutable message. The copy variants start from the receiver's
 * toBuilder, so unassigned fields keep the receiver's values and the receiver is left unchanged.
 * This file has JvmName only, without JvmMultifileClass, so its functions form their own facade
 * class.
 */
@file:kotlin.jvm.JvmName("SearchAndSelectPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * JvmSynthetic keeps this extension out of Java's view of the facade class.
 */
@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.copy(block: SearchAndSelectPaneKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane =
  SearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Unlike the copy functions here, this has no JvmSynthetic, so Java can see it as a static method
 * of SearchAndSelectPaneKtKt.
 */
inline fun searchAndSelectPane(block: SearchAndSelectPaneKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane =
  SearchAndSelectPaneKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.copy(block: SearchAndSelectPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Rendering =
  SearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The result is a separate SearchAPI message, and this call does not update the Rendering that
 * held the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.copy(block: SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI =
  SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.Events.copy(block: SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Rendering.Events =
  SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.copy(block: SearchAndSelectPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Actions =
  SearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.copy(block: SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction =
  SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each action type has its own copy and Dsl, so a block here can touch only the fields of
 * TapNoResultsAction.
 */
@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.copy(block: SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction =
  SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.copy(block: SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Actions.ExitAction =
  SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * As with the other actions, the receiver is not modified; use the returned TapEndOfResultsAction
 * in its place.
 */
@kotlin.jvm.JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.copy(block: SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> kotlin.Unit): SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction =
  SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
