package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty builder, so any field the block does not assign keeps its protobuf default;
 * build() runs once, after the block returns.
 */
public inline fun textInput(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.newBuilder()).apply { block() }._build()
/**
 * ```
 * An input field asking the user for a value
 * May contain prefilled text
 * ```
 */
public object TextInputKt {
  // ProtoDslMarker stops a nested block, such as secureOptions { } inside textInput { }, from
  // implicitly setting fields on the outer Dsl.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory from their inlined
       * bodies; JvmSynthetic hides it from Java callers. It is the only way to get a Dsl, since
       * the constructor is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once per builder block; each call builds a new message from the builder's current
     * state.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput = _builder.build()

    /**
     * ```
     * Unique id for this component
     * ```
     */
     public var id: kotlin.String
      /**
       * String field without a has-method, so clearing and never assigning it cannot be told
       * apart.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * ```
     * Unique id for this component
     * ```
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * ```
     * Icon associated with this input
     * ```
     */
     public var icon: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      /**
       * When unset, the getter returns the default instance, not null; use hasIcon() to tell an
       * absent icon from an empty one.
       */
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    /**
     * ```
     * Icon associated with this input
     * ```
     */
    public fun clearIcon() {
      _builder.clearIcon()
    }
    /**
     * ```
     * Icon associated with this input
     * ```
     *
     * @return Whether the icon field is set.
     */
    public fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

    /**
     * ```
     * What to display above the text field
     * ```
     */
     public var label: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    /**
     * ```
     * What to display above the text field
     * ```
     */
    public fun clearLabel() {
      _builder.clearLabel()
    }
    /**
     * ```
     * What to display above the text field
     * ```
     *
     * @return Whether the label field is set.
     */
    public fun hasLabel(): kotlin.Boolean {
      return _builder.hasLabel()
    }

    /**
     * ```
     * Placeholder text to be placed in the text field
     * ```
     */
     public var placeholder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getPlaceholder")
      get() = _builder.getPlaceholder()
      @JvmName("setPlaceholder")
      set(value) {
        _builder.setPlaceholder(value)
      }
    /**
     * ```
     * Placeholder text to be placed in the text field
     * ```
     */
    public fun clearPlaceholder() {
      _builder.clearPlaceholder()
    }
    /**
     * ```
     * Placeholder text to be placed in the text field
     * ```
     *
     * @return Whether the placeholder field is set.
     */
    public fun hasPlaceholder(): kotlin.Boolean {
      return _builder.hasPlaceholder()
    }

    /**
     * ```
     * Prefilled text for the input
     * ```
     */
     public var prefilledText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getPrefilledText")
      get() = _builder.getPrefilledText()
      @JvmName("setPrefilledText")
      set(value) {
        _builder.setPrefilledText(value)
      }
    /**
     * ```
     * Prefilled text for the input
     * ```
     */
    public fun clearPrefilledText() {
      _builder.clearPrefilledText()
    }
    /**
     * ```
     * Prefilled text for the input
     * ```
     *
     * @return Whether the prefilledText field is set.
     */
    public fun hasPrefilledText(): kotlin.Boolean {
      return _builder.hasPrefilledText()
    }

    /**
     * ```
     * Type of text input being utilized
     * ```
     */
     public var type: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputType
      /**
       * Enum field with no has-method: clearType() resets it to the enum's zero value, which
       * cannot be told apart from never setting it.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }

    /**
     * ```
     * Type of text input being utilized
     * ```
     */
    public fun clearType() {
      // After this call the type is the enum's zero value, not absent.
      _builder.clearType()
    }

    /**
     * ```
     * If present, this enables client side validation
     * ```
     */
     public var validation: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation
      /**
       * hasValidation() is the check for whether client side validation is enabled; the getter
       * alone returns a default instance when unset.
       */
      @JvmName("getValidation")
      get() = _builder.getValidation()
      @JvmName("setValidation")
      set(value) {
        _builder.setValidation(value)
      }
    /**
     * ```
     * If present, this enables client side validation
     * ```
     */
    public fun clearValidation() {
      _builder.clearValidation()
    }
    /**
     * ```
     * If present, this enables client side validation
     * ```
     *
     * @return Whether the validation field is set.
     */
    public fun hasValidation(): kotlin.Boolean {
      return _builder.hasValidation()
    }

