package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation] modified by [block].
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.copy(block: FileUploadValidationKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation =
  FileUploadValidationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Constructs a new [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation] using the DSL.
 * ```
 * val fileUploadValidation = fileUploadValidation {
 *   rules += ...
 * }
 * ```
 */
public inline fun fileUploadValidation(block: FileUploadValidationKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation =
  FileUploadValidationKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule] modified by [block].
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.copy(block: FileUploadValidationKt.RuleKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule =
  FileUploadValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size] modified by [block].
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size.copy(block: FileUploadValidationKt.RuleKt.SizeKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size =
  FileUploadValidationKt.RuleKt.SizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName] modified by [block].
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName.copy(block: FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName =
  FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl._create(this.toBuilder()).apply { block() }._build()
