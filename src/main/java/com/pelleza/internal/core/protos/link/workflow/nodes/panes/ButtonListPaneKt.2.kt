package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Builds a new ButtonListPane from nothing through the Kotlin DSL. Any field the block leaves
 * alone keeps its protobuf default: empty string, zero, false, or an unset message. An empty block
 * therefore gives a pane equal to the default instance.
 */
public inline fun buttonListPane(block: ConfigBlock<ButtonListPaneKt.Dsl, Unit>):
    ButtonList.ButtonListPane {
  // This builder is fresh, unlike the this.toBuilder() starting point used by the copy extensions
  // below. No field values carry over from any existing pane.
  val builder = ButtonList.ButtonListPane.newBuilder()
  // The block runs on the DSL wrapper before _build(), and the order matters. The built protobuf
  // message is immutable, so nothing done through the wrapper after this call can reach the
  // returned pane. Each call yields a separate message, even when two blocks set the same values.
  return ButtonListPaneKt.Dsl._create(builder).apply { block.invoke(this) }._build()
}

/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.copy(block: ConfigBlock<ButtonListPaneKt.Dsl, Unit>):
    ButtonList.ButtonListPane = ButtonListPaneKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Rendering.copy(block:
    ConfigBlock<ButtonListPaneKt.RenderingKt.Dsl, Unit>): ButtonList.ButtonListPane.Rendering =
    ButtonListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Rendering.Events.copy(block:
    ConfigBlock<ButtonListPaneKt.RenderingKt.EventsKt.Dsl, Unit>): ButtonList.ButtonListPane.Rendering.Events =
    ButtonListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions =
    ButtonListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonOneTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
    ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
    ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
    ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonFourTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ExitAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ExitAction =
    ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