    /**
     * ```
     * If present, this enables client side encryption
     * ```
     */
     public var encryption: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata
      /**
       * As with validation, test hasEncryption(); reading this getter never reports absence.
       */
      @JvmName("getEncryption")
      get() = _builder.getEncryption()
      @JvmName("setEncryption")
      set(value) {
        _builder.setEncryption(value)
      }
    /**
     * ```
     * If present, this enables client side encryption
     * ```
     */
    public fun clearEncryption() {
      _builder.clearEncryption()
    }
    /**
     * ```
     * If present, this enables client side encryption
     * ```
     *
     * @return Whether the encryption field is set.
     */
    public fun hasEncryption(): kotlin.Boolean {
      return _builder.hasEncryption()
    }

    /**
     * ```
     * If true, the field should be treated as sensitive data.
     * ```
     */
     public var secure: kotlin.Boolean
      /**
       * Plain boolean without presence: clearing and setting false give the same message.
       */
      @JvmName("getSecure")
      get() = _builder.getSecure()
      @JvmName("setSecure")
      set(value) {
        _builder.setSecure(value)
      }
    /**
     * ```
     * If true, the field should be treated as sensitive data.
     * ```
     */
    public fun clearSecure() {
      _builder.clearSecure()
    }

    /**
     * ```
     * Display options for a secure text input:
     * * enable_masking.
     * * toggle_masking.
     * ```
     */
     public var secureOptions: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions
      /**
       * Build the value with TextInputKt.secureOptions { } or copy an existing SecureOptions; the
       * setter stores the given message.
       */
      @JvmName("getSecureOptions")
      get() = _builder.getSecureOptions()
      @JvmName("setSecureOptions")
      set(value) {
        _builder.setSecureOptions(value)
      }
    /**
     * ```
     * Display options for a secure text input
     * ```
     */
    public fun clearSecureOptions() {
      _builder.clearSecureOptions()
    }
    /**
     * ```
     * Display options for a secure text input
     * ```
     *
     * @return Whether the secureOptions field is set.
     */
    public fun hasSecureOptions(): kotlin.Boolean {
      return _builder.hasSecureOptions()
    }
  }
  // Builds a standalone SecureOptions from an empty builder; unset flags stay false.
  public inline fun secureOptions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.newBuilder()).apply { block() }._build()
  public object SecureOptionsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions = _builder.build()

      /**
       * ```
       * Whether the secure text input masks its text
       * ```
       */
       public var enableMasking: kotlin.Boolean
        /**
         * Plain boolean: clearEnableMasking() and assigning false give the same message.
         */
        @JvmName("getEnableMasking")
        get() = _builder.getEnableMasking()
        @JvmName("setEnableMasking")
        set(value) {
          _builder.setEnableMasking(value)
        }
      /**
       * ```
       * Whether the secure text input masks its text
       * ```
       */
      public fun clearEnableMasking() {
        _builder.clearEnableMasking()
      }

      /**
       * ```
       * Whether the user may toggle the masking of the secure text input
       * ```
       */
       public var toggleMasking: kotlin.Boolean
        /**
         * Plain boolean: clearToggleMasking() and assigning false give the same message.
         */
        @JvmName("getToggleMasking")
        get() = _builder.getToggleMasking()
        @JvmName("setToggleMasking")
        set(value) {
          _builder.setToggleMasking(value)
        }
      /**
       * ```
       * Whether the user may toggle the masking of the secure text input
       * ```
       */
      public fun clearToggleMasking() {
        _builder.clearToggleMasking()
      }
    }
  }
}
/**
 * Starts from toBuilder(), so every field the block leaves alone keeps its current value; the
 * receiver itself is not changed and a new message is returned.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same as TextInput.copy: untouched flags keep their values and the receiver is left as is.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput.SecureOptions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputKt.SecureOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
