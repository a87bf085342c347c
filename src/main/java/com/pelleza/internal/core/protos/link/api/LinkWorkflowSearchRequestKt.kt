/*
 * Kotlin DSL over the LinkWorkflowSearchRequest builder, which has five string fields. Each field
 * is exposed as a property that reads and writes the builder directly, plus a clear function.
 * Instances come only from _create, are filled by a caller's block, and become an immutable
 * message through _build. The callers of that sequence are linkWorkflowSearchRequest and copy.
 */
package com.pelleza.internal.core.protos.link.api

object LinkWorkflowSearchRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val `_builder`: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this only after the block has finished setting fields, because later changes to the
     * builder do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchRequest = _builder.build()

    public var workflowSessionId: kotlin.String
      @kotlin.jvm.JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @kotlin.jvm.JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    public var paneNodeId: kotlin.String
      @kotlin.jvm.JvmName("getPaneNodeId")
      get() = _builder.getPaneNodeId()
      @kotlin.jvm.JvmName("setPaneNodeId")
      set(value) {
        _builder.setPaneNodeId(value)
      }
    public fun clearPaneNodeId() {
      _builder.clearPaneNodeId()
    }

    public var paneRenderingId: kotlin.String
      @kotlin.jvm.JvmName("getPaneRenderingId")
      get() = _builder.getPaneRenderingId()
      @kotlin.jvm.JvmName("setPaneRenderingId")
      set(value) {
        _builder.setPaneRenderingId(value)
      }
    public fun clearPaneRenderingId() {
      _builder.clearPaneRenderingId()
    }

    public var query: kotlin.String
      @kotlin.jvm.JvmName("getQuery")
      get() = _builder.getQuery()
      @kotlin.jvm.JvmName("setQuery")
      set(value) {
        _builder.setQuery(value)
      }
    public fun clearQuery() {
      _builder.clearQuery()
    }

    /**
     * continuationToken is written and read like the other fields. The Dsl applies no checks to
     * any of them and passes each value straight to the builder.
     */
    public var continuationToken: kotlin.String
      @kotlin.jvm.JvmName("getContinuationToken")
      get() = _builder.getContinuationToken()
      @kotlin.jvm.JvmName("setContinuationToken")
      set(value) {
        _builder.setContinuationToken(value)
      }
    public fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }

  }
}
