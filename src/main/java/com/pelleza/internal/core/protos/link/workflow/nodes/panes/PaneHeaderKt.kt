/*
 * Wraps a PaneHeader protobuf builder in a Kotlin DSL whose properties read and write that builder
 * directly. Every assignment inside a paneHeader or copy block therefore lands on one shared
 * builder, and _build produces the message once the block returns. Instances can be created only
 * through the companion's _create. The inline factory functions can call _create because it is
 * PublishedApi. Message-typed fields come with clear and, for most of them, has methods, while
 * iconCase reports which member of the icon oneof is currently set.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object PaneHeaderKt {
  /**
   * DSL for building [Common.PaneHeader] messages.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.PaneHeader.Builder
  ) {
    public companion object {
      /**
       * PublishedApi keeps _create internal while still letting public inline functions reference
       * it, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.PaneHeader.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder's current state, so values set after this call do not appear
     * in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.PaneHeader = _builder.build()

    public var title: Common.LocalizedString
      /**
       * Protobuf returns the default instance for an unset message field, so use hasTitle to tell
       * unset apart from default.
       */
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var logo: Common.RenderedAssetAppearance
      @JvmName("getLogo")
      get() = _builder.getLogo()
      @JvmName("setLogo")
      set(value) {
        _builder.setLogo(value)
      }
    public fun clearLogo() {
      _builder.clearLogo()
    }
    /**
     * @return Whether the logo field is set.
     */
    public fun hasLogo(): kotlin.Boolean {
      return _builder.hasLogo()
    }

    public var trailingIconAction: Common.LocalAction
      @JvmName("getTrailingIconAction")
      get() = _builder.getTrailingIconAction()
      @JvmName("setTrailingIconAction")
      set(value) {
        _builder.setTrailingIconAction(value)
      }
    public fun clearTrailingIconAction() {
      _builder.clearTrailingIconAction()
    }
    /**
     * @return Whether the trailingIconAction field is set.
     */
    public fun hasTrailingIconAction(): kotlin.Boolean {
      return _builder.hasTrailingIconAction()
    }

    public var trailingIcon: Assets.SDKAsset
      @JvmName("getTrailingIcon")
      get() = _builder.getTrailingIcon()
      @JvmName("setTrailingIcon")
      set(value) {
        _builder.setTrailingIcon(value)
      }
    public fun clearTrailingIcon() {
      _builder.clearTrailingIcon()
    }

    /**
     * Clears whichever member of the icon oneof is set, leaving iconCase at its not-set value.
     */
    public fun clearIcon() {
      _builder.clearIcon()
    }

    public var illustration: Assets.SDKAsset
      @JvmName("getIllustration")
      get() = _builder.getIllustration()
      @JvmName("setIllustration")
      set(value) {
        _builder.setIllustration(value)
      }
    public fun clearIllustration() {
      _builder.clearIllustration()
    }
    /**
     * @return Whether the illustration field is set.
     */
    public fun hasIllustration(): kotlin.Boolean {
      return _builder.hasIllustration()
    }

    /**
     * This plain string field has no has method, so an unset value cannot be told apart from an
     * explicit default.
     */
    public var iconMissingColor: kotlin.String
      @JvmName("getIconMissingColor")
      get() = _builder.getIconMissingColor()
      @JvmName("setIconMissingColor")
      set(value) {
        _builder.setIconMissingColor(value)
      }
    public fun clearIconMissingColor() {
      _builder.clearIconMissingColor()
    }

    /**
     * Read-only; it reflects the builder at the moment of reading, so it changes as soon as an
     * icon member is set or cleared.
     */
    public val iconCase: Common.PaneHeader.IconCase
      @JvmName("getIconCase")
      get() = _builder.getIconCase()
  }
}
