/*
 * Builds immutable CredentialsPane protobuf messages and their nested Rendering, Events,
 * Encryption, Actions, ButtonTapAction and Response messages through Kotlin lambdas. Each factory
 * function creates a fresh protobuf builder with newBuilder, wraps it in the matching Dsl with
 * _create, runs the caller's block with that Dsl as receiver, then calls _build to produce the
 * finished message. Every property, clear and has member forwards straight to the private builder,
 * so the Dsl holds no state of its own beyond that builder. Repeated fields appear as DslList
 * views whose extension functions write back to the builder. @ProtoDslMarker stops an inner block
 * from implicitly reaching members of an outer receiver.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object CredentialsPaneKt {
  /**
   * Each call starts from a new Actions builder, so nothing set in one call carries over into the
   * next. For example, actions { exit = ExitAction.getDefaultInstance() } returns an Actions
   * message whose only set field is exit.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions =
    ActionsKt.Dsl._create(Credentials.CredentialsPane.Actions.newBuilder()).apply { block()
    }._build()

  /**
   * Entry point for a Rendering message; any field the block leaves alone stays at its protobuf
   * default in the result.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering =
    RenderingKt.Dsl._create(Credentials.CredentialsPane.Rendering.newBuilder()).apply { block()
    }._build()

  /**
   * Wrapper for the top-level CredentialsPane builder that exposes no field accessors, so a
   * message built through it alone carries only default values.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Credentials.CredentialsPane.Builder
  ) {
    // Called last by the factory functions after the block has run. @JvmSynthetic hides it from
    // Java callers, so only Kotlin code can reach it.
    @kotlin.jvm.JvmSynthetic
    public fun _build(): Credentials.CredentialsPane = _builder.build()

    public companion object {
      // Public so that public inline factory functions can call it, since Kotlin lets them
      // reference only public API. The private constructor keeps this the only way to wrap a
      // builder.
      public fun _create(builder: Credentials.CredentialsPane.Builder): Dsl = Dsl(builder)
    }
  }

  public object RenderingKt {
    /**
     * Builds an Events value that can then be assigned to the Rendering Dsl's events property; its
     * block writes only to a fresh Events builder.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Events =
      EventsKt.Dsl._create(Credentials.CredentialsPane.Rendering.Events.newBuilder()).apply { block()
      }._build()

    /**
     * Builds an Encryption value for the Rendering Dsl's encryption property, using the same
     * create, run and build sequence as the other factories.
     */
    public inline fun encryption(block: EncryptionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Encryption =
      EncryptionKt.Dsl._create(Credentials.CredentialsPane.Rendering.Encryption.newBuilder()).apply { block()
      }._build()

    /**
     * Gives one read-write property per singular message field of Rendering, each paired with a
     * clear function and a has function.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Credentials.CredentialsPane.Rendering.Builder
    ) {
      @kotlin.jvm.JvmSynthetic
      public fun _build(): Credentials.CredentialsPane.Rendering = _builder.build()

      // Reading an unset message field returns the type's default instance, not null, so
      // hasPaneHeader is the only way to tell "unset" from "set to an empty value".
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          // Replaces the whole sub-message. To change one field inside it, build a new PaneHeader
          // and assign it here.
          _builder.setPaneHeader(value)
        }
      // After this call hasPaneHeader reports false, and the getter again returns the default
      // instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // Takes the finished Events message. The events { } factory in RenderingKt is one way to
      // produce it.
      public var events: Credentials.CredentialsPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      // Like the other message properties, the getter reads straight from the builder each time,
      // so it reflects the latest assignment.
      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Holds encryption metadata and a response template. Build it with the encryption { }
      // factory or assign a prebuilt message.
      public var encryption: Credentials.CredentialsPane.Rendering.Encryption
        @JvmName("getEncryption")
        get() = _builder.getEncryption()
        @JvmName("setEncryption")
        set(value) {
          _builder.setEncryption(value)
        }
      public fun clearEncryption() {
        _builder.clearEncryption()
      }
      /**
       * @return Whether the encryption field is set.
       */
      public fun hasEncryption(): kotlin.Boolean {
        return _builder.hasEncryption()
      }

      // The three text-input slots are independent fields: setting inputTwo does not require
      // inputOne to be set. Each one has its own has function to check presence.
      public var inputOne: Common.TextInput
        @JvmName("getInputOne")
        get() = _builder.getInputOne()
        @JvmName("setInputOne")
        set(value) {
          _builder.setInputOne(value)
        }
      public fun clearInputOne() {
        _builder.clearInputOne()
      }
      /**
       * @return Whether the inputOne field is set.
       */
      public fun hasInputOne(): kotlin.Boolean {
        return _builder.hasInputOne()
      }

      public var inputTwo: Common.TextInput
        @JvmName("getInputTwo")
        get() = _builder.getInputTwo()
        @JvmName("setInputTwo")
        set(value) {
          _builder.setInputTwo(value)
        }
      public fun clearInputTwo() {
        _builder.clearInputTwo()
      }
      /**
       * @return Whether the inputTwo field is set.
       */
      public fun hasInputTwo(): kotlin.Boolean {
        return _builder.hasInputTwo()
      }

      public var inputThree: Common.TextInput
        @JvmName("getInputThree")
        get() = _builder.getInputThree()
        @JvmName("setInputThree")
        set(value) {
          _builder.setInputThree(value)
        }
      public fun clearInputThree() {
        _builder.clearInputThree()
      }
      /**
       * @return Whether the inputThree field is set.
       */
      public fun hasInputThree(): kotlin.Boolean {
        return _builder.hasInputThree()
      }

      // Uses the attributed string type, while header and footer below use the plain
      // LocalizedString type, so the two kinds of value cannot be swapped.
      public var content: Common.AttributedLocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }
      public fun clearContent() {
        _builder.clearContent()
      }
      /**
       * @return Whether the content field is set.
       */
      public fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

      // The primary and secondary button slots are separate fields, so clearing one leaves the
      // other untouched.
      public var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      // Attributed text tied to this slot. Clearing it does not affect button or secondaryButton.
      public var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var footer: Common.LocalizedString
        @JvmName("getFooter")
        get() = _builder.getFooter()
        @JvmName("setFooter")
        set(value) {
          _builder.setFooter(value)
        }
      public fun clearFooter() {
        _builder.clearFooter()
      }
      /**
       * @return Whether the footer field is set.
       */
      public fun hasFooter(): kotlin.Boolean {
        return _builder.hasFooter()
      }

      // footerText and footer are distinct fields of different types, and the message may hold
      // both at once.
      public var footerText: Common.AttributedLocalizedString
        @JvmName("getFooterText")
        get() = _builder.getFooterText()
        @JvmName("setFooterText")
        set(value) {
          _builder.setFooterText(value)
        }
      public fun clearFooterText() {
        _builder.clearFooterText()
      }
      /**
       * @return Whether the footerText field is set.
       */
      public fun hasFooterText(): kotlin.Boolean {
        return _builder.hasFooterText()
      }

      public companion object {
        public fun _create(builder: Credentials.CredentialsPane.Rendering.Builder): Dsl = Dsl(builder)
      }
    }

    /**
     * Scope for the Encryption builder Dsl, which is reached through RenderingKt.encryption.
     */
    public object EncryptionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Rendering.Encryption.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Credentials.CredentialsPane.Rendering.Encryption = _builder.build()

        /**
         * A sub-message field with presence tracking. hasMetadata separates an assigned value from
         * the default instance returned while unset.
         */
        public var metadata: Common.SDKEncryptionMetadata
          @JvmName("getMetadata")
          get() = _builder.getMetadata()
          @JvmName("setMetadata")
          set(value) {
            _builder.setMetadata(value)
          }
        public fun clearMetadata() {
          _builder.clearMetadata()
        }
        /**
         * @return Whether the metadata field is set.
         */
        public fun hasMetadata(): kotlin.Boolean {
          return _builder.hasMetadata()
        }

        /**
         * This string field has no has function, so an unset value cannot be told apart from one
         * explicitly set to the default. clearResponseTemplate resets it to that default.
         */
        public var responseTemplate: kotlin.String
          @JvmName("getResponseTemplate")
          get() = _builder.getResponseTemplate()
          @JvmName("setResponseTemplate")
          set(value) {
            _builder.setResponseTemplate(value)
          }
        public fun clearResponseTemplate() {
          _builder.clearResponseTemplate()
        }

        public companion object {
          public fun _create(builder: Credentials.CredentialsPane.Rendering.Encryption.Builder): Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Scope for the Events Dsl, which mixes a repeated field (onAppear) with two singular event
     * fields.
     */
    public object EventsKt {
      /**
       * The opt-in is needed because the class uses DslList and DslProxy, which protobuf marks as
       * restricted API.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Rendering.Events.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Credentials.CredentialsPane.Rendering.Events = _builder.build()

        /**
         * Each access wraps the list the builder currently holds in a new DslList. Changes go
         * through the extension functions below, which write to the builder rather than to the
         * wrapper.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * Appends one event at the end. If onAppear holds [a, b], then onAppear.add(c) leaves [a,
         * b, c].
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        /**
         * Lets a block write onAppear += event. It simply delegates to add, so ordering behaves
         * the same.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends every element in iteration order. Adding [c, d] to [a] yields [a, c, d].
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * This overload is chosen when the right-hand side of += is an Iterable, so onAppear +=
         * listOf(c, d) appends both.
         */
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces the element at an existing index and does not grow the list. With two events,
         * set(1, e) replaces the second one, and set(2, e) throws IndexOutOfBoundsException from
         * the builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties onAppear on the builder. Other Events fields are unaffected.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }


        /**
         * A single event, unlike the repeated onAppear. Assigning again replaces the previous
         * event rather than adding to it.
         */
        public var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Separate from onButtonTap, so each can be set, checked and cleared without affecting the
         * other.
         */
        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Public for the same reason as the other _create functions: the inline factory in
         * RenderingKt must be able to call it.
         */
        public companion object {
          public fun _create(builder: Credentials.CredentialsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Scope for the Actions Dsl and the factories for its three action message types.
   */
  public object ActionsKt {
    /**
     * Builds a ButtonTapAction whose responses and encryptedResponse are filled in by the block.
     */
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction = ButtonTapActionKt.Dsl._create(Credentials.CredentialsPane.Actions.ButtonTapAction.newBuilder()).apply { block()
      }._build()

    /**
     * The ExitAction Dsl exposes no fields, so whatever the block does, the result is always the
     * type's default instance.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ExitAction = ExitActionKt.Dsl._create(Credentials.CredentialsPane.Actions.ExitAction.newBuilder()).apply { block()
      }._build()

    /**
     * Like exitAction, the block has no fields to set, so the returned message is always the
     * default instance of SecondaryButtonTapAction.
     */
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit):
        Credentials.CredentialsPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block()
      }._build()

    /**
     * Wraps the Actions builder. Its fields belong to the action oneof, whose state is exposed
     * through actionCase.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Credentials.CredentialsPane.Actions.Builder
    ) {
      @kotlin.jvm.JvmSynthetic
      public fun _build(): Credentials.CredentialsPane.Actions = _builder.build()

      // Under protobuf oneof rules, setting any member of the oneof replaces whichever member was
      // set before. Assign only the action that should win.
      public var buttonTap: Credentials.CredentialsPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      // Under oneof rules, clearing a member has effect only when that member is the one currently
      // set. Otherwise nothing changes.
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      // Assigning this after buttonTap leaves only one of them set if both belong to the same
      // oneof, as protobuf allows at most one member at a time.
      public var secondaryButtonTap: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      // Takes the empty ExitAction message, which the exitAction factory always produces in its
      // default form.
      public var exit: Credentials.CredentialsPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      // True only while exit is the oneof member currently set.
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }
      // Reports which oneof member is set, or a not-set case when none is. It is read-only because
      // the case changes only through the setters and clear functions.
      public val actionCase: Credentials.CredentialsPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set, without the caller needing to know which one it is.
      // Afterwards actionCase reports the not-set case.
      public fun clearAction() {
        _builder.clearAction()
      }

      public companion object {
        public fun _create(builder: Credentials.CredentialsPane.Actions.Builder): Dsl = Dsl(builder)
      }
    }

    /**
     * Scope for the ButtonTapAction Dsl, which collects per-input responses and an encrypted
     * response string.
     */
    public object ButtonTapActionKt {
      /**
       * Builds one Response, which is then added to the responses list, for example responses +=
       * response { inputId = id; value = text }.
       */
      public inline fun response(block: ResponseKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
        ResponseKt.Dsl._create(Credentials.CredentialsPane.Actions.ButtonTapAction.Response.newBuilder()).apply { block()
        }._build()

      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Credentials.CredentialsPane.Actions.ButtonTapAction = _builder.build()

        // A repeated field exposed the same way as onAppear: each access gives a new wrapper, and
        // changes go through the extensions below.
        public val responses: com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        // Appends a single Response, keeping the existing entries in their order.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.add(value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
          _builder.addResponses(value)
        }
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignResponses")
        public inline operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
          add(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
          _builder.addAllResponses(values)
        }
        @kotlin.jvm.JvmSynthetic
        @Suppress("NOTHING_TO_INLINE")
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        public inline operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
          addAll(values)
        }
        // The index must already exist. Setting index 0 on an empty list throws instead of
        // appending.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
          _builder.setResponses(index, value)
        }
        // Removes every response; encryptedResponse is untouched.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }


        // A string field with no presence check, so clearEncryptedResponse and assigning the
        // default value leave the builder in the same state.
        public var encryptedResponse: kotlin.String
          @JvmName("getEncryptedResponse")
          get() = _builder.getEncryptedResponse()
          @JvmName("setEncryptedResponse")
          set(value) {
            _builder.setEncryptedResponse(value)
          }
        public fun clearEncryptedResponse() {
          _builder.clearEncryptedResponse()
        }

        public companion object {
          public fun _create(builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Scope for the Response Dsl, which holds two plain string fields: inputId and value.
       */
      public object ResponseKt {
        @ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder
        ) {
          @kotlin.jvm.JvmSynthetic
          public fun _build(): Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
              _builder.build()

          /**
           * Neither string field here has a has function. An unset inputId reads back as the
           * default string.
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
           * Inside the setter below, value names the setter's parameter, not this property, so the
           * call passes the new string to the builder instead of recursing.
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

          public companion object {
            public fun _create(builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder): Dsl = Dsl(builder)
          }
        }
      }
    }

    /**
     * The SecondaryButtonTapAction builder is wrapped but no fields are exposed, so the block
     * cannot change it.
     */
    public object SecondaryButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Credentials.CredentialsPane.Actions.SecondaryButtonTapAction = _builder.build()

        public companion object {
          public fun _create(builder: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Like SecondaryButtonTapActionKt, only build is offered, so every ExitAction produced here is
     * empty.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Credentials.CredentialsPane.Actions.ExitAction.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Credentials.CredentialsPane.Actions.ExitAction = _builder.build()

        public companion object {
          public fun _create(builder: Credentials.CredentialsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }
      }
    }
  }
}
