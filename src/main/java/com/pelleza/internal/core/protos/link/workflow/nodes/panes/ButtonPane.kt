/*
 * Builds immutable button-pane protobuf messages through Kotlin lambda-with-receiver blocks. Each
 * factory function (actions, rendering, events and the five action kinds) creates a fresh message
 * builder, wraps it in a matching Dsl whose constructor is private, runs the caller's block
 * against that Dsl, then calls _build to produce the result. The Dsl classes hold no state of
 * their own: every property get, set, has and clear forwards straight to the wrapped builder, so
 * that builder is the only shared state and it must be fully configured before _build runs.
 * Rendering nests an Events message, and Actions holds a one-of choice among five action messages,
 * each of which has its own Dsl holder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker
import com.torsano.uc.ConfigBlock

/**
 * Groups the factory functions for ButtonPane's nested messages, with one ...Kt object per nested
 * message holding that message's Dsl.
 */
public object ButtonPaneKt {
    /**
     * Builds an Actions message; because Actions keeps its actions in a one-of, whatever the block
     * assigns last is the single action in the result.
     */
    public fun actions(block: ConfigBlock<ActionsKt.Dsl, Unit>): Button.ButtonPane.Actions {
        // Each call starts from its own new builder, so two calls never share state, and the
        // builder is reachable only through dsl.
        val dsl = ActionsKt.Dsl._create(Button.ButtonPane.Actions.newBuilder())
        // The block mutates the builder through dsl and nothing is built until it returns, so
        // every setter called inside lands in the result; an exception from the block propagates
        // and no message is returned.
        block.invoke(dsl)
        // With an empty block the built message has no fields set.
        return dsl._build()
    }

    /**
     * Same create, run, build sequence as actions, for Rendering; fields not assigned in the block
     * stay unset and their has functions return false.
     */
    public fun rendering(block: ConfigBlock<RenderingKt.Dsl, Unit>): Button.ButtonPane.Rendering {
        val dsl = RenderingKt.Dsl._create(Button.ButtonPane.Rendering.newBuilder())
        block.invoke(dsl)
        return dsl._build()
    }

    /**
     * ProtoDslMarker is a DslMarker, so inside nested blocks an outer Dsl's members cannot be
     * called without an explicit receiver, which keeps an inner block from setting an outer
     * message's field by accident.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Button.ButtonPane.Builder,
    ) {
        /**
         * With the constructor private, _create is the only way to get a Dsl, which then owns the
         * builder handed to it; the factory functions always pass a fresh newBuilder().
         */
        public companion object {
            public fun _create(builder: Button.ButtonPane.Builder): Dsl = Dsl(builder)
        }

