/*
 * Provides the entry points for building LinkWorkflowEventRequest and its nested messages with a
 * Kotlin builder block. Every function takes the same path: get a protobuf builder, wrap it in the
 * matching Dsl through _create, run the caller's block on that wrapper, then return what _build
 * produces. The one function that is not a copy starts from newBuilder(), so any field the block
 * leaves alone keeps its protobuf default. Each copy starts from the receiver's toBuilder(), so
 * fields the block does not touch keep the receiver's values. The JvmName annotation sets the name
 * of the Java class that holds these functions.
 */
@file:JvmName("LinkWorkflowEventRequestKtKt")

package com.pelleza.internal.core.protos.link.api

/**
 * Builds a new request from an empty builder, so an empty block gives a message whose fields all
 * hold their defaults. Because the function is inline, the block's body is inlined at the call
 * site and no lambda object is created.
 */
public inline fun linkWorkflowEventRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.newBuilder()).apply { block() }._build()
/**
 * Returns a changed copy of this request and leaves the receiver untouched, since protobuf
 * messages are immutable. For example, take a request with two fields set and a block that sets
 * only the second: the result keeps the first field's value and carries the new value for the
 * second.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies the nested LegacyAnalytics message. The block receives LegacyAnalyticsKt.Dsl, so it can
 * reach only that message's fields and not those of the enclosing request.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.LegacyAnalytics.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.LegacyAnalytics =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works like the other copies, but for ActionOverride; the receiver stays unchanged.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ActionOverride.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ActionOverride =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies Back and keeps every field the block leaves unset.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.Back.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.Back =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies ClientOpenDelay through ClientOpenDelayKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ClientOpenDelay.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ClientOpenDelay =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies ActivateExperiment through ActivateExperimentKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ActivateExperiment.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.ActivateExperiment =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies SecureInputToggle through SecureInputToggleKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.SecureInputToggle.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.SecureInputToggle =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies OAuthInterstitial. Its three nested messages have their own copy functions below, and
 * each of those reaches its Dsl through OAuthInterstitialKt.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * ShowContinue is nested two levels down, so its Dsl is found under
 * LinkWorkflowEventRequestKt.OAuthInterstitialKt.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies NoRedirectUrl through the same two-level path.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies DesktopToMobileHandoff through the same two-level path.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies NoNetworkConnection through NoNetworkConnectionKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.NoNetworkConnection.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.NoNetworkConnection =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies SessionExpired through SessionExpiredKt.Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.SessionExpired.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.SessionExpired =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies Event through EventKt.Dsl. Event is the last nested type covered here.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.Event.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventRequest.Event =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
