/*
 * Entry points for ButtonContent that mirror betaUploadPane and its copy: buttonContent starts
 * from an empty builder, and copy starts from this message's fields.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun buttonContent(block: ButtonContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent = ButtonContentKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent.newBuilder()).apply { block() }._build()
/**
 * For example, btn.copy { clearSubtitle() } returns a ButtonContent where hasSubtitle() is false,
 * and btn itself is left unchanged.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent.copy(block: ButtonContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent = ButtonContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
