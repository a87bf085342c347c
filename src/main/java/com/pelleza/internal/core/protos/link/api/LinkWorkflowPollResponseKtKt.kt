/*
 * Entry points for building LinkWorkflowPollResponse messages: each one creates a builder, runs
 * the caller's block on a Dsl wrapping it, then builds. JvmName fixes the JVM class name that
 * holds these top-level functions.
 */
@file:JvmName("LinkWorkflowPollResponseKtKt")

package com.pelleza.internal.core.protos.link.api

inline fun linkWorkflowPollResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so fields the block leaves alone keep their values and the receiver
 * stays unchanged. For example, msg.copy { requestId = "r2" } differs from msg only in requestId.
 */
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl._create(this.toBuilder()).apply { block() }._build()
