package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Builds a new ButtonPane from nothing through the Kotlin DSL. Fields the block does not set keep
 * their protobuf defaults, so an empty block gives a pane equal to the default instance.
 */
public inline fun buttonPane(block: ConfigBlock<ButtonPaneKt.Dsl, Unit>): Button.ButtonPane {
  // This builder is empty, unlike the this.toBuilder() used by the copy extensions below. Nothing
  // is inherited from any existing ButtonPane.
  val builder = Button.ButtonPane.newBuilder()
  // The block must finish mutating the wrapper before _build() runs. The resulting protobuf
  // message is immutable, so later DSL calls on the wrapper cannot change the returned pane.
  return ButtonPaneKt.Dsl._create(builder).apply { block.invoke(this) }._build()
}

/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.copy(block: ConfigBlock<ButtonPaneKt.Dsl, Unit>):
    Button.ButtonPane = ButtonPaneKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Rendering.copy(block:
    ConfigBlock<ButtonPaneKt.RenderingKt.Dsl, Unit>): Button.ButtonPane.Rendering =
    ButtonPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Rendering.Events.copy(block:
    ConfigBlock<ButtonPaneKt.RenderingKt.EventsKt.Dsl, Unit>): Button.ButtonPane.Rendering.Events =
    ButtonPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.Dsl, Unit>): Button.ButtonPane.Actions =
    ButtonPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.ButtonDisclaimerTapAction.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl, Unit>): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
    ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.ButtonTapAction.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl, Unit>): Button.ButtonPane.Actions.ButtonTapAction =
    ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.SecondaryButtonTapAction.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl, Unit>): Button.ButtonPane.Actions.SecondaryButtonTapAction =
    ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.TertiaryButtonTapAction.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl, Unit>): Button.ButtonPane.Actions.TertiaryButtonTapAction =
    ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun Button.ButtonPane.Actions.ExitAction.copy(block:
    ConfigBlock<ButtonPaneKt.ActionsKt.ExitActionKt.Dsl, Unit>): Button.ButtonPane.Actions.ExitAction =
    ButtonPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
