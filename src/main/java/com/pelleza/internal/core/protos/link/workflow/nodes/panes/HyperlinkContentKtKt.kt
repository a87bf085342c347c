package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this message modified by the given [block].
 */
inline fun Common.HyperlinkContent.copy(block: HyperlinkContentKt.Dsl.() -> Unit): Common.HyperlinkContent =
    HyperlinkContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
public inline fun hyperlinkContent(block: HyperlinkContentKt.Dsl.() -> Unit): Common.HyperlinkContent =
  Common.HyperlinkContent.newBuilder().run {
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.HyperlinkContentKt.Dsl._create(this).apply { block() }._build()
  }
