/*
 * Provides the top-level entry points for building a BetaUploadPane message, and copies of it and
 * its nested messages, through Kotlin DSL blocks. betaUploadPane starts from an empty builder.
 * Each copy extension starts from toBuilder() of an existing message, so any field the block does
 * not touch keeps its current value. In every function the block runs against a Dsl wrapper that
 * writes into that builder, and _build() runs only after the block returns. The receiver message
 * is immutable and stays as it was; the Dsl classes come from BetaUploadPaneKt and its nested *Kt
 * objects.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Because the function is inline, the block's body is compiled into the call site. Fields the
 * block never assigns keep their protobuf defaults, so betaUploadPane {} yields a message equal to
 * the default instance.
 */
public inline fun betaUploadPane(block: BetaUploadPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane = BetaUploadPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.newBuilder()).apply { block() }._build()
/**
 * Copy-and-modify: toBuilder() seeds a fresh builder with every field of this pane, and the block
 * overrides only what it assigns. For example, a block that sets one field returns a pane that
 * differs from this one in that field alone.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.copy(block: BetaUploadPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane = BetaUploadPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same pattern for the nested Rendering message. The result is a standalone Rendering, and no
 * message that already contains this one is changed.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.copy(block: BetaUploadPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering = BetaUploadPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This and the following Rendering.* copy extensions, FileType through Events, each pair a
 * receiver type with the Dsl of its matching *Kt object. That Dsl's _create accepts only the
 * Builder of that same type, so the two must stay in step.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType.copy(block: BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType = BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent.copy(block: BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent = BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.copy(block: BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent = BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.copy(block: BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent = BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent.copy(block: BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent = BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The block receives UploadFormAPIKt.Dsl, so only fields that Dsl exposes can be changed here.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.copy(block: BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI = BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events.copy(block: BetaUploadPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events = BetaUploadPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Actions and its nested SubmitAction and ExitAction follow the same toBuilder, block, _build path
 * through BetaUploadPaneKt.ActionsKt.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.copy(block: BetaUploadPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions = BetaUploadPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction.copy(block: BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction = BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * If the block assigns nothing, the result equals this ExitAction, because toBuilder() carries
 * every field over unchanged.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction.copy(block: BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction = BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
