/*
 * Provides Kotlin builder blocks for the selection pane message and its nested messages:
 * Rendering, Selection, Events, Actions, SubmitAction, Response and ExitAction. Each builder
 * function makes a fresh protobuf Builder and wraps it in the matching Dsl through _create. It
 * then runs the caller's block against that Dsl and returns what _build produces. Every Dsl
 * property and function forwards straight to that single builder, so statements in a block take
 * effect in the order written, and a later assignment to the same field overwrites an earlier one.
 * A nested message is built first with its own builder function and then assigned or appended to
 * the parent's field.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin DSL builders for `BetaAssetsUserSelection.BetaAssetsUserSelectionPane` and its nested messages.
 */
public object BetaAssetsUserSelectionPaneKt {

    /**
     * Builds an `Actions` message by applying [block] to a fresh DSL.
     */
    public inline fun actions(block: ActionsKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions {
        // Each call starts from newBuilder() with no fields set, so nothing carries over between
        // two calls to actions. _create is internal but marked PublishedApi, which lets this
        // public inline function reach it after being inlined into caller code.
        val dsl: ActionsKt.Dsl = ActionsKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.newBuilder())
        // The block runs with the Dsl as receiver. Any field it does not touch stays at its
        // protobuf default in the result.
        block(dsl)
        // The Dsl stays local to this function. The returned value is what build() produces from
        // the builder's state after the block has finished.
        return dsl._build()
    }

