/*
 * Builds Challenge.ChallengePane messages and their nested Rendering, Actions and leaf types
 * through Kotlin lambdas with receivers. Each factory function, such as rendering or actions,
 * makes a fresh protobuf builder and wraps it in the matching Dsl through _create. It then runs
 * the caller's block against that wrapper and returns _builder.build() via _build. Every Dsl
 * property and method forwards straight to the one builder it wraps, so writes land in that
 * builder in call order. Nested messages are built with their own factory and then assigned to a
 * property on the parent Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds no state of its own, and each factory call gets its own builder, so two calls never share
 * fields.
 */
public object ChallengePaneKt {

  /**
   * The block runs inline at the call site. If it returns from the enclosing function, _build
   * never runs and the half-filled builder is dropped. Fields the block leaves alone keep their
   * defaults. Example: actions { submit = ActionsKt.submitAction { challengeResponse = r } }
   * yields an Actions whose actionCase is submit.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions = ActionsKt.Dsl._create(Challenge.ChallengePane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same flow as actions: new Rendering builder, block applied through the Dsl, then build. Nested
   * values such as events must be finished messages by the time they are assigned inside block.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering = RenderingKt.Dsl._create(Challenge.ChallengePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Builder DSL for [Challenge.ChallengePane].
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Builder
  ) {
    // The constructor is private, so _create is the only way to get a Dsl. It is internal but
    // marked @PublishedApi because public inline factories are copied into callers outside this
    // module and must still reach it.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Builder): Dsl = Dsl(builder)
    }

    // This Dsl exposes no field accessors, so build returns whatever state the wrapped builder
    // already holds.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane = _builder.build()
  }

  /**
   * Factories for the messages nested in Rendering. Their results are meant to be assigned to
   * events, javaScript or recaptcha on the Rendering Dsl.
   */
  public object RenderingKt {

    /**
     * Returns a finished Events message. Assigning it with events = ... stores that value, not the
     * builder, so the Rendering sees exactly the onAppear list built here.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.Events = EventsKt.Dsl._create(Challenge.ChallengePane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Only builds the message. Assigning the result to javaScript on the Rendering Dsl is what
     * selects the challenge variant.
     */
    public inline fun javaScriptChallenge(block: JavaScriptChallengeKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.JavaScriptChallenge = JavaScriptChallengeKt.Dsl._create(Challenge.ChallengePane.Rendering.JavaScriptChallenge.newBuilder()).apply { block() }._build()

    /**
     * Only builds the message. Assigning the result to recaptcha on the Rendering Dsl is what
     * makes it the active challenge variant.
     */
    public inline fun recaptchaChallenge(block: RecaptchaChallengeKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.RecaptchaChallenge = RecaptchaChallengeKt.Dsl._create(Challenge.ChallengePane.Rendering.RecaptchaChallenge.newBuilder()).apply { block() }._build()

    /**
     * Builder DSL for [Challenge.ChallengePane.Rendering].
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Reached from rendering() only after block has run, so every assignment made in block is in
      // the returned Rendering.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering = _builder.build()

      // Reading before any assignment gives the field type's default instance rather than null, so
      // use hasInstitution to tell unset from set. The getter returns an immutable message: to
      // change one of its fields, rebuild it and assign the whole value again.
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.institution
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      // Afterwards hasInstitution() is false and the getter falls back to the default instance.
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Same presence rules as institution. An unset read yields a default PaneHeader, and
      // hasPaneHeader separates that from a value that was assigned.
      public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.paneHeader
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // Takes a whole Events message, usually from RenderingKt.events. Assigning replaces any
      // onAppear list set earlier instead of merging into it.
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.events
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

      // A LocalizedString message field with the same presence rules as institution. Assigning
      // replaces the previous header as a whole.
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.header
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

      /**
       * Which of the challenge variants (javaScript or recaptcha) is set.
       */
      public val challengeCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.ChallengeCase
        // Read from the builder on each access, so it reflects the last of javaScript, recaptcha
        // or clearChallenge called in the block. With neither set, it reports the not-set case.
        @JvmName("getChallengeCase")
        get() = _builder.getChallengeCase()

      // Resets the whole oneof in one call. Whichever of javaScript or recaptcha is set is
      // dropped, and challengeCase goes back to not set.
      public fun clearChallenge() {
        _builder.clearChallenge()
      }

      // Setting this selects javaScript in the challenge oneof and drops a recaptcha set earlier.
      // Reading while recaptcha is active yields a default JavaScriptChallenge, not an older
      // javaScript value.
      public var javaScript: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge
        @JvmName("getJavaScript")
        get() = _builder.javaScript
        @JvmName("setJavaScript")
        set(value) {
          _builder.setJavaScript(value)
        }
      // Clears only when javaScript is the active case. If recaptcha is set, it is left untouched.
      public fun clearJavaScript() {
        _builder.clearJavaScript()
      }
      /**
       * @return Whether the javaScript field is set.
       */
      public fun hasJavaScript(): kotlin.Boolean {
        // True only while javaScript is the active member, so hasJavaScript and hasRecaptcha are
        // never both true.
        return _builder.hasJavaScript()
      }

      // Mirrors javaScript. Example: javaScript = a followed by recaptcha = b leaves challengeCase
      // at recaptcha and hasJavaScript() false.
      public var recaptcha: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge
        @JvmName("getRecaptcha")
        get() = _builder.recaptcha
        @JvmName("setRecaptcha")
        set(value) {
          _builder.setRecaptcha(value)
        }
      // Like clearJavaScript, this has an effect only while recaptcha is the active case.
      public fun clearRecaptcha() {
        _builder.clearRecaptcha()
      }
      /**
       * @return Whether the recaptcha field is set.
       */
      public fun hasRecaptcha(): kotlin.Boolean {
        return _builder.hasRecaptcha()
      }
    }

    /**
     * Holds only the Dsl for this message. Instances come from RenderingKt.recaptchaChallenge.
     */
    public object RecaptchaChallengeKt {
      /**
       * Builder DSL for [Challenge.ChallengePane.Rendering.RecaptchaChallenge].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge = _builder.build()

        /**
         * A plain string field with no has-method, so a value never set and one reset with
         * clearSitekey read back the same.
         */
        public var sitekey: kotlin.String
          @JvmName("getSitekey")
          get() = _builder.sitekey
          @JvmName("setSitekey")
          set(value) {
            _builder.setSitekey(value)
          }
        public fun clearSitekey() {
          _builder.clearSitekey()
        }

        /**
         * Same rules as sitekey. The string is stored as given, and nothing here checks its
         * format.
         */
        public var language: kotlin.String
          @JvmName("getLanguage")
          get() = _builder.language
          @JvmName("setLanguage")
          set(value) {
            _builder.setLanguage(value)
          }
        public fun clearLanguage() {
          _builder.clearLanguage()
        }
      }
    }

