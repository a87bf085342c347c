/*
 * Wraps the protobuf builder for Common.SDKEncryptionMetadata in a Kotlin DSL that holds an
 * encryption scheme enum and a public key string. sDKEncryptionMetadata and copy create the Dsl
 * from a new or copied builder, run the caller's block and build the message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object SDKEncryptionMetadataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Common.SDKEncryptionMetadata.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.SDKEncryptionMetadata.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.SDKEncryptionMetadata = _builder.build()

    /**
     * The scheme is a read-only property with a separate setter, written to the builder without
     * any check against the key.
     */
    val scheme: Common.SDKEncryptionScheme
      @kotlin.jvm.JvmName("getScheme")
      get() = _builder.getScheme()
    @kotlin.jvm.JvmName("setScheme")
    fun setScheme(value: Common.SDKEncryptionScheme) {
      _builder.setScheme(value)
    }

    @kotlin.jvm.JvmName("clearScheme")
    fun clearScheme() {
      _builder.clearScheme()
    }

    /**
     * The key text goes to the builder unchanged; nothing here parses or validates its PEM
     * content.
     */
    val publicEncryptionPemKey: kotlin.String
      @kotlin.jvm.JvmName("getPublicEncryptionPemKey")
      get() = _builder.getPublicEncryptionPemKey()
    @kotlin.jvm.JvmName("setPublicEncryptionPemKey")
    fun setPublicEncryptionPemKey(value: kotlin.String) {
      _builder.setPublicEncryptionPemKey(value)
    }

    @kotlin.jvm.JvmName("clearPublicEncryptionPemKey")
    fun clearPublicEncryptionPemKey() {
      _builder.clearPublicEncryptionPemKey()
    }
  }
}
