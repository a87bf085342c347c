/*
 * Wraps the protobuf builders of Pane.Transition and its nested Default and RisingTide messages in
 * Kotlin Dsl classes. Each Dsl is made only through its companion _create from a builder, takes
 * calls from a caller's block, and turns that builder into a message with _build. The top-level
 * Dsl exposes the style choice, where default and risingTide are alternatives. RisingTideKt.Dsl
 * exposes its repeated messages through DslList extension operators that write straight to the
 * builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object TransitionKt {

    /**
     * Starts from an empty builder, so anything the block does not set keeps its protobuf default.
     */
    public inline fun default(
        block: com.torsano.uc.ConfigBlock<DefaultKt.Dsl, Unit>,
    ): Pane.Transition.Default =
        DefaultKt.Dsl._create(Pane.Transition.Default.newBuilder()).apply { block.invoke(this) }._build()

    public inline fun risingTide(
        block: com.torsano.uc.ConfigBlock<RisingTideKt.Dsl, Unit>,
    ): Pane.Transition.RisingTide =
        RisingTideKt.Dsl._create(Pane.Transition.RisingTide.newBuilder()).apply { block.invoke(this) }._build()

    @ProtoDslMarker
    public class Dsl private constructor(private val _builder: Pane.Transition.Builder) {

        public companion object {
            public fun _create(builder: Pane.Transition.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): Pane.Transition = _builder.build()

        // Part of the style oneof: setting default clears risingTide, and reading it while unset
        // yields the default instance rather than null.
        public var default: Pane.Transition.Default
            @JvmName("getDefault")
            get() = _builder.default
            @JvmName("setDefault")
            set(value) { _builder.setDefault(value) }

        public var risingTide: Pane.Transition.RisingTide
            @JvmName("getRisingTide")
            get() = _builder.risingTide
            @JvmName("setRisingTide")
            set(value) { _builder.setRisingTide(value) }

        public fun clearDefault() { _builder.clearDefault() }

        public fun clearRisingTide() { _builder.clearRisingTide() }

        // Clears whichever style member is set, so styleCase afterwards reports no choice.
        public fun clearStyle() { _builder.clearStyle() }

        public fun hasDefault(): kotlin.Boolean = _builder.hasDefault()

        public fun hasRisingTide(): kotlin.Boolean = _builder.hasRisingTide()

        // Tells which style member, if any, is set; check it instead of the getters, which return
        // default instances when unset.
        public val styleCase: Pane.Transition.StyleCase
            @JvmName("getStyleCase")
            get() = _builder.styleCase
    }

    public object DefaultKt {

        @ProtoDslMarker
        public class Dsl private constructor(private val _builder: Pane.Transition.Default.Builder) {

            public companion object {
                public fun _create(builder: Pane.Transition.Default.Builder): Dsl = Dsl(builder)
            }

            public fun _build(): Pane.Transition.Default = _builder.build()
        }
    }

    public object RisingTideKt {

        @ProtoDslMarker
        public class Dsl private constructor(private val _builder: Pane.Transition.RisingTide.Builder) {

            public companion object {
                public fun _create(builder: Pane.Transition.RisingTide.Builder): Dsl = Dsl(builder)
            }

            public fun _build(): Pane.Transition.RisingTide = _builder.build()

            /**
             * Each read creates a new DslList view over the builder's current messages; changes go
             * through the extension functions below.
             */
            public val messages: com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>
                get() =
                    com.google.protobuf.kotlin.DslList(_builder.getMessagesList())

            @kotlin.jvm.JvmName("addMessages") public fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.add(value: Common.LocalizedString) { _builder.addMessages(value) }

            /**
             * Delegates to add, so list += value appends one message.
             */
            @kotlin.jvm.JvmName("plusAssignMessages") public operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.plusAssign(value: Common.LocalizedString) { add(value) }

            @kotlin.jvm.JvmName("addAllMessages") public fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.addAll(values: Iterable<Common.LocalizedString>) { _builder.addAllMessages(values) }

            @kotlin.jvm.JvmName("plusAssignAllMessages") public operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.plusAssign(values: Iterable<Common.LocalizedString>) { addAll(values) }

            /**
             * Replaces the entry at index, which must already exist in the list; it cannot append.
             */
            @kotlin.jvm.JvmName("setMessages") public operator fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.set(index: Int, value: Common.LocalizedString) { _builder.setMessages(index, value) }

            @kotlin.jvm.JvmName("clearMessages") public fun com.google.protobuf.kotlin.DslList<Common.LocalizedString, MessagesProxy>.clear() { _builder.clearMessages() }
            /**
             * Serves only as a type tag, so the extension operators above apply to this messages
             * list and to no other DslList.
             */
            public class MessagesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
    }
}
