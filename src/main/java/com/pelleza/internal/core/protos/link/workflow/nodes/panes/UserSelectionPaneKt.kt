/*
 * Builds immutable protobuf messages for a user-selection pane through Kotlin receiver blocks.
 * Each nested object matches one message type, and its Dsl wraps that message's mutable Builder,
 * so every property write and list call goes straight into the builder. An entry function creates
 * a builder, either a fresh newBuilder() or the toBuilder() of an existing message for copy, runs
 * the caller's block with the Dsl as receiver, then calls _build once to produce the finished
 * message. Rendering carries display content, Selection entries with their response items, and
 * Events; Actions holds at most one of exit, secondary-button tap or submit, and submit carries
 * Responses pairing a selection id with response ids. Each entry call owns its builder, and writes
 * made through a Dsl after its block returns reach a builder that nothing builds again.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the entry points by message nesting: RenderingKt and ActionsKt match the Rendering and
 * Actions messages under the pane, and their nested objects go one level deeper. rendering() and
 * actions() return free-standing messages; nothing in this file attaches them to a pane.
 */
public object UserSelectionPaneKt {
  /**
   * Utilize the [ActionsKt.Dsl] to build this information.
   */
  public inline fun actions(
      block: ActionsKt.Dsl.() -> kotlin.Unit
  ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions = ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Utilize the [RenderingKt.Dsl] to build this information.
   */
  public inline fun rendering(
      block: RenderingKt.Dsl.() -> kotlin.Unit
  ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering = RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Utilize the [Dsl] to build a UserSelectionPane.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Builder
  ) {
    // The constructor is private, so this companion's _create is the only way to get a Dsl. It
    // wraps the builder it is handed rather than making one, which lets userSelectionPane pass a
    // fresh builder and the pane's copy pass toBuilder() of an existing message.
    public companion object {
      /**
       * JvmSynthetic keeps the method out of reach of Java source. PublishedApi lets the public
       * inline functions at the end of the file call this internal method, because their bodies
       * are inlined into callers outside this module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Builder): Dsl = Dsl(builder)
    }

    // This Dsl declares no field accessors of its own, so a block run against it has nothing here
    // to set. The built pane carries only what the starting builder already held: nothing for
    // userSelectionPane, the receiver's fields for copy.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane = _builder.build()
  }

  /**
   * events() and selection() return finished messages, which a Rendering block then assigns to
   * events or appends to selections.
   */
  public object RenderingKt {
    /**
     * Utilize the [EventsKt.Dsl] to build this information.
     */
    public inline fun events(
        block: EventsKt.Dsl.() -> kotlin.Unit
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events = EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Utilize the [SelectionKt.Dsl] to build this information.
     */
    public inline fun selection(
        block: SelectionKt.Dsl.() -> kotlin.Unit
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection = SelectionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Utilize the [Dsl] to build this information.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Builder
    ) {
      // Only _create can wrap a Rendering builder. rendering() reaches it with newBuilder(), and
      // Rendering.copy reaches it with toBuilder().
      public companion object {
        /**
         * PublishedApi is what lets the inline rendering() and Rendering.copy reach this internal
         * factory when they are inlined into other modules.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Called once, after the caller's block has finished. The returned Rendering is immutable,
      // so any later change has to go through Rendering.copy, which starts a new builder from it.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering = _builder.build()

      /**
       * The button field.
       */
      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          // An unset button reads as protobuf's default ButtonContent, never null. Check
          // hasButton() when an unset button must be told apart from an empty one.
          @JvmName("getButton")
          get() = _builder.getButton()
          // Assigning replaces any earlier button as a whole message. Fields of the old and new
          // ButtonContent are not merged.
          @JvmName("setButton")
          set(value) {
            // The write goes straight into the builder, so the next getter call in the same block
            // sees it, and so does the message that _build produces.
            _builder.setButton(value)
          }
      /**
       * Clears the value of the 'button' field
       */
      public fun clearButton() {
        // After this call, hasButton() returns false and button reads as the default instance
        // again. No other field is touched.
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        // Presence is tracked for the message field itself, so this is true after any assignment,
        // even one whose ButtonContent has no fields set.
        return _builder.hasButton()
      }

      /**
       * The button_disclaimer_text field.
       */
      public var buttonDisclaimerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
          // Like button, an unset disclaimer reads as the default AttributedLocalizedString rather
          // than null, which is why the Kotlin type is non-null.
          @JvmName("getButtonDisclaimerText")
          get() = _builder.getButtonDisclaimerText()
          // Only an assignment makes hasButtonDisclaimerText() true. Reading the getter does not
          // mark the field present.
          @JvmName("setButtonDisclaimerText")
          set(value) {
            // Replaces the whole disclaimer message in the builder.
            _builder.setButtonDisclaimerText(value)
          }
      /**
       * Clears the value of the 'button_disclaimer_text' field
       */
      public fun clearButtonDisclaimerText() {
        // Clearing the disclaimer leaves button and secondaryButton as they were.
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      /**
       * The events field.
       */
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events
          // Returns the Events message currently in the builder. Because it is immutable, change
          // one event by writing events = events.copy { onSubmitTap = tap }, which reads it, edits
          // a copy and writes the whole Events back.
          @JvmName("getEvents")
          get() = _builder.getEvents()
          // Assigning replaces the whole Events message, its onAppear list included. For example,
          // an events value holding two onAppear entries is dropped entirely when one built with a
          // single entry is assigned.
          @JvmName("setEvents")
          set(value) {
            _builder.setEvents(value)
          }
      /**
       * Clears the value of the 'events' field
       */
      public fun clearEvents() {
        // After clearing, events reads as an Events message with no onAppear entries and no tap
        // events set.
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        // Use this to tell a Rendering that never received events from one given an empty Events,
        // since both read alike through the getter.
        return _builder.hasEvents()
      }

      /**
       * The header field.
       */
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          // An unset header reads as the default LocalizedString. Presence is only visible through
          // hasHeader().
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            // Setting header does not affect paneHeader or headerAsset; each is a separate field
            // with its own presence.
            _builder.setHeader(value)
          }
      /**
       * Clears the value of the 'header' field
       */
      public fun clearHeader() {
        // Resets header alone; hasHeader() then returns false.
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      /**
       * The header_asset field.
       */
      public var headerAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          // Reads as the default RenderedAssetAppearance when unset.
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            // Replaces any asset set earlier in the same block or copied in through
            // Rendering.copy.
            _builder.setHeaderAsset(value)
          }
      /**
       * Clears the value of the 'header_asset' field
       */
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): kotlin.Boolean {
        // Presence of the asset, independent of whether header is set.
        return _builder.hasHeaderAsset()
      }

      /**
       * The institution field.
       */
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
          // Reads as the default RenderedInstitution when unset. Nothing in this Dsl derives it
          // from any other field.
          @JvmName("getInstitution")
          get() = _builder.getInstitution()
          @JvmName("setInstitution")
          set(value) {
            // Stored as given; the builder keeps the message itself, not a field-by-field merge.
            _builder.setInstitution(value)
          }
      /**
       * Clears the value of the 'institution' field
       */
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        // Use this rather than comparing institution to a default, since an assigned empty
        // RenderedInstitution still counts as set.
        return _builder.hasInstitution()
      }

      /**
       * The pane_header field.
       */
      public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
          // paneHeader is a Common.PaneHeader message, separate from the LocalizedString header
          // above. Each has its own getter, setter, clear and has.
          @JvmName("getPaneHeader")
          get() = _builder.getPaneHeader()
          @JvmName("setPaneHeader")
          set(value) {
            // Replaces the pane header as a whole message.
            _builder.setPaneHeader(value)
          }
      /**
       * Clears the value of the 'pane_header' field
       */
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        // True after any assignment of paneHeader, false after clearPaneHeader().
        return _builder.hasPaneHeader()
      }

      /**
       * The secondary_button field.
       */
      public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          // Holds its own ButtonContent, separate from button. An unset value reads as the default
          // instance.
          @JvmName("getSecondaryButton")
          get() = _builder.getSecondaryButton()
          @JvmName("setSecondaryButton")
          set(value) {
            // Writing secondaryButton leaves button unchanged. The tap event for it lives
            // separately in Events.onSecondaryButtonTap.
            _builder.setSecondaryButton(value)
          }
      /**
       * Clears the value of the 'secondary_button' field
       */
      public fun clearSecondaryButton() {
        // Resets only the content of the secondary button. Any onSecondaryButtonTap event in
        // events stays.
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * A repeated property for selections.
       */
      public val selections: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>
        // Each read wraps the list the builder returns at that moment in a read-only DslList. The
        // add, set, addAll and clear extensions below are what change it, and they write to the
        // builder, not to the wrapper.
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSelectionsList()
        )
      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * A repeated property for selections.
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSelections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection) {
        // Appends one Selection at the end, and order is kept: after adding a and then b,
        // selections[0] is a and selections[1] is b.
        _builder.addSelections(value)
      }
      /**
       * A repeated property for selections.
       * @param value The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection) {
        // Lets a block write selections += s. It only forwards to add above, and it is inline with
        // the warning suppressed because it takes no lambda.
        add(value)
      }
      /**
       * A repeated property for selections.
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSelections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection>) {
        // Appends every element in iteration order. With two selections already present and three
        // passed, the list ends with five, and the new ones sit at indices 2 through 4.
        _builder.addAllSelections(values)
      }
      /**
       * A repeated property for selections.
       * @param values The selections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection>) {
        // This overload serves selections += listOf(a, b). The compiler picks it over the
        // single-element plusAssign because the argument is an Iterable.
        addAll(values)
      }
      /**
       * A repeated property for selections.
       * @param index The index to set the value at.
       * @param value The selections to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSelections")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection) {
        // Replaces the element at index, which must lie within the current size. With two
        // selections, index 1 replaces the second, while index 2 fails with
        // IndexOutOfBoundsException rather than appending.
        _builder.setSelections(index, value)
      }
      /**
       * Clears all selections.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSelections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
        // Empties the list in the builder, so selections read afterwards has size 0. A repeated
        // field has no has method, so size is the only presence test.
        _builder.clearSelections()
      }

      /**
       * The unselect_confirmation_modal field.
       */
      public var unselectConfirmationModal: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.Modal
          // An unset modal reads as the default Common.Modal.
          @JvmName("getUnselectConfirmationModal")
          get() = _builder.getUnselectConfirmationModal()
          @JvmName("setUnselectConfirmationModal")
          set(value) {
            // Replaces any modal set before.
            _builder.setUnselectConfirmationModal(value)
          }
      /**
       * Clears the value of the 'unselect_confirmation_modal' field
       */
      public fun clearUnselectConfirmationModal() {
        _builder.clearUnselectConfirmationModal()
      }
      /**
       * @return Whether the unselectConfirmationModal field is set.
       */
      public fun hasUnselectConfirmationModal(): kotlin.Boolean {
        // Distinguishes a Rendering with no unselect confirmation modal from one given an empty
        // Modal.
        return _builder.hasUnselectConfirmationModal()
      }
    }

    /**
     * Holds no factory functions, since the repeated responses field takes
     * Common.SelectionListItem messages, which are not built in this file.
     */
    public object SelectionKt {
      /**
       * Utilize the [Dsl] to build this information.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection.Builder
      ) {
        /**
         * Only _create can wrap a Selection builder, reached from selection() with a new builder
         * or from Selection.copy with toBuilder().
         */
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
        }

        /**
         * Called once, after the block. Each Selection built here is then appended to a
         * Rendering's selections list by the caller.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection = _builder.build()

        /**
         * The attributed_prompt field.
         */
        public var attributedPrompt: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
            /**
             * Read as the default AttributedLocalizedString when unset. It is stored independently
             * of prompt, and this Dsl does not choose between the two.
             */
            @JvmName("getAttributedPrompt")
            get() = _builder.getAttributedPrompt()
            @JvmName("setAttributedPrompt")
            set(value) {
              // Setting attributedPrompt does not clear prompt, so a Selection can carry both.
              _builder.setAttributedPrompt(value)
            }
        /**
         * Clears the value of the 'attributed_prompt' field
         */
        public fun clearAttributedPrompt() {
          _builder.clearAttributedPrompt()
        }
        /**
         * @return Whether the attributedPrompt field is set.
         */
        public fun hasAttributedPrompt(): kotlin.Boolean {
          // Reports presence of attributedPrompt only; hasPrompt() is separate.
          return _builder.hasAttributedPrompt()
        }

        /**
         * The behavior field.
         */
        public var behavior: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListBehavior
            /**
             * behavior has clearBehavior but no has method here, so this Dsl cannot report whether
             * it was ever set.
             */
            @JvmName("getBehavior")
            get() = _builder.getBehavior()
            @JvmName("setBehavior")
            set(value) {
              // Replaces the earlier behavior value.
              _builder.setBehavior(value)
            }
        /**
         * Clears the value of the 'behavior' field
         */
        public fun clearBehavior() {
          // Returns behavior to the field's default value, which reads the same as one never set.
          _builder.clearBehavior()
        }

        /**
         * The id field; [clearId] clears its value.
         */
        public var id: kotlin.String
          /**
           * id is a plain String with no has method, so an unset id and a cleared one read the
           * same, as the field's default string.
           */
          @JvmName("getId")
          get() = _builder.getId()
          @JvmName("setId")
          set(value) {
            // Kotlin's non-null String type keeps null out at compile time.
            _builder.setId(value)
          }
        /**
         * Resets id to the field default rather than marking it absent, so code checking whether
         * an id was chosen has to compare the value.
         */
        public fun clearId() {
          _builder.clearId()
        }

        /**
         * The prompt field.
         */
        public var prompt: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            /**
             * An unset prompt reads as the default LocalizedString.
             */
            @JvmName("getPrompt")
            get() = _builder.getPrompt()
            @JvmName("setPrompt")
            set(value) {
              // Independent of attributedPrompt; setting one leaves the other as it was.
              _builder.setPrompt(value)
            }
        /**
         * Clears the value of the 'prompt' field
         */
        public fun clearPrompt() {
          _builder.clearPrompt()
        }
        /**
         * @return Whether the prompt field is set.
         */
        public fun hasPrompt(): kotlin.Boolean {
          // True once prompt is assigned, even with an empty LocalizedString.
          return _builder.hasPrompt()
        }

        /**
         * A repeated property for responses.
         */
        public val responses: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>
          /**
           * Wraps the builder's current response-item list for reading. Mutation goes through the
           * extensions below, and the ResponsesProxy type keeps them from applying to any other
           * list.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * A repeated property for responses.
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          // Appends one item at the end. Duplicates are kept, so adding the same item twice gives
          // a list of size 2.
          _builder.addResponses(value)
        }
        /**
         * A repeated property for responses.
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          // Lets a block write responses += item. It only forwards to add.
          add(value)
        }
        /**
         * A repeated property for responses.
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem>) {
          // Appends in the Iterable's iteration order after the existing items. An empty Iterable
          // leaves the list as it was.
          _builder.addAllResponses(values)
        }
        /**
         * A repeated property for responses.
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem>) {
          // Serves responses += list and forwards to addAll.
          addAll(values)
        }
        /**
         * A repeated property for responses.
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem) {
          // Index must be below the current size. With three items, index 0 replaces the first and
          // index 3 throws instead of appending.
          _builder.setResponses(index, value)
        }
        /**
         * Clears all responses.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem, ResponsesProxy>.clear() {
          // Leaves the Selection with no response items; id, prompt and behavior are untouched.
          _builder.clearResponses()
        }

      }
    }

    /**
     * Builds the Events message of a Rendering: a list of SDKEvent values for onAppear, plus
     * single SDKEvent values for the submit and secondary button taps.
     */
    public object EventsKt {
      /**
       * Utilize the [Dsl] to build this information.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events.Builder
      ) {
        /**
         * Only _create can wrap an Events builder, reached from events() with a new builder or
         * from Events.copy with toBuilder().
         */
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * Produces the Events value that a Rendering block assigns to its events property.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events = _builder.build()

        /**
         * A repeated property for on_appear.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          /**
           * Each read wraps the builder's current onAppear list. The OnAppearProxy type ties the
           * extensions below to this list alone.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * A repeated property for on_appear.
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends one SDKEvent. Order is kept, so the first event added stays at index 0.
          _builder.addOnAppear(value)
        }
        /**
         * A repeated property for on_appear.
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Lets a block write onAppear += event; it forwards to add.
          add(value)
        }
        /**
         * A repeated property for on_appear.
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all events in iteration order. With one event present and two passed, the list
          // ends with three.
          _builder.addAllOnAppear(values)
        }
        /**
         * A repeated property for on_appear.
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Serves onAppear += events and forwards to addAll.
          addAll(values)
        }
        /**
         * A repeated property for on_appear.
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces an existing entry only. An index equal to the size throws rather than
          // appending.
          _builder.setOnAppear(index, value)
        }
        /**
         * Clears all onAppear events.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event and leaves both tap events in place.
          _builder.clearOnAppear()
        }

        /**
         * The on_secondary_button_tap field.
         */
        public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
            /**
             * Unlike onAppear this is a single SDKEvent. An unset value reads as the default
             * SDKEvent, so use hasOnSecondaryButtonTap() to test presence.
             */
            @JvmName("getOnSecondaryButtonTap")
            get() = _builder.getOnSecondaryButtonTap()
            @JvmName("setOnSecondaryButtonTap")
            set(value) {
              // Replaces any earlier secondary tap event.
              _builder.setOnSecondaryButtonTap(value)
            }
        /**
         * Clears the value of the 'on_secondary_button_tap' field
         */
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          // Presence test for the secondary tap event, independent of onSubmitTap.
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * The on_submit_tap field.
         */
        public var onSubmitTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
            /**
             * A single SDKEvent; an unset value reads as the default SDKEvent.
             */
            @JvmName("getOnSubmitTap")
            get() = _builder.getOnSubmitTap()
            @JvmName("setOnSubmitTap")
            set(value) {
              // Replaces any earlier submit tap event. The value passed through events.copy {
              // onSubmitTap = e } lands here.
              _builder.setOnSubmitTap(value)
            }
        /**
         * Clears the value of the 'on_submit_tap' field
         */
        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        /**
         * @return Whether the onSubmitTap field is set.
         */
        public fun hasOnSubmitTap(): kotlin.Boolean {
          // True only after an assignment, and false again after clearOnSubmitTap().
          return _builder.hasOnSubmitTap()
        }
      }
    }
  }

