/*
 * Builds and copies LinkWorkflowNextRequest messages through a Kotlin DSL. The
 * linkWorkflowNextRequest function and the copy extension each get a protobuf builder, wrap it
 * with Dsl._create, run the caller's block on that Dsl and then call _build. Inside the block,
 * every property setter and list operation writes straight into the single builder the Dsl wraps.
 * Statements therefore take effect in the order they run, and the message is fixed only when
 * _build returns.
 */
package com.pelleza.internal.core.protos.link.api

/**
 * Starts from a fresh builder, so any field the block never touches keeps its protobuf default in
 * the result.
 */
public inline fun linkWorkflowNextRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.newBuilder()).apply { block() }._build()
public object LinkWorkflowNextRequestKt {
  // Each instance wraps exactly one builder for its whole life. ProtoDslMarker stops a nested DSL
  // block from implicitly reaching this receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each shown caller invokes this once, after the block has run, to turn the builder's
     * accumulated state into an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest = _builder.build()

    /**
     * The getter and setter go straight to the builder with no checks of their own, so reading
     * after an assignment in the same block returns the assigned value.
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
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PaneOutputsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The getter wraps the builder's current list in a DslList tagged with PaneOutputsProxy. The
      * tag exists only so that the add, plusAssign, set and clear extensions below bind to lists
      * of this field.
      */
     public val paneOutputs: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaneOutputsList()
      )
    /**
     * @param value The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      _builder.addPaneOutputs(value)
    }
    /**
     * @param value The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaneOutputs")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Lets callers write paneOutputs += x. For example, starting empty, paneOutputs += a
      // followed by paneOutputs += listOf(b, c) yields [a, b, c]. Which overload runs depends on
      // whether the right side is one PaneOutput or an Iterable.
      add(value)
    }
    /**
     * @param values The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      _builder.addAllPaneOutputs(values)
    }
    /**
     * @param values The paneOutputs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaneOutputs")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The paneOutputs to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaneOutputs")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Replaces the element at an existing index and never appends. After [a, b, c],
      // paneOutputs[1] = d gives [a, d, c].
      _builder.setPaneOutputs(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.clear() {
      // Empties the repeated field in one step rather than removing elements one by one.
      _builder.clearPaneOutputs()
    }
  }
}
/**
 * Seeds the Dsl with toBuilder() of the receiver, so the block edits a copy of this message's
 * fields. The receiver stays unchanged and a new message is returned.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
