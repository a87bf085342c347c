/*
 * Exposes a mutable ChildItemsHeader builder as a Kotlin DSL whose image, title and subtitle
 * properties read from and write to that builder directly. A Dsl comes into being only through
 * _create, because the constructor is private, and becomes a message through _build. Inline
 * factory and copy functions call these two in that order.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object ChildItemsHeaderKt {
  /**
   * Holds the builder it was given and mutates it in place. Every property write goes straight
   * into _builder, with no copy in between.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.Builder): Dsl = Dsl(builder)
    }

    /**
     * All sets and clears made through the properties are already in _builder, so build() captures
     * every one of them in a single immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader = _builder.build()

     /**
      * When the image is unset, the getter returns the message type's default instance rather than
      * null. Use hasImage to tell unset apart from set.
      */
     var image: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    /**
     * Makes hasImage return false again. Assigning a default-valued message instead would still
     * count as set.
     */
    fun clearImage() {
      _builder.clearImage()
    }
    /**
     * @return Whether the image field is set.
     */
    fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }

     /**
      * Has the same presence rules as image: the getter reads the default when unset, and hasTitle
      * reports whether a value was set.
      */
     var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

     /**
      * Clearing the subtitle and leaving it unset give the same result: hasSubtitle is false and
      * the getter returns the default.
      */
     var subtitle: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }
  }
}
