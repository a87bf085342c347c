/*
 * Gives Workflow.LinkWorkflowStartResponse and its nested Events, WebviewFallback,
 * SessionRenderingData and HeartbeatConfiguration messages a Kotlin builder syntax. Each function
 * wraps a protobuf builder in the matching Dsl, runs the caller's block against it, then builds a
 * new immutable message. The receiver of a copy is left unchanged.
 */
@file:JvmName("LinkWorkflowStartResponseKtKt")

package com.pelleza.internal.core.protos.link.api

/**
 * toBuilder() starts from every field already set on this message, so the block only needs to set
 * the fields that differ, and all other fields carry over into the result.
 */
public inline fun Workflow.LinkWorkflowStartResponse.copy(block: LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse =
    LinkWorkflowStartResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so any field the block does not set keeps its protobuf default.
 */
public inline fun linkWorkflowStartResponse(block: LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse =
  LinkWorkflowStartResponseKt.Dsl._create(Workflow.LinkWorkflowStartResponse.newBuilder()).apply { block() }._build()

/**
 * The nested copy functions work the same way but stand alone: the copied Events value is a new
 * message, and no LinkWorkflowStartResponse that holds the old one changes.
 */
public inline fun Workflow.LinkWorkflowStartResponse.Events.copy(block: LinkWorkflowStartResponseKt.EventsKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse.Events =
    LinkWorkflowStartResponseKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Workflow.LinkWorkflowStartResponse.WebviewFallback.copy(block: LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse.WebviewFallback =
    LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Workflow.LinkWorkflowStartResponse.SessionRenderingData.copy(block: LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse.SessionRenderingData =
    LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.copy(block: LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration =
    LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
