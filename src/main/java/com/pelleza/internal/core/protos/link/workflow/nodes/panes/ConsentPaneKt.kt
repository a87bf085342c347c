/*
 * Builds ConsentPane messages and their nested messages through Kotlin builder lambdas.
 * consentPane starts from an empty builder. Each copy extension starts from the receiver's
 * toBuilder(), so any field the lambda leaves alone keeps the receiver's value. Every function
 * takes the same three steps: wrap the builder with the matching Dsl._create, run the caller's
 * block against that Dsl, then return the result of _build. No state is shared between calls, and
 * each call works on its own builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Fields the block never assigns stay as newBuilder() left them, so consentPane {} sets no field
 * of its own. Both this function and apply are inline and block is not crossinline, so a bare
 * return inside the block returns from the caller's function and skips _build, and no pane is
 * produced.
 */
public inline fun consentPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.newBuilder()).apply { block() }._build()

/**
 * Worked case: a pane holding values A and B, copied with a block that assigns only B, comes back
 * holding A unchanged and the new B, because the builder was filled from this before the block
 * ran.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The lambda's receiver is DisclaimerTextKt.Dsl rather than ConsentPaneKt.Dsl. The receiver type
 * in the signature and the Dsl path in the body must name the same nested type, or the block's
 * setters will not match the builder.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.DisclaimerTextKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.DisclaimerTextKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The result is a separate Rendering value; nothing here writes it back into any ConsentPane that
 * holds the receiver.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Section sits two levels down, so its Dsl lives under RenderingKt.SectionKt. _create and _build
 * are called from a public inline body, so they must stay visible to calling modules; narrowing
 * their visibility breaks every call site.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.SectionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.SectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * If the block throws, _build is never reached and no Events value is returned; the builder taken
 * from toBuilder() is simply dropped.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The action types below have their own copy overloads. Kotlin chooses an overload by the
 * receiver's static type, so a value typed as Actions reaches this function and gets an
 * ActionsKt.Dsl receiver.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Because the function is inline, its body is compiled into each caller, and a change to this body
 * reaches callers only after they are recompiled.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * An empty block returns a message built from toBuilder() with nothing changed.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Follows the same seed, apply and build order for SecondaryButtonTapAction, using that type's own
 * Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same order as above; the block sees only SecondaryButtonDisclaimerTapActionKt.Dsl, not the outer
 * Actions Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * ExitAction gets its own copy so the block's setters are those of ExitActionKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
