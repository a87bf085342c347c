/*
 * Builds Common.Modal values by running a block on a Dsl. copy seeds it from the receiver through
 * toBuilder and leaves the receiver as it was, while modal starts from an empty builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.jvm.JvmSynthetic
public inline fun Common.Modal.copy(block: ModalKt.Dsl.() -> Unit): Common.Modal =
    ModalKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun modal(block: ModalKt.Dsl.() -> Unit): Common.Modal =
    ModalKt.Dsl._create(Common.Modal.newBuilder()).apply { block() }._build()
