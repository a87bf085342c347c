/*
 * Entry points for Locale. locale starts from an empty builder, and copy starts from the
 * receiver's builder, so country codes added in the block are appended after the codes already
 * present.
 */
@file:JvmName("LocaleKtKt")

package com.pelleza.internal.core.protos.link.workflow.primitives

 @kotlin.jvm.JvmSynthetic
 public inline fun LocaleOuterClass.Locale.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.LocaleKt.Dsl.() -> kotlin.Unit): LocaleOuterClass.Locale =
   com.pelleza.internal.core.protos.link.workflow.primitives.LocaleKt.Dsl._create(this.toBuilder()).apply { block() }._build()

 @kotlin.jvm.JvmSynthetic
 public inline fun locale(block: com.pelleza.internal.core.protos.link.workflow.primitives.LocaleKt.Dsl.() -> kotlin.Unit): LocaleOuterClass.Locale =
   com.pelleza.internal.core.protos.link.workflow.primitives.LocaleKt.Dsl._create(LocaleOuterClass.Locale.newBuilder()).apply { block() }._build()
