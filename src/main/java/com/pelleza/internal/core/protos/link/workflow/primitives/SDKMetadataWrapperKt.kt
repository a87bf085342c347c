/*
 * Sets and reads the single nested SDKMetadata field of an SDKMetadataWrapper through the same
 * builder-backed DSL used for SDKMetadata. Writes go straight to the held builder, and _build
 * returns the immutable wrapper once the caller's block finishes.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

public object SDKMetadataWrapperKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper.Builder): com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataWrapperKt.Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadataWrapper = _builder.build()

        /**
         * Assigning replaces the whole nested message rather than merging into it. Build the value
         * with sDKMetadata { } or copy an existing message.
         */
        public var sdkMetadata: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata
            @JvmName("getSdkMetadata")
            get() = _builder.getSdkMetadata()
            @JvmName("setSdkMetadata")
            set(value) {
                _builder.setSdkMetadata(value)
            }
        /**
         * After clearing, hasSdkMetadata reports false. Reading sdkMetadata while it is unset
         * gives the default instance, not null.
         */
        public fun clearSdkMetadata() {
            _builder.clearSdkMetadata()
        }
        /**
         * @return Whether the sdkMetadata field is set.
         */
        public fun hasSdkMetadata(): kotlin.Boolean {
            return _builder.hasSdkMetadata()
        }
    }
}
