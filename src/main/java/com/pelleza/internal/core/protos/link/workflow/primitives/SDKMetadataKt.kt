/*
 * Builds SDKMetadata messages, and the WrappingSDK entries they hold in a repeated list, through a
 * Kotlin DSL that wraps the message builders. A caller's lambda runs with a Dsl as its receiver.
 * Each property write, clear call and list operation goes straight to the single builder that Dsl
 * holds, so the last write to a field wins. After the lambda returns, _build turns that builder
 * into an immutable message. The public inline builder functions call _create and _build, so both
 * are PublishedApi, because a public inline function may only reach internal members marked that
 * way.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

public object SDKMetadataKt {
    /**
     * Starts from an empty WrappingSDK builder, so any field the block leaves untouched keeps its
     * default. The result can be added to an SDKMetadata with wrappingSdks += wrappingSDK { ... }.
     */
    public inline fun wrappingSDK(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
        com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.newBuilder())
            .apply { block() }._build()

    /**
     * ProtoDslMarker stops a nested builder block from implicitly calling this outer receiver's
     * members. Inside wrappingSDK { }, a bare version therefore means the WrappingSDK field, not
     * the SDKMetadata one.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.Builder
    ) {
        // The constructor is private, so _create is the only way to get a Dsl. It wraps the given
        // builder without copying it, so every write through the Dsl changes that same builder.
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.Builder): com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.Dsl = Dsl(builder)
        }

        // Each call builds a new message from the builder's current state. Writes made afterwards
        // do not reach a message that was already returned.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata = _builder.build()

        // Each getter and setter pair reads and writes the builder directly, and JvmName fixes the
        // method names Java callers see. The matching clear function resets the field on the
        // builder to its default.
        public var version: kotlin.String
            @JvmName("getVersion")
            get() = _builder.getVersion()
            @JvmName("setVersion")
            set(value) {
                _builder.setVersion(value)
            }
        public fun clearVersion() {
            _builder.clearVersion()
        }

        public var commit: kotlin.String
            @JvmName("getCommit")
            get() = _builder.getCommit()
            @JvmName("setCommit")
            set(value) {
                _builder.setCommit(value)
            }
        public fun clearCommit() {
            _builder.clearCommit()
        }

        public var clientType: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.ClientType
            @JvmName("getClientType")
            get() = _builder.getClientType()
            @JvmName("setClientType")
            set(value) {
                _builder.setClientType(value)
            }
        public fun clearClientType() {
            _builder.clearClientType()
        }

        // Each read wraps the builder's current list in a new read-only DslList. Changes go only
        // through the extension functions below, which write to the builder, so they show up on
        // the next read.
        public val wrappingSdks: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getWrappingSdksList()
            )
        // Appends after any existing entries. For example, with two entries present, add(c) makes
        // c the third entry.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addWrappingSdks")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
            _builder.addWrappingSdks(value)
        }
        // Lets callers write wrappingSdks += entry, and simply delegates to add.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignWrappingSdks")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
            add(value)
        }
        // Appends every element of values in iteration order. An empty iterable leaves the list as
        // it was.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllWrappingSdks")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
            _builder.addAllWrappingSdks(values)
        }
        // Lets callers write wrappingSdks += listOf(a, b). On a list that holds x, this gives x,
        // a, b.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllWrappingSdks")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
            addAll(values)
        }
        // Replaces the entry at an index that already exists and never grows the list. With
        // entries a, b, the call wrappingSdks[1] = c gives a, c.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setWrappingSdks")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
            _builder.setWrappingSdks(index, value)
        }
        // Empties the whole repeated field on the builder, not just this view. Entries appended
        // afterwards start again at index 0.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearWrappingSdks")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.clear() {
            _builder.clearWrappingSdks()
        }


        public var appPackageName: kotlin.String
            @JvmName("getAppPackageName")
            get() = _builder.getAppPackageName()
            @JvmName("setAppPackageName")
            set(value) {
                _builder.setAppPackageName(value)
            }
        public fun clearAppPackageName() {
            _builder.clearAppPackageName()
        }

        // Takes a Configuration.IntegrationMode enum value. clearIntegrationMode resets it to the
        // enum's default value.
        public var integrationMode: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.IntegrationMode
            @JvmName("getIntegrationMode")
            get() = _builder.getIntegrationMode()
            @JvmName("setIntegrationMode")
            set(value) {
                _builder.setIntegrationMode(value)
            }
        public fun clearIntegrationMode() {
            _builder.clearIntegrationMode()
        }
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class WrappingSdksProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds the DSL for a single WrappingSDK entry. It works the same way as the outer Dsl, but
     * has only a version and a clientType and no list fields.
     */
    public object WrappingSDKKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.Builder): com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK = _builder.build()

            /**
             * This has the same name as the outer version property but is a separate field, held
             * on the WrappingSDK builder.
             */
            public var version: kotlin.String
                @JvmName("getVersion")
                get() = _builder.getVersion()
                @JvmName("setVersion")
                set(value) {
                    _builder.setVersion(value)
                }
            public fun clearVersion() {
                _builder.clearVersion()
            }

            /**
             * Uses the same Configuration.ClientType enum as SDKMetadata.clientType, but the two
             * values are set independently.
             */
            public var clientType: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.ClientType
                @JvmName("getClientType")
                get() = _builder.getClientType()
                @JvmName("setClientType")
                set(value) {
                    _builder.setClientType(value)
                }
            public fun clearClientType() {
                _builder.clearClientType()
            }
        }
    }
}
