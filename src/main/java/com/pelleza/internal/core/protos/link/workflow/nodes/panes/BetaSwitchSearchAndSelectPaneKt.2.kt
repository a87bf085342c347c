package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * A helper function used to build instances of [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane]
 */
fun betaSwitchSearchAndSelectPane(
  block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit
): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
    BetaSwitchSearchAndSelectPaneKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane
    .copy(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
    BetaSwitchSearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
