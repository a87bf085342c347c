/*
 * Builds the SinkPane message family through nested receiver-lambda builders. SinkPane and Actions
 * wrap builders but expose no settable fields; Rendering exposes string, wrapper and message
 * fields; Rendering.Events holds a repeated onAppear list of SDKEvent. Helpers such as `rendering`
 * and `events` each seed an empty builder, run the block and return the built message. Nested
 * values are therefore built first and then assigned to the parent's property. Every property
 * access and list operation goes to the one wrapped builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker
import com.pelleza.internal.core.protos.link.workflow.primitives.SdkResult

object SinkPaneKt {
    /**
     * `Actions.Dsl` exposes no field properties, so the block has nothing to set through it.
     */
    fun actions(block: SinkPaneKt.ActionsKt.Dsl.() -> Unit): Sink.SinkPane.Actions =
        SinkPaneKt.ActionsKt.Dsl._create(Sink.SinkPane.Actions.newBuilder()).apply { `block`() }._build()

    /**
     * The returned Rendering is standalone; it is tied to no SinkPane by this call.
     */
    fun rendering(block: SinkPaneKt.RenderingKt.Dsl.() -> Unit): Sink.SinkPane.Rendering =
        SinkPaneKt.RenderingKt.Dsl._create(Sink.SinkPane.Rendering.newBuilder()).apply { `block`() }._build()

    /**
     * `SinkPane.Dsl` exposes no field properties; only `_create` and `_build` are available on it.
     */
    @ProtoDslMarker
    @Suppress("unused")
    class Dsl private constructor(
        private val _builder: Sink.SinkPane.Builder
    ) {
    
        companion object {
            fun `_create`(builder: Sink.SinkPane.Builder): Dsl = Dsl(builder)
        }
    
        @Suppress("UNCHECKED_CAST")
        fun `_build`(): Sink.SinkPane = _builder.build()
    }

    object RenderingKt {
        /**
         * Builds an Events message from an empty builder; assign the result to the Rendering Dsl's
         * `events` property to attach it.
         */
        fun events(block: SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): Sink.SinkPane.Rendering.Events =
            SinkPaneKt.RenderingKt.EventsKt.Dsl._create(Sink.SinkPane.Rendering.Events.newBuilder()).apply { `block`() }._build()

        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Sink.SinkPane.Rendering.Builder
        ) {
            // `redirectUri` is a StringValue wrapper message, so, unlike the plain String fields
            // below, it has a has check that tells an unset value apart from an empty string.
            var redirectUri: com.google.protobuf.StringValue
                @JvmName("getRedirectUri")
                get() = _builder.redirectUri
                @JvmName("setRedirectUri")
                set(value) {
                    _builder.redirectUri = value
                }
            fun clearRedirectUri() {
                _builder.clearRedirectUri()
            }
            /**
             * @return Whether the redirectUri field is set.
             */
            fun hasRedirectUri(): Boolean {
                return _builder.hasRedirectUri()
            }
    
            // A plain String: when unset it reads as an empty string, and there is no has check.
            var publicToken: String
                @JvmName("getPublicToken")
                get() = _builder.publicToken
                @JvmName("setPublicToken")
                set(value) {
                    _builder.publicToken = value
                }
            fun clearPublicToken() {
                _builder.clearPublicToken()
            }
    
            // The JSON is held as raw text; nothing here parses or checks it.
            var metadataJson: String
                @JvmName("getMetadataJson")
                get() = _builder.metadataJson
                @JvmName("setMetadataJson")
                set(value) {
                    _builder.metadataJson = value
                }
            fun clearMetadataJson() {
                _builder.clearMetadataJson()
            }
    
            // Assigning replaces the whole Events message, including any onAppear entries it
            // already held.
            var events: Sink.SinkPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.events
                @JvmName("setEvents")
                set(value) {
                    _builder.events = value
                }
            fun clearEvents() {
                _builder.clearEvents()
            }
            /**
             * @return Whether the events field is set.
             */
            fun hasEvents(): Boolean {
                return _builder.hasEvents()
            }
    
            // The type comes from the primitives package; reading this when unset gives a default
            // instance, so use `hasResult` to tell the cases apart.
            var result: SdkResult.SDKResult
                @JvmName("getResult")
                get() = _builder.result
                @JvmName("setResult")
                set(value) {
                    _builder.result = value
                }
            fun clearResult() {
                _builder.clearResult()
            }
            /**
             * @return Whether the result field is set.
             */
            fun hasResult(): Boolean {
                return _builder.hasResult()
            }
    
            // Unlike `redirectUri`, this is a plain String with no has check, so an empty value
            // and an unset one look the same.
            var webviewRedirectUri: String
                @JvmName("getWebviewRedirectUri")
                get() = _builder.webviewRedirectUri
                @JvmName("setWebviewRedirectUri")
                set(value) {
                    _builder.webviewRedirectUri = value
                }
            fun clearWebviewRedirectUri() {
                _builder.clearWebviewRedirectUri()
            }
    
            var errorJson: String
                @JvmName("getErrorJson")
                get() = _builder.errorJson
                @JvmName("setErrorJson")
                set(value) {
                    _builder.errorJson = value
                }
            fun clearErrorJson() {
                _builder.clearErrorJson()
            }
    
            companion object {
                fun `_create`(builder: Sink.SinkPane.Rendering.Builder): Dsl = Dsl(builder)
            }
    
            @Suppress("UNCHECKED_CAST")
            fun `_build`(): Sink.SinkPane.Rendering = _builder.build()
        }
    
        object EventsKt {
            /**
             * The opt-in is needed to use DslList and DslProxy from the protobuf Kotlin runtime.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Sink.SinkPane.Rendering.Events.Builder
            ) {
                companion object {
                    fun `_create`(builder: Sink.SinkPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }
    
                @Suppress("UNCHECKED_CAST")
                fun `_build`(): Sink.SinkPane.Rendering.Events = _builder.build()
    
                /**
                 * Each read wraps the builder's current onAppear list in a new DslList. The
                 * extensions below apply only to a DslList typed with OnAppearProxy, so they
                 * cannot act on another field's list.
                 */
                val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
                    @JvmName("getOnAppear")
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.onAppearList
                    )
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmName("addOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    // The receiver list only selects this overload; the value is appended to the
                    // builder.
                    _builder.addOnAppear(value)
                  }
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    // Makes `onAppear += event` behave the same as `onAppear.add(event)`.
                    add(value)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmName("addAllOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                    // Appends each element in iteration order after the existing entries; an empty
                    // iterable adds nothing.
                    _builder.addAllOnAppear(values)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                    // The collection overload of `+=`, so `onAppear += listOf(a, b)` appends a and
                    // then b.
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The onAppear to set.
                 */
                @kotlin.jvm.JvmName("setOnAppear")
                operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
                    // Replaces an existing entry rather than appending, so with two entries only
                    // index 0 or 1 is valid.
                    _builder.setOnAppear(index, value)
                }
                @kotlin.jvm.JvmName("clearOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    _builder.clearOnAppear()
                }
            
            
                /**
                 * With a private constructor no instance is ever made; the class serves only as a
                 * type argument that ties the extensions above to the onAppear list.
                 */
                class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
            }
        }
    }

    object ActionsKt {
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Sink.SinkPane.Actions.Builder
        ) {
    
            companion object {
                fun `_create`(builder: Sink.SinkPane.Actions.Builder): Dsl = Dsl(builder)
            }
    
            @Suppress("UNCHECKED_CAST")
            fun `_build`(): Sink.SinkPane.Actions = _builder.build()
        }
    }
}
