/*
 * Gives Kotlin builder-block entry points for Pane.Transition and its Default and RisingTide
 * parts. Each one wraps a builder in the matching Dsl, runs the block on it, then builds an
 * immutable message.
 */
@file:JvmName("TransitionKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(), so fields the block leaves alone keep this message's values and the
 * receiver itself is not changed.
 */
inline fun Pane.Transition.copy(block: com.torsano.uc.ConfigBlock<TransitionKt.Dsl, Unit>): Pane.Transition =
    TransitionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun transition(block: com.torsano.uc.ConfigBlock<TransitionKt.Dsl, Unit>): Pane.Transition =
    TransitionKt.Dsl._create(Pane.Transition.newBuilder()).apply { block.invoke(this) }._build()

inline fun Pane.Transition.Default.copy(block: com.torsano.uc.ConfigBlock<TransitionKt.DefaultKt.Dsl, Unit>): Pane.Transition.Default =
    TransitionKt.DefaultKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

inline fun Pane.Transition.RisingTide.copy(block: com.torsano.uc.ConfigBlock<TransitionKt.RisingTideKt.Dsl, Unit>): Pane.Transition.RisingTide =
    TransitionKt.RisingTideKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
