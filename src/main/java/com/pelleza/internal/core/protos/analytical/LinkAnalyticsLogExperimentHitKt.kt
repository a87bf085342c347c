/*
 * Builds and copies experiment-hit log messages through a Kotlin receiver-lambda DSL that wraps
 * the message's protobuf builder. The top-level factory starts from an empty builder, and the copy
 * extension starts from a builder seeded with an existing message. In both cases the block changes
 * the builder through Dsl properties, and then _build turns it into an immutable message. Dsl
 * holds the only reference to its builder, so every property read or write inside the block goes
 * straight to that builder and nothing is kept elsewhere.
 */
package com.pelleza.internal.core.protos.analytical

/**
 * Fields not assigned in the block keep their defaults. For example, setting only experimentName
 * yields a message whose meta reports hasMeta() false. Being inline, this can call the internal
 * _create and _build only because both are marked PublishedApi.
 */
public inline fun linkAnalyticsLogExperimentHit(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl._create(com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.newBuilder()).apply { block() }._build()
/**
 * Namespace for the Dsl type; it holds no state of its own.
 */
public object LinkAnalyticsLogExperimentHitKt {
  // The opt-in permits calls into protobuf Kotlin API reserved for this use, and the DSL marker
  // stops a nested DSL block from implicitly writing through an outer Dsl receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl, and the builder passed
     * in is mutated in place.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once after the block; the returned message is immutable, so later writes through this
     * Dsl reach only the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit = _builder.build()

    /**
     * Each string property forwards reads and writes to the builder with no local copy or
     * validation. The non-null Kotlin type rules out passing null, and each clear method restores
     * its field's default.
     */
    public var clientId: kotlin.String
      @JvmName("getClientId")
      get() = _builder.getClientId()
      @JvmName("setClientId")
      set(value) {
        _builder.setClientId(value)
      }
    public fun clearClientId() {
      _builder.clearClientId()
    }

    /**
     * Held as plain text; no date format is parsed or checked here.
     */
    public var createdAt: kotlin.String
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }

    public var experimentName: kotlin.String
      @JvmName("getExperimentName")
      get() = _builder.getExperimentName()
      @JvmName("setExperimentName")
      set(value) {
        _builder.setExperimentName(value)
      }
    public fun clearExperimentName() {
      _builder.clearExperimentName()
    }

    public var experimentVariant: kotlin.String
      @JvmName("getExperimentVariant")
      get() = _builder.getExperimentVariant()
      @JvmName("setExperimentVariant")
      set(value) {
        _builder.setExperimentVariant(value)
      }
    public fun clearExperimentVariant() {
      _builder.clearExperimentVariant()
    }

    public var plaidClientName: kotlin.String
      @JvmName("getPlaidClientName")
      get() = _builder.getPlaidClientName()
      @JvmName("setPlaidClientName")
      set(value) {
        _builder.setPlaidClientName(value)
      }
    public fun clearPlaidClientName() {
      _builder.clearPlaidClientName()
    }

    public var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    public fun clearToken() {
      _builder.clearToken()
    }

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

    public var linkSessionId: kotlin.String
      @JvmName("getLinkSessionId")
      get() = _builder.getLinkSessionId()
      @JvmName("setLinkSessionId")
      set(value) {
        _builder.setLinkSessionId(value)
      }
    public fun clearLinkSessionId() {
      _builder.clearLinkSessionId()
    }

    public var linkWorkflowSessionId: kotlin.String
      @JvmName("getLinkWorkflowSessionId")
      get() = _builder.getLinkWorkflowSessionId()
      @JvmName("setLinkWorkflowSessionId")
      set(value) {
        _builder.setLinkWorkflowSessionId(value)
      }
    public fun clearLinkWorkflowSessionId() {
      _builder.clearLinkWorkflowSessionId()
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

    public var pubKey: kotlin.String
      @JvmName("getPubKey")
      get() = _builder.getPubKey()
      @JvmName("setPubKey")
      set(value) {
        _builder.setPubKey(value)
      }
    public fun clearPubKey() {
      _builder.clearPubKey()
    }

    /**
     * Meta is a message field with presence: reading it while unset returns the default Meta
     * instance, never null, so hasMeta is how to tell unset from set.
     */
    public var meta: com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta
      @JvmName("getMeta")
      get() = _builder.getMeta()
      @JvmName("setMeta")
      set(value) {
        _builder.setMeta(value)
      }
    /**
     * Afterwards hasMeta returns false again.
     */
    public fun clearMeta() {
      _builder.clearMeta()
    }
    /**
     * Returns whether the meta field is set.
     */
    public fun hasMeta(): kotlin.Boolean {
      return _builder.hasMeta()
    }
  }
}
/**
 * Works on a builder from toBuilder, so the receiver message stays unchanged. For example,
 * hit.copy { experimentVariant = "b" } returns hit's fields with only experimentVariant replaced.
 * JvmSynthetic hides it from Java callers.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit.copy(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitKt.Dsl._create(this.toBuilder()).apply { block() }._build()
