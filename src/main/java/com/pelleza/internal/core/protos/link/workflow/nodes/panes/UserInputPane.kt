/*
 * Kotlin builder DSL for UserInput.UserInputPane and its nested Rendering, Prompt, Events, Actions
 * and action messages. The top-level copy functions seed a Dsl with toBuilder() of an existing
 * message, and the factories in UserInputPaneKt and its nested objects seed one with newBuilder().
 * In both cases the block mutates that builder through the Dsl, and _build returns a new immutable
 * message, leaving any source message as it was. Each Dsl is a thin wrapper whose properties and
 * list extensions forward to its single private builder. Nested messages are built separately and
 * assigned whole: prompts and events go into Rendering, and responses go into SubmitAction.
 */
@file:JvmName("UserInputPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * The Dsl sees a builder holding all of this pane's fields, so anything the block leaves alone
 * carries over to the result; with an empty block, the result has the same content as the
 * receiver.
 */
fun UserInput.UserInputPane.copy(block: ConfigBlock<UserInputPaneKt.Dsl, Unit>): UserInput.UserInputPane =
    UserInputPaneKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Starts from an empty builder, so every field of the result stays at its default unless the block
 * sets it.
 */
fun userInputPane(block: ConfigBlock<UserInputPaneKt.Dsl, Unit>): UserInput.UserInputPane =
    UserInputPaneKt.Dsl._create(UserInput.UserInputPane.newBuilder()).apply { block.invoke(this) }._build()

/**
 * The copy keeps the source's prompts list. Inside the block, prompts += appends after the
 * existing entries, and prompts.clear() empties the list for the copy only.
 */
fun UserInput.UserInputPane.Rendering.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.Dsl, Unit>): UserInput.UserInputPane.Rendering =
    UserInputPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies a single Prompt, for example to change its text while keeping its input and
 * attributedText as they were.
 */
fun UserInput.UserInputPane.Rendering.Prompt.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.PromptKt.Dsl, Unit>): UserInput.UserInputPane.Rendering.Prompt =
    UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies Events, carrying over the onAppear list; += appends to it, and clear() empties it in the
 * copy only.
 */
fun UserInput.UserInputPane.Rendering.Events.copy(block: ConfigBlock<UserInputPaneKt.RenderingKt.EventsKt.Dsl, Unit>): UserInput.UserInputPane.Rendering.Events =
    UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies Actions, keeping whichever action the source has set; calling clearAction inside the
 * block removes that action from the copy only.
 */
fun UserInput.UserInputPane.Actions.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.Dsl, Unit>): UserInput.UserInputPane.Actions =
    UserInputPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Runs the block against a builder seeded from this ButtonDisclaimerTapAction, then builds the
 * result.
 */
fun UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
    UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies a SubmitAction with its responses in their original order; responses[i] = r inside the
 * block replaces that entry in the copy.
 */
fun UserInput.UserInputPane.Actions.SubmitAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SubmitAction =
    UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Copies one Response, for example to change value while keeping inputId.
 */
fun UserInput.UserInputPane.Actions.SubmitAction.Response.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SubmitAction.Response =
    UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Runs the block against a builder seeded from this SecondaryButtonTapAction, then builds the
 * result.
 */
fun UserInput.UserInputPane.Actions.SecondaryButtonTapAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
    UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Runs the block against a builder seeded from this ExitAction, then builds the result.
 */
fun UserInput.UserInputPane.Actions.ExitAction.copy(block: ConfigBlock<UserInputPaneKt.ActionsKt.ExitActionKt.Dsl, Unit>): UserInput.UserInputPane.Actions.ExitAction =
    UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

/**
 * Root of the nested objects. Each nested object pairs one message type with its Dsl, and the
 * factory for a nested message sits in the object of its enclosing message.
 */
public object UserInputPaneKt {

  // Takes a Kotlin lambda with receiver instead of a ConfigBlock, so the Dsl's members are called
  // without a qualifier inside it. Builds Actions from an empty builder.
  public fun actions(block: ActionsKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions =
      ActionsKt.Dsl._create(UserInput.UserInputPane.Actions.newBuilder()).apply { block() }._build()

  // Works like actions, but builds a Rendering from an empty builder; the block runs completely
  // before _build is called.
  public fun rendering(block: RenderingKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering =
      RenderingKt.Dsl._create(UserInput.UserInputPane.Rendering.newBuilder()).apply { block() }._build()

  // As a DSL-marked receiver, an implicit call inside a nested marked lambda cannot reach this
  // Dsl's members.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserInput.UserInputPane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserInput.UserInputPane.Builder): Dsl = Dsl(builder)
    }

    // Returns the message built from the wrapped builder; userInputPane and copy call it after
    // their block has run.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserInput.UserInputPane = _builder.build()
  }

