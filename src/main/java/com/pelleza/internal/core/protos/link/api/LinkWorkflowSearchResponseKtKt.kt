/*
 * Top-level builders for LinkWorkflowSearchResponse, held in the JVM class named by JvmName.
 */
@file:JvmName("LinkWorkflowSearchResponseKtKt")

package com.pelleza.internal.core.protos.link.api

inline fun linkWorkflowSearchResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so existing listItems stay. On a two-item response, resp.copy {
 * listItems += item } yields three items, while calling listItems.clear() first inside the block
 * empties the list before adding.
 */
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowSearchResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
