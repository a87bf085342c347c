/*
 * Provides builder-block entry points for the ordered-list pane protobuf messages. The top-level
 * factory starts from an empty builder, and each copy extension starts from toBuilder() of an
 * existing message. In both cases the builder is wrapped in the matching Dsl through _create, the
 * caller's block runs against it, and the result of _build is returned. Because the block mutates
 * a fresh builder rather than the receiver, the original message stays unchanged.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Initializes a message.
 * @param block A block used to construct the message.
 */
public inline fun orderedListPane(block: OrderedListPaneKt.Dsl.() -> Unit): OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(OrderedList.OrderedListPane.newBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides these copy extensions from Java callers, and inline lets the block's body be
 * placed directly at the call site.
 */
@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.copy(block: OrderedListPaneKt.Dsl.() -> Unit): OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each nested message gets its own copy that uses the Dsl nested under its parent's Kt object, so
 * the block's receiver exposes only that message's fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Rendering.copy(block: OrderedListPaneKt.RenderingKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering =
  OrderedListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Rendering.ListItem.copy(block: OrderedListPaneKt.RenderingKt.ListItemKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.ListItem =
  OrderedListPaneKt.RenderingKt.ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Rendering.Events.copy(block: OrderedListPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.Events =
  OrderedListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Actions and its three action messages follow the same pattern under ActionsKt; each copy
 * rebuilds only its own message level.
 */
@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Actions.copy(block: OrderedListPaneKt.ActionsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions =
  OrderedListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Actions.ButtonTapAction.copy(block: OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ButtonTapAction =
  OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.copy(block: OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction =
  OrderedListPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun OrderedList.OrderedListPane.Actions.ExitAction.copy(block: OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ExitAction =
  OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
