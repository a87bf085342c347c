/*
 * Lets callers build a SearchInput message, or a changed copy of one, in a receiver lambda. Every
 * property access goes straight to one protobuf builder, and `_build` then turns that builder into
 * an immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

object SearchInputKt {
    @ProtoDslMarker
    @Suppress("unused")
    class Dsl private constructor(
        private val _builder: Common.SearchInput.Builder
    ) {
        var id: String
            @JvmName("getId")
            get() = _builder.id
            @JvmName("setId")
            set(value) {
                // Writes land directly in the wrapped builder, so the Dsl keeps no state of its
                // own.
                _builder.id = value
            }
        /**
         * Clears the value of the 'id' field
         */
        fun clearId() {
            _builder.clearId()
        }

        companion object {
            fun `_create`(builder: Common.SearchInput.Builder): Dsl = Dsl(builder)
        }

        @Suppress("UNCHECKED_CAST")
        fun `_build`(): Common.SearchInput = _builder.build()
    }
}

/**
 * The copy starts from `toBuilder()`, so fields the block leaves alone keep this message's values,
 * and the receiver message itself is not changed.
 */
fun Common.SearchInput.copy(block: SearchInputKt.Dsl.() -> Unit): Common.SearchInput =
    SearchInputKt.Dsl.`_create`(this.toBuilder()).apply { `block`() }.`_build`()

fun searchInput(block: SearchInputKt.Dsl.() -> Unit): Common.SearchInput =
    SearchInputKt.Dsl._create(Common.SearchInput.newBuilder()).apply { `block`() }._build()
