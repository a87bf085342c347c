/*
 * Wraps a Common.ButtonContent.Builder in a Kotlin DSL so a ButtonContent can be filled in with
 * property syntax. Every property getter and setter, and each clear and has function, forwards
 * straight to the wrapped builder. The Dsl therefore keeps no state of its own, and each write
 * shows up in the builder at once. Instances can be made only through _create, which the
 * buttonContent and copy functions call before running the caller's block and then _build.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object ButtonContentKt {
    /**
     * Kotlin's DSL-marker rules stop nested DSL blocks from implicitly calling this outer Dsl's
     * members, so an assignment inside an inner block cannot silently land on the wrong message.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent.Builder
    ) {
        public companion object {
            /**
             * _create does not copy the builder. Later writes through the Dsl mutate the very
             * builder passed in, such as the toBuilder() result in copy.
             */
            public fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call returns an immutable ButtonContent holding the builder's fields at that
         * moment.
         */
        public fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent = _builder.build()

        /**
         * Reading an unset message field such as this one returns the type's default instance, not
         * null. Use hasActionOverride to tell unset apart from set-to-default.
         */
        public var actionOverride: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
            get() = _builder.getActionOverride()
            set(value) {
                _builder.setActionOverride(value)
            }

        public fun clearActionOverride() {
            _builder.clearActionOverride()
        }

        public fun hasActionOverride(): kotlin.Boolean = _builder.hasActionOverride()

        public var icon: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
            get() = _builder.getIcon()
            set(value) {
                _builder.setIcon(value)
            }

        public fun clearIcon() {
            _builder.clearIcon()
        }

        public fun hasIcon(): kotlin.Boolean = _builder.hasIcon()

        /**
         * secondaryText, subtitle and title all share the LocalizedString type, so the compiler
         * will not catch a value assigned to the wrong one of them.
         */
        public var secondaryText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            get() = _builder.getSecondaryText()
            set(value) {
                _builder.setSecondaryText(value)
            }

        public fun clearSecondaryText() {
            _builder.clearSecondaryText()
        }

        public fun hasSecondaryText(): kotlin.Boolean = _builder.hasSecondaryText()

        public var subtitle: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            get() = _builder.getSubtitle()
            set(value) {
                _builder.setSubtitle(value)
            }

        public fun clearSubtitle() {
            _builder.clearSubtitle()
        }

        public fun hasSubtitle(): kotlin.Boolean = _builder.hasSubtitle()

        public var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            get() = _builder.getTitle()
            set(value) {
                _builder.setTitle(value)
            }

        public fun clearTitle() {
            _builder.clearTitle()
        }

        public fun hasTitle(): kotlin.Boolean = _builder.hasTitle()

        /**
         * No has function exists for this field, because a plain boolean is not tracked for
         * presence. Clearing it or never setting it both read back as false.
         */
        public var titleAlignmentIsLeading: kotlin.Boolean
            get() = _builder.getTitleAlignmentIsLeading()
            set(value) {
                _builder.setTitleAlignmentIsLeading(value)
            }

        public fun clearTitleAlignmentIsLeading() {
            _builder.clearTitleAlignmentIsLeading()
        }

        /**
         * Like titleAlignmentIsLeading, weight has no has function. clearWeight returns it to the
         * enum's default value.
         */
        public var weight: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonWeight
            get() = _builder.getWeight()
            set(value) {
                _builder.setWeight(value)
            }

        public fun clearWeight() {
            _builder.clearWeight()
        }
    }
}
