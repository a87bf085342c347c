/*
 * Adds a copy extension for SDKEvent.Metadata that edits a builder made from the receiver and
 * returns a new message.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("SDKEventKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.jvm.JvmSynthetic
inline fun Common.SDKEvent.Metadata.copy(block: SDKEventKt.MetadataKt.Dsl.() -> kotlin.Unit): Common.SDKEvent.Metadata =
  SDKEventKt.MetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
