/*
 * Same block syntax for Configuration.LinkTokenConfiguration, covering four string fields. Each
 * getter and setter goes straight to the wrapped builder, so a read inside a block sees every
 * assignment made earlier in that block. The inline functions in LinkTokenConfigurationKtKt create
 * the Dsl and finish it with _build.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

 public object LinkTokenConfigurationKt {
   @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
   @com.google.protobuf.kotlin.ProtoDslMarker
   public class Dsl private constructor(
     private val _builder: Configuration.LinkTokenConfiguration.Builder
   ) {
     public companion object {
       @kotlin.jvm.JvmSynthetic
       @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
       public fun _create(builder: Configuration.LinkTokenConfiguration.Builder): Dsl = Dsl(builder)
     }

    /**
     * Internal, yet PublishedApi, so the inline linkTokenConfiguration and copy functions can
     * still reach it once they are inlined into callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @kotlin.PublishedApi
    internal fun _build(): Configuration.LinkTokenConfiguration = _builder.build()

     public var linkOpenId: kotlin.String
       @JvmName("getLinkOpenId")
       get() = _builder.getLinkOpenId()
       @JvmName("setLinkOpenId")
       set(value) {
         _builder.setLinkOpenId(value)
       }

     public fun clearLinkOpenId() {
       _builder.clearLinkOpenId()
     }

     public var linkPersistentId: kotlin.String
       @JvmName("getLinkPersistentId")
       get() = _builder.getLinkPersistentId()
       @JvmName("setLinkPersistentId")
       set(value) {
         _builder.setLinkPersistentId(value)
       }

     public fun clearLinkPersistentId() {
       _builder.clearLinkPersistentId()
     }

     /**
      * Setting and clearing act on the same builder field, so whichever runs last in the block
      * decides what gets built.
      */
     public var linkToken: kotlin.String
       @JvmName("getLinkToken")
       get() = _builder.getLinkToken()
       @JvmName("setLinkToken")
       set(value) {
         _builder.setLinkToken(value)
       }

     public fun clearLinkToken() {
       _builder.clearLinkToken()
     }

     public var institutionId: kotlin.String
       @JvmName("getInstitutionId")
       get() = _builder.getInstitutionId()
       @JvmName("setInstitutionId")
       set(value) {
         _builder.setInstitutionId(value)
       }

     public fun clearInstitutionId() {
       _builder.clearInstitutionId()
     }
   }
 }
