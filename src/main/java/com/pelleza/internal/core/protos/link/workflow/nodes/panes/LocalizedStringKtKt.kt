package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this message modified by the given [block].
 */
inline fun Common.LocalizedString.copy(block: LocalizedStringKt.Dsl.() -> Unit): Common.LocalizedString =
    LocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder. If the block sets neither key nor translation, the oneof case
 * reports not set.
 */
public inline fun localizedString(block: LocalizedStringKt.Dsl.() -> Unit): Common.LocalizedString =
  Common.LocalizedString.newBuilder().run {
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.LocalizedStringKt.Dsl._create(this).apply { block() }._build()
  }
