/*
 * Returns a changed copy of a request: the block edits a builder seeded from this message, which
 * keeps its own values and configuration case.
 */
@file:JvmName("LinkWorkflowEnabledRequestKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.link.api

inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
