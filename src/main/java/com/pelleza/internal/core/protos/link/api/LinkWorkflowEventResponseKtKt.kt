/*
 * Copies or builds LinkWorkflowEventResponse messages. Each function wraps a builder in the
 * response Dsl, runs the block on it and then builds the message.
 */
@file:JvmName("LinkWorkflowEventResponseKtKt")

package com.pelleza.internal.core.protos.link.api

/**
 * Starts from toBuilder(), so the requestId is kept unless the block changes it.
 */
inline fun Workflow.LinkWorkflowEventResponse.copy(
    block: LinkWorkflowEventResponseKt.Dsl.() -> Unit
): Workflow.LinkWorkflowEventResponse {
    val builder = toBuilder()
    val dsl = LinkWorkflowEventResponseKt.Dsl._create(builder)
    dsl.block()
    return dsl._build()
}

/**
 * Not inline, unlike copy, so the block is passed as a function object.
 */
fun linkWorkflowEventResponse(
    block: LinkWorkflowEventResponseKt.Dsl.() -> Unit
): Workflow.LinkWorkflowEventResponse {
    val builder = Workflow.LinkWorkflowEventResponse.newBuilder()
    val dsl = LinkWorkflowEventResponseKt.Dsl._create(builder)
    dsl.block()
    return dsl._build()
}