        /**
         * This Dsl exposes no field accessors, so the message holds whatever the builder passed to
         * _create already contained.
         */
        public fun _build(): Button.ButtonPane =
            _builder.build()
    }

    /**
     * Holds the events factory, the Dsl for Rendering, and EventsKt for Rendering's nested Events
     * message.
     */
    public object RenderingKt {
        /**
         * Builds an Events value on its own; it reaches a Rendering only when assigned to the
         * Rendering Dsl's events property.
         */
        public fun events(block: ConfigBlock<EventsKt.Dsl, Unit>): Button.ButtonPane.Rendering.Events {
            val dsl = EventsKt.Dsl._create(Button.ButtonPane.Rendering.Events.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        /**
         * This Dsl exposes no repeated or one-of accessors, so each Rendering field is set, read
         * and cleared independently of the others.
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: Button.ButtonPane.Rendering.Builder,
        ) {
            public companion object {
                public fun _create(builder: Button.ButtonPane.Rendering.Builder): Dsl =
                    Dsl(builder)
            }

            public fun _build(): Button.ButtonPane.Rendering =
                _builder.build()

            /**
             * Reading a message field that was never set returns the field type's default
             * instance, not null, so use hasHeader to tell unset from empty; assigning replaces
             * the whole header value.
             */
            public var header: Common.LocalizedString
                /**
                 * JvmName pins the JVM getter name so Java callers see getHeader like the
                 * builder's own accessor; every property below follows the same pattern.
                 */
                @JvmName("getHeader")
                get() = _builder.getHeader()
                set(value) {
                    _builder.setHeader(value)
                }

            /**
             * Returns whether the `header` property has been set.
             */
            public fun hasHeader(): Boolean = _builder.hasHeader()

            public var headerAsset: Common.RenderedAssetAppearance
                @JvmName("getHeaderAsset")
                get() = _builder.getHeaderAsset()
                set(value) {
                    _builder.setHeaderAsset(value)
                }

            /**
             * Returns whether the `header_asset` property has been set.
             */
            public fun hasHeaderAsset(): Boolean = _builder.hasHeaderAsset()

            public var headerAssetCaption: Common.LocalizedString
                @JvmName("getHeaderAssetCaption")
                get() = _builder.getHeaderAssetCaption()
                set(value) {
                    _builder.setHeaderAssetCaption(value)
                }

            /**
             * Returns whether the `header_asset_caption` property has been set.
             */
            public fun hasHeaderAssetCaption(): Boolean = _builder.hasHeaderAssetCaption()

            public var content: Common.LocalizedString
                @JvmName("getContent")
                get() = _builder.getContent()
                set(value) {
                    _builder.setContent(value)
                }

            /**
             * Returns whether the `content` property has been set.
             */
            public fun hasContent(): Boolean = _builder.hasContent()

            public var attributedContent: Common.AttributedLocalizedString
                @JvmName("getAttributedContent")
                get() = _builder.getAttributedContent()
                set(value) {
                    _builder.setAttributedContent(value)
                }

            /**
             * Returns whether the `attributed_content` property has been set.
             */
            public fun hasAttributedContent(): Boolean = _builder.hasAttributedContent()

            public var institution: Common.RenderedInstitution
                @JvmName("getInstitution")
                get() = _builder.getInstitution()
                set(value) {
                    _builder.setInstitution(value)
                }

            /**
             * Returns whether the `institution` property has been set.
             */
            public fun hasInstitution(): Boolean = _builder.hasInstitution()

            /**
             * button, secondaryButton and tertiaryButton share the ButtonContent type but are
             * independent fields, each with its own setter, has and clear.
             */
            public var button: Common.ButtonContent
                @JvmName("getButton")
                get() = _builder.getButton()
                set(value) {
                    _builder.setButton(value)
                }

            /**
             * Returns whether the `button` property has been set.
             */
            public fun hasButton(): Boolean = _builder.hasButton()

            public var buttonDisclaimer: Common.HyperlinkContent
                @JvmName("getButtonDisclaimer")
                get() = _builder.getButtonDisclaimer()
                set(value) {
                    _builder.setButtonDisclaimer(value)
                }

            /**
             * Returns whether the `button_disclaimer` property has been set.
             */
            public fun hasButtonDisclaimer(): Boolean = _builder.hasButtonDisclaimer()

            /**
             * buttonDisclaimer and buttonDisclaimerText are separate fields of different types,
             * HyperlinkContent and AttributedLocalizedString, so setting one leaves the other as
             * it was.
             */
            public var buttonDisclaimerText: Common.AttributedLocalizedString
                @JvmName("getButtonDisclaimerText")
                get() = _builder.getButtonDisclaimerText()
                set(value) {
                    _builder.setButtonDisclaimerText(value)
                }

            /**
             * Returns whether the `button_disclaimer_text` property has been set.
             */
            public fun hasButtonDisclaimerText(): Boolean = _builder.hasButtonDisclaimerText()

            public var secondaryButton: Common.ButtonContent
                @JvmName("getSecondaryButton")
                get() = _builder.getSecondaryButton()
                set(value) {
                    _builder.setSecondaryButton(value)
                }

            /**
             * Returns whether the `secondary_button` property has been set.
             */
            public fun hasSecondaryButton(): Boolean = _builder.hasSecondaryButton()

            public var tertiaryButton: Common.ButtonContent
                @JvmName("getTertiaryButton")
                get() = _builder.getTertiaryButton()
                set(value) {
                    _builder.setTertiaryButton(value)
                }

            /**
             * Returns whether the `tertiary_button` property has been set.
             */
            public fun hasTertiaryButton(): Boolean = _builder.hasTertiaryButton()

            public var paneHeader: Common.PaneHeader
                @JvmName("getPaneHeader")
                get() = _builder.getPaneHeader()
                set(value) {
                    _builder.setPaneHeader(value)
                }

            /**
             * Returns whether the `pane_header` property has been set.
             */
            public fun hasPaneHeader(): Boolean = _builder.hasPaneHeader()

            /**
             * Takes an Events value such as one built by RenderingKt.events; reading before any
             * assignment yields the default Events, whose onAppear list is empty.
             */
            public var events: Button.ButtonPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.getEvents()
                set(value) {
                    _builder.setEvents(value)
                }

            /**
             * Returns whether the `events` property has been set.
             */
            public fun hasEvents(): Boolean = _builder.hasEvents()

            /**
             * Each clear function returns one field to unset, after which has returns false and
             * the getter yields the default instance again; clearing an unset field leaves the
             * builder as it was.
             */
            public fun clearHeader() {
                _builder.clearHeader()
            }

            public fun clearHeaderAsset() {
                _builder.clearHeaderAsset()
            }

            public fun clearHeaderAssetCaption() {
                _builder.clearHeaderAssetCaption()
            }

            public fun clearContent() {
                _builder.clearContent()
            }

            public fun clearAttributedContent() {
                _builder.clearAttributedContent()
            }

            public fun clearInstitution() {
                _builder.clearInstitution()
            }

            public fun clearButton() {
                _builder.clearButton()
            }

            public fun clearButtonDisclaimer() {
                _builder.clearButtonDisclaimer()
            }

            public fun clearButtonDisclaimerText() {
                _builder.clearButtonDisclaimerText()
            }

            public fun clearSecondaryButton() {
                _builder.clearSecondaryButton()
            }

            public fun clearTertiaryButton() {
                _builder.clearTertiaryButton()
            }

            public fun clearPaneHeader() {
                _builder.clearPaneHeader()
            }

            public fun clearEvents() {
                _builder.clearEvents()
            }
        }

        /**
         * Holds the Dsl for Events, which mixes one repeated field, onAppear, with three single
         * SDKEvent fields.
         */
        public object EventsKt {
            /**
             * The opt-in is required because DslList's constructor, used by onAppear below, is
             * restricted by the OnlyForUseByGeneratedProtoCode marker.
             */
            @OptIn(OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Rendering.Events.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Rendering.Events.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Rendering.Events =
                    _builder.build()

                /**
                 * Each read wraps the builder's current onAppear list in a new DslList, so it
                 * reflects every earlier add; changes go only through the extension functions
                 * below, which write to the builder rather than to this wrapper.
                 */
                public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
                    get() = DslList(_builder.getOnAppearList())

                /**
                 * Declared as an extension on a DslList tagged with OnAppearProxy so that
                 * onAppear.add(event) resolves here and appends to the end of the builder's list;
                 * duplicates are kept, so adding the same event twice gives two entries.
                 */
                @JvmName("addOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    _builder.addOnAppear(value)
                }

                /**
                 * Delegates to add, so onAppear += event behaves identically: with two events
                 * already present, the new one lands at index 2.
                 */
                @JvmName("plusAssignOnAppear")
                public operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    add(value)
                }

                /**
                 * Appends the values in iteration order; an empty iterable leaves the list
                 * unchanged.
                 */
                @JvmName("addAllOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
                    _builder.addAllOnAppear(values)
                }

                /**
                 * onAppear += listOf(a, b) resolves here rather than to the single-value
                 * plusAssign because the argument is an Iterable.
                 */
                @JvmName("plusAssignAllOnAppear")
                public operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
                    addAll(values)
                }

                /**
                 * Replaces an existing entry rather than inserting, so index must lie in 0 until
                 * size; onAppear[0] = e on a three-entry list keeps the size at three.
                 */
                @JvmName("setOnAppear")
                public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
                    _builder.setOnAppear(index, value)
                }

                /**
                 * Empties the whole onAppear list; a repeated field has no has function, so its
                 * size is the only way to tell it is empty.
                 */
                @JvmName("clearOnAppear")
                public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    _builder.clearOnAppear()
                }

                /**
                 * The three tap events are single optional fields: has reports whether each was
                 * assigned, and an unset one reads as the default SDKEvent.
                 */
                public var onButtonTap: Common.SDKEvent
                    @JvmName("getOnButtonTap")
                    get() = _builder.getOnButtonTap()
                    set(value) {
                        _builder.setOnButtonTap(value)
                    }

                /**
                 * Returns whether the `on_button_tap` property has been set.
                 */
                public fun hasOnButtonTap(): Boolean = _builder.hasOnButtonTap()

                public var onTertiaryButtonTap: Common.SDKEvent
                    @JvmName("getOnTertiaryButtonTap")
                    get() = _builder.getOnTertiaryButtonTap()
                    set(value) {
                        _builder.setOnTertiaryButtonTap(value)
                    }

                /**
                 * Returns whether the `on_tertiary_button_tap` property has been set.
                 */
                public fun hasOnTertiaryButtonTap(): Boolean = _builder.hasOnTertiaryButtonTap()

                public var onSecondaryButtonTap: Common.SDKEvent
                    @JvmName("getOnSecondaryButtonTap")
                    get() = _builder.getOnSecondaryButtonTap()
                    set(value) {
                        _builder.setOnSecondaryButtonTap(value)
                    }

                /**
                 * Returns whether the `on_secondary_button_tap` property has been set.
                 */
                public fun hasOnSecondaryButtonTap(): Boolean = _builder.hasOnSecondaryButtonTap()

                public fun clearOnButtonTap() {
                    _builder.clearOnButtonTap()
                }

                public fun clearOnTertiaryButtonTap() {
                    _builder.clearOnTertiaryButtonTap()
                }

                public fun clearOnSecondaryButtonTap() {
                    _builder.clearOnSecondaryButtonTap()
                }

                /**
                 * The private constructor means it is never instantiated; it serves only as the
                 * second type argument of onAppear's DslList, so the extension functions above
                 * match that list and no other.
                 */
                public class OnAppearProxy private constructor() : DslProxy()
            }
        }
    }

    /**
     * Holds factories for the five action messages, the Dsl for Actions, and one Dsl holder per
     * action message.
     */
    public object ActionsKt {
        /**
         * Builds a standalone action value; it becomes part of an Actions message only when
         * assigned to the matching Actions Dsl property.
         */
        public fun buttonDisclaimerTapAction(block: ConfigBlock<ButtonDisclaimerTapActionKt.Dsl, Unit>):
            Button.ButtonPane.Actions.ButtonDisclaimerTapAction {
            val dsl = ButtonDisclaimerTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonDisclaimerTapAction.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        public fun buttonTapAction(block: ConfigBlock<ButtonTapActionKt.Dsl, Unit>):
            Button.ButtonPane.Actions.ButtonTapAction {
            val dsl = ButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonTapAction.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        public fun exitAction(block: ConfigBlock<ExitActionKt.Dsl, Unit>): Button.ButtonPane.Actions.ExitAction {
            val dsl = ExitActionKt.Dsl._create(Button.ButtonPane.Actions.ExitAction.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        public fun secondaryButtonTapAction(block: ConfigBlock<SecondaryButtonTapActionKt.Dsl, Unit>):
            Button.ButtonPane.Actions.SecondaryButtonTapAction {
            val dsl = SecondaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.SecondaryButtonTapAction.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        public fun tertiaryButtonTapAction(block: ConfigBlock<TertiaryButtonTapActionKt.Dsl, Unit>):
            Button.ButtonPane.Actions.TertiaryButtonTapAction {
            val dsl = TertiaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.TertiaryButtonTapAction.newBuilder())
            block.invoke(dsl)
            return dsl._build()
        }

        /**
         * Wraps an Actions builder whose five action properties form the one-of reported by
         * actionCase, so at most one of them is set at any time.
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: Button.ButtonPane.Actions.Builder,
        ) {
            public companion object {
                public fun _create(builder: Button.ButtonPane.Actions.Builder): Dsl =
                    Dsl(builder)
            }

            public fun _build(): Button.ButtonPane.Actions =
                _builder.build()

            /**
             * Assigning any action property switches the one-of to that case and discards the
             * action set before; for example, setting buttonTap and then exit leaves hasButtonTap
             * false and actionCase at EXIT.
             */
            public var buttonTap: Button.ButtonPane.Actions.ButtonTapAction
                @JvmName("getButtonTap")
                get() = _builder.getButtonTap()
                set(value) {
                    _builder.setButtonTap(value)
                }

            /**
             * Returns whether the `button_tap` property has been set.
             */
            public fun hasButtonTap(): Boolean = _builder.hasButtonTap()

            public var secondaryButtonTap: Button.ButtonPane.Actions.SecondaryButtonTapAction
                @JvmName("getSecondaryButtonTap")
                get() = _builder.getSecondaryButtonTap()
                set(value) {
                    _builder.setSecondaryButtonTap(value)
                }

            /**
             * Returns whether the `secondary_button_tap` property has been set.
             */
            public fun hasSecondaryButtonTap(): Boolean = _builder.hasSecondaryButtonTap()

            public var tertiaryButtonTap: Button.ButtonPane.Actions.TertiaryButtonTapAction
                @JvmName("getTertiaryButtonTap")
                get() = _builder.getTertiaryButtonTap()
                set(value) {
                    _builder.setTertiaryButtonTap(value)
                }

            /**
             * Returns whether the `tertiary_button_tap` property has been set.
             */
            public fun hasTertiaryButtonTap(): Boolean = _builder.hasTertiaryButtonTap()

            public var buttonDisclaimerTap: Button.ButtonPane.Actions.ButtonDisclaimerTapAction
                @JvmName("getButtonDisclaimerTap")
                get() = _builder.getButtonDisclaimerTap()
                set(value) {
                    _builder.setButtonDisclaimerTap(value)
                }

            /**
             * Returns whether the `button_disclaimer_tap` property has been set.
             */
            public fun hasButtonDisclaimerTap(): Boolean = _builder.hasButtonDisclaimerTap()

            public var exit: Button.ButtonPane.Actions.ExitAction
                @JvmName("getExit")
                get() = _builder.getExit()
                set(value) {
                    _builder.setExit(value)
                }

            /**
             * Returns whether the `exit` property has been set.
             */
            public fun hasExit(): Boolean = _builder.hasExit()

            /**
             * Read-only report of which action is set; it is the not-set case, ACTION_NOT_SET,
             * before any assignment and after clearAction.
             */
            public val actionCase: Button.ButtonPane.Actions.ActionCase
                @JvmName("getActionCase")
                get() = _builder.getActionCase()

            /**
             * Clears buttonTap only when it is the active case; if another action is set, that
             * action is left in place, and the other per-action clear functions behave the same
             * way.
             */
            public fun clearButtonTap() {
                _builder.clearButtonTap()
            }

            public fun clearSecondaryButtonTap() {
                _builder.clearSecondaryButtonTap()
            }

            public fun clearTertiaryButtonTap() {
                _builder.clearTertiaryButtonTap()
            }

            public fun clearButtonDisclaimerTap() {
                _builder.clearButtonDisclaimerTap()
            }

            public fun clearExit() {
                _builder.clearExit()
            }

            /**
             * Clears whichever action is set, whatever its case, leaving actionCase at the not-set
             * value.
             */
            public fun clearAction() {
                _builder.clearAction()
            }
        }

        /**
         * Each of the five action holders below has a Dsl with no field accessors, so its block
         * has nothing to set and _build returns the message held by the fresh builder.
         */
        public object ButtonDisclaimerTapActionKt {
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
                    _builder.build()
            }
        }

        public object ButtonTapActionKt {
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Actions.ButtonTapAction.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Actions.ButtonTapAction.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Actions.ButtonTapAction =
                    _builder.build()
            }
        }

        public object SecondaryButtonTapActionKt {
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Actions.SecondaryButtonTapAction =
                    _builder.build()
            }
        }

        public object TertiaryButtonTapActionKt {
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Actions.TertiaryButtonTapAction =
                    _builder.build()
            }
        }

        /**
         * Same shape as the other action holders; an ExitAction assigned to the Actions Dsl's exit
         * property also replaces any tap action already chosen.
         */
        public object ExitActionKt {
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: Button.ButtonPane.Actions.ExitAction.Builder,
            ) {
                public companion object {
                    public fun _create(builder: Button.ButtonPane.Actions.ExitAction.Builder): Dsl =
                        Dsl(builder)
                }

                public fun _build(): Button.ButtonPane.Actions.ExitAction =
                    _builder.build()
            }
        }
    }
}
