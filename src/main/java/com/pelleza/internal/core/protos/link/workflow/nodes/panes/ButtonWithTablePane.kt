/*
 * Builds immutable ButtonWithTablePane protocol buffer messages and their nested Rendering,
 * TableRow, Events and Actions messages through Kotlin builder lambdas. Each entry function
 * creates a fresh builder with newBuilder, wraps it in the matching Dsl through _create, runs the
 * caller's block with that Dsl as receiver, then calls _build to return the finished message.
 * Every Dsl holds one private builder and forwards each property read, write, clear and has-check
 * straight to it, so all state lives in that builder until _build. Repeated fields are exposed as
 * DslList views read from the builder, while the add, set and clear extensions write through the
 * builder itself.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object ButtonWithTablePaneKt {

  /**
   * Builds an Actions message by running block against a Dsl wrapped around a new builder and then
   * building it. Because this function is public and inline, its body is copied into callers,
   * which is why _create and _build are marked PublishedApi: inlined code may only reach internal
   * members that carry that annotation.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions =
      ActionsKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.newBuilder()).apply { block() }._build()


  /**
   * Same create, apply, build sequence as actions, producing a Rendering message whose fields are
   * set through RenderingKt.Dsl inside block.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering =
      RenderingKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker is a DslMarker, so inside nested builder blocks the outer Dsl's members are not
   * implicitly reachable and a field set in an inner block cannot land on the wrong message by
   * accident.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ButtonWithTable.ButtonWithTablePane.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this factory from Java callers, and PublishedApi lets public inline
       * builder functions call it although it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Builder): Dsl = Dsl(builder)
    }

    // Finishes the wrapped builder into an immutable message; after this call, later changes to
    // the builder do not affect the returned message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonWithTable.ButtonWithTablePane = _builder.build()
  }

  public object RenderingKt {

    /**
     * Builds a Rendering.Events message; the result is meant to be assigned to the events property
     * of RenderingKt.Dsl.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Rendering.Events =
        EventsKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.Events.newBuilder()).apply { block() }._build()


    /**
     * Builds one Rendering.TableRow; each result can be appended to tableRows with add, plusAssign
     * or addAll.
     */
    public inline fun tableRow(block: TableRowKt.Dsl.() -> Unit): ButtonWithTable.ButtonWithTablePane.Rendering.TableRow =
        TableRowKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.newBuilder()).apply { block() }._build()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering = _builder.build()

      // Reading an unset message field from a protobuf builder returns the type's default instance
      // rather than null, so use hasHeader to tell whether a header was really set.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }

      // Resets the header to unset, after which hasHeader returns false and the getter again
      // yields the default instance.
      public fun clearHeader() {
        _builder.clearHeader()
      }

      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      // Same presence rules as header: the getter never returns null, and hasContent reports
      // whether a value was set.
      public var content: Common.LocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }

      public fun clearContent() {
        _builder.clearContent()
      }

      public fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

      // Holds an AttributedLocalizedString rather than a plain LocalizedString, unlike header and
      // content; presence is checked with hasButtonDisclaimerText.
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

      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // Each read wraps the builder's current row list in a fresh DslList view. The TableRowsProxy
      // type argument ties the add, set and clear extensions below to this list alone, so they
      // cannot be applied to another repeated field such as onAppear.
      public val tableRows: com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getTableRowsList()
        )

      // Appends one row after any existing rows, so rows keep the order in which they are added.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addTableRows")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.add(value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        _builder.addTableRows(value)
      }

      // Lets callers write tableRows += row; it only delegates to add, so both forms behave the
      // same.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignTableRows")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        add(value)
      }

      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllTableRows")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.addAll(values: kotlin.collections.Iterable<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        _builder.addAllTableRows(values)
      }

      // Lets callers write tableRows += rows for a whole collection, delegating to addAll.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllTableRows")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(values: kotlin.collections.Iterable<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        addAll(values)
      }

      // Replaces the row at index and never grows the list, so index must lie in 0 until size. For
      // example, with three rows, tableRows[2] = row replaces the last one, while tableRows[3] is
      // out of range and the builder rejects it.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setTableRows")
      public operator fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.set(index: kotlin.Int, value: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        _builder.setTableRows(index, value)
      }

      // Removes all rows from the builder, leaving an empty repeated field.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearTableRows")
      public fun com.google.protobuf.kotlin.DslList<ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.clear() {
        _builder.clearTableRows()
      }

      // Message field with presence, like header; clearTableTitle makes hasTableTitle return false
      // again.
      public var tableTitle: Common.LocalizedString
        @JvmName("getTableTitle")
        get() = _builder.getTableTitle()
        @JvmName("setTableTitle")
        set(value) {
          _builder.setTableTitle(value)
        }

      public fun clearTableTitle() {
        _builder.clearTableTitle()
      }

      public fun hasTableTitle(): kotlin.Boolean {
        return _builder.hasTableTitle()
      }

      // Content of the primary button. The action tied to tapping it is kept separately, in
      // Events.onButtonTap and Actions.buttonTap.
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

      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      // Content of the second button, paired with Events.onSecondaryButtonTap and
      // Actions.secondaryButtonTap.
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

      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      // Getter returns the default RenderedInstitution when unset; check hasInstitution before
      // relying on its contents.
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

      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Holds the Events message, which is usually built with the events function in this object.
      public var events: ButtonWithTable.ButtonWithTablePane.Rendering.Events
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

      // Same get, set, clear and has pattern as the other message fields; the getter yields a
      // default instance when nothing is set.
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

      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // Message field with presence, checked with hasPaneHeader.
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

      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // Has only a private constructor and is never instantiated; it exists only as the type
      // argument that binds the tableRows extensions to that list.
      public class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    public object TableRowKt {

      /**
       * Wraps a TableRow builder; each instance of this DSL produces one row.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering.TableRow = _builder.build()

        /**
         * Reading an unset label returns the default LocalizedString, so hasLabel is the way to
         * test presence.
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

        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

        /**
         * Same presence rules as label; the setter's parameter shares the property name, but value
         * in the body refers to the parameter.
         */
        public var value: Common.LocalizedString
          @JvmName("getValue")
          get() = _builder.getValue()
          @JvmName("setValue")
          set(value) {
            _builder.setValue(value)
          }

        public fun clearValue() {
          _builder.clearValue()
        }

        public fun hasValue(): kotlin.Boolean {
          return _builder.hasValue()
        }

        /**
         * Unlike label and value, this field has no has-method, so an unset style cannot be told
         * apart from one set to the default enum value.
         */
        public var style: ButtonWithTable.TableRowStyle
          @JvmName("getStyle")
          get() = _builder.getStyle()
          @JvmName("setStyle")
          set(value) {
            _builder.setStyle(value)
          }

        /**
         * Resets style to the enum's default value instead of marking it absent.
         */
        public fun clearStyle() {
          _builder.clearStyle()
        }
      }
    }

    public object EventsKt {

      /**
       * Wraps an Events builder that gathers the SDKEvent values bound to the pane's appear and
       * button-tap moments.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Rendering.Events = _builder.build()

        /**
         * A repeated field, so several events can be queued for the moment the pane appears; every
         * read returns a new view over the builder's current list.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        /**
         * Appends one event after those already present, keeping insertion order.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        /**
         * Enables onAppear += event by delegating to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        /**
         * Appends every event from values in iteration order.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        /**
         * Enables onAppear += events for a whole collection by delegating to addAll.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        /**
         * Replaces the event at index without growing the list; index must be below the current
         * size.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        /**
         * Empties onAppear in the builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * A single event rather than a list, unlike onAppear; hasOnButtonTap reports whether one
         * was set.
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

        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Single event for the second button, with its own presence check and clear.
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

        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Never instantiated; it only types the onAppear list so that its extensions apply to that
         * list alone.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  public object ActionsKt {

    /**
     * ButtonTapActionKt.Dsl declares no field accessors, so block cannot set any field and the
     * result always equals a freshly built empty ButtonTapAction.
     */
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit):
      ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction =
        ButtonTapActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()


    /**
     * Like buttonTapAction, the block has no fields to set, so the result is an empty ExitAction.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit):
      ButtonWithTable.ButtonWithTablePane.Actions.ExitAction =
        ExitActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.newBuilder()).apply { block() }._build()


    /**
     * Builds an empty SecondaryButtonTapAction, since its Dsl also exposes no fields.
     */
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit):
      ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction =
        SecondaryButtonTapActionKt.Dsl._create(ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions = _builder.build()

      // Reading this when it is not set returns the default ButtonTapAction; hasButtonTap or
      // actionCase shows whether it is really present.
      public var buttonTap: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }

      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }

      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      // Holds the action for the second button; presence is checked with hasSecondaryButtonTap.
      public var secondaryButtonTap: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction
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

      // Holds the exit action; read hasExit or actionCase before trusting the getter, which
      // returns a default instance when unset.
      public var exit: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction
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

      // Reports which member of the action oneof the builder holds right now. In protobuf, setting
      // one member of a oneof clears any other member, so only the most recent assignment remains.
      public val actionCase: ButtonWithTable.ButtonWithTablePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever member of the action oneof is set, after which actionCase reports the
      // not-set case.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    public object ButtonTapActionKt {

      /**
       * Wraps a ButtonTapAction builder but forwards nothing except creation and building.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction = _builder.build()
      }
    }

    public object SecondaryButtonTapActionKt {

      /**
       * Holds only the builder for SecondaryButtonTapAction, with creation and build as its sole
       * operations.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    public object ExitActionKt {

      /**
       * Wraps an ExitAction builder; _build returns the message unchanged from its empty state.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithTable.ButtonWithTablePane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
