package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a pane from scratch; any field the block leaves unset keeps its protobuf default.
 */
public fun buttonWithAccordionPane(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane {
    val builder  = ButtonWithAccordion.ButtonWithAccordionPane.newBuilder()
    // The block runs on the builder before _build, so every assignment made inside it ends up in
    // the returned message.
    return ButtonWithAccordionPaneKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * Starts from toBuilder, so the receiver is unchanged and the result holds its fields plus
 * whatever the block overrides.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.copy(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane =
      ButtonWithAccordionPaneKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.copy(block: ButtonWithAccordionPaneKt.RenderingKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering =
      ButtonWithAccordionPaneKt.RenderingKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * A copied AccordionItem is a new message; the Rendering that holds the original item is not
 * touched.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.copy(block: ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem =
      ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.copy(block: ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events =
      ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.copy(block: ButtonWithAccordionPaneKt.ActionsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions =
      ButtonWithAccordionPaneKt.ActionsKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * Each action type has its own copy, so one action can be changed without rebuilding the Actions
 * message around it.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction =
      ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl._create(toBuilder()).apply { block() }._build()
