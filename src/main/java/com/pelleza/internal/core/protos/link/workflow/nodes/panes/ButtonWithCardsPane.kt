/*
 * Builds ButtonWithCardsPane protocol buffer messages, and the Rendering, Card, Events, Actions
 * and action messages nested in it, from Kotlin lambda blocks instead of chained builder calls.
 * Each entry function, such as rendering or card, creates an empty message builder and wraps it in
 * the matching Dsl class. It then runs the caller's block against that Dsl and returns what
 * building it yields. Every Dsl property and function forwards to the one builder it wraps, so
 * that builder is the only state, and it lives only for one block. Nested messages are built first
 * with their own function and then assigned or added in the parent block, as in cards += card {
 * title = t } inside rendering.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Nested objects follow the message nesting: RenderingKt covers Rendering and its Card and Events
 * children, and ActionsKt covers Actions and its three action messages.
 */
public object ButtonWithCardsPaneKt {
  /**
   * Creates an empty Actions builder and lets the block choose an action through the Dsl, then
   * builds it. Because the function is inline, the block's body runs at the call site, and the Dsl
   * lives no longer than this expression.
   */
  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Works the same way for Rendering. An empty block leaves every field of the new builder unset,
   * so every has check on the result reports false.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a ButtonWithCardsPane builder and exposes no field accessors, only the paired _create
   * and _build hooks. ProtoDslMarker stops a nested block from implicitly reaching the members of
   * an outer Dsl receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Builder
  ) {
    // The constructor is private, so _create is the only way to get a Dsl. This ties each instance
    // to exactly one builder supplied by the caller.
    public companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory after they are
       * inlined elsewhere. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Builder): Dsl = Dsl(builder)
    }

    // Builds the wrapped builder. The returned message is immutable, so editing the same builder
    // afterwards does not change it.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with the factories for its nested Card and Events messages. Those
   * messages are built separately and then handed to the Rendering Dsl.
   */
  public object RenderingKt {
    /**
     * Builds one Card from a block that sets title, detail and label. The result can be added to a
     * Rendering block's cards list, as in cards += card { title = t }.
     */
    public inline fun card(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.newBuilder()).apply { block() }._build()

    /**
     * Builds an Events message whose onAppear list and tap events are set in the block. The result
     * goes into the events property of a Rendering block.
     */
    public inline fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Wraps one Rendering builder. Every property below reads and writes that builder directly, so
     * a read after an assignment returns the builder's current value.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // rendering() calls this only after the caller's block has returned, so every assignment
      // made in the block is part of the built message.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering = _builder.build()

      /**
       * Clears the value of the 'header' field
       */
      public fun clearHeader() {
        _builder.clearHeader()
      }
      // Reading an unset message field returns its default instance, not null. Use hasHeader to
      // tell an unset header from one set to an empty value.
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        // JvmName keeps the JVM accessor names getHeader and setHeader, matching the builder
        // methods they forward to. The other properties follow the same rule.
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      /**
       * Clears the value of the 'institution' field
       */
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      // Assigning replaces the whole institution message in the builder rather than merging the
      // new value into an existing one.
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      /**
       * Clears the value of the 'header_asset' field
       */
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      // headerAsset is independent of header, with its own has and clear functions, so clearing
      // one leaves the other set.
      public var headerAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * Clears the value of the 'cards' field
       */
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.clearCards() {
        // Although declared as an extension on the cards DslList, this empties the builder's list,
        // so cards.clearCards() removes every card added so far.
        _builder.clearCards()
      }
      // Each read wraps the builder's current card list in a new DslList that only supports
      // reading. The extension functions here send add, addAll, set and clear to the builder. The
      // CardsProxy type argument tags this list, so those extensions apply to cards only and never
      // to onAppear.
      public val cards: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>
        @JvmName("getCards")
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCardsList()
        )
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addCards")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Appends one card at the end: with cards holding a and b, cards.add(c) leaves the order
        // a, b, c.
        _builder.addCards(value)
      }
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignCards")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // cards += x resolves to this operator and calls add, so both spellings end in addCards.
        add(value)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllCards")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // Appends every card from values in iteration order. An empty iterable leaves the list
        // unchanged.
        _builder.addAllCards(values)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllCards")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // This overload is chosen when the right side of += is an Iterable rather than a single
        // Card, so cards += listOf(a, b) appends a, then b.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The cards to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setCards")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Replaces the card at a zero-based index without changing the list's length. The index
        // must name an existing card, so with two cards only 0 and 1 are valid.
        _builder.setCards(index, value)
      }

      /**
       * Clears the value of the 'button' field
       */
      public fun clearButton() {
        _builder.clearButton()
      }
      // button and secondaryButton share the ButtonContent type but are separate fields, so
      // setting one never touches the other.
      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      /**
       * Clears the value of the 'secondary_button' field
       */
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * Clears the value of the 'events' field
       */
      public fun clearEvents() {
        _builder.clearEvents()
      }
      // Takes a finished Events message, such as one from events(). A built message cannot be
      // changed, so to alter the events, build a new message and assign it again.
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      /**
       * Clears the value of the 'pane_header' field
       */
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      // paneHeader is a Common.PaneHeader, a different type from the LocalizedString header field,
      // and the two are stored independently.
      public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }
      // With a private constructor and no members, CardsProxy is never instantiated. It serves
      // only as the tag type of the cards DslList, which selects the cards extension functions.
      public class CardsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds only the Card Dsl; card() in RenderingKt creates it.
     */
    public object CardKt {
      /**
       * Wraps one Card builder whose three fields are all LocalizedString messages, each with its
       * own has and clear functions.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card = _builder.build()

        /**
         * Clears the value of the 'title' field
         */
        public fun clearTitle() {
          _builder.clearTitle()
        }
        /**
         * title, detail and label are separate fields of the same type, so assigning one leaves
         * the other two as they were.
         */
        public var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getTitle")
          get() = _builder.getTitle()
          @JvmName("setTitle")
          set(value) {
            _builder.setTitle(value)
          }
        /**
         * @return Whether the title field is set.
         */
        public fun hasTitle(): kotlin.Boolean {
          return _builder.hasTitle()
        }

        /**
         * Clears the value of the 'detail' field
         */
        public fun clearDetail() {
          _builder.clearDetail()
        }
        public var detail: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getDetail")
          get() = _builder.getDetail()
          @JvmName("setDetail")
          set(value) {
            _builder.setDetail(value)
          }
        /**
         * @return Whether the detail field is set.
         */
        public fun hasDetail(): kotlin.Boolean {
          return _builder.hasDetail()
        }

        /**
         * Clears the value of the 'label' field
         */
        public fun clearLabel() {
          _builder.clearLabel()
        }
        public var label: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }
        /**
         * @return Whether the label field is set.
         */
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }
      }
    }

    /**
     * Holds only the Events Dsl; events() in RenderingKt creates it.
     */
    public object EventsKt {
      /**
       * Wraps one Events builder: a repeated onAppear list of SDKEvent plus two single SDKEvent
       * fields for the taps.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events = _builder.build()

        /**
         * Clears the value of the 'on_appear' field
         */
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clearOnAppear() {
          // Empties the whole onAppear list in the builder, even though it is called on a DslList
          // value.
          _builder.clearOnAppear()
        }
        /**
         * Rebuilt on every read, like cards. OnAppearProxy as the tag type makes add, addAll, set
         * and += here go to the onAppear builder calls.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @JvmName("getOnAppear")
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends one event at the end of onAppear, keeping earlier entries in order.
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
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all events from values in iteration order, so onAppear += listOf(e1, e2) after
          // e0 gives e0, e1, e2.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Overwrites the event at the zero-based index, which must already exist. The list
          // length stays the same.
          _builder.setOnAppear(index, value)
        }

        /**
         * Clears the value of the 'on_button_tap' field
         */
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * onButtonTap and onSecondaryButtonTap are single SDKEvent fields, not lists, so assigning
         * again replaces the previous event rather than adding another.
         */
        public var onButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        /**
         * @return Whether the onButtonTap field is set.
         */
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Clears the value of the 'on_secondary_button_tap' field
         */
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
        /**
         * Tag type for the onAppear DslList; its private constructor means it is never
         * instantiated.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for the three action messages that Actions can hold.
   */
  public object ActionsKt {
    /**
     * ButtonTapActionKt.Dsl exposes no field accessors, so the block has nothing to set. The
     * result is what an empty builder builds, written as buttonTapAction {}.
     */
    public inline fun buttonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Builds an ExitAction the same way; its Dsl also has no fields, so the block sets nothing.
     */
    public inline fun exitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SecondaryButtonTapAction the same way as the other two action factories.
     */
    public inline fun secondaryButtonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit):
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps one Actions builder. Its buttonTap, exit and secondaryButtonTap fields form the action
     * oneof: at most one is set at a time, and actionCase reports which.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions = _builder.build()

      /**
       * Clears the value of the 'button_tap' field
       */
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      // Assigning buttonTap makes it the current action. Assigning exit afterwards replaces it:
      // hasButtonTap then returns false and actionCase reports the exit case.
      public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * Clears the value of the 'exit' field
       */
      public fun clearExit() {
        _builder.clearExit()
      }
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      /**
       * Clears the value of the 'secondary_button_tap' field
       */
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      // This is the third member of the same oneof. Setting it drops whichever of buttonTap or
      // exit was set before.
      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }
      // Reports which oneof member the builder holds now. On a new builder, or after clearAction,
      // it reports the not-set case.
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears the value of the 'action' field
       */
      public fun clearAction() {
        // Clears the oneof whichever member is set. clearButtonTap and its siblings only take
        // effect when their own member is the current case.
        _builder.clearAction()
      }
    }

    /**
     * The ButtonTapAction Dsl carries only the builder and the _create and _build hooks, with no
     * field accessors.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * The SecondaryButtonTapAction Dsl is shaped the same way, with nothing to set beyond the
     * builder it wraps.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * The ExitAction Dsl is shaped the same way, and exitAction() is the only function here that
     * creates it.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
