/*
 * Builds Common.HyperlinkContent messages, each holding a localized text and a local action,
 * through a Kotlin DSL. Dsl wraps the message builder and passes each property access straight to
 * it. Callers reach it only through the internal _create and _build, which @PublishedApi lets
 * public inline builder functions call.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object HyperlinkContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent = _builder.build()

    /**
     * Both fields are message-typed, so their getters return a value even when the field is unset;
     * hasText and hasAction tell set from unset.
     */
    public var text: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    public fun clearText() {
      _builder.clearText()
    }
    /**
     * @return Whether the text field is set.
     */
    public fun hasText(): kotlin.Boolean {
      return _builder.hasText()
    }

    /**
     * Shares the builder with text, so setting or clearing one leaves the other as it was.
     */
    public var action: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    public fun clearAction() {
      _builder.clearAction()
    }
    /**
     * @return Whether the action field is set.
     */
    public fun hasAction(): kotlin.Boolean {
      return _builder.hasAction()
    }
  }
}
