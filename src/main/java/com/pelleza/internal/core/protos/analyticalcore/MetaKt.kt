/*
 * Builds Analytical.Meta messages from a Kotlin block: meta wraps a fresh builder in Dsl, runs the
 * block on it, then builds. Dsl keeps that builder private, and every property reads or writes it
 * directly, so assignments take effect in order and a later one overwrites an earlier one. The two
 * file annotations merge these top-level functions with those of MetaKtKt.kt into one Java class
 * named MetaKtKt.
 */
@file:JvmName("MetaKtKt")
@file:JvmMultifileClass
package com.pelleza.internal.core.protos.analyticalcore

/**
 * Inline, so the block expands at the call site; the builder lives only for this call.
 */
inline fun meta(block: com.pelleza.internal.core.protos.analyticalcore.MetaKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta =
  com.pelleza.internal.core.protos.analyticalcore.MetaKt.Dsl._create(com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta.newBuilder()).apply { block() }._build()
object MetaKt {
  // ProtoDslMarker is a DSL marker, so in nested builder blocks the outer receivers can't be used
  // implicitly. The private constructor leaves _create as the only way to get a Dsl.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline meta and copy call this internal factory from other
       * modules, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta = _builder.build()

    /**
     * Each getter returns the builder's current value, so reading before assigning gives the
     * default or, under copy, the copied value.
     */
    var buildTag: kotlin.String
      @JvmName("getBuildTag")
      get() = _builder.getBuildTag()
      @JvmName("setBuildTag")
      set(value) {
        _builder.setBuildTag(value)
      }

    fun clearBuildTag() {
      _builder.clearBuildTag()
    }

    var sourceService: kotlin.String
      @JvmName("getSourceService")
      get() = _builder.getSourceService()
      @JvmName("setSourceService")
      set(value) {
        _builder.setSourceService(value)
      }

    fun clearSourceService() {
      _builder.clearSourceService()
    }

    var awsLocalHostname: kotlin.String
      @JvmName("getAwsLocalHostname")
      get() = _builder.getAwsLocalHostname()
      @JvmName("setAwsLocalHostname")
      set(value) {
        _builder.setAwsLocalHostname(value)
      }

    fun clearAwsLocalHostname() {
      _builder.clearAwsLocalHostname()
    }

    var imageName: kotlin.String
      @JvmName("getImageName")
      get() = _builder.getImageName()
      @JvmName("setImageName")
      set(value) {
        _builder.setImageName(value)
      }

    fun clearImageName() {
      _builder.clearImageName()
    }

    var awsInstanceId: kotlin.String
      @JvmName("getAwsInstanceId")
      get() = _builder.getAwsInstanceId()
      @JvmName("setAwsInstanceId")
      set(value) {
        _builder.setAwsInstanceId(value)
      }

    fun clearAwsInstanceId() {
      _builder.clearAwsInstanceId()
    }

    var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }

    fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }

    fun clearId() {
      _builder.clearId()
    }

    var k8SMetadataPodName: kotlin.String
      @JvmName("getK8SMetadataPodName")
      get() = _builder.getK8SMetadataPodName()
      @JvmName("setK8SMetadataPodName")
      set(value) {
        _builder.setK8SMetadataPodName(value)
      }

    fun clearK8SMetadataPodName() {
      _builder.clearK8SMetadataPodName()
    }

    /**
     * This is a message field, so it has presence, which hasPublishedAt reports. The string and
     * long fields above have no such check. Reading it while unset returns the default Timestamp
     * instance, not null.
     */
    var publishedAt: com.google.protobuf.Timestamp
      @JvmName("getPublishedAt")
      get() = _builder.getPublishedAt()
      @JvmName("setPublishedAt")
      set(value) {
        _builder.setPublishedAt(value)
      }
    fun clearPublishedAt() {
      _builder.clearPublishedAt()
    }
    /**
     * @return Whether the publishedAt field is set.
     */
    fun hasPublishedAt(): kotlin.Boolean {
      return _builder.hasPublishedAt()
    }
  }
}
