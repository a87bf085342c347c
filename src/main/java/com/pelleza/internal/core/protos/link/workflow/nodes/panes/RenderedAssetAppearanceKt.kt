/*
 * Gives Common.RenderedAssetAppearance the same builder-backed Kotlin DSL. A Dsl wraps one
 * builder, its two properties read and write the light and dark RenderedAsset fields on that
 * builder, and _build returns the finished message. Because the constructor is private, a Dsl can
 * only be obtained through _create.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

object RenderedAssetAppearanceKt {
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.RenderedAssetAppearance.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Common.RenderedAssetAppearance.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.RenderedAssetAppearance = _builder.build()

        /**
         * The light and dark fields are independent: setting one does not change whether the other
         * is present. Check hasLightAppearance and hasDarkAppearance separately, since an unset
         * field reads back as the default RenderedAsset instead of null.
         */
        var lightAppearance: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset
            @JvmName("getLightAppearance")
            get() = _builder.getLightAppearance()
            @JvmName("setLightAppearance")
            set(value) {
                _builder.setLightAppearance(value)
            }
        fun clearLightAppearance() {
            _builder.clearLightAppearance()
        }
        fun hasLightAppearance(): kotlin.Boolean {
            return _builder.hasLightAppearance()
        }

        var darkAppearance: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset
            @JvmName("getDarkAppearance")
            get() = _builder.getDarkAppearance()
            @JvmName("setDarkAppearance")
            set(value) {
                _builder.setDarkAppearance(value)
            }
        fun clearDarkAppearance() {
            _builder.clearDarkAppearance()
        }
        fun hasDarkAppearance(): kotlin.Boolean {
            return _builder.hasDarkAppearance()
        }
    }
}
