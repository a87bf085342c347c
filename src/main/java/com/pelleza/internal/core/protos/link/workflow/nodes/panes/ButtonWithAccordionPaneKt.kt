/*
 * Provides a Kotlin builder DSL for the ButtonWithAccordionPane message and its nested Actions and
 * Rendering messages. Each builder function makes a fresh protobuf builder, wraps it in a Dsl,
 * runs the caller's block with that Dsl as receiver, and returns the built immutable message. A
 * Dsl stores no values of its own: it holds one builder privately and turns property reads and
 * writes into that builder's get, set, has and clear calls. Repeated fields appear as DslList
 * views, and their extension functions write through to the same builder. The copy extensions at
 * the end follow the same path but start from toBuilder() of an existing message, so the original
 * is left unchanged.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the entry points and Dsl classes for the pane; as an object it needs no instance, and
 * callers reach the nested functions by qualified name.
 */
public object ButtonWithAccordionPaneKt {
  /**
   * Builds an Actions message from scratch: newBuilder() starts with every field unset, the block
   * runs against the Dsl, and _build() returns the result, so an empty block yields a message
   * equal to the default Actions. Because the function is inline, the block body is copied into
   * the caller, which is why _create and _build carry PublishedApi.
   */
  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same path as actions, for Rendering; for example rendering { header = h } returns a Rendering
   * whose hasHeader() is true while every other field stays unset.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops an outer Dsl's members from being used implicitly inside a nested Dsl
   * block, so an unqualified name inside a nested block resolves only against the innermost
   * receiver. This pane-level Dsl offers construction and build only, with no field accessors.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Builder
  ) {
    // The constructor is private, so this companion is the only way to get a Dsl; callers reach it
    // through the builder functions or copy.
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets public inline functions
       * call it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Builder): Dsl = Dsl(builder)
    }

    // Turns the builder's current state into an immutable message; whatever the block set is
    // captured at this point.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane = _builder.build()

  }

  /**
   * Holds the builder functions and Dsl classes for Actions and its four action message types.
   */
  public object ActionsKt {
    /**
     * Its Dsl exposes no fields, so the block can only run code and the result has no fields set.
     * Typical use is buttonDisclaimerTap = buttonDisclaimerTapAction { } inside an actions block;
     * this marks that field present even though the message is empty.
     */
    public inline fun buttonDisclaimerTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

    /**
     * Same empty-message pattern for ButtonTapAction; assigning the result to buttonTap makes
     * hasButtonTap() true.
     */
    public inline fun buttonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Same pattern for ExitAction, which is assigned through the exit property of the Actions Dsl.
     */
    public inline fun exitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Same pattern for SecondaryButtonTapAction, which is assigned through secondaryButtonTap.
     */
    public inline fun secondaryButtonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * This Dsl has no fields to set, so it only carries a builder from _create to _build.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          /**
           * Receives a new builder from buttonDisclaimerTapAction, or a copied one from the
           * matching copy extension.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Same shape as ButtonDisclaimerTapActionKt, over the ButtonTapAction builder.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Same shape again, over the ExitAction builder.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction = _builder.build()
      }
    }

    /**
     * Same shape again, over the SecondaryButtonTapAction builder.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Each property reads and writes the Actions builder directly, so a value read back later in
     * the same block reflects earlier assignments.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions = _builder.build()

      /**
       * Reading an unset message field returns the type's default instance, never null, so only
       * hasButtonDisclaimerTap() tells "unset" apart from "set to an empty message".
       */
      public var buttonDisclaimerTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          // The Kotlin type is non-null, so Kotlin code cannot pass null through to the builder.
          _builder.setButtonDisclaimerTap(value)
        }
      /**
       * After clearing, hasButtonDisclaimerTap() is false and the getter returns the default
       * instance again.
       */
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        // Presence is tracked apart from content: an assigned ButtonDisclaimerTapAction counts as
        // set even though it has no fields.
        return _builder.hasButtonDisclaimerTap()
      }

      /**
       * Same get, set, has and clear pattern as buttonDisclaimerTap; the getter gives the default
       * ButtonTapAction while hasButtonTap() is false.
       */
      public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction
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
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * Exposed as exit even though the message type is ExitAction; assigning exitAction { } makes
       * hasExit() true.
       */
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction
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
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      /**
       * Read-only because the case changes only as a side effect of setting or clearing fields.
       * After clearAction(), it holds the not-set value no matter what was set before.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever member of the action oneof is set, in one call, without the caller
       * needing to know which one it was.
       */
      public fun clearAction() {
        _builder.clearAction()
      }

      /**
       * Same pattern for SecondaryButtonTapAction; clearSecondaryButtonTap() affects only this
       * field.
       */
      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction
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
    }
  }

  /**
   * Holds the builder functions and Dsl classes for Rendering and its nested AccordionItem and
   * Events messages.
   */
  public object RenderingKt {
    /**
     * Builds one AccordionItem; the result is usually appended to a Rendering's list, as in items
     * += accordionItem { label = l }.
     */
    public inline fun accordionItem(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.newBuilder()).apply { block() }._build()

    /**
     * Builds the Events message that is then assigned through the Rendering Dsl's events property.
     */
    public inline fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * The widest Dsl here: nine singular message fields plus the repeated items list, all stored
     * in the one wrapped Rendering builder.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering = _builder.build()

      // A type tag for the items list: its constructor is private and it is never created. As
      // DslList's second type argument, it makes the add, set and clear extensions below apply
      // only to a DslList of AccordionItem tagged with ItemsProxy.
      public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

       // A LocalizedString header; while unset, the getter returns the default instance, so check
       // hasHeader() before treating its content as meaningful.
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
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

       // Same presence rules as header, for a RenderedAssetAppearance.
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
      /**
       * @return Whether the headerAsset field is set.
       */
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

       // Same presence rules, for a RenderedInstitution message.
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
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

       // Same presence rules, for a Common.PaneHeader message; it is a separate field from header
       // and headerAsset.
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
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // Each read wraps the builder's current item list, so reading items after an add shows the
      // new item. The DslList itself only offers reads such as size, get and iteration; all
      // changes go through the extension functions below.
      public val items: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getItemsList()
        )
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Appends at the end of the list; two adds in a row give size 2, with the first item at
        // index 0.
        _builder.addItems(value)
      }
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // items += item resolves to this operator, which calls add, so both forms append in the
        // same way.
        add(value)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // Appends every element of values after the existing items, in iteration order; an empty
        // iterable changes nothing.
        _builder.addAllItems(values)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // items += listOf(a, b) resolves here, because the argument type selects the Iterable
        // overload over the single-item one.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The items to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setItems")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Replaces an existing entry and never appends. On a list holding one item, items[0] = x
        // replaces it, while items[1] = x throws IndexOutOfBoundsException.
        _builder.setItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearItems")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.clear() {
        // Removes all items; afterwards items.size is 0, and the next add lands at index 0.
        _builder.clearItems()
      }

       // The primary button's content; hasButton() is false until it is assigned.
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
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

       // A HyperlinkContent kept apart from buttonDisclaimerText, so the two fields are set,
       // checked and cleared independently.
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
      /**
       * @return Whether the buttonDisclaimer field is set.
       */
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

       // An AttributedLocalizedString; clearing it leaves buttonDisclaimer untouched.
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
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

       // Uses the same ButtonContent type as button but is stored in its own field, so setting one
       // never changes the other.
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
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

       // The getter returns an immutable Events message. To change one event inside an existing
       // Rendering, read events, call copy on it, then assign the result back.
       public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events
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
    }

    /**
     * Holds the Dsl for one accordion entry, which has three singular fields.
     */
    public object AccordionItemKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem = _builder.build()

         /**
          * The entry's label; while unset, the getter returns the default LocalizedString and
          * hasLabel() is false.
          */
         public var label: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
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
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

         /**
          * Same type as label but a separate field, so the two are set, checked and cleared
          * independently.
          */
         public var detail: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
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
        public fun hasDetail(): kotlin.Boolean {
          return _builder.hasDetail()
        }

         /**
          * Same type as the Rendering Dsl's headerAsset, with the same presence rules.
          */
         public var icon: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @JvmName("getIcon")
          get() = _builder.getIcon()
          @JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }
        public fun clearIcon() {
          _builder.clearIcon()
        }
        /**
         * @return Whether the icon field is set.
         */
        public fun hasIcon(): kotlin.Boolean {
          return _builder.hasIcon()
        }
      }
    }

    /**
     * Holds the Dsl for Events, which mixes one repeated event list with two singular events.
     */
    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events = _builder.build()

        /**
         * Plays the same tag role as ItemsProxy, but for the list of SDKEvent, so these extensions
         * bind only to onAppear.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

         /**
          * Each read wraps the builder's current onAppear list; events keep the order in which
          * they were added.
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
          // Appends one event; after two adds, onAppear[1] is the second event.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // onAppear += e resolves here and goes through add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all values in iteration order; an empty iterable changes nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // onAppear += listOf(a, b) resolves to this overload because of the argument type.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the event at an existing index; an index at or past the current size throws
          // IndexOutOfBoundsException rather than growing the list.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear without touching onButtonTap or onSecondaryButtonTap.
          _builder.clearOnAppear()
        }

         /**
          * A single event, unlike the onAppear list; hasOnButtonTap() separates "unset" from "set
          * to a default SDKEvent".
          */
         public var onButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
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
          * Same pattern for the secondary button's event, independent of onButtonTap.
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
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
      }
    }
  }
}

