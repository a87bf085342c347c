/*
 * copy starts from toBuilder, so the receiver stays unchanged and the result carries its fields
 * plus the block's changes. navigation starts from an empty builder, so fields the block leaves
 * alone keep their defaults.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.jvm.JvmSynthetic
public inline fun Pane.Navigation.copy(block: NavigationKt.Dsl.() -> Unit): Pane.Navigation =
    NavigationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun navigation(block: NavigationKt.Dsl.() -> Unit): Pane.Navigation =
    NavigationKt.Dsl._create(Pane.Navigation.newBuilder()).apply { block() }._build()
