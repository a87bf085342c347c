/*
 * Builds ButtonWithCardsPane messages and copies of them and of their nested Rendering, Card,
 * Events, Actions and action types through builder blocks. Each function wraps a builder in the
 * matching Dsl, runs the caller's block on it, then calls _build. A fresh pane starts from
 * newBuilder, while each copy starts from toBuilder on the receiver.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The builder starts empty, so any field the block does not set keeps its default; an empty block
 * yields a default pane.
 */
public fun buttonWithCardsPane(block: ButtonWithCardsPaneKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane {
  val builder = ButtonWithCards.ButtonWithCardsPane.newBuilder()
  return ButtonWithCardsPaneKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * Because the builder is seeded from toBuilder, fields the block leaves alone carry over from the
 * receiver, and only the fields it assigns differ in the result.
 */
public fun ButtonWithCards.ButtonWithCardsPane.copy(block: ButtonWithCardsPaneKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane {
  return ButtonWithCardsPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
/**
 * The nested copies repeat this pattern one level down, each pairing a message type with its own
 * Dsl class inside ButtonWithCardsPaneKt.
 */
public fun ButtonWithCards.ButtonWithCardsPane.Rendering.copy(block: ButtonWithCardsPaneKt.RenderingKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering {
  return ButtonWithCardsPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Rendering.Card.copy(block: ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering.Card {
  return ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Rendering.Events.copy(block: ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Rendering.Events {
  return ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Actions.copy(block: ButtonWithCardsPaneKt.ActionsKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions {
  return ButtonWithCardsPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.copy(block: ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction {
  return ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.copy(block: ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction {
  return ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
public fun ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.copy(block: ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction {
  return ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
