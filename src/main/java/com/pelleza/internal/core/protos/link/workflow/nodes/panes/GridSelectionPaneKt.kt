/*
 * Lets Kotlin code build the messages of the grid selection pane tree in nested blocks: the
 * rendering part with its selections, image items and appear events, and the actions part, which
 * holds either an exit or a submit with responses. Each Dsl class wraps one protobuf builder and
 * forwards every property read, write, has and clear straight to it, so a block changes that
 * builder in place. Every entry point runs the same steps in order: a fresh builder from
 * newBuilder(), or a filled one from toBuilder() in the copy functions, goes to _create, the
 * caller's block runs against the wrapper, and _build returns the message. Because copy starts
 * from toBuilder(), fields the block leaves alone keep the source message's values, and the source
 * message stays unchanged.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Kotlin DSL builders for the grid selection pane messages and their nested types.
 */
public object GridSelectionPaneKt {

  /**
   * Builds a standalone Actions message: a new builder is wrapped in ActionsKt.Dsl, the block gets
   * that wrapper through invoke, and _build returns the result. The `in` variance also accepts a
   * block typed for a supertype of the Dsl. The result is returned, not attached to anything.
   */
  public inline fun actions(block: ConfigBlock<in ActionsKt.Dsl, Unit>): GridSelection.GridSelectionPane.Actions =
    ActionsKt.Dsl._create(GridSelection.GridSelectionPane.Actions.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Same create, invoke and build steps as actions, here for a Rendering message. An empty block
   * yields a Rendering with every field at its default.
   */
  public inline fun rendering(block: ConfigBlock<in RenderingKt.Dsl, Unit>): GridSelection.GridSelectionPane.Rendering =
    RenderingKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * The marker annotation stops nested builder blocks from calling an outer Dsl receiver
   * implicitly, so a property set inside a nested block can't land on the enclosing message's
   * builder. The private constructor leaves _create as the only way in. This wrapper exposes no
   * pane fields; it only carries a builder from _create to _build.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: GridSelection.GridSelectionPane.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline functions such as gridSelectionPane and copy call this
       * internal factory, because their bodies are inlined into the caller. JvmSynthetic hides it
       * from Java. The builder is wrapped as given, so every change made through the Dsl lands in
       * that same builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: GridSelection.GridSelectionPane.Builder): Dsl = Dsl(builder)
    }

    // Runs last in each entry point, after the block, so the message reflects every change the
    // block made.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): GridSelection.GridSelectionPane = _builder.build()
  }

  /**
   * Holds the Rendering builder and helpers for its two nested message types. Events and Selection
   * can be built on their own and then assigned to events or added to selections.
   */
  public object RenderingKt {

    /**
     * Builds an Events message from a fresh builder. The result fits the Rendering events
     * property.
     */
    public inline fun events(block: ConfigBlock<in EventsKt.Dsl, Unit>): GridSelection.GridSelectionPane.Rendering.Events =
      EventsKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Events.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Builds one Selection. Call it once per entry and add each result to selections, as in
     * `selections += selection { ... }` inside a rendering block.
     */
    public inline fun selection(block: ConfigBlock<in SelectionKt.Dsl, Unit>): GridSelection.GridSelectionPane.Rendering.Selection =
      SelectionKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Selection.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Every singular message property here works the same way. The getter reads the builder, the
     * setter replaces the whole sub-message, hasX reports whether it was set, and clearX removes
     * it so hasX is false again. Reading an unset sub-message returns its default instance rather
     * than null, so use hasX to tell an unset field from one set to an empty message.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: GridSelection.GridSelectionPane.Rendering.Builder,
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): GridSelection.GridSelectionPane.Rendering = _builder.build()

      // Assigning replaces the whole asset. To change one inner field, build a new value and
      // assign it here.
      public var headerAsset: Common.RenderedAssetAppearance
        @kotlin.jvm.JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @kotlin.jvm.JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      public var header: Common.LocalizedString
        @kotlin.jvm.JvmName("getHeader")
        get() = _builder.getHeader()
        @kotlin.jvm.JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var institution: Common.RenderedInstitution
        @kotlin.jvm.JvmName("getInstitution")
        get() = _builder.getInstitution()
        @kotlin.jvm.JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Each read wraps the builder's current list in a new DslList, so the view shows every
      // earlier add. The list changes only through the extension functions below, which call the
      // builder's own add, set and clear. Order is kept, so the first Selection added stays at
      // index 0.
      public val selections: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSelectionsList()
        )
      // Appends at the end. A repeated field keeps duplicates, so adding the same Selection twice
      // gives two entries.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.add(value: GridSelection.GridSelectionPane.Rendering.Selection) {
        _builder.addSelections(value)
      }
      // Lets a block write `selections += s`, which inlines to add. The function takes no lambda,
      // so inlining saves nothing, and the NOTHING_TO_INLINE warning is silenced.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.plusAssign(value: GridSelection.GridSelectionPane.Rendering.Selection) {
        add(value)
      }
      // Appends every element in iteration order. An empty Iterable leaves the list unchanged.
      // Example: with two selections present, addAll of three more gives five, with the new ones
      // at indexes 2, 3 and 4.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.addAll(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
        _builder.addAllSelections(values)
      }
      // This overload is chosen when the right side is an Iterable, so `selections += listOf(a,
      // b)` adds both elements.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.plusAssign(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
        addAll(values)
      }
      // Replaces one element without changing the size. The index must be in 0 until the current
      // size: with three selections only 0, 1 and 2 are valid, so set can't append.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSelections")
      public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.set(index: kotlin.Int, value: GridSelection.GridSelectionPane.Rendering.Selection) {
        _builder.setSelections(index, value)
      }
      // Empties only the selections list. Other rendering fields keep their values.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSelections")
      public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, Dsl.SelectionsProxy>.clear() {
        _builder.clearSelections()
      }


      public var button: Common.ButtonContent
        @kotlin.jvm.JvmName("getButton")
        get() = _builder.getButton()
        @kotlin.jvm.JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var paneHeader: Common.PaneHeader
        @kotlin.jvm.JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @kotlin.jvm.JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // Takes an Events message, such as one built with the events helper. Setting it again
      // replaces the earlier Events and its whole onAppear list; the two lists are not merged.
      public var events: GridSelection.GridSelectionPane.Rendering.Events
        @kotlin.jvm.JvmName("getEvents")
        get() = _builder.getEvents()
        @kotlin.jvm.JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
      // Never instantiated: the constructor is private and nothing here creates one. It serves
      // only as the second type argument of the selections DslList, so the add, set and clear
      // extensions above apply to this list and not to a DslList with another proxy.
      public class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Builds one entry of the Rendering selections list: a string id, a list of image items, a
     * prompt and a behavior.
     */
    public object SelectionKt {

      /**
       * id and behavior have no has method, so their presence can't be checked through this
       * wrapper. clearId and clearBehavior put each back to its default.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Rendering.Selection = _builder.build()

        /**
         * Assigning replaces the whole string. Nothing here checks that ids differ across the
         * selections of one Rendering, so duplicate ids reach the built message.
         */
        public var id: kotlin.String
          @kotlin.jvm.JvmName("getId")
          get() = _builder.getId()
          @kotlin.jvm.JvmName("setId")
          set(value) {
            _builder.setId(value)
          }
        public fun clearId() {
          _builder.clearId()
        }

        /**
         * Follows the same list rules as selections: a fresh view on each read, changes only
         * through the ItemsProxy-typed extensions below, and order kept as added.
         */
        public val items: com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getItemsList()
          )
        /**
         * With items [a, b], adding c gives [a, b, c].
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.add(value: Common.GridSelectionImageItem) {
          _builder.addItems(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignItems")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.plusAssign(value: Common.GridSelectionImageItem) {
          add(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.GridSelectionImageItem>) {
          _builder.addAllItems(values)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllItems")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.GridSelectionImageItem>) {
          addAll(values)
        }
        /**
         * Valid indexes run from 0 until the current items size.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setItems")
        public operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.set(index: kotlin.Int, value: Common.GridSelectionImageItem) {
          _builder.setItems(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearItems")
        public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, Dsl.ItemsProxy>.clear() {
          _builder.clearItems()
        }


        /**
         * Unlike id and behavior, prompt tracks presence, so hasPrompt tells an unset prompt from
         * one set to an empty LocalizedString.
         */
        public var prompt: Common.LocalizedString
          @kotlin.jvm.JvmName("getPrompt")
          get() = _builder.getPrompt()
          @kotlin.jvm.JvmName("setPrompt")
          set(value) {
            _builder.setPrompt(value)
          }
        public fun clearPrompt() {
          _builder.clearPrompt()
        }
        public fun hasPrompt(): kotlin.Boolean {
          return _builder.hasPrompt()
        }

        public var behavior: Common.GridSelectionBehavior
          @kotlin.jvm.JvmName("getBehavior")
          get() = _builder.getBehavior()
          @kotlin.jvm.JvmName("setBehavior")
          set(value) {
            _builder.setBehavior(value)
          }
        public fun clearBehavior() {
          _builder.clearBehavior()
        }
        /**
         * A type tag only, like SelectionsProxy; it keeps the items extensions separate from those
         * of the other lists.
         */
        public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }

    /**
     * Events holds one repeated field, onAppear, of SDKEvent values.
     */
    public object EventsKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Rendering.Events.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Rendering.Events = _builder.build()

        /**
         * Events stay in the order added. If the list was never filled, it builds as an empty
         * list, not null.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends after any events already present and never replaces them. Call clear first to
         * start over.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Overwrites one event in place. The index must be below the current count, for example 0
         * or 1 when two events are present.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Holds the Actions builder, helpers for its two alternatives ExitAction and SubmitAction, and a
   * helper for the Response entries of a submit.
   */
  public object ActionsKt {

    /**
     * ExitAction's Dsl has no settable fields, so the block can't change anything and the result
     * is an empty ExitAction. Assigning it to exit selects the exit case.
     */
    public inline fun exitAction(block: ConfigBlock<in ExitActionKt.Dsl, Unit>): GridSelection.GridSelectionPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.ExitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Builds a SubmitAction whose responses list the block fills. Assign the result to submit.
     */
    public inline fun submitAction(block: ConfigBlock<in SubmitActionKt.Dsl, Unit>): GridSelection.GridSelectionPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * exit and submit share one case, reported by actionCase, as protobuf oneof fields do, so
     * setting one clears the other. Example: set exit, then set submit; actionCase now reports the
     * submit case and hasExit returns false.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: GridSelection.GridSelectionPane.Actions.Builder,
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: GridSelection.GridSelectionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): GridSelection.GridSelectionPane.Actions = _builder.build()

      // While submit is the active case, reading exit returns ExitAction's default instance, not
      // the submit value.
      public var exit: GridSelection.GridSelectionPane.Actions.ExitAction
        @kotlin.jvm.JvmName("getExit")
        get() = _builder.getExit()
        @kotlin.jvm.JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      // Acts only when exit is the active case. If submit is set, this call leaves it in place.
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var submit: GridSelection.GridSelectionPane.Actions.SubmitAction
        @kotlin.jvm.JvmName("getSubmit")
        get() = _builder.getSubmit()
        @kotlin.jvm.JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Read-only. It changes only through exit, submit or clearAction, and reports the not-set
      // case when neither field is set.
      public val actionCase: GridSelection.GridSelectionPane.Actions.ActionCase
        @kotlin.jvm.JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever of exit or submit is set, while clearExit and clearSubmit each act only
      // on their own field. Afterwards both has methods return false.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    public object SubmitActionKt {

      /**
       * Builds one Response. Add each result to responses inside a submitAction block.
       */
      public inline fun response(block: ConfigBlock<in ResponseKt.Dsl, Unit>): GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
        ResponseKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block.invoke(this) }._build()

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction = _builder.build()

        // Holds one entry per Response added, in order. Two Responses with the same selectionId
        // are not merged; both stay in the list.
        public val responses: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.add(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          _builder.addResponses(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.plusAssign(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          add(value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.addAll(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
          _builder.addAllResponses(values)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
          addAll(values)
        }
        // Replaces a Response at an existing index, for example index 1 of a three-entry list. It
        // never grows the list.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.set(index: kotlin.Int, value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
          _builder.setResponses(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, Dsl.ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Builds one Response: a string selectionId plus a list of string responseIds.
       */
      public object ResponseKt {

        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder,
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * This string has no has method, so clearSelectionId puts it back to its default rather
           * than marking it absent.
           */
          public var selectionId: kotlin.String
            @kotlin.jvm.JvmName("getSelectionId")
            get() = _builder.getSelectionId()
            @kotlin.jvm.JvmName("setSelectionId")
            set(value) {
              _builder.setSelectionId(value)
            }
          public fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * Strings stay in the order added, and duplicates are kept. Example: adding a, then b,
           * then a again gives three entries: a, b, a.
           */
          public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponseIdsList()
            )
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.add(value: kotlin.String) {
            _builder.addResponseIds(value)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            add(value)
          }
          /**
           * Adding two strings to a list that already holds one gives three, with the new ones
           * after the old.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllResponseIds(values)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setResponseIds")
          public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            _builder.setResponseIds(index, value)
          }
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.ResponseIdsProxy>.clear() {
            _builder.clearResponseIds()
          }

          /**
           * Tags the responseIds list so its string extensions don't clash with those of any other
           * string list.
           */
          public class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
      }
    }

    /**
     * ExitAction has no fields in this wrapper. Having it set in Actions is what records the exit
     * case.
     */
    public object ExitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * With no setters available, build() returns an ExitAction whose contents are all
         * defaults.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}

/**
 * Initializes a [GridSelection.GridSelectionPane] message using Kotlin's type-safe builder syntax
 */
@kotlin.jvm.JvmName("-initializegridSelectionPane")
inline fun gridSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(GridSelection.GridSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Selection =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this GridSelection instance using Kotlin's type-safe builder syntax
 */
inline fun GridSelection.GridSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): GridSelection.GridSelectionPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
