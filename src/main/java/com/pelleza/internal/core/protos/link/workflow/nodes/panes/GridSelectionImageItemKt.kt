/*
 * Builds GridSelectionImageItem messages with a Dsl that wraps the message builder. The Dsl
 * forwards the get, set and clear calls for id and image to that builder. _create and _build run
 * before and after the caller's block.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object GridSelectionImageItemKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.GridSelectionImageItem = _builder.build()

     /**
      * There is no has method, so an unset id reads the same as an id set to the default value.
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
      * Reading an unset image returns a default RenderedAsset; hasImage tells whether one was set.
      */
     public var image: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset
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
  }
}
