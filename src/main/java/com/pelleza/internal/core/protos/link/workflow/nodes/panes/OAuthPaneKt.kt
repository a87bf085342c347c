/*
 * Builds the OAuthPane protocol-buffer messages and their nested parts through small wrapper
 * classes, each holding exactly one message builder. Every factory function here (actions,
 * rendering, content, events, orderedList, exitAction, submitAction) makes a fresh builder with
 * newBuilder, wraps it with the matching Dsl._create, invokes the caller's ConfigBlock with that
 * wrapper, and then returns _build(), which calls build on that same builder. Properties and list
 * extensions on each Dsl write straight through to the builder, so the wrappers keep no state of
 * their own. Nested parts are built on their own and then assigned, for example a content result
 * set as a Rendering's before, during or after.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Entry points for OAuthPane's nested messages; the pane-level Dsl inside offers only _create and
 * _build, with no field accessors.
 */
object OAuthPaneKt {

  /**
   * The order matters: the block must run before _build, because build takes a snapshot of the
   * builder at that moment. A block that sets nothing yields an Actions with no member of its
   * action oneof set.
   */
  fun actions(block: ConfigBlock<in ActionsKt.Dsl, Unit>): Oauth.OAuthPane.Actions =
    ActionsKt.Dsl._create(Oauth.OAuthPane.Actions.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * The result carries whatever the block assigned through the Rendering Dsl; fields it never
   * touched keep protobuf defaults.
   */
  fun rendering(block: ConfigBlock<in RenderingKt.Dsl, Unit>): Oauth.OAuthPane.Rendering =
    RenderingKt.Dsl._create(Oauth.OAuthPane.Rendering.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * The constructor is private, so a wrapper can only come from _create. With no setters here,
   * _build returns exactly what the builder passed to _create already held. The marker annotation
   * is a Kotlin DslMarker, which stops members of an outer Dsl from being called implicitly inside
   * a nested Dsl lambda.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Oauth.OAuthPane.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Oauth.OAuthPane.Builder): Dsl = Dsl(builder)
    }

