/*
 * Provides the entry points for the SDKMetadataWrapper DSL. sDKMetadataWrapper begins from an
 * empty builder, and copy begins from toBuilder() of the receiver, which stays unchanged.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * For example, wrapper.copy { sdkMetadata = sdkMetadata.copy { version = v } } changes one nested
 * field and keeps the rest, because the inner copy starts from the current nested message.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper =
    com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun sDKMetadataWrapper(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.newBuilder()).apply { block() }._build()
