/*
 * Returns a changed copy of a response: this message's isEnabled and requestId seed the builder,
 * the block may override them, and the receiver stays unchanged.
 */
@file:JvmName("LinkWorkflowEnabledResponseKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.link.api

inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
