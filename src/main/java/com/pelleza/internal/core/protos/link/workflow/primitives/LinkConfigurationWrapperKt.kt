/*
 * Gives Kotlin a block syntax for building Configuration.LinkConfigurationWrapper. Dsl holds one
 * builder and forwards each property and function to it. The inline functions in
 * LinkConfigurationWrapperKtKt make the Dsl via _create, run the caller's block on it, then call
 * _build, so one Dsl serves one block.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

 public object LinkConfigurationWrapperKt {
   @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
   @com.google.protobuf.kotlin.ProtoDslMarker
   public class Dsl private constructor(
     private val _builder: Configuration.LinkConfigurationWrapper.Builder
   ) {
     public companion object {
       @kotlin.jvm.JvmSynthetic
       @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
       public fun _create(builder: Configuration.LinkConfigurationWrapper.Builder): Dsl = Dsl(builder)
     }

    /**
     * PublishedApi lets the public inline functions call this internal method from the code they
     * are inlined into.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @kotlin.PublishedApi
    internal fun _build(): Configuration.LinkConfigurationWrapper = _builder.build()

    public var linkConfiguration: Configuration.LinkConfiguration
      @JvmName("getLinkConfiguration")
      get() = _builder.getLinkConfiguration()
      @JvmName("setLinkConfiguration")
      set(value) {
        _builder.setLinkConfiguration(value)
      }

    public fun clearLinkConfiguration() {
      _builder.clearLinkConfiguration()
    }
    /**
     * @return Whether the linkConfiguration field is set.
     */
    public fun hasLinkConfiguration(): kotlin.Boolean {
      return _builder.hasLinkConfiguration()
    }
   }
 }
