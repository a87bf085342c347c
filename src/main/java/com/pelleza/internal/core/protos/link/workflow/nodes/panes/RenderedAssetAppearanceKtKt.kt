package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Use the `renderedAssetAppearance` function to build the `RenderedAssetAppearance` protos.
 * @see com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetAppearanceKt
 */
inline fun renderedAssetAppearance(block: RenderedAssetAppearanceKt.Dsl.() -> kotlin.Unit): Common.RenderedAssetAppearance = RenderedAssetAppearanceKt.Dsl._create(Common.RenderedAssetAppearance.newBuilder()).apply { block() }._build()
/** Returns a copy of this appearance with [block] applied to its builder. */
inline fun Common.RenderedAssetAppearance.copy(block: RenderedAssetAppearanceKt.Dsl.() -> kotlin.Unit): Common.RenderedAssetAppearance = RenderedAssetAppearanceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
