/*
 * Top-level entry points that build a new AttributedLocalizedString from an empty builder, or copy
 * an existing one by seeding the builder with toBuilder(). In both cases they then apply the
 * caller's block and build.
 */
@file:JvmName("AttributedLocalizedStringKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun attributedLocalizedString(block: AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  AttributedLocalizedStringKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.newBuilder()).apply { block() }._build()

/**
 * The receiver stays unchanged, and only the returned message carries the block's edits.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.copy(block: AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  AttributedLocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
