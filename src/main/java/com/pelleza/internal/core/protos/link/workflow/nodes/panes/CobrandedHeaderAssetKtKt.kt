/*
 * Entry points for the CobrandedHeaderAsset DSL. One builds the message from an empty builder and
 * the other copies an existing message with a block's changes applied.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Both logo assets start unset and the colour starts at its default until the block assigns them.
 */
@kotlin.jvm.JvmSynthetic
inline fun cobrandedHeaderAsset(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.newBuilder()).apply { block() }._build()
/**
 * Begins from this message's toBuilder(), so an empty block returns an equal message, and only the
 * fields the block sets will differ.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
