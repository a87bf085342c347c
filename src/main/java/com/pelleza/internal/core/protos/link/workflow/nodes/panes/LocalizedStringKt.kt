/*
 * Provides a Kotlin builder DSL for Common.LocalizedString messages, forwarding each property to a
 * wrapped builder that _build turns into an immutable message. key and translation each report
 * presence through a has method, and the builder's keyOrTranslation oneof is exposed as a case
 * value with its own clear function.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object LocalizedStringKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.LocalizedString.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.LocalizedString.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.LocalizedString = _builder.build()

    /**
     * hasKey separates an explicit key from an unset one, since the getter returns a default value
     * in both cases.
     */
    public var key: kotlin.String
      @JvmName("getKey")
      get() = _builder.getKey()
      @JvmName("setKey")
      set(value) {
        _builder.setKey(value)
      }
    public fun clearKey() {
      _builder.clearKey()
    }
    /**
     * @return Whether the key field is set.
     */
    public fun hasKey(): kotlin.Boolean {
      return _builder.hasKey()
    }

    public var translation: kotlin.String
      @JvmName("getTranslation")
      get() = _builder.getTranslation()
      @JvmName("setTranslation")
      set(value) {
        _builder.setTranslation(value)
      }
    public fun clearTranslation() {
      _builder.clearTranslation()
    }
    /**
     * @return Whether the translation field is set.
     */
    public fun hasTranslation(): kotlin.Boolean {
      return _builder.hasTranslation()
    }
    /**
     * Reports which keyOrTranslation oneof member the builder holds; after clearKeyOrTranslation
     * it reports the not-set case.
     */
    public val keyOrTranslationCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString.KeyOrTranslationCase
      @JvmName("getKeyOrTranslationCase")
      get() = _builder.getKeyOrTranslationCase()

    public fun clearKeyOrTranslation() {
      _builder.clearKeyOrTranslation()
    }
  }
}
