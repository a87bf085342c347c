/*
 * Provides the entry points for the SDKMetadata DSL. sDKMetadata starts from an empty builder,
 * while each copy starts from toBuilder() of an existing message. A copy block therefore changes
 * only the fields it touches, and the receiver message is left as it was. Every function runs the
 * block on a Dsl and returns the new message from _build().
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
    com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun sDKMetadata(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata =
  com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.newBuilder()).apply { block() }._build()
/**
 * This is the same copy pattern for a single WrappingSDK. To change one entry inside an
 * SDKMetadata, copy that entry and store it back with wrappingSdks[i] = ....
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
    com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(this.toBuilder()).apply { block() }._build()
