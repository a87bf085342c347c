/*
 * Wraps the AttributedLocalizedString protobuf builder in a Kotlin DSL that holds a string-keyed
 * map of LocalAction values and a single LocalizedString field. Dsl owns one builder: _create
 * wraps it, the caller's block changes it through the actions map extensions and the
 * localizedString property, and _build turns it into a message. Every read and write goes straight
 * to the builder, so a change made earlier in a block shows up in later reads in the same block.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object AttributedLocalizedStringKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline factory and copy functions reach this internal entry
       * point, because those functions are inlined into callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString = _builder.build()

    /**
     * Each read wraps the builder's current map in a new DslMap view. Using ActionsProxy as the
     * third type argument makes the put, set, remove, putAll and clear extensions below apply only
     * to this field's map.
     */
    public val actions: com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getActionsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getActionsMap()
      )

    /**
     * Writes go through the builder, not through the view, and a key that is already present gets
     * its value replaced. The JvmName annotations keep these extensions from clashing on the JVM,
     * because they all share the same erased receiver type.
     */
    @JvmName("putActions")
     public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
      ActionsProxy
    >.put(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction) {
       _builder.putActions(key, value)
      }

    /**
     * Enables actions[key] = value in a block, and it behaves exactly like put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setActions")
    @Suppress("NOTHING_TO_INLINE")
     inline operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
      ActionsProxy
    >.set(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction) {
      put(key, value)
     }

    @kotlin.jvm.JvmSynthetic
    @JvmName("removeActions")
     fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
      ActionsProxy
    >.remove(key: kotlin.String) {
      _builder.removeActions(key)
     }

    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllActions")
     fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
      ActionsProxy
    >.putAll(map: kotlin.collections.Map<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction>) {
      _builder.putAllActions(map)
     }

    @kotlin.jvm.JvmSynthetic
    @JvmName("clearActions")
     fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
      ActionsProxy
    >.clear() {
      _builder.clearActions()
    }

    /**
     * Reading this while it is unset gives the protobuf default instance rather than null, so use
     * hasLocalizedString to tell an unset field from an empty one.
     */
    public var localizedString: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getLocalizedString")
      get() = _builder.getLocalizedString()
      @JvmName("setLocalizedString")
      set(value) {
        _builder.setLocalizedString(value)
      }

    public fun clearLocalizedString() {
      _builder.clearLocalizedString()
    }

    /**
     * Returns false again after clearLocalizedString, even if a value was set earlier in the same
     * block.
     */
    public fun hasLocalizedString(): kotlin.Boolean {
      return _builder.hasLocalizedString()
    }

    /**
     * Serves only as a type tag: with a private constructor and an empty body, it exists to mark
     * this map's DslMap type.
     */
    public class ActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
