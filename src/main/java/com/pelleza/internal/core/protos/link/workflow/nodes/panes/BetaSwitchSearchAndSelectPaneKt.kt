/*
 * Builds immutable protobuf messages for a search-and-select pane, and its nested rendering,
 * search request, event and action messages, through Kotlin builder blocks. Each nested object
 * matches one message type. Its Dsl class wraps that message's Java builder. Its entry function
 * takes an empty builder from newBuilder(), runs the caller's block on the Dsl, and returns the
 * result of build(). The copy extensions at the end start from toBuilder() instead, so an existing
 * message can be turned into a changed new one. Every property, list and map operation writes
 * straight into the one wrapped builder, which is the only state and lives for a single block;
 * sub-messages are built in their own blocks and then assigned to a parent property.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Namespace for the pane's builder classes. Its own Dsl covers the top-level pane message, and the
 * nested Kt objects hold the Dsl classes and entry functions for Rendering, Actions and their
 * sub-messages, following the message nesting so each builder sits next to the type it builds.
 */
public object BetaSwitchSearchAndSelectPaneKt {

  /**
   * Builds a standalone Actions message: _create wraps a fresh builder, the block changes it
   * through the Dsl receiver, and _build returns the finished message. Because the function and
   * its block are inline, a return inside the block leaves the caller's function, so no message is
   * built at all.
   */
  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same create, apply and build steps for a Rendering message. Any field the block leaves alone
   * keeps its protobuf default, so an empty block yields a Rendering equal to the default
   * instance.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.newBuilder()).apply { block() }._build()

  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Builder,
  ) {
    // Factory kept in the companion so that the inline entry functions and the copy extensions can
    // obtain a Dsl while the constructor stays private.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      @Suppress("DEPRECATION")
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Builder): Dsl =
        Dsl(builder)
    }

    // Finishes the wrapped builder with build(). The returned message is immutable, so writes made
    // through the Dsl after this call change only the builder and never the message already
    // returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane = _builder.build()
  }

  /**
   * Holds the Rendering builder plus the entry functions for Rendering's nested Events and
   * SearchAPI messages. Those are built in separate blocks and then assigned through the events
   * and searchApi properties.
   */
  public object RenderingKt {

    /**
     * Builds a standalone Events message, ready to assign to Rendering's events property. An empty
     * block gives an Events value with every hook unset and an empty onAppear list.
     */
    public inline fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Builds a SearchAPI message to assign to searchApi inside a rendering block. Because of the
     * DSL marker, Rendering properties such as title cannot be set implicitly from inside this
     * block.
     */
    public inline fun searchAPI(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.newBuilder()).apply { block() }._build()

    /**
     * Receiver for rendering blocks and for Rendering.copy. Message-typed properties come with has
     * and clear functions, while the Boolean and enum properties only have clear, so for those an
     * unset value and an explicitly assigned default read the same.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Builder,
    ) {
      // Gives inline callers and the copy extension a way to create this Dsl without a public
      // constructor.
      public companion object {
        /**
         * Wraps the given builder by reference. For copy it receives a toBuilder() copy of the
         * source message, so the source Rendering itself stays unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION")
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Builder): Dsl =
          Dsl(builder)
      }

      // Returns the built Rendering. Only inline callers reach it, since @JvmSynthetic keeps it
      // out of Java.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering = _builder.build()

      // Reading title while unset returns the LocalizedString default instance, not null, so check
      // hasTitle to tell an absent title from an empty one. Assigning replaces the whole
      // sub-message; to change one inner field, build a modified LocalizedString and assign it
      // back.
      public var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getTitle")
        get() = _builder.getTitle()
        @JvmName("setTitle")
        set(value) {
          _builder.setTitle(value)
        }
      // Removes the title, so hasTitle becomes false and the getter falls back to the default
      // instance.
      public fun clearTitle() {
        _builder.clearTitle()
      }
      /**
       * @return Whether the title field is set.
       */
      public fun hasTitle(): Boolean {
        return _builder.hasTitle()
      }

      // Has presence like title: assigning even the default LocalizedString makes
      // hasSearchNoResults true, while clearSearchNoResults makes it false again.
      public var searchNoResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getSearchNoResults")
        get() = _builder.getSearchNoResults()
        @JvmName("setSearchNoResults")
        set(value) {
          _builder.setSearchNoResults(value)
        }
      public fun clearSearchNoResults() {
        _builder.clearSearchNoResults()
      }
      /**
       * @return Whether the searchNoResults field is set.
       */
      public fun hasSearchNoResults(): Boolean {
        return _builder.hasSearchNoResults()
      }

      // The returned ButtonContent is immutable, so changing a field of it needs a new value
      // assigned here; hasSearchNoResultsButton tests whether one is set.
      public var searchNoResultsButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getSearchNoResultsButton")
        get() = _builder.getSearchNoResultsButton()
        @JvmName("setSearchNoResultsButton")
        set(value) {
          _builder.setSearchNoResultsButton(value)
        }
      public fun clearSearchNoResultsButton() {
        _builder.clearSearchNoResultsButton()
      }
      /**
       * @return Whether the searchNoResultsButton field is set.
       */
      public fun hasSearchNoResultsButton(): Boolean {
        return _builder.hasSearchNoResultsButton()
      }

      // Stored apart from the initialItems list: setting, clearing or reading this header never
      // changes that list, and clearing the list leaves the header in place.
      public var initialItemHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getInitialItemHeader")
        get() = _builder.getInitialItemHeader()
        @JvmName("setInitialItemHeader")
        set(value) {
          _builder.setInitialItemHeader(value)
        }
      public fun clearInitialItemHeader() {
        _builder.clearInitialItemHeader()
      }
      /**
       * @return Whether the initialItemHeader field is set.
       */
      public fun hasInitialItemHeader(): Boolean {
        return _builder.hasInitialItemHeader()
      }

      // Likewise stored apart from horizontalInitialItems; clearing one of the two never touches
      // the other.
      public var horizontalItemHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getHorizontalItemHeader")
        get() = _builder.getHorizontalItemHeader()
        @JvmName("setHorizontalItemHeader")
        set(value) {
          _builder.setHorizontalItemHeader(value)
        }
      public fun clearHorizontalItemHeader() {
        _builder.clearHorizontalItemHeader()
      }
      /**
       * @return Whether the horizontalItemHeader field is set.
       */
      public fun hasHorizontalItemHeader(): Boolean {
        return _builder.hasHorizontalItemHeader()
      }

      // Boolean with no has function: unset and false read the same, and clearShowNoResultsHeader
      // simply resets the value to false.
      public var showNoResultsHeader: kotlin.Boolean
        @JvmName("getShowNoResultsHeader")
        get() = _builder.getShowNoResultsHeader()
        @JvmName("setShowNoResultsHeader")
        set(value) {
          _builder.setShowNoResultsHeader(value)
        }
      public fun clearShowNoResultsHeader() {
        _builder.clearShowNoResultsHeader()
      }

      // Enum with no has function: an unset value reads as the enum's default constant, and
      // clearSearchBehavior returns it to that constant.
      public var searchBehavior: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SearchBehavior
        @JvmName("getSearchBehavior")
        get() = _builder.getSearchBehavior()
        @JvmName("setSearchBehavior")
        set(value) {
          _builder.setSearchBehavior(value)
        }
      public fun clearSearchBehavior() {
        _builder.clearSearchBehavior()
      }

      // Message-typed, so the getter never yields null; hasPlaceholder is the only way to learn
      // whether a placeholder was given.
      public var placeholder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getPlaceholder")
        get() = _builder.getPlaceholder()
        @JvmName("setPlaceholder")
        set(value) {
          _builder.setPlaceholder(value)
        }
      public fun clearPlaceholder() {
        _builder.clearPlaceholder()
      }
      /**
       * @return Whether the placeholder field is set.
       */
      public fun hasPlaceholder(): Boolean {
        return _builder.hasPlaceholder()
      }

      // Holds the request settings built by RenderingKt.searchAPI. hasSearchApi separates no
      // configuration at all from a SearchAPI whose strings are all empty and whose maps have no
      // entries.
      public var searchApi: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI
        @JvmName("getSearchApi")
        get() = _builder.getSearchApi()
        @JvmName("setSearchApi")
        set(value) {
          _builder.setSearchApi(value)
        }
      public fun clearSearchApi() {
        _builder.clearSearchApi()
      }
      /**
       * @return Whether the searchApi field is set.
       */
      public fun hasSearchApi(): Boolean {
        return _builder.hasSearchApi()
      }

      // Repeated ListItem field exposed as a DslList wrapped around the builder's current list,
      // with a new wrapper made on every read. It serves for reading and as the receiver of the
      // extension functions below, which write to the builder and not to the wrapper.
      public val initialItems: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getInitialItemsList()
        )
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Appends one item to the builder's list; the receiver itself is not used, so the change
        // shows up on the next read of initialItems. The JvmName is required because this function
        // and the horizontalInitialItems add erase to the same JVM signature.
        _builder.addInitialItems(value)
      }
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Operator form, so initialItems += item appends exactly as add does. Duplicates are kept,
        // so adding the same item twice leaves two entries.
        add(value)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
        // Appends every element of values in iteration order: with two existing items and an
        // Iterable of three, the list ends with five items, the new ones at indexes 2 to 4.
        _builder.addAllInitialItems(values)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
        // Operator form of addAll, used as initialItems += listOf(a, b); Kotlin picks this
        // overload over the single-item one from the argument's static type.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The initialItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setInitialItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Replaces the element at index, so initialItems[1] = item on a three-item list keeps its
        // size at three. An index outside 0 until size makes the builder throw
        // IndexOutOfBoundsException rather than growing the list.
        _builder.setInitialItems(index, value)
      }
      // Empties only initialItems; horizontalInitialItems and the header fields keep their values.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, InitialItemsProxy>.clear() {
        _builder.clearInitialItems()
      }


      // Repeated string field with the same add, addAll, set and clear operations. It has its own
      // proxy type, so these extensions are never picked for another String list.
      public val onSubmitOverrideItems: com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getOnSubmitOverrideItemsList()
        )
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.add(value: kotlin.String) {
        // Appends one string; empty strings are stored like any other value, and duplicates are
        // kept.
        _builder.addOnSubmitOverrideItems(value)
      }
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignOnSubmitOverrideItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(value: kotlin.String) {
        // Operator form of add, so onSubmitOverrideItems += "x" and add("x") have the same effect.
        add(value)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        // Appends each string of values in order; an empty Iterable leaves the list unchanged.
        _builder.addAllOnSubmitOverrideItems(values)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllOnSubmitOverrideItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        // Iterable overload of +=, chosen when the right-hand side is a collection of strings
        // rather than a single string.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The onSubmitOverrideItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setOnSubmitOverrideItems")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Overwrites one position: on ["a", "b"], onSubmitOverrideItems[0] = "z" gives ["z", "b"].
        // Index 2 or higher throws instead of appending.
        _builder.setOnSubmitOverrideItems(index, value)
      }
      // Leaves an empty list; other Rendering fields are unaffected.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnSubmitOverrideItems")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.clear() {
        _builder.clearOnSubmitOverrideItems()
      }


      // Second ListItem list. Its HorizontalInitialItemsProxy type argument makes initialItems.add
      // and horizontalInitialItems.add resolve to different extensions although both lists hold
      // ListItem; with a shared proxy the two overloads would be ambiguous in Kotlin.
      public val horizontalInitialItems: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getHorizontalInitialItemsList()
        )
      /**
       * @param value The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Writes to horizontalInitialItems only; the JvmName keeps it apart on the JVM from the
        // initialItems add, whose signature erases identically.
        _builder.addHorizontalInitialItems(value)
      }
      /**
       * @param value The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignHorizontalInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Operator form of add for this list, keeping duplicates and insertion order.
        add(value)
      }
      /**
       * @param values The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
        // Appends all values after the current last item; with one item present and two added, the
        // new ones land at indexes 1 and 2.
        _builder.addAllHorizontalInitialItems(values)
      }
      /**
       * @param values The horizontalInitialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllHorizontalInitialItems")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem>) {
        // Iterable form of += for this list, chosen by the argument's static type.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The horizontalInitialItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setHorizontalInitialItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem) {
        // Replaces in place; the index must already exist, or the builder throws
        // IndexOutOfBoundsException.
        _builder.setHorizontalInitialItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearHorizontalInitialItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ListItem, HorizontalInitialItemsProxy>.clear() {
        // Empties only this list; initialItems is left as it is.
        _builder.clearHorizontalInitialItems()
      }


      // Event hooks sub-message, normally built with RenderingKt.events. clearEvents drops every
      // hook and the whole onAppear list in one step, since it removes the entire sub-message.
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events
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
      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      // The getter returns the ButtonContent default instance when unset, so hasEndOfResultsButton
      // is the way to test whether a button was configured.
      public var endOfResultsButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getEndOfResultsButton")
        get() = _builder.getEndOfResultsButton()
        @JvmName("setEndOfResultsButton")
        set(value) {
          _builder.setEndOfResultsButton(value)
        }
      public fun clearEndOfResultsButton() {
        _builder.clearEndOfResultsButton()
      }
      /**
       * @return Whether the endOfResultsButton field is set.
       */
      public fun hasEndOfResultsButton(): Boolean {
        return _builder.hasEndOfResultsButton()
      }

      // Typed as AttributedLocalizedString, a different type from the LocalizedString fields
      // above, so a LocalizedString value cannot be assigned here.
      public var endOfResultsButtonText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getEndOfResultsButtonText")
        get() = _builder.getEndOfResultsButtonText()
        @JvmName("setEndOfResultsButtonText")
        set(value) {
          _builder.setEndOfResultsButtonText(value)
        }
      public fun clearEndOfResultsButtonText() {
        _builder.clearEndOfResultsButtonText()
      }
      /**
       * @return Whether the endOfResultsButtonText field is set.
       */
      public fun hasEndOfResultsButtonText(): Boolean {
        return _builder.hasEndOfResultsButtonText()
      }
      // Marker types used only as the second type argument of DslList. The private constructor
      // means no instance is ever created, and each list field gets its own marker so its
      // extensions resolve uniquely.
      public class InitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      public class OnSubmitOverrideItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      public class HorizontalInitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds the SearchAPI Dsl; the message is built through RenderingKt.searchAPI or changed
     * through its copy extension.
     */
    public object SearchAPIKt {

      /**
       * Receiver for SearchAPI blocks: four plain string fields without presence plus two
       * String-to-String maps, all written straight into one builder.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.Builder,
      ) {
        /**
         * Lets the inline searchAPI function and the SearchAPI copy extension create this Dsl
         * despite the private constructor.
         */
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.Builder): Dsl =
            Dsl(builder)
        }

        /**
         * Returns the immutable SearchAPI; later writes through this Dsl do not reach it.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI = _builder.build()

        /**
         * Plain string: unset reads as an empty string and clearUrlPath restores that, so an empty
         * path cannot be told apart from a missing one.
         */
        public var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        /**
         * Resets urlPath to the empty string; the maps and the other strings keep their values.
         */
        public fun clearUrlPath() {
          _builder.clearUrlPath()
        }

         /**
          * Map field wrapped in a DslMap over the builder's current map for reading. Writes go
          * through the extension functions below, typed with ExtraHeadersProxy so they never apply
          * to the other String-to-String map in this Dsl.
          */
         public val extraHeadersMap: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getExtraHeadersMap()
          )
        /**
         * Adds or replaces one entry: put("a", "1") then put("a", "2") leaves a single entry whose
         * value is "2".
         */
        @JvmName("putExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          .put(key: kotlin.String, value: kotlin.String) {
             _builder.putExtraHeaders(key, value)
           }
        /**
         * Index-style assignment, extraHeadersMap["k"] = "v", routed through put so both spellings
         * behave the same.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setExtraHeaders")
        public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          .set(key: kotlin.String, value: kotlin.String) {
             put(key, value)
           }
        /**
         * Removes the key if present; removing a key that is not there leaves the map as it was.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          .remove(key: kotlin.String) {
             _builder.removeExtraHeaders(key)
           }
        /**
         * Merges into the current entries: keys already present take the new values and other keys
         * stay, so putAll of {b=2, c=3} on {a=1, b=0} gives {a=1, b=2, c=3}.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
             _builder.putAllExtraHeaders(map)
           }
        /**
         * Removes every header entry; responseResultItemKeyPathMappingMap is not affected.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearExtraHeaders")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ExtraHeadersProxy>
          .clear() {
             _builder.clearExtraHeaders()
           }

        /**
         * Plain string with no presence, so an empty postBody and an unset one read the same.
         */
        public var postBody: kotlin.String
          @JvmName("getPostBody")
          get() = _builder.getPostBody()
          @JvmName("setPostBody")
          set(value) {
            _builder.setPostBody(value)
          }
        public fun clearPostBody() {
          _builder.clearPostBody()
        }

        /**
         * Stored exactly as given. Nothing in this Dsl inserts it into postBody or checks that
         * postBody contains it, so any relation between the two lies outside this builder.
         */
        public var postBodyQueryReplacementToken: kotlin.String
          @JvmName("getPostBodyQueryReplacementToken")
          get() = _builder.getPostBodyQueryReplacementToken()
          @JvmName("setPostBodyQueryReplacementToken")
          set(value) {
            _builder.setPostBodyQueryReplacementToken(value)
          }
        public fun clearPostBodyQueryReplacementToken() {
          _builder.clearPostBodyQueryReplacementToken()
        }

         /**
          * Second String-to-String map, with its own proxy type; its put, set, remove, putAll and
          * clear work like those of extraHeadersMap but touch only this map.
          */
         public val responseResultItemKeyPathMappingMap: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getResponseResultItemKeyPathMappingMap()
          )
        /**
         * Adds or replaces one mapping; a repeated key keeps only the last value written.
         */
        @JvmName("putResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          .put(key: kotlin.String, value: kotlin.String) {
             _builder.putResponseResultItemKeyPathMapping(key, value)
           }
        /**
         * Bracket assignment form, delegating to put above.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponseResultItemKeyPathMapping")
        public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          .set(key: kotlin.String, value: kotlin.String) {
             put(key, value)
           }
        /**
         * Drops one mapping by key; an absent key is ignored.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          .remove(key: kotlin.String) {
             _builder.removeResponseResultItemKeyPathMapping(key)
           }
        /**
         * Copies all entries of map in, overwriting matching keys and keeping the rest.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
             _builder.putAllResponseResultItemKeyPathMapping(map)
           }
        /**
         * Empties this map only.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponseResultItemKeyPathMapping")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ResponseResultItemKeyPathMappingProxy>
          .clear() {
             _builder.clearResponseResultItemKeyPathMapping()
           }

        /**
         * Plain string; unset and empty read the same, and clearResponseResultsJsonKey restores
         * the empty string.
         */
        public var responseResultsJsonKey: kotlin.String
          @JvmName("getResponseResultsJsonKey")
          get() = _builder.getResponseResultsJsonKey()
          @JvmName("setResponseResultsJsonKey")
          set(value) {
            _builder.setResponseResultsJsonKey(value)
          }
        public fun clearResponseResultsJsonKey() {
          _builder.clearResponseResultsJsonKey()
        }
        /**
         * Distinct markers for the two maps: both are DslMap of String to String, so without
         * separate proxy types their put and set extensions would clash.
         */
        public class ExtraHeadersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        public class ResponseResultItemKeyPathMappingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
    /**
     * Holds the Events Dsl, reached through RenderingKt.events or the Events copy extension.
     */
    public object EventsKt {

      /**
       * Receiver for events blocks: five single SDKEvent hooks, each with has and clear, plus the
       * repeated onAppear list.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.Builder,
      ) {
        /**
         * Gives the inline events function and the Events copy extension a way to create this Dsl.
         */
        public companion object {
          /**
           * Wraps the builder by reference; for copy, it is a toBuilder() copy, so the source
           * Events stays as it was.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.Builder): Dsl =
            Dsl(builder)
        }

        /**
         * Returns the immutable Events built so far.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events = _builder.build()

        /**
         * An unset hook reads as the SDKEvent default instance, so test hasOnTapNoResults before
         * treating the value as configured.
         */
        public var onTapNoResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnTapNoResults")
          get() = _builder.getOnTapNoResults()
          @JvmName("setOnTapNoResults")
          set(value) {
            _builder.setOnTapNoResults(value)
          }
        public fun clearOnTapNoResults() {
          _builder.clearOnTapNoResults()
        }
        /**
         * @return Whether the onTapNoResults field is set.
         */
        public fun hasOnTapNoResults(): Boolean {
          return _builder.hasOnTapNoResults()
        }

        /**
         * Stored apart from the other hooks: assigning onSearch leaves onSubmit and the rest as
         * they were.
         */
        public var onSearch: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSearch")
          get() = _builder.getOnSearch()
          @JvmName("setOnSearch")
          set(value) {
            _builder.setOnSearch(value)
          }
        public fun clearOnSearch() {
          _builder.clearOnSearch()
        }
        /**
         * @return Whether the onSearch field is set.
         */
        public fun hasOnSearch(): Boolean {
          return _builder.hasOnSearch()
        }

        /**
         * Holds a single SDKEvent; assigning again replaces the earlier event, unlike onAppear,
         * which collects several.
         */
        public var onSubmit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        public fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        /**
         * @return Whether the onSubmit field is set.
         */
        public fun hasOnSubmit(): Boolean {
          return _builder.hasOnSubmit()
        }

        /**
         * A separate field from onSubmit: setting both keeps both, and clearing one leaves the
         * other. The onSubmitOverrideItems list lives in Rendering and is not touched from here.
         */
        public var onSubmitOverride: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmitOverride")
          get() = _builder.getOnSubmitOverride()
          @JvmName("setOnSubmitOverride")
          set(value) {
            _builder.setOnSubmitOverride(value)
          }
        public fun clearOnSubmitOverride() {
          _builder.clearOnSubmitOverride()
        }
        /**
         * @return Whether the onSubmitOverride field is set.
         */
        public fun hasOnSubmitOverride(): Boolean {
          return _builder.hasOnSubmitOverride()
        }

        /**
         * Same presence rules as the other hooks; clearOnTapEndOfResults makes
         * hasOnTapEndOfResults false.
         */
        public var onTapEndOfResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnTapEndOfResults")
          get() = _builder.getOnTapEndOfResults()
          @JvmName("setOnTapEndOfResults")
          set(value) {
            _builder.setOnTapEndOfResults(value)
          }
        public fun clearOnTapEndOfResults() {
          _builder.clearOnTapEndOfResults()
        }
        /**
         * @return Whether the onTapEndOfResults field is set.
         */
        public fun hasOnTapEndOfResults(): Boolean {
          return _builder.hasOnTapEndOfResults()
        }

        /**
         * The only repeated hook. Events keep insertion order, so onAppear += a then onAppear += b
         * gives [a, b].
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
          // Appends one event through the builder; the receiver wrapper is not used.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Operator form of add; duplicates are kept.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all events in iteration order after any already present.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Iterable form of +=, chosen when a collection of SDKEvent is given.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the event at index; the position must already exist, otherwise the builder
          // throws IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event; the single hooks keep their values.
          _builder.clearOnAppear()
        }
        /**
         * Type marker for the onAppear list; never instantiated.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }
  /**
   * Holds the Actions Dsl and one entry function per action message; the results are assigned to
   * the matching Actions property.
   */
  public object ActionsKt {

    /**
     * Builds an ExitAction. Its Dsl offers no fields, so the block has nothing to set and the
     * result is always the empty message.
     */
    public inline fun exitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SubmitAction, whose only settable field is selectedId.
     */
    public inline fun submitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a TapEndOfResultsAction; its Dsl has no fields, so the result is always empty.
     */
    public inline fun tapEndOfResultsAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a TapNoResultsAction; like ExitAction it has no fields to set.
     */
    public inline fun tapNoResultsAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.newBuilder()).apply { block() }._build()

    /**
     * Receiver for actions blocks: the action case, a clear for the whole action, and four message
     * properties that take values built by the ActionsKt functions.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.Builder,
    ) {
      // Lets the inline actions function and the Actions copy extension create this Dsl.
      public companion object {
        /**
         * Wraps the builder by reference, so writes in the block land in the caller's builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        @Suppress("DEPRECATION")
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.Builder): Dsl =
          Dsl(builder)
      }

      // Returns the immutable Actions built so far.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions = _builder.build()

      // Read from the builder on each access, so it reflects the latest assignment in the block;
      // with nothing set it is the ACTION_NOT_SET constant.
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears the action oneof as a whole, without needing to know which member is set, and
      // returns actionCase to ACTION_NOT_SET.
      public fun clearAction() {
        _builder.clearAction()
      }

      // Reading exit while it is unset returns the ExitAction default instance, so use hasExit to
      // test presence. After several action properties are assigned in one block, actionCase names
      // the one the builder holds.
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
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
      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      // Takes a value built by submitAction; hasSubmit tells whether one is present.
      public var submit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): Boolean {
        return _builder.hasSubmit()
      }

      // Takes the empty TapNoResultsAction; presence is shown only by hasTapNoResults, since the
      // message carries no data.
      public var tapNoResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction
        @JvmName("getTapNoResults")
        get() = _builder.getTapNoResults()
        @JvmName("setTapNoResults")
        set(value) {
          _builder.setTapNoResults(value)
        }
      public fun clearTapNoResults() {
        _builder.clearTapNoResults()
      }
      /**
       * @return Whether the tapNoResults field is set.
       */
      public fun hasTapNoResults(): Boolean {
        return _builder.hasTapNoResults()
      }

      // Takes the empty TapEndOfResultsAction; as with tapNoResults, hasTapEndOfResults carries
      // all the information.
      public var tapEndOfResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction
        @JvmName("getTapEndOfResults")
        get() = _builder.getTapEndOfResults()
        @JvmName("setTapEndOfResults")
        set(value) {
          _builder.setTapEndOfResults(value)
        }
      public fun clearTapEndOfResults() {
        _builder.clearTapEndOfResults()
      }
      /**
       * @return Whether the tapEndOfResults field is set.
       */
      public fun hasTapEndOfResults(): Boolean {
        return _builder.hasTapEndOfResults()
      }
    }

    /**
     * Holds the Dsl for the empty ExitAction message; copy on an ExitAction therefore returns an
     * equal message.
     */
    public object ExitActionKt {

      /**
       * Has only _create and _build, so an exitAction block can read and set nothing.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.Builder): Dsl =
            Dsl(builder)
        }

        /**
         * Builds the empty ExitAction.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction = _builder.build()

      }
    }
    /**
     * Holds the SubmitAction Dsl, used by submitAction and by the SubmitAction copy extension.
     */
    public object SubmitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction = _builder.build()

        /**
         * Plain string: unset reads as empty and clearSelectedId restores that, so an empty id and
         * a missing id cannot be told apart from this message alone.
         */
        public var selectedId: kotlin.String
          @JvmName("getSelectedId")
          get() = _builder.getSelectedId()
          @JvmName("setSelectedId")
          set(value) {
            _builder.setSelectedId(value)
          }
        public fun clearSelectedId() {
          _builder.clearSelectedId()
        }
      }
    }
    /**
     * Holds the Dsl for the empty TapNoResultsAction; a block can set nothing.
     */
    public object TapNoResultsActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction = _builder.build()

      }
    }
    /**
     * Holds the Dsl for the empty TapEndOfResultsAction; like ExitAction it exposes no fields.
     */
    public object TapEndOfResultsActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          @Suppress("DEPRECATION")
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction = _builder.build()

      }
    }
  }
}

/**
 * A helper function used to build instances of [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane]
 */
fun betaSwitchSearchAndSelectPane(
  block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit
): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
    BetaSwitchSearchAndSelectPaneKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane
    .copy(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
    BetaSwitchSearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events
    .copy(block: BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
    BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message modified by the given [block].
 */
fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction
    .copy(block: BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
    BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
