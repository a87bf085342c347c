/*
 * Wraps the protobuf builders of LinkWorkflowPollResponse and its nested OAuthRedirectComplete in
 * Kotlin DSL classes. Each property reads and writes straight through to the wrapped builder. A
 * Dsl is only obtained through _create, then changed by a caller's block, then turned into an
 * immutable message by _build. The top-level functions in LinkWorkflowPollResponseKtKt and
 * oAuthRedirectComplete here run that sequence. Each Dsl owns one builder and keeps no state of
 * its own, so a property read after a write returns the builder's current value.
 */
package com.pelleza.internal.core.protos.link.api

object LinkWorkflowPollResponseKt {
  /**
   * ProtoDslMarker makes this a DSL receiver, so inside nested builder blocks the members of an
   * outer Dsl are not reachable implicitly.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val `_builder`: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java callers.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * This must run after the caller's block, since build() captures whatever the builder holds at
     * that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse = _builder.build()

    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }

    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    public fun clearRequestId() {
      _builder.clearRequestId()
    }

    public var oauthRedirectComplete: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete
      @JvmName("getOauthRedirectComplete")
      get() = _builder.getOauthRedirectComplete()
      @JvmName("setOauthRedirectComplete")
      set(value) {
        _builder.setOauthRedirectComplete(value)
      }
    public fun clearOauthRedirectComplete() {
      _builder.clearOauthRedirectComplete()
    }
    public fun hasOauthRedirectComplete(): kotlin.Boolean {
      return _builder.hasOauthRedirectComplete()
    }

    /**
     * This is read-only: it reports which member of the response oneof is currently set, and it
     * changes only through the builder's setters or clearResponse.
     */
    public val responseCase: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.ResponseCase
      @JvmName("getResponseCase")
      get() = _builder.getResponseCase()

    public fun clearResponse() {
      _builder.clearResponse()
    }
  }

  /**
   * Builds a standalone OAuthRedirectComplete. For example, oAuthRedirectComplete { isComplete =
   * true } yields a message with isComplete true, which can then be assigned to
   * oauthRedirectComplete on the outer Dsl.
   */
  inline fun oAuthRedirectComplete(block: LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl.() -> Unit): Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = LinkWorkflowPollResponseKt.OAuthRedirectCompleteKt.Dsl._create(Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.newBuilder()).apply { block() }._build()

  object OAuthRedirectCompleteKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val `_builder`: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollResponse.OAuthRedirectComplete = _builder.build()

      public var isComplete: kotlin.Boolean
        /**
         * JvmName keeps the JVM names getIsComplete and setIsComplete. Without it, Kotlin would
         * name the accessors of an is-prefixed property isComplete and setComplete.
         */
        @JvmName("getIsComplete")
        get() = _builder.getIsComplete()
        @JvmName("setIsComplete")
        set(value) {
          _builder.setIsComplete(value)
        }
      public fun clearIsComplete() {
        _builder.clearIsComplete()
      }
    }
  }
}
