/*
 * Builds the protobuf messages for an ordered-list pane through Kotlin builder blocks. Each
 * top-level function makes a fresh protobuf builder, wraps it in the matching Dsl class, runs the
 * caller's block with that Dsl as receiver, then calls build() and returns the immutable message.
 * Every Dsl property and extension forwards straight to the one builder it wraps, so all state
 * lives in that builder. Nested messages are built first with their own functions (listItem,
 * events, exitAction and so on), then assigned or appended inside the parent's block.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

public object OrderedListPaneKt {
  /**
   * Creates an empty Actions builder, lets the block set fields through ActionsKt.Dsl, and returns
   * the built message; an empty block yields an Actions with no fields set.
   */
  public fun actions(block: ActionsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions {
    val dsl = ActionsKt.Dsl._create(OrderedList.OrderedListPane.Actions.newBuilder())
    dsl.block()
    return dsl._build()
  }

  /**
   * Same create, run, build sequence for Rendering; the block is the only place its fields can be
   * written, because the builder is private to the Dsl and never handed out.
   */
  public fun rendering(block: RenderingKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering {
    val dsl = RenderingKt.Dsl._create(OrderedList.OrderedListPane.Rendering.newBuilder())
    dsl.block()
    return dsl._build()
  }

  /**
   * Dsl for creating a [OrderedList.OrderedListPane] message.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OrderedList.OrderedListPane.Builder
  ) {
    public companion object {
      @`JvmSynthetic`
      @kotlin.PublishedApi
      internal fun _create(builder: OrderedList.OrderedListPane.Builder): Dsl = Dsl(_builder = builder)

    }

    /**
     * This Dsl exposes no field accessors, so the message it builds holds only what its builder
     * already held when it was wrapped.
     */
    @`JvmSynthetic`
    @kotlin.PublishedApi
    internal fun _build(): OrderedList.OrderedListPane = _builder.build()
  }

  /**
   * Groups the builders for Rendering and for its nested ListItem and Events messages.
   */
  public object RenderingKt {
    /**
     * Builds an Events message on its own, so it can then be assigned to the events property
     * inside a rendering block.
     */
    public fun events(block: EventsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.Events {
      val dsl = EventsKt.Dsl._create(OrderedList.OrderedListPane.Rendering.Events.newBuilder())
      dsl.block()
      return dsl._build()
    }

    /**
     * Builds one list entry; since every Dsl class here carries ProtoDslMarker, a listItem block
     * nested in a rendering block cannot implicitly reach the outer Rendering receiver, so an
     * unqualified name such as header inside it fails to compile instead of silently setting the
     * outer field.
     */
    public fun listItem(block: ListItemKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.ListItem {
      val dsl = ListItemKt.Dsl._create(OrderedList.OrderedListPane.Rendering.ListItem.newBuilder())
      dsl.block()
      return dsl._build()
    }

    /**
     * Dsl for creating a [OrderedList.OrderedListPane.Rendering] message.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OrderedList.OrderedListPane.Rendering.Builder
    ) {
      /**
       * Wraps the builder it is given rather than creating one, so any fields that builder already
       * holds are kept in the result.
       */
      public companion object {
        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _create(builder: OrderedList.OrderedListPane.Rendering.Builder): Dsl = Dsl(_builder = builder)

      }

      /**
       * Returns an immutable message; writes made through this Dsl afterwards change only the
       * builder, not the Rendering already returned.
       */
      @`JvmSynthetic`
      @kotlin.PublishedApi
      internal fun _build(): OrderedList.OrderedListPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class ItemsProxy private constructor()  : DslProxy()

      /**
       * Reading an unset message field gives its default instance, never null, so hasInstitution
       * is the way to tell unset from empty; assigning stores the value and clearInstitution
       * reverts to unset.
       */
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
      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      /**
       * Same read, assign, clear and has pattern as institution, for the header asset.
       */
      public var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * header, content and disclaimer are independent fields; content takes the attributed string
       * type while header and disclaimer take plain LocalizedString.
       */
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
      public fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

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
      public fun hasContent(): Boolean {
        return _builder.hasContent()
      }

      public var disclaimer: Common.LocalizedString
        @JvmName("getDisclaimer")
        get() = _builder.getDisclaimer()
        @JvmName("setDisclaimer")
        set(value) {
          _builder.setDisclaimer(value)
        }
      public fun clearDisclaimer() {
        _builder.clearDisclaimer()
      }
      /**
       * @return Whether the disclaimer field is set.
       */
      public fun hasDisclaimer(): Boolean {
        return _builder.hasDisclaimer()
      }

      /**
       * secondaryButton and button share the ButtonContent type, so swapping the two assignments
       * still compiles and sets the other field.
       */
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
      public fun hasSecondaryButton(): Boolean {
        return _builder.hasSecondaryButton()
      }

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
      public fun hasButton(): Boolean {
        return _builder.hasButton()
      }

      /**
       * Each read wraps the builder's current list in a new DslList; the list is read-only here,
       * and changes go through the extensions below, which the ItemsProxy type argument binds to
       * this field alone.
       */
      public val items: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getItemsList()
        )
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        // Appends one entry at the end; entries appear in the built message in the order they were
        // added.
        _builder.addItems(value)
      }/**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        // Lets a block write items += listItem { ... }; it inlines straight to add.
        add(value)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.addAll(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem>) {
        // Appends every element of values after the current entries, in iteration order; with two
        // items present, adding listOf(a, b) leaves four, with a at index 2 and b at index 3.
        _builder.addAllItems(values)
      }/**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(values: Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem>) {
        // The Iterable overload of +=, so items += listOf(a, b) appends both entries rather than
        // needing a loop.
        addAll(values)
      }/**
       * @param index The index to set the value at.
       * @param value The items to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem) {
        // Replaces an entry without changing the size; with three items, items[2] = x replaces the
        // last one, while items[3] = x throws IndexOutOfBoundsException because index must lie in
        // 0 until size.
        _builder.setItems(index, value)
      }
      /**
       * The receiver only selects this overload, hence the suppressed warning; items.clear()
       * empties the whole repeated field, not a single entry.
       */
      @Suppress("UNUSED_PARAMETER")
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.clear() {
        _builder.clearItems()
      }

      /**
       * Takes a finished Events message, such as one from RenderingKt.events; assigning replaces
       * the previous value whole, so handlers it held are not merged in.
       */
      public var events: OrderedList.OrderedListPane.Rendering.Events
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

      /**
       * Follows the same assign, clear and has pattern as the other singular message fields.
       */
      public var paneHeader: Common.PaneHeader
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
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }
    }

    /**
     * Builders for one entry of the items list, holding an optional label and an optional detail.
     */
    public object ListItemKt {
      /**
       * Dsl for creating a [OrderedList.OrderedListPane.Rendering.ListItem] message.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Rendering.ListItem.Builder
      ) {
        public companion object {
          @`JvmSynthetic`
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Rendering.ListItem.Builder): Dsl = Dsl(_builder = builder)

        }

        /**
         * Produces the entry that is then passed to items.add or items += in the enclosing
         * rendering block.
         */
        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Rendering.ListItem = _builder.build()
        /**
         * An unset label or detail reads as the default LocalizedString, which hasLabel and
         * hasDetail distinguish from a value that was actually set.
         */
        public var label: Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }
        public fun clearLabel() {
          _builder.clearLabel()
        }
        /**
         * @return Whether the label field is set.
         */
        public fun hasLabel(): Boolean {
          return _builder.hasLabel()
        }

        public var detail: Common.LocalizedString
          @JvmName("getDetail")
          get() = _builder.getDetail()
          @JvmName("setDetail")
          set(value) {
            _builder.setDetail(value)
          }
        public fun clearDetail() {
          _builder.clearDetail()
        }
        /**
         * @return Whether the detail field is set.
         */
        public fun hasDetail(): Boolean {
          return _builder.hasDetail()
        }
      }
    }

    /**
     * Builders for the Events message: two singular SDKEvent fields and the repeated onAppear
     * list.
     */
    public object EventsKt {
      /**
       * Dsl for creating a [OrderedList.OrderedListPane.Rendering.Events] message.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Rendering.Events.Builder
      ) {
        public companion object {
          @`JvmSynthetic`
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Rendering.Events.Builder): Dsl = Dsl(_builder = builder)

        }

        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor()  : DslProxy()
        /**
         * Assigning replaces any earlier SDKEvent; the type is non-null, so clearOnButtonTap is
         * the only way to remove it.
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
        public fun hasOnButtonTap(): Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Behaves like onButtonTap but on its own field, so setting one leaves the other
         * untouched.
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
        public fun hasOnSecondaryButtonTap(): Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Repeated SDKEvent field: unlike the two tap events it can hold several events at once,
         * in insertion order, and is changed only through the OnAppearProxy extensions below.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event; onAppear += event reaches this method through the inline
          // plusAssign.
          _builder.addOnAppear(value)
        }/**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all given events in order; onAppear += listOf(e1, e2) on an empty list yields
          // e1 at index 0 and e2 at index 1.
          _builder.addAllOnAppear(values)
        }/**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }/**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // The index must already exist; setting any index on an empty onAppear list throws
          // IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }
        @Suppress("UNUSED_PARAMETER")
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Drops every onAppear event at once; these extensions offer no way to remove a single
          // entry.
          _builder.clearOnAppear()
        }

      }
    }
  }

  /**
   * Builders for the Actions message and its three nested action types.
   */
  public object ActionsKt {
    /**
     * buttonTapAction, exitAction and secondaryButtonTapAction all use the same create, run, build
     * sequence; their Dsl classes expose no fields, so the block has nothing to set and the result
     * is a message with no fields set.
     */
    public fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ButtonTapAction {
      val dsl = ButtonTapActionKt.Dsl._create(OrderedList.OrderedListPane.Actions.ButtonTapAction.newBuilder())
      dsl.block()
      return dsl._build()
    }

    public fun exitAction(block: ExitActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ExitAction {
      val dsl = ExitActionKt.Dsl._create(OrderedList.OrderedListPane.Actions.ExitAction.newBuilder())
      dsl.block()
      return dsl._build()
    }

    public fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction {
      val dsl = SecondaryButtonTapActionKt.Dsl._create(OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.newBuilder())
      dsl.block()
      return dsl._build()
    }

    /**
     * Dsl for creating a [OrderedList.OrderedListPane.Actions] message.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OrderedList.OrderedListPane.Actions.Builder
    ) {
      public companion object {
        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _create(builder: OrderedList.OrderedListPane.Actions.Builder): Dsl = Dsl(_builder = builder)

      }

      /**
       * Returns the built Actions; what it carries is whatever the block assigned to buttonTap,
       * secondaryButtonTap or exit.
       */
      @`JvmSynthetic`
      @kotlin.PublishedApi
      internal fun _build(): OrderedList.OrderedListPane.Actions = _builder.build()
      /**
       * Assigning a ButtonTapAction makes hasButtonTap return true even when that action is empty,
       * which is how an empty action is told apart from no action.
       */
      public var buttonTap: OrderedList.OrderedListPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * Same pattern for the SecondaryButtonTapAction message; it too needs no content to count as
       * set.
       */
      public var secondaryButtonTap: OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction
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
      public fun hasSecondaryButtonTap(): Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      /**
       * Takes an ExitAction such as one from exitAction { }; clearExit returns it to unset, after
       * which reading exit yields the default instance.
       */
      public var exit: OrderedList.OrderedListPane.Actions.ExitAction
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
      /**
       * Reports which member of the action oneof the builder holds, or ACTION_NOT_SET when none
       * does, so one read replaces checking each has method in turn.
       */
      public val actionCase: OrderedList.OrderedListPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever action oneof member is set, leaving actionCase at ACTION_NOT_SET.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The Dsl wraps a ButtonTapAction builder but exposes only _create and _build, so
     * buttonTapAction { } always yields a message with nothing set.
     */
    public object ButtonTapActionKt {
      /**
       * Dsl for creating a [OrderedList.OrderedListPane.Actions.ButtonTapAction] message.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @`JvmSynthetic`
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(_builder = builder)

        }

        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Actions.ButtonTapAction = _builder.build()}
    }

    /**
     * Same shape as ButtonTapActionKt: secondaryButtonTapAction { } always yields a message with
     * nothing set.
     */
    public object SecondaryButtonTapActionKt {
      /**
       * Dsl for creating a [OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction] message.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @`JvmSynthetic`
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(_builder = builder)

        }

        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Actions.SecondaryButtonTapAction = _builder.build()}
    }

    /**
     * Same shape again for ExitAction; exitAction { } always yields a message with nothing set.
     */
    public object ExitActionKt {
      /**
       * Dsl for creating a [OrderedList.OrderedListPane.Actions.ExitAction] message.
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @`JvmSynthetic`
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Actions.ExitAction.Builder): Dsl = Dsl(_builder = builder)

        }

        @`JvmSynthetic`
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Actions.ExitAction = _builder.build()}
    }
  }
}
