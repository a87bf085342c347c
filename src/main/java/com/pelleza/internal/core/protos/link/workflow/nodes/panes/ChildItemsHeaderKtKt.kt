/*
 * Entry points for the ChildItemsHeader DSL. One builds a header from scratch and the other copies
 * an existing header with changes, each by running a block against a Dsl-wrapped builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from newBuilder(), so image, title and subtitle stay unset unless the block assigns them.
 */
@kotlin.jvm.JvmSynthetic
inline fun childItemsHeader(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.newBuilder()).apply { block() }._build()
/**
 * Starts from this header's toBuilder(), so untouched fields are kept and the original header is
 * left as it is.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
