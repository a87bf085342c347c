/*
 * Provides a Kotlin builder DSL for Common.ListItem messages. Dsl wraps one
 * Common.ListItem.Builder, and every property, clear, has and list function forwards straight to
 * it, so the DSL keeps no state of its own. Callers reach it only through _create, as listItem and
 * copy do, run a block of assignments and then call _build to turn the builder into an immutable
 * message. Because childItems holds further ListItem values, nested listItem blocks build a tree,
 * each level with its own builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object ListItemKt {
  /**
   * The private constructor means a Dsl only ever exists around a builder handed to _create, and
   * the DSL marker stops a nested block from setting an outer Dsl's properties through an implicit
   * receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.ListItem.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi, so the public inline listItem and copy functions can still call
       * it once they are inlined into code outside this module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.ListItem.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds from the same builder, so later edits followed by another _build give a new
     * message, while messages built earlier stay unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.ListItem = _builder.build()

    /**
     * id has no has method, so an unset id cannot be told apart from one explicitly set to its
     * default value.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Reading icon while hasIcon is false returns the type's default instance rather than null, so
     * check hasIcon before treating the value as real; image, title, subtitle and actionOverride
     * behave the same way.
     */
    public var icon: Common.RenderedAssetAppearance
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    public fun clearIcon() {
      _builder.clearIcon()
    }
    /**
     * @return Whether the icon field is set.
     */
    public fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

    public var imageMissingColor: kotlin.String
      @JvmName("getImageMissingColor")
      get() = _builder.getImageMissingColor()
      @JvmName("setImageMissingColor")
      set(value) {
        _builder.setImageMissingColor(value)
      }
    public fun clearImageMissingColor() {
      _builder.clearImageMissingColor()
    }

    public var image: Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    public fun clearImage() {
      _builder.clearImage()
    }
    /**
     * @return Whether the image field is set.
     */
    public fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }

    public var title: Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var actionOverride: Common.LocalAction
      @JvmName("getActionOverride")
      get() = _builder.getActionOverride()
      @JvmName("setActionOverride")
      set(value) {
        _builder.setActionOverride(value)
      }
    public fun clearActionOverride() {
      _builder.clearActionOverride()
    }
    /**
     * @return Whether the actionOverride field is set.
     */
    public fun hasActionOverride(): kotlin.Boolean {
      return _builder.hasActionOverride()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class ChildItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list, so it reflects later changes. The wrapper
      * cannot be changed directly, and all changes go through the extension functions below, which
      * the ChildItemsProxy type argument ties to this field alone.
      */
     public val childItems: com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getChildItemsList()
      )
    /**
     * @param value The child_items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.add(value: Common.ListItem) {
      /**
       * Appends at the end: on an empty list, add(a) then add(b) puts a at index 0 and b at index
       * 1.
       */
      _builder.addChildItems(value)
    }
    /**
     * @param value The child_items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.plusAssign(value: Common.ListItem) {
      add(value)
    }
    /**
     * @param values The child_items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
      // Appends values in iteration order after any items already present rather than replacing
      // them.
      _builder.addAllChildItems(values)
    }
    /**
     * @param values The child_items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The child_items to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setChildItems")
    public operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
      // Replaces an existing entry only. With two items, set(1, c) swaps the second item for c,
      // while set(2, c) fails with an index error instead of appending.
      _builder.setChildItems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.clear() {
      _builder.clearChildItems()
    }


    /**
     * Reading childItemsHeader while hasChildItemsHeader is false also yields a default instance,
     * not null.
     */
    public var childItemsHeader: Common.ChildItemsHeader
      @JvmName("getChildItemsHeader")
      get() = _builder.getChildItemsHeader()
      @JvmName("setChildItemsHeader")
      set(value) {
        _builder.setChildItemsHeader(value)
      }
    public fun clearChildItemsHeader() {
      _builder.clearChildItemsHeader()
    }
    /**
     * @return Whether the childItemsHeader field is set.
     */
    public fun hasChildItemsHeader(): kotlin.Boolean {
      return _builder.hasChildItemsHeader()
    }
  }
}
