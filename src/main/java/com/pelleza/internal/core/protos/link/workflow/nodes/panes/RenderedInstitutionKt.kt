/*
 * Wraps the protobuf builder for Common.RenderedInstitution in a Kotlin DSL: renderedInstitution
 * and copy create a Dsl from a new or copied builder, run the caller's block on it and build the
 * message. Each member passes straight through to the builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object RenderedInstitutionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Common.RenderedInstitution.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.RenderedInstitution.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.RenderedInstitution = _builder.build()

    /**
     * name and logo are message fields with has-checks, since an unset message reads as its
     * default instance; primaryColor and brandUrl are plain strings with only set and clear.
     */
    val name: Common.LocalizedString
      @kotlin.jvm.JvmName("getName")
      get() = _builder.getName()
    @kotlin.jvm.JvmName("setName")
    fun setName(value: Common.LocalizedString) {
      _builder.setName(value)
    }
    @kotlin.jvm.JvmName("clearName")
    fun clearName() {
      _builder.clearName()
    }
    val hasName: kotlin.Boolean
      @kotlin.jvm.JvmName("hasName")
      get() = _builder.hasName()

    val primaryColor: kotlin.String
      @kotlin.jvm.JvmName("getPrimaryColor")
      get() = _builder.getPrimaryColor()
    @kotlin.jvm.JvmName("setPrimaryColor")
    fun setPrimaryColor(value: kotlin.String) {
      _builder.setPrimaryColor(value)
    }

    @kotlin.jvm.JvmName("clearPrimaryColor")
    fun clearPrimaryColor() {
      _builder.clearPrimaryColor()
    }

    val logo: Common.RenderedAssetAppearance
      @kotlin.jvm.JvmName("getLogo")
      get() = _builder.getLogo()
    @kotlin.jvm.JvmName("setLogo")
    fun setLogo(value: Common.RenderedAssetAppearance) {
      _builder.setLogo(value)
    }
    @kotlin.jvm.JvmName("clearLogo")
    fun clearLogo() {
      _builder.clearLogo()
    }
    val hasLogo: kotlin.Boolean
      @kotlin.jvm.JvmName("hasLogo")
      get() = _builder.hasLogo()

    val brandUrl: kotlin.String
      @kotlin.jvm.JvmName("getBrandUrl")
      get() = _builder.getBrandUrl()
    @kotlin.jvm.JvmName("setBrandUrl")
    fun setBrandUrl(value: kotlin.String) {
      _builder.setBrandUrl(value)
    }

    @kotlin.jvm.JvmName("clearBrandUrl")
    fun clearBrandUrl() {
      _builder.clearBrandUrl()
    }
  }
}
