/*
 * Builds and copies LinkWorkflowNextResponse messages through a Kotlin DSL. The response carries
 * session and continuation strings, a request id, one optional nextPane message and a repeated
 * list of additionalPanes. linkWorkflowNextResponse starts from an empty builder and copy starts
 * from an existing message. Both pass the builder through Dsl._create, apply the block and finish
 * with _build, and every member of Dsl forwards to that one builder. Unlike the string fields,
 * nextPane has a presence check, so callers can tell an unset pane apart from a default one.
 */
package com.pelleza.internal.core.protos.link.api

/**
 * Any field the block leaves unassigned stays at its protobuf default in the returned message.
 */
public inline fun linkWorkflowNextResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse.newBuilder()).apply { block() }._build()
public object LinkWorkflowNextResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi, so the public inline entry points can still call it once
       * inlined into other modules. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse = _builder.build()

    /**
     * This is a plain pass-through to the builder, and the same holds for continuationToken and
     * requestId below.
     */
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

    public var continuationToken: kotlin.String
      @JvmName("getContinuationToken")
      get() = _builder.getContinuationToken()
      @JvmName("setContinuationToken")
      set(value) {
        _builder.setContinuationToken(value)
      }
    public fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }

    /**
     * Assigning replaces the whole nested PaneRendering. The getter returns an immutable message,
     * so changing one of its fields means building a new PaneRendering and assigning it here.
     * While unset, the getter returns the default instance, not null.
     */
    public var nextPane: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering
      @JvmName("getNextPane")
      get() = _builder.getNextPane()
      @JvmName("setNextPane")
      set(value) {
        _builder.setNextPane(value)
      }
    /**
     * After this call, hasNextPane reports false until nextPane is assigned again.
     */
    public fun clearNextPane() {
      _builder.clearNextPane()
    }
    /**
     * @return Whether the nextPane field is set.
     */
    public fun hasNextPane(): kotlin.Boolean {
      // This is the only way to tell an unset nextPane from one set to a default PaneRendering,
      // because the getter returns a non-null value in both cases.
      return _builder.hasNextPane()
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

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AdditionalPanesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Wraps the builder's current list in a DslList tagged with AdditionalPanesProxy. The tag
      * lets the extensions below bind only to lists of this field.
      */
     public val additionalPanes: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAdditionalPanesList()
      )
    /**
     * @param value The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering) {
      _builder.addAdditionalPanes(value)
    }
    /**
     * @param value The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAdditionalPanes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering) {
      // With an empty list, additionalPanes += p1 then additionalPanes += listOf(p2, p3) leaves
      // [p1, p2, p3]. The single-element or Iterable overload is picked by the right side's type.
      add(value)
    }
    /**
     * @param values The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering>) {
      // Appends the elements in the Iterable's order after any existing ones.
      _builder.addAllAdditionalPanes(values)
    }
    /**
     * @param values The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAdditionalPanes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The additionalPanes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAdditionalPanes")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering) {
      // Overwrites an existing position and does not grow the list. For [p1, p2],
      // additionalPanes[0] = p3 gives [p3, p2].
      _builder.setAdditionalPanes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.clear() {
      // Drops every element of additionalPanes at once. The other fields are left untouched.
      _builder.clearAdditionalPanes()
    }
  }
}
/**
 * Builds from toBuilder() of the receiver. The block edits a copy, and the original response is
 * left as it was.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