    /**
     * Holds the Dsl for JavaScriptChallenge. Instances come from RenderingKt.javaScriptChallenge.
     */
    public object JavaScriptChallengeKt {
      /**
       * Builder DSL for [Challenge.ChallengePane.Rendering.JavaScriptChallenge].
       */
      @ProtoDslMarker
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge = _builder.build()

        /**
         * Stored exactly as assigned, and no value is checked or rejected here. clearChallengeType
         * restores the field default.
         */
        public var challengeType: kotlin.String
          @JvmName("getChallengeType")
          get() = _builder.challengeType
          @JvmName("setChallengeType")
          set(value) {
            _builder.setChallengeType(value)
          }
        public fun clearChallengeType() {
          _builder.clearChallengeType()
        }

        /**
         * Stored unchanged. Nothing here computes it or compares it with any other field.
         */
        public var challengeHash: kotlin.String
          @JvmName("getChallengeHash")
          get() = _builder.challengeHash
          @JvmName("setChallengeHash")
          set(value) {
            _builder.setChallengeHash(value)
          }
        public fun clearChallengeHash() {
          _builder.clearChallengeHash()
        }

        /**
         * Stored unchanged. Nothing here checks it against challengeHash or any script content.
         */
        public var challengeSri: kotlin.String
          @JvmName("getChallengeSri")
          get() = _builder.challengeSri
          @JvmName("setChallengeSri")
          set(value) {
            _builder.setChallengeSri(value)
          }
        public fun clearChallengeSri() {
          _builder.clearChallengeSri()
        }

