/*
 * Builds ButtonWithWebviewPane protobuf messages, and their nested Rendering, Events and Actions
 * messages, through a Kotlin DSL. Each inline factory function creates a fresh builder with
 * newBuilder, wraps it in the matching Dsl class through _create, runs the caller's block on that
 * wrapper, and then calls _build to turn the builder's state into an immutable message. Every
 * property, has-check and clear call on a Dsl forwards straight to the wrapped builder, so the
 * builder holds all state and the block sees its own earlier writes. Nested messages are built by
 * calling a nested factory inside an outer block and assigning its result to the outer field.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/** Kotlin DSL builders for the ButtonWithWebviewPane messages. */
object ButtonWithWebviewPaneKt {
    /**
     * For example, rendering { url = u; button = b } returns a Rendering with url and button set
     * and every other field unset. Each call starts from a new builder, so nothing carries over
     * between calls.
     */
    inline fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering = RenderingKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Rendering.newBuilder()).apply { block() }._build()

    /**
     * Builds an Actions message the same way. Because the block runs to completion before _build,
     * any field the block leaves untouched is absent from the result and reports false from its
     * has-check.
     */
    inline fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions = ActionsKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.newBuilder()).apply { block() }._build()

    /**
     * Wraps the builder of the pane message itself. It has only the create and build hooks and no
     * field accessors.
     */
    @ProtoDslMarker
    class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Builder) {
        companion object {
            /**
             * The constructor is private, so _create is the only way to get an instance.
             * PublishedApi lets public inline factories call this internal function after they are
             * inlined into caller code, and JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Builder): Dsl = Dsl(builder)
        }

        // The returned message is a snapshot: writes made through this wrapper after the call
        // change the builder but not any message already returned.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane = _builder.build()
    }

    object RenderingKt {
        /**
         * Builds the Events message that is assigned to the events property inside a rendering
         * block. EventsKt has no factory of its own, so this is the entry point for building
         * Events.
         */
        inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events = EventsKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.newBuilder()).apply { block() }._build()

        /**
         * ProtoDslMarker is a Kotlin DslMarker. Inside an events block nested in a rendering
         * block, Rendering's properties cannot be reached implicitly and need an explicit labelled
         * this, which stops writes from landing on the wrong message.
         */
        @ProtoDslMarker
        class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Rendering = _builder.build()

            // Reading an unset message field returns the type's default instance, not null, so use
            // hasEvents to tell an absent field from a default one. The setter replaces the whole
            // Events message; it does not merge into an existing one.
            var events: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.getEvents()
                @JvmName("setEvents")
                set(value) {
                    _builder.setEvents(value)
                }

            // After this call, hasEvents returns false and the getter falls back to the default
            // instance.
            fun clearEvents() {
                _builder.clearEvents()
            }

            fun hasEvents(): kotlin.Boolean {
                return _builder.hasEvents()
            }

            // Works like events: the setter replaces the whole header, and the getter gives a
            // default instance when the field is unset.
            var paneHeader: Common.PaneHeader
                @JvmName("getPaneHeader")
                get() = _builder.getPaneHeader()
                @JvmName("setPaneHeader")
                set(value) {
                    _builder.setPaneHeader(value)
                }

            fun clearPaneHeader() {
                _builder.clearPaneHeader()
            }

            fun hasPaneHeader(): Boolean {
                return _builder.hasPaneHeader()
            }

            // The setter stores the given RenderedInstitution message; the wrapper does not check
            // or copy it.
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

            fun hasInstitution(): Boolean {
                return _builder.hasInstitution()
            }

            // Uses the same get, set, clear and has pattern as the other message fields. Clearing
            // this does not touch accessibilityTitle, even though both share the LocalizedString
            // type.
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

            fun hasHeader(): Boolean {
                return _builder.hasHeader()
            }

            // Clears whichever member of the content oneof is currently set and leaves contentCase
            // at its not-set value. Fields outside that oneof are not changed.
            fun clearContent() {
                _builder.clearContent()
            }

            // Kotlin's non-null String type prevents passing null here, and the protobuf builder
            // would reject null anyway.
            var url: String
                @JvmName("getUrl")
                get() = _builder.getUrl()
                @JvmName("setUrl")
                set(value) {
                    _builder.setUrl(value)
                }

            fun clearUrl() {
                _builder.clearUrl()
            }

            // Because url has a has-check, it tracks presence: an explicitly assigned value counts
            // as set, even if it equals the field's default.
            fun hasUrl(): Boolean {
                return _builder.hasUrl()
            }

            // A plain string field with presence tracking; the getter, setter and clear work
            // exactly like those for url.
            var inlineHtml: String
                @JvmName("getInlineHtml")
                get() = _builder.getInlineHtml()
                @JvmName("setInlineHtml")
                set(value) {
                    _builder.setInlineHtml(value)
                }

            fun clearInlineHtml() {
                _builder.clearInlineHtml()
            }

            // Reports only whether inlineHtml was assigned and not cleared; it says nothing about
            // what the string contains.
            fun hasInlineHtml(): Boolean {
                return _builder.hasInlineHtml()
            }

            // Holds a RenderedAssetAppearance message, with the same whole-message replacement on
            // set as the other message fields.
            var headerAsset: Common.RenderedAssetAppearance
                @JvmName("getHeaderAsset")
                get() = _builder.getHeaderAsset()
                @JvmName("setHeaderAsset")
                set(value) {
                    _builder.setHeaderAsset(value)
                }

            fun clearHeaderAsset() {
                _builder.clearHeaderAsset()
            }

            fun hasHeaderAsset(): Boolean {
                return _builder.hasHeaderAsset()
            }

            // The primary button's content. It is independent of secondaryButton, so setting one
            // never clears the other.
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

            fun hasButton(): Boolean {
                return _builder.hasButton()
            }

            // Holds the disclaimer as a HyperlinkContent message. It is a separate field from
            // buttonDisclaimerText, and each has its own has-check and clear.
            var buttonDisclaimer: Common.HyperlinkContent
                @JvmName("getButtonDisclaimer")
                get() = _builder.getButtonDisclaimer()
                @JvmName("setButtonDisclaimer")
                set(value) {
                    _builder.setButtonDisclaimer(value)
                }

            fun clearButtonDisclaimer() {
                _builder.clearButtonDisclaimer()
            }

            fun hasButtonDisclaimer(): Boolean {
                return _builder.hasButtonDisclaimer()
            }

            // Holds the disclaimer as an AttributedLocalizedString message. Setting it leaves
            // buttonDisclaimer as it was.
            var buttonDisclaimerText: Common.AttributedLocalizedString
                @JvmName("getButtonDisclaimerText")
                get() = _builder.getButtonDisclaimerText()
                @JvmName("setButtonDisclaimerText")
                set(value) {
                    _builder.setButtonDisclaimerText(value)
                }

            fun clearButtonDisclaimerText() {
                _builder.clearButtonDisclaimerText()
            }

            fun hasButtonDisclaimerText(): kotlin.Boolean {
                return _builder.hasButtonDisclaimerText()
            }

            // Holds the secondary button's content. Its tap event lives separately, in
            // Events.onSecondaryButtonTap.
            var secondaryButton: Common.ButtonContent
                @JvmName("getSecondaryButton")
                get() = _builder.getSecondaryButton()
                @JvmName("setSecondaryButton")
                set(value) {
                    _builder.setSecondaryButton(value)
                }

            fun clearSecondaryButton() {
                _builder.clearSecondaryButton()
            }

            fun hasSecondaryButton(): Boolean {
                return _builder.hasSecondaryButton()
            }

            // Read-only view of which content oneof member is set. Assigning a oneof member
            // switches this value to that member and drops the member set before; clearContent
            // resets it.
            val contentCase: ButtonWithWebview.ButtonWithWebviewPane.Rendering.ContentCase
                @JvmName("getContentCase")
                get() = _builder.getContentCase()

            // A LocalizedString message field with its own presence, kept separate from header.
            var accessibilityTitle: Common.LocalizedString
                @JvmName("getAccessibilityTitle")
                get() = _builder.getAccessibilityTitle()
                @JvmName("setAccessibilityTitle")
                set(value) {
                    _builder.setAccessibilityTitle(value)
                }

            fun clearAccessibilityTitle() {
                _builder.clearAccessibilityTitle()
            }

            fun hasAccessibilityTitle(): Boolean {
                return _builder.hasAccessibilityTitle()
            }

        }

        /**
         * Holds the DSL for Rendering.Events. Instances are built only through RenderingKt.events.
         */
        object EventsKt {
            /**
             * The opt-in allows this class to use DslList and DslProxy, which the protobuf Kotlin
             * runtime marks as being for generated code only.
             */
            @ProtoDslMarker
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events = _builder.build()

                /** Marker type for the onAppear list. */
                class OnAppearProxy private constructor() : DslProxy()

                /**
                 * Each read wraps the builder's current list in a new DslList. The OnAppearProxy
                 * type parameter makes the add, plusAssign, set and clear extensions below resolve
                 * only on this list, and all writes go through those extensions to the builder,
                 * not through the wrapped list.
                 */
                val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getOnAppearList()
                    )

                /**
                 * The generic receiver erases to plain DslList on the JVM, so JvmName gives each
                 * extension a name specific to this field to avoid signature clashes. This call
                 * appends one event at the end of the list.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    _builder.addOnAppear(value)
                }

                /**
                 * onAppear += e forwards to add. For example, a list holding one event holds two
                 * afterwards, with e last.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    add(value)
                }

                /**
                 * Appends every element of values in iteration order. An empty iterable leaves the
                 * list unchanged.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                    _builder.addAllOnAppear(values)
                }

                /**
                 * onAppear += listOf(a, b) on a list holding one event gives three events, in the
                 * order existing, a, b. This overload is chosen over the single-value one by the
                 * argument's type.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                    addAll(values)
                }

                /**
                 * Enables onAppear[i] = e, which replaces the element at i in place. With two
                 * events, onAppear[1] = e replaces the second one, while index 2 is out of range
                 * and the builder throws.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
                    _builder.setOnAppear(index, value)
                }

                /**
                 * Removes all onAppear events. Afterwards, reading onAppear wraps an empty list.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    _builder.clearOnAppear()
                }

                /**
                 * A single SDKEvent message field. Reading it while unset gives the default
                 * instance, so check hasOnButtonTap first.
                 */
                var onButtonTap: Common.SDKEvent
                    @JvmName("getOnButtonTap")
                    get() = _builder.getOnButtonTap()
                    @JvmName("setOnButtonTap")
                    set(value) {
                        _builder.setOnButtonTap(value)
                    }

                fun clearOnButtonTap() {
                    _builder.clearOnButtonTap()
                }

                fun hasOnButtonTap(): kotlin.Boolean {
                    return _builder.hasOnButtonTap()
                }

                /**
                 * Works the same way as onButtonTap but is a separate field, so setting or
                 * clearing one leaves the other unchanged.
                 */
                var onSecondaryButtonTap: Common.SDKEvent
                    @JvmName("getOnSecondaryButtonTap")
                    get() = _builder.getOnSecondaryButtonTap()
                    @JvmName("setOnSecondaryButtonTap")
                    set(value) {
                        _builder.setOnSecondaryButtonTap(value)
                    }

                fun clearOnSecondaryButtonTap() {
                    _builder.clearOnSecondaryButtonTap()
                }

                fun hasOnSecondaryButtonTap(): kotlin.Boolean {
                    return _builder.hasOnSecondaryButtonTap()
                }

            }
        }
    }

    /**
     * Holds the DSL for the Actions message and the factories for each action message it can hold.
     */
    object ActionsKt {
        inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction = ButtonTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

        inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction = SecondaryButtonTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

        inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction = ButtonDisclaimerTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

        inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction = ExitActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

        @ProtoDslMarker
        class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions = _builder.build()

            // Assigning this sets buttonTap as the active action, and actionCase reports it. The
            // same applies to the other action properties below.
            var buttonTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction
                @JvmName("getButtonTap")
                get() = _builder.getButtonTap()
                @JvmName("setButtonTap")
                set(value) {
                    _builder.setButtonTap(value)
                }
            fun clearButtonTap() {
                _builder.clearButtonTap()
            }
            fun hasButtonTap(): Boolean {
                return _builder.hasButtonTap()
            }

            // Holds the action for a tap on the button disclaimer. It has its own has-check,
            // backed by the builder.
            var buttonDisclaimerTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction
                @JvmName("getButtonDisclaimerTap")
                get() = _builder.getButtonDisclaimerTap()
                @JvmName("setButtonDisclaimerTap")
                set(value) {
                    _builder.setButtonDisclaimerTap(value)
                }
            fun clearButtonDisclaimerTap() {
                _builder.clearButtonDisclaimerTap()
            }
            fun hasButtonDisclaimerTap(): Boolean {
                return _builder.hasButtonDisclaimerTap()
            }

            // Holds the action for a tap on the secondary button.
            var secondaryButtonTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction
                @JvmName("getSecondaryButtonTap")
                get() = _builder.getSecondaryButtonTap()
                @JvmName("setSecondaryButtonTap")
                set(value) {
                    _builder.setSecondaryButtonTap(value)
                }
            fun clearSecondaryButtonTap() {
                _builder.clearSecondaryButtonTap()
            }
            fun hasSecondaryButtonTap(): Boolean {
                return _builder.hasSecondaryButtonTap()
            }

            // Holds the exit action. An ExitAction built from an empty block still counts as set
            // once assigned here, so hasExit then returns true.
            var exit: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction
                @JvmName("getExit")
                get() = _builder.getExit()
                @JvmName("setExit")
                set(value) {
                    _builder.setExit(value)
                }
            fun clearExit() {
                _builder.clearExit()
            }
            fun hasExit(): Boolean {
                return _builder.hasExit()
            }

            // Read-only view of which action oneof member is set, or its not-set value when none
            // is.
            val actionCase: ButtonWithWebview.ButtonWithWebviewPane.Actions.ActionCase
                @JvmName("getActionCase")
                get() = _builder.getActionCase()

            // Clears whichever action is set, so each action's has-check returns false afterwards.
            fun clearAction() {
                _builder.clearAction()
            }

        }

        /**
         * ExitAction's Dsl exposes no fields, so exitAction { } always yields the message's
         * default instance content.
         */
        object ExitActionKt {
            @ProtoDslMarker
            class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction = _builder.build()

            }
        }

        /**
         * Like ExitActionKt, this has only the create and build hooks; the message's meaning comes
         * from which action field it is assigned to.
         */
        object SecondaryButtonTapActionKt {
            @ProtoDslMarker
            class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction = _builder.build()

            }
        }

        /**
         * Builds ButtonTapAction messages. With no field accessors, the block can only reach
         * enclosing receivers explicitly because of the DSL marker.
         */
        object ButtonTapActionKt {
            @ProtoDslMarker
            class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction = _builder.build()

            }
        }

        /**
         * Holds the DSL for ButtonDisclaimerTapAction, with the same create-then-build flow as the
         * other action factories.
         */
        object ButtonDisclaimerTapActionKt {
            @ProtoDslMarker
            class Dsl private constructor(private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction = _builder.build()

            }
        }
    }
}
