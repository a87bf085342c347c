/*
 * Builds Workflow.LinkWorkflowEnabledRequest messages: linkWorkflowEnabledRequest runs a block on
 * a Dsl that wraps a fresh builder, then builds it. Every Dsl member forwards to that private
 * builder. Besides two string fields, the Dsl reports which field of the configuration oneof is
 * set and lets the block clear it. These functions share the LinkWorkflowEnabledRequestKtKt Java
 * class with the copy extension.
 */
@file:JvmName("LinkWorkflowEnabledRequestKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.link.api

inline fun linkWorkflowEnabledRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.newBuilder()).apply { block() }._build()
object LinkWorkflowEnabledRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the block has run; the public entry points don't use the Dsl after this.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest = _builder.build()

    var uniqueLinkRequestId: kotlin.String
      @JvmName("getUniqueLinkRequestId")
      get() = _builder.getUniqueLinkRequestId()
      @JvmName("setUniqueLinkRequestId")
      set(value) {
        _builder.setUniqueLinkRequestId(value)
      }
    fun clearUniqueLinkRequestId() {
      _builder.clearUniqueLinkRequestId()
    }

    var queryString: kotlin.String
      @JvmName("getQueryString")
      get() = _builder.getQueryString()
      @JvmName("setQueryString")
      set(value) {
        _builder.setQueryString(value)
      }
    fun clearQueryString() {
      _builder.clearQueryString()
    }
    /**
     * @return Whether the queryString field is set.
     */
    fun hasQueryString(): kotlin.Boolean {
      return _builder.hasQueryString()
    }

    /**
     * Returns the member of the configuration oneof that is set, or the not-set case if none is.
     * Setting one member of a oneof replaces any other.
     */
    val configurationCase: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledRequest.ConfigurationCase
      @JvmName("getConfigurationCase")
      get() = _builder.getConfigurationCase()

    /**
     * Clears whichever configuration member is set, so configurationCase then reports not-set.
     */
    fun clearConfiguration() {
      _builder.clearConfiguration()
    }
  }
}