        /**
         * Each read wraps the builder's current map in a new DslMap view. Writes go through the
         * extensions below to the builder, and the LocalizedStringsProxy type argument keeps those
         * extensions from applying to any other map.
         */
        public val localizedStrings: com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getLocalizedStringsMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getLocalizedStringsMap()
          )
        /**
         * A key already present is overwritten. Putting the same key twice keeps only the second
         * value.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putLocalizedStrings")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>.put(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString) {
           _builder.putLocalizedStrings(key, value)
        }
        /**
         * Lets callers write localizedStrings[key] = value. It ends up in put, so the same
         * overwrite rule applies.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setLocalizedStrings")
        public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>.set(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString) {
           put(key, value)
        }
        /**
         * Removing a key that is not present leaves the map unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("removeLocalizedStrings")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>.remove(key: kotlin.String) {
           _builder.removeLocalizedStrings(key)
        }
        /**
         * Copies every entry of map into the builder. On a key clash, the entry from map replaces
         * the one already there.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putAllLocalizedStrings")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString>) {
           _builder.putAllLocalizedStrings(map)
        }
        /**
         * Drops every entry at once. Later puts start from an empty map.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearLocalizedStrings")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString, LocalizedStringsProxy>.clear() {
          _builder.clearLocalizedStrings()
        }


        /**
         * Held as an opaque string. Nothing here parses it, so malformed JSON is only noticed by
         * whatever reads the built message.
         */
        public var initializationOptionsJson: kotlin.String
          @JvmName("getInitializationOptionsJson")
          get() = _builder.initializationOptionsJson
          @JvmName("setInitializationOptionsJson")
          set(value) {
            _builder.setInitializationOptionsJson(value)
          }
        public fun clearInitializationOptionsJson() {
          _builder.clearInitializationOptionsJson()
        }

        /**
         * Marker type that scopes the map extensions to [localizedStrings].
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class LocalizedStringsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()}
    }

    /**
     * Holds the Dsl for Events. Instances come from RenderingKt.events.
     */
    public object EventsKt {
      /**
       * Builder DSL for [Challenge.ChallengePane.Rendering.Events].
       */
      @ProtoDslMarker
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events = _builder.build()

        /**
         * A new DslList view over the builder's current list on each read. Items keep the order of
         * the add calls that put them there.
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
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends to the end of the list. An SDKEvent equal to one already present is still
          // added again.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Lets onAppear += event compile. Kotlin picks this overload for a single SDKEvent and
          // the Iterable overload below for collections.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends values in iteration order after the existing items. Example: with [a] present,
          // addAll(listOf(b, c)) gives [a, b, c].
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Supports onAppear += listOf(...) and delegates to addAll, so ordering follows the same
          // rule.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the item at an index that must already exist. An index equal to or past the
          // current size is rejected by the underlying list rather than growing it.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the list, so later adds start again at index 0.
          _builder.clearOnAppear()
        }


        /**
         * Marker type that scopes the list extensions to [onAppear].
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()}
    }
  }

  /**
   * Factories for the two Actions variants. Assign their results to submit or exit on the Actions
   * Dsl.
   */
  public object ActionsKt {

    /**
     * ExitAction's Dsl has no fields, so exitAction {} returns a message with nothing inside. Once
     * assigned to exit, it still makes exit the active case.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions.ExitAction = ExitActionKt.Dsl._create(Challenge.ChallengePane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Returns a SubmitAction carrying whatever challengeResponse the block set.
     */
    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions.SubmitAction = SubmitActionKt.Dsl._create(Challenge.ChallengePane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Builder DSL for [Challenge.ChallengePane.Actions].
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions = _builder.build()

      /**
       * Which of the actions (submit or exit) is set.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ActionCase
        // Tracks whichever of submit or exit was assigned last. Calling clearExit while submit is
        // active leaves it unchanged.
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Removes whichever action is set, leaving actionCase at not set.
      public fun clearAction() {
        _builder.clearAction()
      }

      // Setting submit picks it in the action oneof and discards exit. Example: exit = e then
      // submit = s leaves hasExit() false and actionCase at submit.
      public var submit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.submit
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      // Has an effect only while submit is the active case. An exit set earlier survives it.
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Setting exit makes it the active action and drops any submit set before. Reading it while
      // submit is active yields a default ExitAction.
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.exit
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }
    }

    /**
     * Holds the Dsl for SubmitAction. Instances come from ActionsKt.submitAction.
     */
    public object SubmitActionKt {
      /**
       * Builder DSL for [Challenge.ChallengePane.Actions.SubmitAction].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction = _builder.build()

        /**
         * Stored exactly as assigned. It has no has-method, so an unset response and a cleared one
         * cannot be told apart here.
         */
        public var challengeResponse: kotlin.String
          @JvmName("getChallengeResponse")
          get() = _builder.challengeResponse
          @JvmName("setChallengeResponse")
          set(value) {
            _builder.setChallengeResponse(value)
          }
        public fun clearChallengeResponse() {
          _builder.clearChallengeResponse()
        }
      }
    }

    /**
     * Holds the Dsl for ExitAction. Instances come from ActionsKt.exitAction.
     */
    public object ExitActionKt {
      /**
       * Builder DSL for [Challenge.ChallengePane.Actions.ExitAction].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * The only members are _create and _build, so the block passed to exitAction has nothing
         * it can set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction = _builder.build()

      }
    }
  }
}
