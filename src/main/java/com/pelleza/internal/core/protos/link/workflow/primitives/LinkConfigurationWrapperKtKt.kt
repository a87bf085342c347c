/*
 * Entry points of the builder syntax. linkConfigurationWrapper starts from an empty builder, while
 * copy starts from toBuilder(), so the receiver's fields are kept and the receiver itself is left
 * unchanged.
 */
@file:JvmName("LinkConfigurationWrapperKtKt")

package com.pelleza.internal.core.protos.link.workflow.primitives

 /**
  * Fields that the block does not touch keep the receiver's values.
  */
 @kotlin.jvm.JvmSynthetic
 public inline fun Configuration.LinkConfigurationWrapper.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationWrapperKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfigurationWrapper =
   com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()

 @kotlin.jvm.JvmSynthetic
 public inline fun linkConfigurationWrapper(block: com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationWrapperKt.Dsl.() -> kotlin.Unit): Configuration.LinkConfigurationWrapper =
   com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationWrapperKt.Dsl._create(Configuration.LinkConfigurationWrapper.newBuilder()).apply { block() }._build()