    /**
     * Builds a `Rendering` message by applying [block] to a fresh DSL.
     */
    public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering {
        // Follows the same create, apply, build sequence as actions, here over a fresh Rendering
        // builder. The result carries header, content, button, selections and events as the block
        // left them.
        val dsl: RenderingKt.Dsl = RenderingKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.newBuilder())
        block(dsl)
        return dsl._build()
    }

    /**
     * Protobuf type `BetaAssetsUserSelectionPane`
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Builder,
    ) {
        /**
         * The constructor is private, so each Dsl is made only through this factory and is bound
         * to exactly the builder passed in.
         */
        public companion object {
            /**
             * JvmSynthetic hides _create from Java callers. PublishedApi keeps it callable from
             * public inline Kotlin functions, even though it is internal.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Builder): Dsl = Dsl(builder)
        }

        /**
         * This pane-level Dsl exposes no field accessors, so a message built through it contains
         * only what the builder already held when it was passed to _create.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane = _builder.build()
    }

    /**
     * Groups the builder functions for messages nested in Rendering together with the Rendering
     * Dsl, so callers reach them as RenderingKt.events and RenderingKt.selection.
     */
    public object RenderingKt {

        /**
         * Builds an `Events` message by applying [block] to a fresh DSL.
         */
        public inline fun events(block: EventsKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events {
            // Builds an Events message on its own. The result is then stored on a Rendering
            // through the events property, which replaces any Events value set before.
            val dsl: EventsKt.Dsl = EventsKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.newBuilder())
            block(dsl)
            return dsl._build()
        }

        /**
         * Builds a `Selection` message by applying [block] to a fresh DSL.
         */
        public inline fun selection(block: SelectionKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection {
            // Typical use is selections += selection { ... } inside a rendering block. This
            // function finishes the Selection message first, and the parent's plusAssign then
            // appends the finished value to the list.
            val dsl: SelectionKt.Dsl = SelectionKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.newBuilder())
            block(dsl)
            return dsl._build()
        }

        /**
         * Protobuf type `BetaAssetsUserSelectionPane.Rendering`
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Builder,
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
            }

            /**
             * Because of JvmSynthetic and PublishedApi, _build is reachable only from inline
             * Kotlin builder functions, not from Java. It returns the builder's build() result at
             * the moment of the call.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering = _builder.build()

            /**
             * Singular message field with presence. Reading it while unset returns the
             * LocalizedString default instance rather than null, so call hasHeader to tell an
             * unset header from an empty one.
             */
            public var header: Common.LocalizedString
                /**
                 * JvmName fixes the JVM accessor names to getHeader and setHeader, matching the
                 * protobuf builder's naming. The same pattern repeats for every property in this
                 * file.
                 */
                @kotlin.jvm.JvmName("getHeader")
                get() = _builder.getHeader()
                @kotlin.jvm.JvmName("setHeader")
                set(value) {
                    // Assignment replaces the whole header value in the builder; it is not merged
                    // with a header set earlier.
                    _builder.setHeader(value)
                }

            /**
             * After clearHeader, hasHeader returns false and the getter falls back to the default
             * instance.
             */
            public fun clearHeader() {
                _builder.clearHeader()
            }

            /**
             * @return Whether the header field is set.
             */
            public fun hasHeader(): Boolean {
                return _builder.hasHeader()
            }

            /**
             * Works like header: an optional LocalizedString with its own has and clear pair.
             * Setting content leaves header untouched.
             */
            public var content: Common.LocalizedString
                @kotlin.jvm.JvmName("getContent")
                get() = _builder.getContent()
                @kotlin.jvm.JvmName("setContent")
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

            /**
             * Optional ButtonContent field. Like the other message fields, reading it while unset
             * gives the default instance, so use hasButton when presence matters.
             */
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

            /**
             * @return Whether the button field is set.
             */
            public fun hasButton(): Boolean {
                return _builder.hasButton()
            }

            /**
             * Marker type for the repeated `selections` field.
             */
            public class SelectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

            /**
             * The repeated `selections` field.
             */
            public val selections: com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>
                /**
                 * The getter wraps the builder's current selections list in a new DslList on each
                 * read. The wrapper is read-only, so changes must go through add, addAll, set and
                 * clear below, which act on the builder directly. SelectionsProxy has a private
                 * constructor and is never instantiated. It exists only as a type argument, so
                 * these extension functions apply to this field's DslList and to no other field's.
                 */
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getSelectionsList()
                )

            /**
             * JvmName gives this extension the field-specific JVM name addSelections, while Kotlin
             * callers still write selections.add(x). JvmSynthetic keeps it out of Java's view.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addSelections")
            public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.add(value:
                BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
                /**
                 * Appends to the end of the list. Duplicates are kept, so adding the same
                 * Selection twice yields two entries.
                 */
                _builder.addSelections(value)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignSelections")
            public inline operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value:
                BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
                // plusAssign is inline and only forwards to add, so selections += s and
                // selections.add(s) have the same effect.
                add(value)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllSelections")
            public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values:
                kotlin.collections.Iterable<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection>) {
                // Appends every element of values after the existing entries, in iteration order.
                // An empty iterable leaves the list unchanged.
                _builder.addAllSelections(values)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllSelections")
            public inline operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values:
                kotlin.collections.Iterable<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection>) {
                // Lets selections += listOf(a, b) append both elements through addAll. Overload
                // resolution picks this version because the argument is an Iterable rather than a
                // single Selection.
                addAll(values)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setSelections")
            public operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value:
                BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection) {
                // Replaces the element at index in place and leaves the list length unchanged.
                // Example: after two adds the list is [a, b]; selections[1] = c gives [a, c],
                // while selections[2] = c is out of range because set never appends.
                _builder.setSelections(index, value)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearSelections")
            public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
                // Removes every entry. The SelectionsProxy receiver scopes this clear, so it
                // cannot empty another repeated field even when called inside a nested block.
                _builder.clearSelections()
            }

            /**
             * Optional Events message. It is built separately with RenderingKt.events, and
             * assigning a new one replaces the whole previous value, including its onAppear list.
             */
            public var events: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events
                @kotlin.jvm.JvmName("getEvents")
                get() = _builder.getEvents()
                @kotlin.jvm.JvmName("setEvents")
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
         * Holds only the Selection Dsl. Selection values are produced through
         * RenderingKt.selection, which calls this Dsl's _create and _build.
         */
        public object SelectionKt {

            /**
             * Protobuf type `BetaAssetsUserSelectionPane.Rendering.Selection`
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.Builder,
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection = _builder.build()

                /**
                 * String field with no has-method, so an unset id cannot be told apart from one
                 * explicitly set to the default value. The setter takes a non-null String, so null
                 * is rejected at compile time.
                 */
                public var id: kotlin.String
                    @kotlin.jvm.JvmName("getId")
                    get() = _builder.getId()
                    @kotlin.jvm.JvmName("setId")
                    set(value) {
                        _builder.setId(value)
                    }

                /**
                 * Resets id to the protobuf default. Because there is no presence, the field then
                 * reads the same as if it had never been set.
                 */
                public fun clearId() {
                    _builder.clearId()
                }

                /**
                 * Optional AttributedLocalizedString with presence. hasAttributedPrompt is the
                 * only way to tell an unset prompt from an empty one.
                 */
                public var attributedPrompt: Common.AttributedLocalizedString
                    @kotlin.jvm.JvmName("getAttributedPrompt")
                    get() = _builder.getAttributedPrompt()
                    @kotlin.jvm.JvmName("setAttributedPrompt")
                    set(value) {
                        _builder.setAttributedPrompt(value)
                    }

                public fun clearAttributedPrompt() {
                    _builder.clearAttributedPrompt()
                }

                /**
                 * @return Whether the attributedPrompt field is set.
                 */
                public fun hasAttributedPrompt(): kotlin.Boolean {
                    return _builder.hasAttributedPrompt()
                }

                /**
                 * Marker type for the repeated `responses` field.
                 */
                public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * The repeated `responses` field.
                 */
                public val responses: com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>
                    /**
                     * Follows the same read-only wrapper pattern as Rendering's selections, but
                     * the elements are SelectionListItem values and the proxy is this Dsl's own
                     * ResponsesProxy. SubmitAction's Dsl declares a separate ResponsesProxy, so
                     * its responses extensions cannot be applied to this list even though the
                     * field name is the same.
                     */
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getResponsesList()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addResponses")
                public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.add(value: Common.SelectionListItem) {
                    /**
                     * Appends one item at the end and keeps duplicates. Items keep the order in
                     * which they were added.
                     */
                    _builder.addResponses(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignResponses")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(value: Common.SelectionListItem) {
                    // Inline shorthand that lets responses += item call add.
                    add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllResponses")
                public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<Common.SelectionListItem>)
                    {
                    // Appends every element of values in iteration order. An empty iterable
                    // changes nothing.
                    _builder.addAllResponses(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllResponses")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(values:
                    kotlin.collections.Iterable<Common.SelectionListItem>) {
                    addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setResponses")
                public operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.set(index: kotlin.Int, value: Common.SelectionListItem) {
                    // Overwrites one existing item. Example: with responses [x, y, z],
                    // responses[0] = w gives [w, y, z]. The index must already exist.
                    _builder.setResponses(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearResponses")
                public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.clear() {
                    // Empties only this Selection's responses list. The text fields and
                    // defaultNumberOfResponsesToShow keep their values.
                    _builder.clearResponses()
                }

                /**
                 * hideResponsesText and loadResponsesText are two separate optional
                 * AttributedLocalizedString fields, each with its own has and clear pair. Setting
                 * one does not affect the other.
                 */
                public var hideResponsesText: Common.AttributedLocalizedString
                    @kotlin.jvm.JvmName("getHideResponsesText")
                    get() = _builder.getHideResponsesText()
                    @kotlin.jvm.JvmName("setHideResponsesText")
                    set(value) {
                        _builder.setHideResponsesText(value)
                    }

                public fun clearHideResponsesText() {
                    _builder.clearHideResponsesText()
                }

                /**
                 * @return Whether the hideResponsesText field is set.
                 */
                public fun hasHideResponsesText(): kotlin.Boolean {
                    return _builder.hasHideResponsesText()
                }

                /**
                 * Independent of hideResponsesText. Clearing this field leaves that one set.
                 */
                public var loadResponsesText: Common.AttributedLocalizedString
                    @kotlin.jvm.JvmName("getLoadResponsesText")
                    get() = _builder.getLoadResponsesText()
                    @kotlin.jvm.JvmName("setLoadResponsesText")
                    set(value) {
                        _builder.setLoadResponsesText(value)
                    }

                public fun clearLoadResponsesText() {
                    _builder.clearLoadResponsesText()
                }

                /**
                 * @return Whether the loadResponsesText field is set.
                 */
                public fun hasLoadResponsesText(): kotlin.Boolean {
                    return _builder.hasLoadResponsesText()
                }

                /**
                 * Int field with no has-method. Reading it while unset yields 0, the protobuf
                 * default, and clearDefaultNumberOfResponsesToShow also returns it to 0. The
                 * setter stores any Int as given, negatives included, and nothing here checks it
                 * against the size of responses.
                 */
                public var defaultNumberOfResponsesToShow: kotlin.Int
                    @kotlin.jvm.JvmName("getDefaultNumberOfResponsesToShow")
                    get() = _builder.getDefaultNumberOfResponsesToShow()
                    @kotlin.jvm.JvmName("setDefaultNumberOfResponsesToShow")
                    set(value) {
                        _builder.setDefaultNumberOfResponsesToShow(value)
                    }

                public fun clearDefaultNumberOfResponsesToShow() {
                    _builder.clearDefaultNumberOfResponsesToShow()
                }
            }
        }

        /**
         * Holds only the Events Dsl. Events values are produced through RenderingKt.events.
         */
        public object EventsKt {

            /**
             * Protobuf type `BetaAssetsUserSelectionPane.Rendering.Events`
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.Builder,
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events = _builder.build()

                /**
                 * Holds a single optional SDKEvent with presence. Assigning replaces the previous
                 * event, and hasOnSubmitTap reports whether one is stored.
                 */
                public var onSubmitTap: Common.SDKEvent
                    @kotlin.jvm.JvmName("getOnSubmitTap")
                    get() = _builder.getOnSubmitTap()
                    @kotlin.jvm.JvmName("setOnSubmitTap")
                    set(value) {
                        _builder.setOnSubmitTap(value)
                    }

                public fun clearOnSubmitTap() {
                    _builder.clearOnSubmitTap()
                }

                /**
                 * @return Whether the onSubmitTap field is set.
                 */
                public fun hasOnSubmitTap(): kotlin.Boolean {
                    return _builder.hasOnSubmitTap()
                }

                /**
                 * Marker type for the repeated `onAppear` field.
                 */
                public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * The repeated `onAppear` field.
                 */
                public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
                    /**
                     * Unlike onSubmitTap, onAppear holds any number of SDKEvent values in
                     * insertion order. The getter returns a fresh read-only DslList over the
                     * builder's list, and changes go through the OnAppearProxy extensions below.
                     */
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getOnAppearList()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    /**
                     * Appends one event. Adding the same event twice keeps both copies.
                     */
                    _builder.addOnAppear(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    // Inline shorthand so that onAppear += event calls add.
                    add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                    // Appends all given events after the existing ones, preserving their iteration
                    // order.
                    _builder.addAllOnAppear(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values:
                    kotlin.collections.Iterable<Common.SDKEvent>) {
                    // Lets onAppear += listOf(e1, e2) append both events through addAll.
                    addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
                    // Replaces the event at an existing index. Example: with [e1, e2], onAppear[0]
                    // = e3 gives [e3, e2], and an index of 2 is out of range.
                    _builder.setOnAppear(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    // Empties onAppear only. onSubmitTap keeps its value.
                    _builder.clearOnAppear()
                }
            }
        }
    }

    /**
     * Groups builder functions for Actions' nested messages, exitAction and submitAction, together
     * with the Actions Dsl.
     */
    public object ActionsKt {

        /**
         * Builds an `ExitAction` message by applying [block] to a fresh DSL.
         */
        public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction {
            // Builds an ExitAction message. Its Dsl has no field accessors, so the result holds
            // only what a fresh builder holds.
            val dsl: ExitActionKt.Dsl = ExitActionKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.newBuilder())
            block(dsl)
            return dsl._build()
        }

        /**
         * Builds a `SubmitAction` message by applying [block] to a fresh DSL.
         */
        public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction {
            // Builds a SubmitAction message whose responses list is filled by the block, usually
            // with responses += response { ... } entries.
            val dsl: SubmitActionKt.Dsl = SubmitActionKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.newBuilder())
            block(dsl)
            return dsl._build()
        }

        /**
         * Protobuf type `BetaAssetsUserSelectionPane.Actions`
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.Builder,
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.Builder): Dsl = Dsl(builder)
            }

            /**
             * Actions' Dsl has no repeated fields and never constructs a DslList, which is why it
             * carries no OptIn annotation, unlike Rendering's Dsl.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions = _builder.build()

            /**
             * Optional SubmitAction message, usually built with ActionsKt.submitAction. hasSubmit
             * tells whether one is stored.
             */
            public var submit: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction
                @kotlin.jvm.JvmName("getSubmit")
                get() = _builder.getSubmit()
                @kotlin.jvm.JvmName("setSubmit")
                set(value) {
                    _builder.setSubmit(value)
                }

            public fun clearSubmit() {
                _builder.clearSubmit()
            }

            /**
             * @return Whether the submit field is set.
             */
            public fun hasSubmit(): kotlin.Boolean {
                return _builder.hasSubmit()
            }

            /**
             * Optional ExitAction message, usually built with ActionsKt.exitAction. Reading it
             * while unset returns the default instance.
             */
            public var exit: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction
                @kotlin.jvm.JvmName("getExit")
                get() = _builder.getExit()
                @kotlin.jvm.JvmName("setExit")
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
             * Which of the `action` oneof fields is set.
             */
            public val actionCase: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ActionCase
                /**
                 * Reads the builder's current case for the action oneof. Only one member of a
                 * oneof can hold a value at a time, so assigning a member replaces whichever
                 * member was set before, and this getter reports the latest one. After clearAction
                 * it reports the not-set case.
                 */
                @kotlin.jvm.JvmName("getActionCase")
                get() = _builder.getActionCase()

            /**
             * Clears whichever member of the action oneof is set, in a single call, without the
             * caller needing to know which one it is.
             */
            public fun clearAction() {
                _builder.clearAction()
            }
        }

        /**
         * Groups the response builder function with the SubmitAction Dsl.
         */
        public object SubmitActionKt {

            /**
             * Builds a `Response` message by applying [block] to a fresh DSL.
             */
            public inline fun response(block: ResponseKt.Dsl.() -> Unit): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response {
                // Builds a Response from a fresh builder. The finished value is then appended to a
                // SubmitAction through responses += or add.
                val dsl: ResponseKt.Dsl =
                    ResponseKt.Dsl._create(BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.newBuilder())
                block(dsl)
                return dsl._build()
            }

            /**
             * Protobuf type `BetaAssetsUserSelectionPane.Actions.SubmitAction`
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Builder,
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction = _builder.build()

                /**
                 * Marker type for the repeated `responses` field.
                 */
                public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * The repeated `responses` field.
                 */
                public val responses: com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
                    /**
                     * Read-only view over SubmitAction's Response list, rebuilt on each read. This
                     * Dsl's own ResponsesProxy keeps these extensions apart from Selection's
                     * responses field, which holds SelectionListItem values.
                     */
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getResponsesList()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addResponses")
                public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value:
                    BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
                    // Appends one Response. Two Responses with the same selectionId are both kept,
                    // because nothing here checks for duplicates.
                    _builder.addResponses(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignResponses")
                public inline operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value:
                    BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
                    // Inline shorthand so that responses += response { ... } calls add.
                    add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllResponses")
                public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values:
                    kotlin.collections.Iterable<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response>) {
                    // Appends every Response in values after the existing ones, in iteration
                    // order. An empty iterable leaves the list as it was.
                    _builder.addAllResponses(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllResponses")
                public inline operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values:
                    kotlin.collections.Iterable<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response>) {
                    // Lets responses += listOf(r1, r2) append both Responses through addAll.
                    addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setResponses")
                public operator fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index:
                    kotlin.Int, value: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response) {
                    // Replaces an existing Response. Example: with [r1, r2], responses[1] = r3
                    // gives [r1, r3], while index 2 is out of range because set never grows the
                    // list.
                    _builder.setResponses(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearResponses")
                public fun com.google.protobuf.kotlin.DslList<BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
                    // Removes all Responses from this SubmitAction only.
                    _builder.clearResponses()
                }
            }

            /**
             * Holds only the Response Dsl. Its values are produced through
             * SubmitActionKt.response.
             */
            public object ResponseKt {

                /**
                 * Protobuf type `BetaAssetsUserSelectionPane.Actions.SubmitAction.Response`
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                @ProtoDslMarker
                public class Dsl private constructor(
                    private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.Builder,
                ) {
                    public companion object {
                        @kotlin.jvm.JvmSynthetic
                        @kotlin.PublishedApi
                        internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response = _builder.build()

                    /**
                     * String field without presence. Nothing in this Dsl ties selectionId to any
                     * Selection.id value; it is stored as given.
                     */
                    public var selectionId: kotlin.String
                        @kotlin.jvm.JvmName("getSelectionId")
                        get() = _builder.getSelectionId()
                        @kotlin.jvm.JvmName("setSelectionId")
                        set(value) {
                            _builder.setSelectionId(value)
                        }

                    /**
                     * Returns selectionId to the protobuf default. Without a has-method, that
                     * state looks the same as never having set it.
                     */
                    public fun clearSelectionId() {
                        _builder.clearSelectionId()
                    }

                    /**
                     * Marker type for the repeated `responseIds` field.
                     */
                    public class ResponseIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                    /**
                     * The repeated `responseIds` field.
                     */
                    public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
                        /**
                         * Read-only view over the builder's list of String ids, rebuilt on each
                         * read. Its changes go through the ResponseIdsProxy extensions below.
                         */
                        @kotlin.jvm.JvmSynthetic
                        get() = com.google.protobuf.kotlin.DslList(
                            _builder.getResponseIdsList()
                        )

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("addResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value:
                        kotlin.String) {
                        /**
                         * Appends one id. Repeated ids are kept: adding "x" twice gives two
                         * entries.
                         */
                        _builder.addResponseIds(value)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("plusAssignResponseIds")
                    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value:
                        kotlin.String) {
                        // Inline shorthand so that responseIds += id calls add.
                        add(value)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("addAllResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values:
                        kotlin.collections.Iterable<kotlin.String>) {
                        // Appends all ids from values in iteration order after the existing ones.
                        _builder.addAllResponseIds(values)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("plusAssignAllResponseIds")
                    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values:
                        kotlin.collections.Iterable<kotlin.String>) {
                        // Lets responseIds += listOf(a, b) append both ids through addAll. This
                        // overload is chosen because the argument is an Iterable.
                        addAll(values)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("setResponseIds")
                    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index:
                        kotlin.Int, value: kotlin.String) {
                        // Replaces the id at an existing index. Example: with [a, b],
                        // responseIds[0] = c gives [c, b].
                        _builder.setResponseIds(index, value)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("clearResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
                        // Empties responseIds and leaves selectionId unchanged.
                        _builder.clearResponseIds()
                    }
                }
            }
        }

        /**
         * Holds only the ExitAction Dsl. Its values are produced through ActionsKt.exitAction.
         */
        public object ExitActionKt {

            /**
             * Protobuf type `BetaAssetsUserSelectionPane.Actions.ExitAction`
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.Builder,
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * The ExitAction Dsl exposes no field accessors, so exitAction { } returns a
                 * message with nothing set through the DSL. The block still runs, and any other
                 * code in it takes effect as usual.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction = _builder.build()
            }
        }
    }
}
