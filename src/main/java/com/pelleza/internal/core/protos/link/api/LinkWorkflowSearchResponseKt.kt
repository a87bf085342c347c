/*
 * Kotlin DSL over the LinkWorkflowSearchResponse builder, with two string properties and a
 * repeated listItems field of Common.ListItem messages. listItems is read as a DslList wrapping
 * the builder's list. Edits go through extension functions on that DslList type, which call the
 * builder directly and ignore the DslList receiver itself. ListItemsProxy appears only as a type
 * argument, so these extensions apply to this field's DslList and to no other.
 */
package com.pelleza.internal.core.protos.link.api

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common

object LinkWorkflowSearchResponseKt {
  /**
   * The opt-in is needed because constructing a DslList uses API that the protobuf library
   * restricts.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val `_builder`: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowSearchResponse = _builder.build()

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

    /**
     * Use this for reading, iterating and indexing. To change the field, call add, +=, addAll, set
     * or clear on it.
     */
    public val listItems: DslList<Common.ListItem, ListItemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        `_builder`.getListItemsList()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("addListItems")
    public fun DslList<Common.ListItem, ListItemsProxy>.add(value: Common.ListItem) {
      `_builder`.addListItems(value)
    }
    /**
     * Inline alias so that listItems += item behaves exactly like listItems.add(item). The
     * Suppress silences the warning about inlining a function that has no lambda parameter.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignListItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Common.ListItem, ListItemsProxy>.plusAssign(value: Common.ListItem) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllListItems")
    public fun DslList<Common.ListItem, ListItemsProxy>.addAll(values: Iterable<Common.ListItem>) {
      `_builder`.addAllListItems(values)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllListItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun DslList<Common.ListItem, ListItemsProxy>.plusAssign(values: Iterable<Common.ListItem>) {
      addAll(values)
    }
    /**
     * Replaces the element at index, which must already exist; to append an element, use add
     * instead.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setListItems")
    public operator fun DslList<Common.ListItem, ListItemsProxy>.set(index: Int, value: Common.ListItem) {
        `_builder`.setListItems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearListItems")
    public fun DslList<Common.ListItem, ListItemsProxy>.clear() {
      `_builder`.clearListItems()
    }

    // Marker type for the listItems DslList.
    public class ListItemsProxy private constructor() : DslProxy()
  }
}
