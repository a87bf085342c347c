/*
 * Builds and copies LinkWorkflowPollRequest messages and the nested OAuthRedirectComplete message
 * through Kotlin DSLs. The request holds a workflowSessionId plus a oneof named poll, whose only
 * member shown here is oauthRedirectComplete. A caller usually builds that member with
 * oAuthRedirectComplete { oauthStateId = ... } and assigns the result inside
 * linkWorkflowPollRequest. Each DSL wraps one builder, and _build produces the message after the
 * block runs.
 */
package com.pelleza.internal.core.protos.link.api

public inline fun linkWorkflowPollRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.newBuilder()).apply { block() }._build()
public object LinkWorkflowPollRequestKt {
  // Groups the DSL for the nested OAuthRedirectComplete message, kept separate from the outer
  // request's Dsl.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object OAuthRedirectCompleteKt {
    /**
     * Wraps one OAuthRedirectComplete builder. Its only field, oauthStateId, is a direct
     * pass-through to that builder.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete = _builder.build()

      public var oauthStateId: kotlin.String
        @JvmName("getOauthStateId")
        get() = _builder.getOauthStateId()
        @JvmName("setOauthStateId")
        set(value) {
          _builder.setOauthStateId(value)
        }
      public fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }
    }
  }
  // Starts from an empty OAuthRedirectComplete builder, applies the block and builds. The result
  // is a standalone message until it is assigned to a request's oauthRedirectComplete.
  public inline fun oAuthRedirectComplete(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete =
    com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.newBuilder()).apply { block() }._build()
  // Wraps the outer request's builder. Unlike the nested Dsl, it also exposes the poll oneof's
  // case and a clear for it.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest = _builder.build()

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

    // Assigning this member selects it in the poll oneof. After oauthRedirectComplete =
    // oAuthRedirectComplete { oauthStateId = s }, pollCase reports this member and
    // hasOauthRedirectComplete returns true.
    public var oauthRedirectComplete: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete
      @JvmName("getOauthRedirectComplete")
      get() = _builder.getOauthRedirectComplete()
      @JvmName("setOauthRedirectComplete")
      set(value) {
        _builder.setOauthRedirectComplete(value)
      }
    public fun clearOauthRedirectComplete() {
      // When this member is the active one, clearing it also leaves the poll oneof with no case
      // set.
      _builder.clearOauthRedirectComplete()
    }
    /**
     * @return Whether the oauthRedirectComplete field is set.
     */
    public fun hasOauthRedirectComplete(): kotlin.Boolean {
      return _builder.hasOauthRedirectComplete()
    }

    // Read-only; the case changes only by assigning a poll member or by calling clearPoll or
    // clearOauthRedirectComplete.
    public val pollCase: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.PollCase
      @JvmName("getPollCase")
      get() = _builder.getPollCase()

    // Clears whichever poll member is set and returns pollCase to the not-set case.
    // workflowSessionId is left as it was.
    public fun clearPoll() {
      _builder.clearPoll()
    }
  }
}
/**
 * Seeds the Dsl from toBuilder(), so the copy keeps the receiver's poll case and fields unless the
 * block changes them.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Does the same for the nested message: it copies oauthStateId into a builder, applies the block
 * and returns a new OAuthRedirectComplete.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowPollRequest.OAuthRedirectComplete =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowPollRequestKt.OAuthRedirectCompleteKt.Dsl._create(this.toBuilder()).apply { block() }._build()
