package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Returns a copy of these dimensions with [block] applied to their builder. */
inline fun Common.RenderedAsset.Dimensions.copy(block: RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit): Common.RenderedAsset.Dimensions =
  RenderedAssetKt.DimensionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Use the `renderedAsset` function to build the `RenderedAsset` protos.
 * @see com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt
 */
inline fun renderedAsset(block: RenderedAssetKt.Dsl.() -> kotlin.Unit): Common.RenderedAsset = RenderedAssetKt.Dsl._create(Common.RenderedAsset.newBuilder()).apply { block() }._build()
/** Returns a copy of this asset with [block] applied to its builder. */
inline fun Common.RenderedAsset.copy(block: RenderedAssetKt.Dsl.() -> kotlin.Unit): Common.RenderedAsset = RenderedAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
