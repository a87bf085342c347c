/*
 * Wraps a LinkWorkflowEventResponse builder in a DSL whose only field is requestId. An instance
 * comes from _create; the caller sets or clears the field, and _build produces the message.
 */
package com.pelleza.internal.core.protos.link.api

public object LinkWorkflowEventResponseKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse = _builder.build()

    /**
     * Reads and writes go straight to the builder, so a read after a set in the same block returns
     * the new value.
     */
    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }

    /**
     * Resets requestId to the protobuf default, even in a copy where the builder began with some
     * other value.
     */
    public fun clearRequestId() {
      _builder.clearRequestId()
    }
  }
}
