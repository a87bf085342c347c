/*
 * Wraps a CobrandedHeaderAsset builder in a Kotlin DSL with two logo asset fields and a brand
 * colour string. Reads and writes go straight through to the builder, and _build turns the
 * accumulated state into an immutable message. A Dsl is made only through _create because the
 * constructor is private.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object CobrandedHeaderAssetKt {
  /**
   * One Dsl instance writes to exactly one builder. Property changes made after _build do not
   * reach a message that has already been built.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.Builder): Dsl = Dsl(builder)
    }

    /**
     * Captures every set and clear made so far on _builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset = _builder.build()

     /**
      * When unset, this reads as the default RenderedAssetAppearance rather than null. Use
      * hasPlaidLogoAsset to check whether it was set.
      */
     var plaidLogoAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getPlaidLogoAsset")
      get() = _builder.getPlaidLogoAsset()
      @JvmName("setPlaidLogoAsset")
      set(value) {
        _builder.setPlaidLogoAsset(value)
      }
    /**
     * Resets the field so that its has-method returns false.
     */
    fun clearPlaidLogoAsset() {
      _builder.clearPlaidLogoAsset()
    }
    /**
     * @return Whether the plaidLogoAsset field is set.
     */
    fun hasPlaidLogoAsset(): kotlin.Boolean {
      return _builder.hasPlaidLogoAsset()
    }

     /**
      * Behaves like the other logo field: it has presence tracking through hasClientLogoAsset and
      * a default value when unset.
      */
     var clientLogoAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getClientLogoAsset")
      get() = _builder.getClientLogoAsset()
      @JvmName("setClientLogoAsset")
      set(value) {
        _builder.setClientLogoAsset(value)
      }
    fun clearClientLogoAsset() {
      _builder.clearClientLogoAsset()
    }
    /**
     * @return Whether the clientLogoAsset field is set.
     */
    fun hasClientLogoAsset(): kotlin.Boolean {
      return _builder.hasClientLogoAsset()
    }

     /**
      * Unlike the two message fields, this string has no has-method, so a value that was never set
      * cannot be told apart from one set to the default. The Kotlin type is non-null, so null
      * cannot be assigned here.
      */
     var clientBrandColor: kotlin.String
      @JvmName("getClientBrandColor")
      get() = _builder.getClientBrandColor()
      @JvmName("setClientBrandColor")
      set(value) {
        _builder.setClientBrandColor(value)
      }
    /**
     * Returns the colour to its proto default value.
     */
    fun clearClientBrandColor() {
      _builder.clearClientBrandColor()
    }
  }
}
