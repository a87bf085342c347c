/*
 * Top-level builders for LinkWorkflowSearchRequest; the JvmName annotation sets the JVM class that
 * holds them.
 */
@file:JvmName("LinkWorkflowSearchRequestKtKt")

package com.pelleza.internal.core.protos.link.api

inline fun linkWorkflowSearchRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.newBuilder()).apply { block() }._build()

/**
 * Copies through toBuilder(). For example, req.copy { continuationToken = "t2" } keeps
 * workflowSessionId, paneNodeId, paneRenderingId and query, and replaces only the token.
 */
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
