/*
 * Builds SelectionListItem messages through a receiver lambda. `selectionListItem` starts from an
 * empty builder, and `copy` starts from an existing message's builder; in both cases every read
 * and write in the block acts on that single builder before `_build` returns the finished message.
 * The message-typed fields title, subtitle and detail each have a has check, because reading an
 * unset one returns a default instance rather than null.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

object SelectionListItemKt {
    @ProtoDslMarker
    @Suppress("unused")
    class Dsl private constructor(
        private val _builder: Common.SelectionListItem.Builder
    ) {
        var id: String
            @JvmName("getId")
            get() = _builder.id
            @JvmName("setId")
            set(value) {
                _builder.id = value
            }
        fun clearId() {
            _builder.clearId()
        }
    
        var title: Common.LocalizedString
            @JvmName("getTitle")
            get() = _builder.title
            @JvmName("setTitle")
            set(value) {
                _builder.title = value
            }
        /**
         * After clearing, `hasTitle` is false again; assigning any LocalizedString, even a default
         * one, makes it true.
         */
        fun clearTitle() {
            _builder.clearTitle()
        }
        /**
         * @return Whether the title field is set.
         */
        fun hasTitle(): Boolean {
            return _builder.hasTitle()
        }
    
        var subtitle: Common.LocalizedString
            @JvmName("getSubtitle")
            get() = _builder.subtitle
            @JvmName("setSubtitle")
            set(value) {
                _builder.subtitle = value
            }
        fun clearSubtitle() {
            _builder.clearSubtitle()
        }
        /**
         * @return Whether the subtitle field is set.
         */
        fun hasSubtitle(): Boolean {
            return _builder.hasSubtitle()
        }
    
        var detail: Common.LocalizedString
            @JvmName("getDetail")
            get() = _builder.detail
            @JvmName("setDetail")
            set(value) {
                _builder.detail = value
            }
        fun clearDetail() {
            _builder.clearDetail()
        }
        /**
         * @return Whether the detail field is set.
         */
        fun hasDetail(): Boolean {
            return _builder.hasDetail()
        }
    
        /**
         * A plain Boolean with no has check, so an unset value and an explicit false read the
         * same.
         */
        var preselected: Boolean
            @JvmName("getPreselected")
            get() = _builder.preselected
            @JvmName("setPreselected")
            set(value) {
                _builder.preselected = value
            }
        fun clearPreselected() {
            _builder.clearPreselected()
        }
    
        companion object {
            /**
             * The constructor is private, so `_create` is the only way to get a Dsl; the two
             * top-level functions below both go through it.
             */
            fun `_create`(builder: Common.SelectionListItem.Builder): Dsl = Dsl(builder)
        }
    
        @Suppress("UNCHECKED_CAST")
        fun `_build`(): Common.SelectionListItem = _builder.build()
    }
}

/**
 * Changes go into a builder made from this message, so untouched fields keep their values and the
 * receiver stays as it was.
 */
fun Common.SelectionListItem.copy(block: SelectionListItemKt.Dsl.() -> Unit): Common.SelectionListItem =
    SelectionListItemKt.Dsl.`_create`(this.toBuilder()).apply { `block`() }.`_build`()

fun selectionListItem(block: SelectionListItemKt.Dsl.() -> Unit): Common.SelectionListItem =
    SelectionListItemKt.Dsl._create(Common.SelectionListItem.newBuilder()).apply { `block`() }._build()
