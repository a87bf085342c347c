/*
 * Provides a Kotlin builder scope for Common.Modal messages: Dsl wraps a Common.Modal.Builder, and
 * every property setter, clear and has call goes straight to that builder. A Dsl can be made only
 * through _create and is finished with _build. The inline modal and copy functions call these
 * around the caller's block, so field changes apply in the order the block runs. Each of the
 * fields has a has check alongside get, set and clear.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object ModalKt {

    /**
     * The private constructor means only _create can make a Dsl, so each instance wraps a builder
     * supplied by its caller.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Common.Modal.Builder
    ) {
        public companion object {
            /**
             * PublishedApi lets the public inline modal and copy functions call this internal
             * factory from callers' code, and JvmSynthetic hides it from Java.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Common.Modal.Builder): Dsl = Dsl(builder)
        }

        /**
         * Setters used after this call still change the wrapped builder, but they do not reach the
         * message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.Modal = _builder.build()

        /**
         * An unset message field reads back as its default instance rather than null, so hasButton
         * is the way to tell unset from empty.
         */
        public var button: Common.ButtonContent
            @JvmName("getButton")
            get() = _builder.getButton()
            @JvmName("setButton")
            set(value) {
                _builder.setButton(value)
            }
        /**
         * After clearing, hasButton returns false.
         */
        public fun clearButton() {
            _builder.clearButton()
        }
        /**
         * @return Whether the button field is set.
         */
        public fun hasButton(): Boolean {
            return _builder.hasButton()
        }

        public var content: Common.LocalizedString
            @JvmName("getContent")
            get() = _builder.getContent()
            @JvmName("setContent")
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

        public var image: Common.RenderedAssetAppearance
            @JvmName("getImage")
            get() = _builder.getImage()
            @JvmName("setImage")
            set(value) {
                _builder.setImage(value)
            }
        public fun clearImage() {
            _builder.clearImage()
        }
        /**
         * @return Whether the image field is set.
         */
        public fun hasImage(): Boolean {
            return _builder.hasImage()
        }

        public var secondaryButton: Common.ButtonContent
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
        public fun hasSecondaryButton(): Boolean {
            return _builder.hasSecondaryButton()
        }

        public var title: Common.LocalizedString
            @JvmName("getTitle")
            get() = _builder.getTitle()
            @JvmName("setTitle")
            set(value) {
                _builder.setTitle(value)
            }
        public fun clearTitle() {
            _builder.clearTitle()
        }
        /**
         * @return Whether the title field is set.
         */
        public fun hasTitle(): Boolean {
            return _builder.hasTitle()
        }
    }
}