  /**
   * exitAction(), secondaryButtonTapAction() and submitAction() return finished messages, which an
   * Actions block assigns to exit, secondaryButtonTap or submit.
   */
  public object ActionsKt {
    /**
     * Utilize the [ExitActionKt.Dsl] to build this information.
     */
    public inline fun exitAction(
        block: ExitActionKt.Dsl.() -> kotlin.Unit
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction = ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Utilize the [SecondaryButtonTapActionKt.Dsl] to build this information.
     */
    public inline fun secondaryButtonTapAction(
        block: SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Utilize the [SubmitActionKt.Dsl] to build this information.
     */
    public inline fun submitAction(
        block: SubmitActionKt.Dsl.() -> kotlin.Unit
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction = SubmitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Utilize the [Dsl] to build this information.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.Builder
    ) {
      // Only _create can wrap an Actions builder, reached from actions() or from Actions.copy.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      // The built Actions holds at most one of exit, secondaryButtonTap and submit, namely the one
      // assigned last in the block or kept from the copied message.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions = _builder.build()

      /**
       * Which of the action fields is set.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ActionCase
          // The builder derives this from whichever of exit, secondaryButtonTap and submit was
          // written last. Setting exit and then submit leaves actionCase on the submit case and
          // hasExit() false, because protobuf oneof members replace each other.
          @JvmName("getActionCase")
          get() = _builder.getActionCase()

      /**
       * Clears whichever action field is set.
       */
      public fun clearAction() {
        // Empties the oneof whichever member is set, so actionCase then reports the not-set case.
        // Unlike clearExit, it needs no knowledge of which member is active.
        _builder.clearAction()
      }

      /**
       * The exit field.
       */
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction
          // When another member is active, this reads as the default ExitAction rather than that
          // member's value.
          @JvmName("getExit")
          get() = _builder.getExit()
          @JvmName("setExit")
          set(value) {
            // Makes exit the active member and drops secondaryButtonTap or submit if either was
            // set.
            _builder.setExit(value)
          }
      /**
       * Clears the value of the 'exit' field
       */
      public fun clearExit() {
        // Clears exit only while it is the active member; if submit is set instead, submit stays.
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        // True only while exit is the active member of the oneof.
        return _builder.hasExit()
      }

      /**
       * The secondary_button_tap field.
       */
      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction
          // Reads as the default SecondaryButtonTapAction whenever another member, or none, is
          // active.
          @JvmName("getSecondaryButtonTap")
          get() = _builder.getSecondaryButtonTap()
          @JvmName("setSecondaryButtonTap")
          set(value) {
            // Selects secondaryButtonTap in the oneof, even when the value has no fields set, and
            // drops any exit or submit.
            _builder.setSecondaryButtonTap(value)
          }
      /**
       * Clears the value of the 'secondary_button_tap' field
       */
      public fun clearSecondaryButtonTap() {
        // Has no effect when exit or submit is the active member.
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      /**
       * The submit field.
       */
      public var submit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction
          // Reads as a default SubmitAction with no responses when submit is not the active
          // member.
          @JvmName("getSubmit")
          get() = _builder.getSubmit()
          @JvmName("setSubmit")
          set(value) {
            // Selects submit and replaces exit or secondaryButtonTap if either was set.
            _builder.setSubmit(value)
          }
      /**
       * Clears the value of the 'submit' field
       */
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        // True only while submit is the active member, regardless of how many responses it holds.
        return _builder.hasSubmit()
      }
    }

    /**
     * response() returns one Response message for appending to a SubmitAction's responses list.
     */
    public object SubmitActionKt {
      /**
       * Utilize the [ResponseKt.Dsl] to build this information.
       */
      public inline fun response(
          block: ResponseKt.Dsl.() -> kotlin.Unit
      ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response = ResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block.invoke(this) }._build()

      /**
       * Utilize the [Dsl] to build this information.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Builder
      ) {
        // Only _create can wrap a SubmitAction builder, reached from submitAction() or from
        // SubmitAction.copy.
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        // The SubmitAction built here becomes an Actions value once it is assigned to submit.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction = _builder.build()

        /**
         * A repeated property for responses.
         */
        public val responses: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
          // Wraps the builder's current Response list for reading. The ResponsesProxy here is a
          // different type from the one in SelectionKt, so each responses list only accepts its
          // own extensions.
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * A repeated property for responses.
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Appends one Response. Nothing in this file checks that its selectionId matches any
          // Selection id in a Rendering.
          _builder.addResponses(value)
        }
        /**
         * A repeated property for responses.
         * @param value The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Lets a block write responses += response { ... }; it forwards to add.
          add(value)
        }
        /**
         * A repeated property for responses.
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          // Appends in iteration order after the existing responses.
          _builder.addAllResponses(values)
        }
        /**
         * A repeated property for responses.
         * @param values The responses to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          // Serves responses += list and forwards to addAll.
          addAll(values)
        }
        /**
         * A repeated property for responses.
         * @param index The index to set the value at.
         * @param value The responses to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          // Index must be below the current size. With one response, only index 0 is valid.
          _builder.setResponses(index, value)
        }
        /**
         * Clears all responses.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          // Leaves submit with no responses. It stays the active Actions member if it was
          // assigned.
          _builder.clearResponses()
        }

      }

      /**
       * Builds one Response: a selection id paired with a list of response id strings.
       */
      public object ResponseKt {
        /**
         * Utilize the [Dsl] to build this information.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder
        ) {
          /**
           * Only _create can wrap a Response builder, reached from response() or from
           * Response.copy.
           */
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          /**
           * Produces a Response for appending to SubmitAction.responses.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * The selection_id field; [clearSelectionId] clears its value.
           */
          public var selectionId: kotlin.String
            /**
             * A plain String without a has method; unset and cleared values read the same.
             */
            @JvmName("getSelectionId")
            get() = _builder.getSelectionId()
            @JvmName("setSelectionId")
            set(value) {
              // Stores the id as given, and nothing here checks its format or whether it exists.
              _builder.setSelectionId(value)
            }
          /**
           * Resets selectionId to the field default and leaves responseIds as they are.
           */
          public fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * A repeated property for response_ids.
           */
          public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
            /**
             * Each read wraps the builder's current list of id strings.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponseIdsList()
            )
          /**
           * An uninstantiable, behaviorless type to represent the field in
           * generics.
           */
          public class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
          /**
           * A repeated property for response_ids.
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
            // Appends one id. Duplicates are kept: adding "a" twice gives size 2 with "a" at
            // indices 0 and 1.
            _builder.addResponseIds(value)
          }
          /**
           * A repeated property for response_ids.
           * @param value The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            // Lets a block write responseIds += id; it forwards to add.
            add(value)
          }
          /**
           * A repeated property for response_ids.
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends the ids in iteration order. responseIds += listOf("a", "b") on an empty list
            // gives "a" at index 0 and "b" at index 1.
            _builder.addAllResponseIds(values)
          }
          /**
           * A repeated property for response_ids.
           * @param values The responseIds to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            // Chosen over the single-id plusAssign whenever the argument is an Iterable of String.
            addAll(values)
          }
          /**
           * A repeated property for response_ids.
           * @param index The index to set the value at.
           * @param value The responseIds to set.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setResponseIds")
          public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Replaces an existing id. With two ids, index 2 throws rather than appending.
            _builder.setResponseIds(index, value)
          }
          /**
           * Clears all responseIds.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
            // Removes every id and leaves selectionId unchanged.
            _builder.clearResponseIds()
          }

        }
      }
    }

    /**
     * Its Dsl declares no accessors, so secondaryButtonTapAction {} yields a message with no
     * fields set. Assigning that message to secondaryButtonTap still selects that member of the
     * Actions oneof.
     */
    public object SecondaryButtonTapActionKt {
      /**
       * Utilize the [Dsl] to build this information.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * With no setters in this Dsl, the result holds only what the starting builder held.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Its Dsl declares no accessors, so exitAction {} yields a message with no fields set. Its
     * value to Actions lies in which oneof member it selects.
     */
    public object ExitActionKt {
      /**
       * Utilize the [Dsl] to build this information.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * With no setters in this Dsl, the result holds only what the starting builder held.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}

/**
 * toBuilder() starts from the receiver's current fields, the block edits that builder, and _build
 * returns a new pane. The receiver itself is never changed.
 */
public inline fun UserSelection.UserSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts from an empty builder, so the result holds only what the block sets.
 */
public inline fun userSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(UserSelection.UserSelectionPane.newBuilder()).apply { block() }._build()
/**
 * For example, rendering.copy { clearHeader() } returns a Rendering equal to the original except
 * that hasHeader() is false on it.
 */
public inline fun UserSelection.UserSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * selection.copy { responses.clear() } keeps id, prompt and behavior and drops every response
 * item.
 */
public inline fun UserSelection.UserSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering.Selection = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * events.copy { onAppear += e } appends e after the onAppear events already copied from the
 * receiver.
 */
public inline fun UserSelection.UserSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Rendering.Events = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Because exit, secondaryButtonTap and submit share one oneof, actions.copy { exit = exitAction {}
 * } on a message holding submit returns one holding only exit.
 */
public inline fun UserSelection.UserSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Inside the block, responses += r appends after the responses copied from the receiver; call
 * responses.clear() first to replace them instead.
 */
public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SubmitAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * response.copy { selectionId = s } keeps every responseIds entry and changes only the selection
 * id.
 */
public inline fun UserSelection.UserSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SubmitAction.Response = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a message whose Dsl has no setters, so the result equals the receiver.
 */
public inline fun UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same as the secondary-tap copy: no accessors exist, so the block cannot change the copy.
 */
public inline fun UserSelection.UserSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): UserSelection.UserSelectionPane.Actions.ExitAction = com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
