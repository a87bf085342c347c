/*
 * Builds Common.URLBehaviorConfiguration and its Matcher through the Dsl wrappers in
 * URLBehaviorConfigurationKt. Each function creates a builder (or copies one from the receiver),
 * runs the ConfigBlock on the Dsl, and returns a newly built message; the receiver itself stays
 * unchanged.
 */
@file:JvmName("URLBehaviorConfigurationKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

inline fun Common.URLBehaviorConfiguration.copy(block: ConfigBlock<URLBehaviorConfigurationKt.Dsl, Unit>): Common.URLBehaviorConfiguration =
    URLBehaviorConfigurationKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()

fun uRLBehaviorConfiguration(block: ConfigBlock<URLBehaviorConfigurationKt.Dsl, Unit>): Common.URLBehaviorConfiguration =
    URLBehaviorConfigurationKt.Dsl._create(Common.URLBehaviorConfiguration.newBuilder()).apply { block.invoke(this) }._build()

inline fun Common.URLBehaviorConfiguration.Matcher.copy(block: ConfigBlock<URLBehaviorConfigurationKt.MatcherKt.Dsl, Unit>): Common.URLBehaviorConfiguration.Matcher =
    URLBehaviorConfigurationKt.MatcherKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
