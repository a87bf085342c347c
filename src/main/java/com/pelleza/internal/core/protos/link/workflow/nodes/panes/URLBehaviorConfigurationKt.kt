/*
 * Kotlin builder DSL for Common.URLBehaviorConfiguration and its nested Matcher. Each Dsl class
 * wraps one protobuf builder, and every property, clear, has and list operation forwards directly
 * to that builder. A call begins with a factory such as matcher, or with the top-level functions,
 * which pass a fresh or toBuilder()-seeded builder to _create. The caller's ConfigBlock then
 * mutates that builder through the Dsl, and _build turns it into an immutable message. The Dsl
 * keeps no state of its own besides the builder it wraps.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.torsano.uc.ConfigBlock

object URLBehaviorConfigurationKt {
    /**
     * Builds a standalone Matcher from an empty builder, so any field the block leaves alone keeps
     * its default; the result can be assigned to the outer Dsl's matcher property.
     */
    fun matcher(block: ConfigBlock<MatcherKt.Dsl, Unit>): Common.URLBehaviorConfiguration.Matcher =
        MatcherKt.Dsl._create(Common.URLBehaviorConfiguration.Matcher.newBuilder()).apply { block.invoke(this) }._build()

    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.URLBehaviorConfiguration.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _create(builder: Common.URLBehaviorConfiguration.Builder): Dsl = Dsl(builder)
        }

        // Call this after the block has run. The message is built from the builder's state at that
        // moment, so later changes to the builder do not reach it.
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Common.URLBehaviorConfiguration = _builder.build()

        // An enum field read and written directly on the builder. It has no has method, so an
        // unset behavior reads back as the enum's default value, which clearBehavior restores.
        var behavior: Common.URLBehavior
            @JvmName("getBehavior")
            get() = _builder.behavior
            @JvmName("setBehavior")
            set(value) {
                _builder.behavior = value
            }

        /**
         * The logic to match incoming URLs against
         */
        var matcher: Common.URLBehaviorConfiguration.Matcher
            // Returns the default Matcher instance when none is set, so hasMatcher is the only way
            // to tell an unset matcher from an empty one.
            @JvmName("getMatcher")
            get() = _builder.matcher
            @JvmName("setMatcher")
            set(value) {
                // Replaces the whole sub-message. To change one field of an existing matcher, read
                // it, call its copy extension, and assign the result back.
                _builder.matcher = value
            }

        /**
         * The logic to match incoming URLs against
         */
        fun clearMatcher() {
            _builder.clearMatcher()
        }

        /**
         * The logic to match incoming URLs against
         *
         * @return Whether the matcher field is set.
         */
        fun hasMatcher(): Boolean {
            return _builder.hasMatcher()
        }

        // Resets behavior to its default value; unlike matcher, there is no presence to check
        // afterwards.
        fun clearBehavior() {
            _builder.clearBehavior()
        }
    }

    /**
     * Holds the Dsl for the nested Matcher message, which both the matcher factory and
     * Matcher.copy use.
     */
    object MatcherKt {
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Common.URLBehaviorConfiguration.Matcher.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _create(builder: Common.URLBehaviorConfiguration.Matcher.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _build(): Common.URLBehaviorConfiguration.Matcher = _builder.build()

            /**
             * The host to match against
             */
            var host: kotlin.String
                @JvmName("getHost")
                get() = _builder.host
                @JvmName("setHost")
                set(value) {
                    _builder.host = value
                }

            /**
             * The host to match against
             */
            fun clearHost() {
                _builder.clearHost()
            }

            /**
             * A plain string with no has method, so after clearPath the field reads back as its
             * default and cannot be told apart from one never set.
             */
            var path: kotlin.String
                @JvmName("getPath")
                get() = _builder.path
                @JvmName("setPath")
                set(value) {
                    _builder.path = value
                }

            fun clearPath() {
                _builder.clearPath()
            }

            /**
             * Follows the same string rules as host and path; the setter passes the value to the
             * builder without checking its form.
             */
            var scheme: kotlin.String
                @JvmName("getScheme")
                get() = _builder.scheme
                @JvmName("setScheme")
                set(value) {
                    _builder.scheme = value
                }

            fun clearScheme() {
                _builder.clearScheme()
            }

            /**
             * A read-only DslList view over the builder's current list, created anew on each read.
             * Changes go through the extension functions below, which call the builder directly.
             */
            val expectedQueryParameters: DslList<kotlin.String, ExpectedQueryParametersProxy>
                @kotlin.jvm.JvmSynthetic
                get() = DslList(
                    _builder.expectedQueryParametersList
                )
            /**
             * @param value The expectedQueryParameters to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addExpectedQueryParameters")
            fun DslList<kotlin.String, ExpectedQueryParametersProxy>.add(value: kotlin.String) {
                // Appends at the end and keeps duplicates, so adding "a" twice gives a list of two
                // elements.
                _builder.addExpectedQueryParameters(value)
            }
            /**
             * @param value The expectedQueryParameters to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignExpectedQueryParameters")
            inline operator fun DslList<kotlin.String, ExpectedQueryParametersProxy>.plusAssign(value: kotlin.String) {
                // Lets callers write expectedQueryParameters += "a". Because it is inlined, it
                // costs no more than calling add.
                add(value)
            }
            /**
             * @param values The expectedQueryParameters to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllExpectedQueryParameters")
            fun DslList<kotlin.String, ExpectedQueryParametersProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
                // Appends every element of values in iteration order after the existing ones.
                _builder.addAllExpectedQueryParameters(values)
            }
            /**
             * @param values The expectedQueryParameters to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllExpectedQueryParameters")
            inline operator fun DslList<kotlin.String, ExpectedQueryParametersProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
                // Example: starting from ["a"], += listOf("b", "c") gives ["a", "b", "c"]; an
                // empty iterable leaves the list unchanged.
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The expectedQueryParameters to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setExpectedQueryParameters")
            operator fun DslList<kotlin.String, ExpectedQueryParametersProxy>.set(index: kotlin.Int, value: kotlin.String) {
                // Replaces an element in place without growing the list: with ["a", "b", "c"], [1]
                // = "x" gives ["a", "x", "c"], while index 3 lies outside the list and fails in
                // the builder.
                _builder.setExpectedQueryParameters(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearExpectedQueryParameters")
            fun DslList<kotlin.String, ExpectedQueryParametersProxy>.clear() {
                // Removes every element; later adds start again at index 0.
                _builder.clearExpectedQueryParameters()
            }

            /**
             * Appears only as the second type argument of DslList, so the extensions above apply
             * to this field's list and not to another list of Strings.
             */
            class ExpectedQueryParametersProxy private constructor() : DslProxy()
        }
    }
}
