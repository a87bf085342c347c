/*
 * Builds ChallengePane messages from a builder block, and makes changed copies of a ChallengePane
 * or any of its nested messages. Each function wraps a protobuf Builder in the matching Dsl, runs
 * the caller's block with that Dsl as receiver, and then calls _build to get an immutable message.
 * The factory starts from newBuilder(), so every field begins at its proto default. Each copy
 * starts from the receiver's toBuilder(), so fields the block leaves alone keep the receiver's
 * values, and the receiver itself is not changed. The functions are inline and JvmSynthetic, which
 * is why _create and _build on the Dsl classes are PublishedApi internal rather than private.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * An empty block yields a message equal to the default ChallengePane, since nothing was ever
 * written to the fresh builder.
 */
@kotlin.jvm.JvmSynthetic
inline fun challengePane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.newBuilder()).apply { block() }._build()
/**
 * The builder holds all of this pane's fields before the block runs. For example, a block that
 * sets one field returns a pane that differs from this one only in that field, and an empty block
 * returns a message equal to this one.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The copied Rendering is a separate message. Any ChallengePane that holds the original keeps the
 * original until a new Rendering is set into it.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same toBuilder, block, build sequence as the other copies, applied to the recaptcha challenge
 * message alone. The block sees only that message's Dsl as its receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies the JavaScript challenge message with the block's changes applied on top of the existing
 * values.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Changes made in the block go only into the returned Events message, never into this receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields of Actions that the block does not set are carried over from this message unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a new SubmitAction. Because protobuf messages are immutable, the original stays valid
 * and can still be shared.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a new ExitAction with this one's fields plus whatever the block sets.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
