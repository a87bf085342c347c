/*
 * Wraps the generated protobuf builders for Common.RenderedAsset and its nested Dimensions message
 * in Kotlin DSL classes, so an asset can be built with a lambda instead of chained setter calls.
 * Each Dsl holds one builder. The top-level renderedAsset, dimensions and copy functions get that
 * builder from newBuilder() or toBuilder(), pass it to _create, run the caller's block against the
 * Dsl and then call _build. Every property and method reads or writes straight through to the
 * builder, so the Dsl keeps no state of its own.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object RenderedAssetKt {
  /**
   * The constructor is private, so a Dsl is only made through _create, and each one wraps exactly
   * the builder it was given: a fresh one or a copy of an existing message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Common.RenderedAsset.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.RenderedAsset.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder's current state, as the last step of every DSL call,
     * after the caller's block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.RenderedAsset = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /** Clears the value of the 'id' field */
    @kotlin.jvm.JvmName("clearId")
    fun clearId() {
      _builder.clearId()
    }

    var isTemplate: kotlin.Boolean
      @JvmName("getIsTemplate")
      get() = _builder.getIsTemplate()
      @JvmName("setIsTemplate")
      set(value) {
        _builder.setIsTemplate(value)
      }
    /** Clears the value of the 'is_template' field */
    @kotlin.jvm.JvmName("clearIsTemplate")
    fun clearIsTemplate() {
      _builder.clearIsTemplate()
    }

    /**
     * Message-typed fields get a read-only property plus setter, clear and has members; reading an
     * unset message yields its default instance, so hasAsset is how to tell unset from empty.
     */
    val asset: Assets.SDKAsset
      @kotlin.jvm.JvmName("getAsset")
      get() = _builder.getAsset()
    @kotlin.jvm.JvmName("setAsset")
    fun setAsset(value: Assets.SDKAsset) {
      _builder.setAsset(value)
    }
    @kotlin.jvm.JvmName("clearAsset")
    fun clearAsset() {
      _builder.clearAsset()
    }
    val hasAsset: kotlin.Boolean
      @kotlin.jvm.JvmName("hasAsset")
      get() = _builder.hasAsset()

    val dimensions: Common.RenderedAsset.Dimensions
      @kotlin.jvm.JvmName("getDimensions")
      get() = _builder.getDimensions()
    @kotlin.jvm.JvmName("setDimensions")
    fun setDimensions(value: Common.RenderedAsset.Dimensions) {
      _builder.setDimensions(value)
    }
    @kotlin.jvm.JvmName("clearDimensions")
    fun clearDimensions() {
      _builder.clearDimensions()
    }
    val hasDimensions: kotlin.Boolean
      @kotlin.jvm.JvmName("hasDimensions")
      get() = _builder.hasDimensions()

    /**
     * bytes and url each carry a has-check, which separates a field set to an empty value from one
     * never set.
     */
    val bytes: com.google.protobuf.ByteString
      @kotlin.jvm.JvmName("getBytes")
      get() = _builder.getBytes()
    @kotlin.jvm.JvmName("setBytes")
    fun setBytes(value: com.google.protobuf.ByteString) {
      _builder.setBytes(value)
    }
    @kotlin.jvm.JvmName("clearBytes")
    fun clearBytes() {
      _builder.clearBytes()
    }
    val hasBytes: kotlin.Boolean
      @kotlin.jvm.JvmName("hasBytes")
      get() = _builder.hasBytes()

    val url: kotlin.String
      @kotlin.jvm.JvmName("getUrl")
      get() = _builder.getUrl()
    @kotlin.jvm.JvmName("setUrl")
    fun setUrl(value: kotlin.String) {
      _builder.setUrl(value)
    }
    @kotlin.jvm.JvmName("clearUrl")
    fun clearUrl() {
      _builder.clearUrl()
    }
    val hasUrl: kotlin.Boolean
      @kotlin.jvm.JvmName("hasUrl")
      get() = _builder.hasUrl()

    /**
     * Unlike the other message fields, presence of expiry is checked by calling hasExpiry() rather
     * than reading a property.
     */
    val expiry: com.google.protobuf.Timestamp
      @kotlin.jvm.JvmName("getExpiry")
      get() = _builder.getExpiry()
    @kotlin.jvm.JvmName("setExpiry")
    fun setExpiry(value: com.google.protobuf.Timestamp) {
      _builder.setExpiry(value)
    }
    /** Clears the value of the 'expiry' field */
    @kotlin.jvm.JvmName("clearExpiry")
    fun clearExpiry() {
      _builder.clearExpiry()
    }
    /** Returns whether the field is set. */
    fun hasExpiry(): kotlin.Boolean {
      return _builder.hasExpiry()
    }

    /**
     * Reports which member of the builder's content oneof is currently set, or the not-set case
     * after clearContent; setting one member of a oneof replaces any other.
     */
    val contentCase: Common.RenderedAsset.ContentCase
      @kotlin.jvm.JvmName("getContentCase")
      get() = _builder.getContentCase()

    @kotlin.jvm.JvmName("clearContent")
    fun clearContent() {
      _builder.clearContent()
    }
  }

  /** Builds a [Common.RenderedAsset.Dimensions] with [block] applied to a new builder. */
  inline fun dimensions(block: RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit): Common.RenderedAsset.Dimensions =
    RenderedAssetKt.DimensionsKt.Dsl._create(Common.RenderedAsset.Dimensions.newBuilder()).apply { block() }._build()

  /** Dimensions for a rendered asset. */
  object DimensionsKt {
    // The nested Dimensions message follows the same pattern: a private constructor, _create and
    // _build for the inline dimensions and copy functions, and height and width as Int
    // pass-through properties.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Common.RenderedAsset.Dimensions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Common.RenderedAsset.Dimensions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Common.RenderedAsset.Dimensions = _builder.build()

      var height: kotlin.Int
        @JvmName("getHeight")
        get() = _builder.getHeight()
        @JvmName("setHeight")
        set(value) {
          _builder.setHeight(value)
        }
      /** Clears the value of the 'height' field */
      @kotlin.jvm.JvmName("clearHeight")
      fun clearHeight() {
        _builder.clearHeight()
      }

      var width: kotlin.Int
        @JvmName("getWidth")
        get() = _builder.getWidth()
        @JvmName("setWidth")
        set(value) {
          _builder.setWidth(value)
        }
      /** Clears the value of the 'width' field */
      @kotlin.jvm.JvmName("clearWidth")
      fun clearWidth() {
        _builder.clearWidth()
      }
    }
  }
}