/**
 * Entry point for the whole pane. It is not inline, so the block is passed as an ordinary function
 * value; it can still call the internal _create and _build because it is in the same module.
 */
public fun buttonWithAccordionPane(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane {
    // newBuilder() starts with every field unset, so the result carries only what the block sets.
    val builder  = ButtonWithAccordion.ButtonWithAccordionPane.newBuilder()
    return ButtonWithAccordionPaneKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * toBuilder() copies every field of this message into a new builder, so the block changes only the
 * copy; pane.copy { } returns a message equal to pane.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.copy(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane =
      ButtonWithAccordionPaneKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * For example, rendering.copy { items.clear() } returns a Rendering with no items and every other
 * field as before, while rendering still has its items.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.copy(block: ButtonWithAccordionPaneKt.RenderingKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering =
      ButtonWithAccordionPaneKt.RenderingKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * For example, item.copy { clearIcon() } keeps label and detail and drops only icon.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.copy(block: ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem =
      ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * For example, events.copy { onAppear += e } puts e after the existing onAppear entries of the
 * copy.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.copy(block: ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events =
      ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * For example, actions.copy { clearAction() } returns Actions whose actionCase is the not-set
 * value, while actions itself keeps its action.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.copy(block: ButtonWithAccordionPaneKt.ActionsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions =
      ButtonWithAccordionPaneKt.ActionsKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * This Dsl exposes no fields, so the block has nothing to change, and the copy equals the
 * receiver.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * Same as the ButtonDisclaimerTapAction copy: the result equals the receiver.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * Same as the ButtonDisclaimerTapAction copy: the result equals the receiver.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction =
      ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(toBuilder()).apply { block() }._build()
/**
 * Same as the ButtonDisclaimerTapAction copy: the result equals the receiver.
 */
public fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.copy(block: ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction =
      ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl._create(toBuilder()).apply { block() }._build()
