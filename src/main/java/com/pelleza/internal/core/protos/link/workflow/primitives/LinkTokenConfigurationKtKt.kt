/*
 * Entry points for LinkTokenConfiguration. linkTokenConfiguration fills a fresh builder, and copy
 * fills toBuilder() of the receiver, returning a new message while the receiver keeps its values.
 */
@file:JvmName("LinkTokenConfigurationKtKt")

package com.pelleza.internal.core.protos.link.workflow.primitives

 /**
  * For example, token.copy { linkToken = newToken } returns a message whose other three fields
  * match token.
  */
 @kotlin.jvm.JvmSynthetic
 public inline fun Configuration.LinkTokenConfiguration.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkTokenConfiguration =
   com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

 @kotlin.jvm.JvmSynthetic
 public inline fun linkTokenConfiguration(block: com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfigurationKt.Dsl.() -> kotlin.Unit): Configuration.LinkTokenConfiguration =
   com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfigurationKt.Dsl._create(Configuration.LinkTokenConfiguration.newBuilder()).apply { block() }._build()
