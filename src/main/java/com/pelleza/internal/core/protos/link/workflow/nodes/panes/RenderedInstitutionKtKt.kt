package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Returns a copy of this institution with [block] applied to its builder. */
inline fun Common.RenderedInstitution.copy(block: RenderedInstitutionKt.Dsl.() -> kotlin.Unit): Common.RenderedInstitution =
  RenderedInstitutionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Use the `renderedInstitution` function to build the `RenderedInstitution` protos.
 * @see com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt
 */
inline fun renderedInstitution(block: RenderedInstitutionKt.Dsl.() -> kotlin.Unit): Common.RenderedInstitution = RenderedInstitutionKt.Dsl._create(Common.RenderedInstitution.newBuilder()).apply { block() }._build()