  // Holds the Rendering Dsl together with the Prompt and Events objects, which build its list
  // elements and its events sub-message.
  public object RenderingKt {

    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserInput.UserInputPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserInput.UserInputPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserInput.UserInputPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behavior-less type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class PromptsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      /**
       * Every message field in this Dsl follows one pattern: the getter returns the default
       * instance when unset, the setter replaces the whole value, clear removes it, and has
       * reports whether it is present.
       */
      public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * Reading paneHeader cannot show whether it was set, because an unset field returns a
       * default instance; use this check instead.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      /**
       * Assigning even the default instance marks the field present, so hasHeaderAsset returns
       * true afterwards.
       */
      public var headerAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * header is a LocalizedString, separate from paneHeader, and each of the two has its own
       * presence.
       */
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      /**
       * A read-only view of the builder's current prompts, rebuilt on every read; changes go
       * through the extensions below, which call the builder.
       */
      public val prompts: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getPromptsList()
        )
      /**
       * @param value The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addPrompts")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt) {
        // Appends one prompt at the end; the list keeps insertion order, so a prompt added twice
        // appears twice.
        _builder.addPrompts(value)
      }
      /**
       * @param value The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignPrompts")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt) {
        // The += form of add, so prompts += prompt { } appends the prompt that block built.
        add(value)
      }
      /**
       * @param values The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllPrompts")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.addAll(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt>) {
        // Appends in the iterable's order: starting from [p1], addAll(listOf(p2, p3)) gives [p1,
        // p2, p3].
        _builder.addAllPrompts(values)
      }
      /**
       * @param values The prompts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllPrompts")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt>) {
        // The += form with an iterable; Kotlin chooses this overload over the single-value one by
        // the argument's static type.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The prompts to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setPrompts")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt) {
        // Replaces an element without changing the list's size: with three prompts, prompts[2] = p
        // replaces the last one, while index 3 is out of range and fails in the builder.
        _builder.setPrompts(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearPrompts")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.clear() {
        // Empties the prompts list; the next add goes in at index 0.
        _builder.clearPrompts()
      }

      /**
       * RenderedInstitution message, using the same get, set, clear and has pattern as the fields
       * above.
       */
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      /**
       * The primary button's content; secondaryButton below is a separate field of the same
       * ButtonContent type with its own presence.
       */
      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * Holds HyperlinkContent, while buttonDisclaimerText below holds an
       * AttributedLocalizedString; each field is set, cleared and checked through its own methods.
       */
      public var buttonDisclaimer: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

      public var buttonDisclaimerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      /**
       * An enum field with no has method, so an unset value and one set explicitly to the default
       * read the same; clearDisplayMode returns it to that default.
       */
      public var displayMode: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.UserInputPromptDisplayMode
        @JvmName("getDisplayMode")
        get() = _builder.getDisplayMode()
        @JvmName("setDisplayMode")
        set(value) {
          _builder.setDisplayMode(value)
        }
      public fun clearDisplayMode() {
        _builder.clearDisplayMode()
      }

