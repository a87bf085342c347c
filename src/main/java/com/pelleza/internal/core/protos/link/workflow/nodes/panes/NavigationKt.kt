/*
 * Gives a Kotlin builder scope for Pane.Navigation messages by wrapping a Pane.Navigation.Builder.
 * The inline navigation and copy functions create that builder, hand it to the caller's block and
 * then build it. Two boolean fields, an enum field and a message field are passed through as get,
 * set and clear calls on the builder. Only the message field, transition, also has a presence
 * check.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object NavigationKt {

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: Pane.Navigation.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Pane.Navigation.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Pane.Navigation = _builder.build()

        public var backStackBehavior: Pane.BackStackBehavior
            @JvmName("getBackStackBehavior")
            get() = _builder.getBackStackBehavior()
            @JvmName("setBackStackBehavior")
            set(value) {
                _builder.setBackStackBehavior(value)
            }
        /**
         * Clearing resets the enum to its zero-numbered value, which reads back the same as a
         * field that was never set.
         */
        public fun clearBackStackBehavior() {
            _builder.clearBackStackBehavior()
        }

        /**
         * There is no has check for either boolean, so false and unset cannot be told apart.
         * Clearing sets the value back to false.
         */
        public var backVisible: Boolean
            @JvmName("getBackVisible")
            get() = _builder.getBackVisible()
            @JvmName("setBackVisible")
            set(value) {
                _builder.setBackVisible(value)
            }
        public fun clearBackVisible() {
            _builder.clearBackVisible()
        }

        public var exitVisible: Boolean
            @JvmName("getExitVisible")
            get() = _builder.getExitVisible()
            @JvmName("setExitVisible")
            set(value) {
                _builder.setExitVisible(value)
            }
        public fun clearExitVisible() {
            _builder.clearExitVisible()
        }

        public var transition: Pane.Transition
            @JvmName("getTransition")
            get() = _builder.getTransition()
            @JvmName("setTransition")
            set(value) {
                _builder.setTransition(value)
            }
        /**
         * After clearing, getTransition returns the default instance and hasTransition returns
         * false.
         */
        public fun clearTransition() {
            _builder.clearTransition()
        }
        /**
         * @return Whether the transition field is set.
         */
        public fun hasTransition(): Boolean {
            return _builder.hasTransition()
        }
    }
}