    // build returns an immutable message, and the builder stays usable, so later edits through
    // this Dsl do not change a message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Oauth.OAuthPane = _builder.build()
  }

  /**
   * Holds the Rendering Dsl plus factories for Content and Events, whose results are then assigned
   * to Rendering's fields.
   */
  object RenderingKt {

    /**
     * One factory serves before, during and after alike, since all three fields have the Content
     * type.
     */
    fun content(block: ConfigBlock<in ContentKt.Dsl, Unit>): Oauth.OAuthPane.Rendering.Content =
      ContentKt.Dsl._create(Oauth.OAuthPane.Rendering.Content.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Builds the Events value that is assigned to Rendering.events.
     */
    fun events(block: ConfigBlock<in EventsKt.Dsl, Unit>): Oauth.OAuthPane.Rendering.Events =
      EventsKt.Dsl._create(Oauth.OAuthPane.Rendering.Events.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Wraps a Rendering builder; each property below reads or writes that builder directly.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Oauth.OAuthPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Oauth.OAuthPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Oauth.OAuthPane.Rendering = _builder.build()

      // When the field is unset, the getter returns the message type's default instance, not null,
      // so only hasPaneHeader tells unset apart from an empty header.
      var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          // Replaces the whole sub-message; to change one nested field, read the value, rebuild it
          // and set it again.
          _builder.setPaneHeader(value)
        }
      // After this call hasPaneHeader returns false and the getter yields the default instance
      // again.
      fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }

      // Same presence rules as paneHeader: the getter never returns null, and hasInstitution
      // reports whether a value was set.
      var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // before, during and after are three independent Content slots; setting one never touches
      // the other two.
      var before: Oauth.OAuthPane.Rendering.Content
        @JvmName("getBefore")
        get() = _builder.getBefore()
        @JvmName("setBefore")
        set(value) {
          _builder.setBefore(value)
        }
      fun clearBefore() {
        _builder.clearBefore()
      }
      /**
       * @return Whether the before field is set.
       */
      fun hasBefore(): Boolean {
        return _builder.hasBefore()
      }

      // Usually filled from the events factory above; unset reads give an Events with all four
      // lists empty.
      var events: Oauth.OAuthPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      // The during slot, with the same presence rules as before.
      var during: Oauth.OAuthPane.Rendering.Content
        @JvmName("getDuring")
        get() = _builder.getDuring()
        @JvmName("setDuring")
        set(value) {
          _builder.setDuring(value)
        }
      fun clearDuring() {
        _builder.clearDuring()
      }
      /**
       * @return Whether the during field is set.
       */
      fun hasDuring(): Boolean {
        return _builder.hasDuring()
      }

      // The after slot; clearAfter makes hasAfter false again.
      var after: Oauth.OAuthPane.Rendering.Content
        @JvmName("getAfter")
        get() = _builder.getAfter()
        @JvmName("setAfter")
        set(value) {
          _builder.setAfter(value)
        }
      fun clearAfter() {
        _builder.clearAfter()
      }
      /**
       * @return Whether the after field is set.
       */
      fun hasAfter(): Boolean {
        return _builder.hasAfter()
      }

      // Plain Boolean without a has method, so after clearConfiguredWithRedirectUri a false value
      // looks the same as one that was never set.
      var configuredWithRedirectUri: Boolean
        @JvmName("getConfiguredWithRedirectUri")
        get() = _builder.getConfiguredWithRedirectUri()
        @JvmName("setConfiguredWithRedirectUri")
        set(value) {
          _builder.setConfiguredWithRedirectUri(value)
        }
      fun clearConfiguredWithRedirectUri() {
        _builder.clearConfiguredWithRedirectUri()
      }

      // String field without presence: clearLoginUri restores the protobuf default, and no method
      // can tell that apart from a value assigned explicitly.
      var loginUri: String
        @JvmName("getLoginUri")
        get() = _builder.getLoginUri()
        @JvmName("setLoginUri")
        set(value) {
          _builder.setLoginUri(value)
        }
      fun clearLoginUri() {
        _builder.clearLoginUri()
      }

      // Separate from SubmitAction's oauthStateId; the two builders share nothing, so any copying
      // between them is up to the caller.
      var oauthStateId: String
        @JvmName("getOauthStateId")
        get() = _builder.getOauthStateId()
        @JvmName("setOauthStateId")
        set(value) {
          _builder.setOauthStateId(value)
        }
      fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }
    }

    /**
     * Holds the Content Dsl and the orderedList factory whose result is assigned to
     * detailOrderedList.
     */
    object ContentKt {

      fun orderedList(block: ConfigBlock<in OrderedListKt.Dsl, Unit>): Oauth.OAuthPane.Rendering.Content.OrderedList =
        OrderedListKt.Dsl._create(Oauth.OAuthPane.Rendering.Content.OrderedList.newBuilder()).apply { block.invoke(this) }._build()

      /**
       * Wraps a Content builder; header and button are ordinary message fields, while detail is a
       * oneof read through detailCase.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Rendering.Content.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Oauth.OAuthPane.Rendering.Content.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Oauth.OAuthPane.Rendering.Content = _builder.build()

        // The getter returns a default LocalizedString when unset; hasHeader is the only way to
        // see presence.
        var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }

        fun clearHeader() {
          _builder.clearHeader()
        }

        /**
         * @return Whether the header field is set.
         */
        fun hasHeader(): Boolean {
          return _builder.hasHeader()
        }

        // Assign the result of orderedList here; the stored message is a snapshot, so later
        // changes to another OrderedList Dsl do not reach it.
        var detailOrderedList: Oauth.OAuthPane.Rendering.Content.OrderedList
          @JvmName("getDetailOrderedList")
          get() = _builder.getDetailOrderedList()
          @JvmName("setDetailOrderedList")
          set(value) {
            _builder.setDetailOrderedList(value)
          }

        fun clearDetailOrderedList() {
          _builder.clearDetailOrderedList()
        }

        /**
         * @return Whether the detailOrderedList field is set.
         */
        fun hasDetailOrderedList(): Boolean {
          return _builder.hasDetailOrderedList()
        }

        // A LocalizedString detail; hasDetailText reports whether it is set.
        var detailText: Common.LocalizedString
          @JvmName("getDetailText")
          get() = _builder.getDetailText()
          @JvmName("setDetailText")
          set(value) {
            _builder.setDetailText(value)
          }

        fun clearDetailText() {
          _builder.clearDetailText()
        }

        /**
         * @return Whether the detailText field is set.
         */
        fun hasDetailText(): Boolean {
          return _builder.hasDetailText()
        }

        // Button content, with the same has and clear pattern as the other message fields.
        var button: Common.ButtonContent
          @JvmName("getButton")
          get() = _builder.getButton()
          @JvmName("setButton")
          set(value) {
            _builder.setButton(value)
          }

        fun clearButton() {
          _builder.clearButton()
        }

        /**
         * @return Whether the button field is set.
         */
        fun hasButton(): Boolean {
          return _builder.hasButton()
        }

        // Reports which member of the detail oneof is set, or the not-set case. In a protobuf
        // oneof, setting one member replaces any other, so after two different members are set in
        // turn, only the later one remains.
        val detailCase: Oauth.OAuthPane.Rendering.Content.DetailCase
          @JvmName("getDetailCase")
          get() = _builder.getDetailCase()

        // Clears whichever member of the oneof is set in a single call; afterwards detailCase
        // returns the not-set case.
        fun clearDetail() {
          _builder.clearDetail()
        }
      }

      /**
       * Holds only the OrderedList Dsl; its single field is the repeated items list.
       */
      object OrderedListKt {

        /**
         * Wraps an OrderedList builder; items is changed only through the extension functions
         * below.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: Oauth.OAuthPane.Rendering.Content.OrderedList.Builder
        ) {
          companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Oauth.OAuthPane.Rendering.Content.OrderedList.Builder): Dsl =
              Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): Oauth.OAuthPane.Rendering.Content.OrderedList = _builder.build()

          /**
           * An uninstantiable, behaviorless type to represent the field in
           * generics.
           */
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

          /**
           * Each read wraps the builder's current list in a new DslList. That wrapper only acts as
           * a receiver for the extensions below, which ignore it and write to _builder.
           */
          val items: com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getItemsList()
            )

          /**
           * @param value The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addItems")
          fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.add(value: Common.LocalizedString) {
            // Appends at the end, so items keep the order of the add calls, and duplicates are
            // kept.
            _builder.addItems(value)
          }

          /**
           * @param value The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignItems")
          inline operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.plusAssign(value: Common.LocalizedString) {
            // items += x compiles to the same call as items.add(x).
            add(value)
          }

          /**
           * @param values The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllItems")
          fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.addAll(values: Iterable<Common.LocalizedString>) {
            // Appends in the Iterable's iteration order; an empty Iterable leaves the list
            // unchanged.
            _builder.addAllItems(values)
          }

          /**
           * @param values The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllItems")
          inline operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.plusAssign(values: Iterable<Common.LocalizedString>) {
            // items += listOf(a, b) is routed here by the Iterable overload and appends a then b.
            addAll(values)
          }

          /**
           * @param index The index to set the value at.
           * @param value The items to set.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setItems")
          operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.set(
            index: Int,
            value: Common.LocalizedString
          ) {
            // Replaces an existing slot and never appends: with two items, index 0 or 1 works,
            // while index 2 is past the end and raises IndexOutOfBoundsException.
            _builder.setItems(index, value)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearItems")
          fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, ItemsProxy>.clear() {
            // Empties the repeated field, so a later read of items gives an empty list.
            _builder.clearItems()
          }
        }
      }
    }

    /**
     * Holds the Events Dsl with its four repeated SDKEvent lists.
     */
    object EventsKt {

      /**
       * All four lists hold SDKEvent, and their DslList receiver types differ only in the proxy
       * type. That difference is what makes onRedirect.add(e) call addOnRedirect instead of
       * another list's add.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Oauth.OAuthPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Oauth.OAuthPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * A fresh DslList over the builder's onAppear list on every read; changes go through the
         * extensions below.
         */
        val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event; order and duplicates are kept as given.
          _builder.addOnAppear(value)
        }

        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // onAppear += e is the same as onAppear.add(e).
          add(value)
        }

        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends every element in iteration order; an empty Iterable adds nothing.
          _builder.addAllOnAppear(values)
        }

        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // The Iterable overload of +=, which delegates to addAll.
          addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
          // Only indexes below the current size are valid; larger ones fail instead of growing the
          // list.
          _builder.setOnAppear(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes all onAppear events and leaves the other three lists untouched.
          _builder.clearOnAppear()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnCloseRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * The onCloseRedirect list, with the same add, set and clear rules as onAppear.
         */
        val onCloseRedirect: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnCloseRedirectList()
          )

        /**
         * @param value The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnCloseRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.add(value: Common.SDKEvent) {
          /**
           * Appends to onCloseRedirect only; the proxy type keeps it apart from the other lists.
           */
          _builder.addOnCloseRedirect(value)
        }

        /**
         * @param value The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnCloseRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          // += with a single event, delegating to add.
          add(value)
        }

        /**
         * @param values The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnCloseRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends the values in order.
          _builder.addAllOnCloseRedirect(values)
        }

        /**
         * @param values The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnCloseRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // += with an Iterable, delegating to addAll.
          addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The onCloseRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnCloseRedirect")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          // Overwrites an existing position; an index at or past the size fails.
          _builder.setOnCloseRedirect(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnCloseRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnCloseRedirectProxy>.clear() {
          // Clears onCloseRedirect alone.
          _builder.clearOnCloseRedirect()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * The onRedirect list, reached only through the onRedirect proxy type.
         */
        val onRedirect: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnRedirectList()
          )

        /**
         * @param value The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.add(value: Common.SDKEvent) {
          /**
           * Appends one event to onRedirect.
           */
          _builder.addOnRedirect(value)
        }

        /**
         * @param value The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          // Same as add for a single event.
          add(value)
        }

        /**
         * @param values The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all values in iteration order.
          _builder.addAllOnRedirect(values)
        }

        /**
         * @param values The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // Iterable form of +=, delegating to addAll.
          addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The onRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnRedirect")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index.
          _builder.setOnRedirect(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnRedirectProxy>.clear() {
          // Empties onRedirect only.
          _builder.clearOnRedirect()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnFailRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * The last of the four event lists, with the same rules.
         */
        val onFailRedirect: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnFailRedirectList()
          )

        /**
         * @param value The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.add(value: Common.SDKEvent) {
          /**
           * Appends one event to onFailRedirect.
           */
          _builder.addOnFailRedirect(value)
        }

        /**
         * @param value The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnFailRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(value: Common.SDKEvent) {
          // Single-event +=, delegating to add.
          add(value)
        }

        /**
         * @param values The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all values in order.
          _builder.addAllOnFailRedirect(values)
        }

        /**
         * @param values The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnFailRedirect")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // Iterable +=, delegating to addAll.
          addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The onFailRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnFailRedirect")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.set(index: Int, value: Common.SDKEvent) {
          // Overwrites an existing slot; out-of-range indexes fail.
          _builder.setOnFailRedirect(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnFailRedirect")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnFailRedirectProxy>.clear() {
          // Empties onFailRedirect and leaves the other lists as they are.
          _builder.clearOnFailRedirect()
        }
      }
    }
  }

  /**
   * Holds the Actions Dsl and factories for its SubmitAction and ExitAction values.
   */
  object ActionsKt {

    /**
     * The ExitAction Dsl has no setters, so whatever the block does, the returned message is built
     * from a fresh, untouched builder.
     */
    fun exitAction(block: ConfigBlock<in ExitActionKt.Dsl, Unit>): Oauth.OAuthPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(Oauth.OAuthPane.Actions.ExitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * The block can set responseRedirectUri and oauthStateId before the message is built.
     */
    fun submitAction(block: ConfigBlock<in SubmitActionKt.Dsl, Unit>): Oauth.OAuthPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(Oauth.OAuthPane.Actions.SubmitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Wraps an Actions builder; submit and exit are read together through actionCase.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Oauth.OAuthPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Oauth.OAuthPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Oauth.OAuthPane.Actions = _builder.build()

      // The getter returns a default SubmitAction when unset; hasSubmit reports presence.
      var submit: Oauth.OAuthPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      fun hasSubmit(): Boolean {
        return _builder.hasSubmit()
      }

      // Assign the result of exitAction here; hasExit reports whether it is set.
      var exit: Oauth.OAuthPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      // Reports which member of the action oneof is set, or the not-set case; setting a member
      // replaces any other member of that oneof.
      val actionCase: Oauth.OAuthPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears the set member of the action oneof, whichever it is.
      fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the SubmitAction Dsl with its two string fields.
     */
    object SubmitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Oauth.OAuthPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Oauth.OAuthPane.Actions.SubmitAction = _builder.build()

        /**
         * String without presence; after clearing it reads back as the protobuf default.
         */
        var responseRedirectUri: String
          @JvmName("getResponseRedirectUri")
          get() = _builder.getResponseRedirectUri()
          @JvmName("setResponseRedirectUri")
          set(value) {
            _builder.setResponseRedirectUri(value)
          }
        fun clearResponseRedirectUri() {
          _builder.clearResponseRedirectUri()
        }

        /**
         * Independent of Rendering's oauthStateId; nothing here copies one into the other.
         */
        var oauthStateId: String
          @JvmName("getOauthStateId")
          get() = _builder.getOauthStateId()
          @JvmName("setOauthStateId")
          set(value) {
            _builder.setOauthStateId(value)
          }
        fun clearOauthStateId() {
          _builder.clearOauthStateId()
        }
      }
    }

    /**
     * Holds the ExitAction Dsl, which carries no fields.
     */
    object ExitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Oauth.OAuthPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Oauth.OAuthPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds whatever the wrapped builder holds; when created by exitAction, that is a fresh
         * builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Oauth.OAuthPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
