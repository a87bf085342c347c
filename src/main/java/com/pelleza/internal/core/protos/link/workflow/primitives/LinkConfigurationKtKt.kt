/*
 * Provides the entry points for these Dsl classes. linkConfiguration builds a new message from an
 * empty builder, and each copy extension builds a changed message by seeding the Dsl with
 * toBuilder() of an existing one. Every function runs _create, then the block, then _build.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * toBuilder() starts from all of the receiver's fields, so only what the block touches changes and
 * the receiver stays as it was. For example, copying a config with clientName "A" using {
 * clientName = "B" } returns a new message with "B" and every other field carried over.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.copy(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration =
  com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun linkConfiguration(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration =
  com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.newBuilder()).apply { block.invoke(this) }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.copy(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype =
  com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.copy(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.UserKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User =
  com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.UserKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
