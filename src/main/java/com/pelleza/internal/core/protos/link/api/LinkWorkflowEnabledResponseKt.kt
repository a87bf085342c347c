/*
 * Builds Workflow.LinkWorkflowEnabledResponse messages: linkWorkflowEnabledResponse wraps a fresh
 * builder in a Dsl, runs the block, then builds. The Dsl exposes a Boolean isEnabled and a string
 * requestId, each read from and written to the private builder. Their clear methods reset them to
 * defaults. These functions share the LinkWorkflowEnabledResponseKtKt Java class with the copy
 * extension.
 */
@file:JvmName("LinkWorkflowEnabledResponseKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.link.api

inline fun linkWorkflowEnabledResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEnabledResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.newBuilder()).apply { block() }._build()
object LinkWorkflowEnabledResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEnabledResponse = _builder.build()

    /**
     * If the block never assigns this field, it reads and builds as the field's default.
     */
    var isEnabled: kotlin.Boolean
      @JvmName("getIsEnabled")
      get() = _builder.getIsEnabled()
      @JvmName("setIsEnabled")
      set(value) {
        _builder.setIsEnabled(value)
      }
    fun clearIsEnabled() {
      _builder.clearIsEnabled()
    }

    /**
     * No has method exists here, so an unset requestId can't be told apart from one set to its
     * default.
     */
    var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    fun clearRequestId() {
      _builder.clearRequestId()
    }
  }
}
