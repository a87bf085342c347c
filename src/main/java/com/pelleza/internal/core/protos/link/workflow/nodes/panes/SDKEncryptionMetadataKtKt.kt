package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Use the `sDKEncryptionMetadata` function to build the `SDKEncryptionMetadata` protos.
 * @see com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt
 */
inline fun sDKEncryptionMetadata(block: SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit): Common.SDKEncryptionMetadata = SDKEncryptionMetadataKt.Dsl._create(Common.SDKEncryptionMetadata.newBuilder()).apply { block() }._build()
/** Returns a copy of this metadata with [block] applied to its builder. */
inline fun Common.SDKEncryptionMetadata.copy(block: SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit): Common.SDKEncryptionMetadata = SDKEncryptionMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