      /**
       * The Events sub-message, built with the events factory below and assigned whole; replacing
       * it discards the previous onAppear list along with it.
       */
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
    }

    /**
     * Builds one Prompt from an empty builder, for use as prompts += prompt { }.
     */
    public fun prompt(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.PromptKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Rendering.Prompt =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(

        UserInput.UserInputPane.Rendering.Prompt.newBuilder()
      ).apply { block() }._build()

    /**
     * Holds the Dsl for a single Prompt, which has three message fields of its own.
     */
    public object PromptKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Rendering.Prompt.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Rendering.Prompt.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Rendering.Prompt = _builder.build()

        /**
         * input, text and attributedText each follow the message-field pattern: the default
         * instance when unset, and a has method for presence.
         */
        public var input: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput
          @JvmName("getInput")
          get() = _builder.getInput()
          @JvmName("setInput")
          set(value) {
            _builder.setInput(value)
          }
        public fun clearInput() {
          _builder.clearInput()
        }
        public fun hasInput(): kotlin.Boolean {
          return _builder.hasInput()
        }

        /**
         * A LocalizedString, whereas attributedText below holds the AttributedLocalizedString
         * form.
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
        public fun hasText(): kotlin.Boolean {
          return _builder.hasText()
        }

        public var attributedText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
          @JvmName("getAttributedText")
          get() = _builder.getAttributedText()
          @JvmName("setAttributedText")
          set(value) {
            _builder.setAttributedText(value)
          }
        public fun clearAttributedText() {
          _builder.clearAttributedText()
        }
        public fun hasAttributedText(): kotlin.Boolean {
          return _builder.hasAttributedText()
        }
      }
    }

    /**
     * Holds the Dsl for Events, which combines two single SDKEvent fields with the onAppear list.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behavior-less type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * An SDKEvent for the secondary button tap; onSubmitTap below is a separate SDKEvent field
         * with its own presence.
         */
        public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        public var onSubmitTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.getOnSubmitTap()
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.setOnSubmitTap(value)
          }
        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        public fun hasOnSubmitTap(): kotlin.Boolean {
          return _builder.hasOnSubmitTap()
        }

        /**
         * A read-only view of the builder's current onAppear events, created anew on each read;
         * the extensions below change it.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends one event at the end, so the stored order is insertion order, and duplicates
          // are kept.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends in the iterable's order: starting from [e1], addAll(listOf(e2, e3)) gives [e1,
          // e2, e3].
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // The += form with an iterable; Kotlin picks it over the single-event overload by the
          // argument's type.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces an event in place: with two events, onAppear[0] = e swaps out the first one,
          // while index 2 is out of range and fails in the builder.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes all onAppear events from the builder.
          _builder.clearOnAppear()
        }

      }
    }

    /**
     * Builds Events from an empty builder, so onAppear starts empty and both tap events start
     * unset.
     */
    public fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(

        UserInput.UserInputPane.Rendering.Events.newBuilder()
      ).apply { block() }._build()
  }

  // Holds the Actions Dsl plus one object and one factory for each action message.
  public object ActionsKt {

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserInput.UserInputPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserInput.UserInputPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserInput.UserInputPane.Actions = _builder.build()

      /**
       * Each action message uses the get, set, clear and has pattern; the getter returns a default
       * instance when unset.
       */
      public var submit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      public var buttonDisclaimerTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      /**
       * Read live from the builder, so it reflects assignments made earlier in the same block.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever member of the action oneof is set, after which actionCase reports the
       * not-set case.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the Dsl for ButtonDisclaimerTapAction; only creation and build pass through it.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction = _builder.build()


      }
    }

    /**
     * Builds a ButtonDisclaimerTapAction from an empty builder after running the block on its Dsl.
     */
    public fun buttonDisclaimerTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(

        UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.newBuilder()
      ).apply { block() }._build()
    /**
     * Builds an ExitAction from an empty builder after running the block on its Dsl.
     */
    public fun exitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(

        UserInput.UserInputPane.Actions.ExitAction.newBuilder()
      ).apply { block() }._build()
    /**
     * Builds a SecondaryButtonTapAction from an empty builder after running the block on its Dsl.
     */
    public fun secondaryButtonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(

        UserInput.UserInputPane.Actions.SecondaryButtonTapAction.newBuilder()
      ).apply { block() }._build()
    /**
     * Builds a SubmitAction from an empty builder, so responses starts empty.
     */
    public fun submitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Actions.SubmitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(

        UserInput.UserInputPane.Actions.SubmitAction.newBuilder()
      ).apply { block() }._build()

    /**
     * Holds the SubmitAction Dsl and the ResponseKt object that builds its list elements.
     */
    public object SubmitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.SubmitAction = _builder.build()

        /**
         * An uninstantiable, behavior-less type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * A read-only view of the builder's current responses, rebuilt on each read; changes go
         * through the extensions below.
         */
        public val responses: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // Appends one response at the end; two responses with the same inputId are both kept.
          _builder.addResponses(value)
        }
        /**
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // The += form of add, so responses += response { } appends the built response.
          add(value)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          // Appends in the iterable's order: starting from [r1], addAll(listOf(r2)) gives [r1,
          // r2].
          _builder.addAllResponses(values)
        }
        /**
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          // The += form with an iterable; overload resolution picks it by the argument's type.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response) {
          // Replaces a response without growing the list: with two responses, responses[1] = r
          // replaces the second one, while index 2 fails in the builder.
          _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          // Removes every response; the next add goes in at index 0.
          _builder.clearResponses()
        }

      }

      // Builds one Response from an empty builder, for use as responses += response { }.
      public fun response(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): UserInput.UserInputPane.Actions.SubmitAction.Response =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(

          UserInput.UserInputPane.Actions.SubmitAction.Response.newBuilder()
        ).apply { block() }._build()

      // Holds the Dsl for a single Response made of two string fields.
      public object ResponseKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): UserInput.UserInputPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * A plain string with no has method, so after clearInputId it reads back as the field
           * default; the setter passes the string to the builder unchanged.
           */
          public var inputId: kotlin.String
            @JvmName("getInputId")
            get() = _builder.getInputId()
            @JvmName("setInputId")
            set(value) {
              _builder.setInputId(value)
            }
          public fun clearInputId() {
            _builder.clearInputId()
          }

          /**
           * Because this property is named value, inside its setter value refers to the incoming
           * argument, not to the property, and that argument is what goes to setValue.
           */
          public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
              _builder.setValue(value)
            }
          public fun clearValue() {
            _builder.clearValue()
          }
        }
      }
    }

    /**
     * Holds the Dsl for SecondaryButtonTapAction; only creation and build pass through it.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.SecondaryButtonTapAction = _builder.build()


      }
    }

    /**
     * Holds the Dsl for ExitAction; only creation and build pass through it.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserInput.UserInputPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: UserInput.UserInputPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): UserInput.UserInputPane.Actions.ExitAction = _builder.build()


      }
    }
  }
}
