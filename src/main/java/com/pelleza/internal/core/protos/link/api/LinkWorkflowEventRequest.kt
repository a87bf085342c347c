/*
 * Builds LinkWorkflowEventRequest protobuf messages and their nested event types through Kotlin
 * receiver lambdas. Each builder function creates a new protobuf builder, wraps it in that type's
 * Dsl, runs the caller's block against the Dsl and returns builder.build(), so the block's
 * assignments are the whole content of the result. Every Dsl keeps exactly one private builder and
 * forwards each property read, write, clear and has check to it, with no checks of its own. Child
 * messages are built first, then assigned to a parent property or added to the request's events
 * and legacyAnalytics lists. The opt-in allows calls into protobuf Kotlin members reserved for
 * such wrappers.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.api

/**
 * Holds the builder functions and Dsl types for LinkWorkflowEventRequest and its nested messages;
 * as a Kotlin object it carries no instance state, so every call below works only on the builder
 * it creates for itself.
 */
public object LinkWorkflowEventRequestKt {
    /**
     * Example: actionOverride { currentPaneId = "p1" } makes a fresh ActionOverride builder, sets
     * currentPaneId on it through the Dsl, leaves localActionId at its default and returns the
     * built message. The Dsl is the block's receiver, so its properties are used without a prefix.
     */
    fun actionOverride(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride {
        // A new builder on each call means two calls never share fields, and nothing from an
        // earlier message carries over into the next one.
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride.newBuilder())
        // The block runs to completion before build; if it throws, the exception passes out of
        // this function and no message is returned.
        block(dsl)
        // Protobuf messages are immutable once built, so later writes through a Dsl reference the
        // block may have kept do not change the returned ActionOverride.
        return dsl._build()
    }
    /**
     * Scopes ActionOverride's Dsl under ActionOverrideKt, following the nested message path, so
     * each nested message gets its own distinct class named Dsl without name clashes.
     */
    public object ActionOverrideKt {
        /**
         * ProtoDslMarker is a DslMarker: inside nested builder blocks the members of an outer Dsl
         * receiver cannot be reached implicitly, so an unqualified name resolves only against the
         * innermost Dsl.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride.Builder
        ) {
            /**
             * With the constructor private, _create is how code outside the class gets a Dsl;
             * PublishedApi lets public inline code call this internal function, and JvmSynthetic
             * hides it from Java callers.
             */
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride.Builder): Dsl = Dsl(builder)
            }

            /**
             * Returns a message of whatever the builder holds at the moment of the call, with
             * every unassigned field at its default; it is internal and hidden from Java, so
             * outside callers reach it through actionOverride.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride = _builder.build()

             /**
              * Reads and writes go straight to the builder, so the getter reflects the latest
              * assignment made in the block; before any assignment it returns the builder's
              * default. The type is non-null String, so Kotlin callers cannot pass null.
              */
             var currentPaneId: kotlin.String
                @JvmName("getCurrentPaneId")
                get() = _builder.getCurrentPaneId()
                @JvmName("setCurrentPaneId")
                set(value) {
                    _builder.setCurrentPaneId(value)
                }
            /**
             * Resets currentPaneId to its default in the builder; because this string field has no
             * has check, a reader cannot tell a cleared value from one never set.
             */
            public fun clearCurrentPaneId() {
                _builder.clearCurrentPaneId()
            }

             /**
              * Independent of currentPaneId: setting one leaves the other untouched, and each
              * falls back to its default when never assigned.
              */
             var localActionId: kotlin.String
                @JvmName("getLocalActionId")
                get() = _builder.getLocalActionId()
                @JvmName("setLocalActionId")
                set(value) {
                    _builder.setLocalActionId(value)
                }
            public fun clearLocalActionId() {
                _builder.clearLocalActionId()
            }
        }
    }
    /**
     * Same flow as actionOverride, for ActivateExperiment; the result carries only experimentKey,
     * the single field its Dsl exposes.
     */
    fun activateExperiment(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object ActivateExperimentKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment = _builder.build()

             /**
              * experimentKey is a plain string with no has check, so an ActivateExperiment built
              * with an empty block and one whose key was cleared look the same to readers of the
              * message.
              */
             var experimentKey: kotlin.String
                @JvmName("getExperimentKey")
                get() = _builder.getExperimentKey()
                @JvmName("setExperimentKey")
                set(value) {
                    _builder.setExperimentKey(value)
                }
            public fun clearExperimentKey() {
                _builder.clearExperimentKey()
            }
        }
    }
    /**
     * Builds a Back message; unassigned pane ids keep their defaults, e.g. back { currentPaneId =
     * "b" } yields a Back whose previousPaneId is still the default.
     */
    fun back(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object BackKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back = _builder.build()

             /**
              * Same field name as ActionOverride's currentPaneId but on a different builder, so
              * assigning one never affects the other message.
              */
             var currentPaneId: kotlin.String
                @JvmName("getCurrentPaneId")
                get() = _builder.getCurrentPaneId()
                @JvmName("setCurrentPaneId")
                set(value) {
                    _builder.setCurrentPaneId(value)
                }
            public fun clearCurrentPaneId() {
                _builder.clearCurrentPaneId()
            }

             /**
              * previousPaneId is stored as given; nothing here checks that it differs from
              * currentPaneId or names an existing pane.
              */
             var previousPaneId: kotlin.String
                @JvmName("getPreviousPaneId")
                get() = _builder.getPreviousPaneId()
                @JvmName("setPreviousPaneId")
                set(value) {
                    _builder.setPreviousPaneId(value)
                }
            public fun clearPreviousPaneId() {
                _builder.clearPreviousPaneId()
            }
        }
    }
    /**
     * Builds a ClientOpenDelay whose only exposed field is delayMs.
     */
    fun clientOpenDelay(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object ClientOpenDelayKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay = _builder.build()

             /**
              * delayMs is a kotlin.String, not a number: the Dsl passes the text through untouched
              * and does no parsing, range check or unit conversion.
              */
             var delayMs: kotlin.String
                @JvmName("getDelayMs")
                get() = _builder.getDelayMs()
                @JvmName("setDelayMs")
                set(value) {
                    _builder.setDelayMs(value)
                }
            public fun clearDelayMs() {
                _builder.clearDelayMs()
            }
        }
    }
    /**
     * Builds one LegacyAnalytics entry; the request Dsl's legacyAnalytics list accepts the result
     * through add or +=.
     */
    fun legacyAnalytics(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object LegacyAnalyticsKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics = _builder.build()

             /**
              * For a message field the getter on an unset field returns the type's default
              * instance rather than null, so use hasLinkEvents to tell never set from set to an
              * empty message.
              */
             var linkEvents: com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents
                @JvmName("getLinkEvents")
                get() = _builder.getLinkEvents()
                @JvmName("setLinkEvents")
                set(value) {
                    _builder.setLinkEvents(value)
                }
            public fun clearLinkEvents() {
                _builder.clearLinkEvents()
            }
            /**
             * Reports presence, which the getter alone cannot show; it turns false after
             * clearLinkEvents and, if linkEvents belongs to the data oneof, also after another
             * member of that oneof is set.
             */
            public fun hasLinkEvents(): kotlin.Boolean {
                return _builder.hasLinkEvents()
            }

             /**
              * Typed with the analytical package's LinkAnalyticsLogExperimentHit; this Dsl only
              * stores the message, which must be built beforehand.
              */
             var logExperimentHit: com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit
                @JvmName("getLogExperimentHit")
                get() = _builder.getLogExperimentHit()
                @JvmName("setLogExperimentHit")
                set(value) {
                    _builder.setLogExperimentHit(value)
                }
            public fun clearLogExperimentHit() {
                _builder.clearLogExperimentHit()
            }
            public fun hasLogExperimentHit(): kotlin.Boolean {
                return _builder.hasLogExperimentHit()
            }

             /**
              * Same presence rules as linkEvents: the getter yields a default instance when unset,
              * and hasLinkOpenDetails tells whether a value was assigned.
              */
             var linkOpenDetails: com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails
                @JvmName("getLinkOpenDetails")
                get() = _builder.getLinkOpenDetails()
                @JvmName("setLinkOpenDetails")
                set(value) {
                    _builder.setLinkOpenDetails(value)
                }
            public fun clearLinkOpenDetails() {
                _builder.clearLinkOpenDetails()
            }
            public fun hasLinkOpenDetails(): kotlin.Boolean {
                return _builder.hasLinkOpenDetails()
            }
            /**
             * Read-only mirror of the builder's data oneof: it names the member currently set, or
             * the not-set case if none was set or clearData was called. Setting a different oneof
             * member switches the case and drops the previous member's value.
             */
            public val dataCase: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()

            /**
             * Empties the whole data oneof at once, whichever member is set, unlike the per-field
             * clear methods that each target one field.
             */
            public fun clearData() {
                _builder.clearData()
            }
        }
    }
    /**
     * Builds one Event for the request's events list. Example: event { workflowSessionId = "s";
     * back = LinkWorkflowEventRequestKt.back { currentPaneId = "p" } } builds the inner Back
     * first, then stores it on the Event builder before the Event itself is built.
     */
    fun event(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object EventKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event = _builder.build()

             /**
              * Takes a google.protobuf.Timestamp (seconds plus nanos) and stores it without range
              * checks; hasClientPublishedAt separates an unset time from the default instance,
              * whose seconds and nanos are both zero.
              */
             var clientPublishedAt: com.google.protobuf.Timestamp
                @JvmName("getClientPublishedAt")
                get() = _builder.getClientPublishedAt()
                @JvmName("setClientPublishedAt")
                set(value) {
                    _builder.setClientPublishedAt(value)
                }
            public fun clearClientPublishedAt() {
                _builder.clearClientPublishedAt()
            }
            public fun hasClientPublishedAt(): kotlin.Boolean {
                return _builder.hasClientPublishedAt()
            }

             /**
              * Takes an ActionOverride made by actionOverride { }; assigning replaces the whole
              * sub-message rather than merging fields into the one already held.
              */
             var actionOverride: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActionOverride
                @JvmName("getActionOverride")
                get() = _builder.getActionOverride()
                @JvmName("setActionOverride")
                set(value) {
                    _builder.setActionOverride(value)
                }
            public fun clearActionOverride() {
                _builder.clearActionOverride()
            }
            public fun hasActionOverride(): kotlin.Boolean {
                return _builder.hasActionOverride()
            }

             /**
              * Same replace-on-set rule: to change a single pane id, build a new Back and assign
              * it again.
              */
             var back: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Back
                @JvmName("getBack")
                get() = _builder.getBack()
                @JvmName("setBack")
                set(value) {
                    _builder.setBack(value)
                }
            public fun clearBack() {
                _builder.clearBack()
            }
            public fun hasBack(): kotlin.Boolean {
                return _builder.hasBack()
            }

             /**
              * Event has its own workflowSessionId, separate from the request-level one; setting
              * one does not fill in the other. When an event { } block sits inside a request
              * block, the unqualified name binds to this Event field, the innermost receiver.
              */
             var workflowSessionId: kotlin.String
                @JvmName("getWorkflowSessionId")
                get() = _builder.getWorkflowSessionId()
                @JvmName("setWorkflowSessionId")
                set(value) {
                    _builder.setWorkflowSessionId(value)
                }
            public fun clearWorkflowSessionId() {
                _builder.clearWorkflowSessionId()
            }

             /**
              * clientOpenDelay, activateExperiment, secureInputToggle, oauthInterstitial,
              * noNetworkConnection and sessionExpired each take a message built by the matching
              * function in this object, and each has its own has check.
              */
             var clientOpenDelay: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ClientOpenDelay
                @JvmName("getClientOpenDelay")
                get() = _builder.getClientOpenDelay()
                @JvmName("setClientOpenDelay")
                set(value) {
                    _builder.setClientOpenDelay(value)
                }
            public fun clearClientOpenDelay() {
                _builder.clearClientOpenDelay()
            }
            public fun hasClientOpenDelay(): kotlin.Boolean {
                return _builder.hasClientOpenDelay()
            }

             /**
              * Reassigning activateExperiment drops the previous message entirely, including its
              * experimentKey, as with the other message-typed fields.
              */
             var activateExperiment: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.ActivateExperiment
                @JvmName("getActivateExperiment")
                get() = _builder.getActivateExperiment()
                @JvmName("setActivateExperiment")
                set(value) {
                    _builder.setActivateExperiment(value)
                }
            public fun clearActivateExperiment() {
                _builder.clearActivateExperiment()
            }
            public fun hasActivateExperiment(): kotlin.Boolean {
                return _builder.hasActivateExperiment()
            }

             var secureInputToggle: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle
                @JvmName("getSecureInputToggle")
                get() = _builder.getSecureInputToggle()
                @JvmName("setSecureInputToggle")
                set(value) {
                    _builder.setSecureInputToggle(value)
                }
            public fun clearSecureInputToggle() {
                _builder.clearSecureInputToggle()
            }
            public fun hasSecureInputToggle(): kotlin.Boolean {
                return _builder.hasSecureInputToggle()
            }

             /**
              * OAuthInterstitial carries a data oneof of its own; choosing among its variants
              * happens inside that message, not through this Event's dataCase.
              */
             var oauthInterstitial: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial
                @JvmName("getOauthInterstitial")
                get() = _builder.getOauthInterstitial()
                @JvmName("setOauthInterstitial")
                set(value) {
                    _builder.setOauthInterstitial(value)
                }
            public fun clearOauthInterstitial() {
                _builder.clearOauthInterstitial()
            }
            public fun hasOauthInterstitial(): kotlin.Boolean {
                return _builder.hasOauthInterstitial()
            }

             /**
              * NoNetworkConnection's Dsl exposes no fields, so what this Event records through it
              * is whether it was assigned, shown by hasNoNetworkConnection.
              */
             var noNetworkConnection: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection
                @JvmName("getNoNetworkConnection")
                get() = _builder.getNoNetworkConnection()
                @JvmName("setNoNetworkConnection")
                set(value) {
                    _builder.setNoNetworkConnection(value)
                }
            public fun clearNoNetworkConnection() {
                _builder.clearNoNetworkConnection()
            }
            public fun hasNoNetworkConnection(): kotlin.Boolean {
                return _builder.hasNoNetworkConnection()
            }

             /**
              * Same as noNetworkConnection: SessionExpired's Dsl has no properties, so assigning
              * it marks the event and hasSessionExpired reports that mark.
              */
             var sessionExpired: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired
                @JvmName("getSessionExpired")
                get() = _builder.getSessionExpired()
                @JvmName("setSessionExpired")
                set(value) {
                    _builder.setSessionExpired(value)
                }
            public fun clearSessionExpired() {
                _builder.clearSessionExpired()
            }
            public fun hasSessionExpired(): kotlin.Boolean {
                return _builder.hasSessionExpired()
            }
            /**
             * Follows the same rule as LegacyAnalytics: one value for whichever member of Event's
             * data oneof is set, the not-set case otherwise; fields outside that oneof never
             * change it.
             */
            public val dataCase: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()

            /**
             * Clears only the data oneof member; fields that are not part of the oneof keep their
             * values.
             */
            public fun clearData() {
                _builder.clearData()
            }
        }
    }
    /**
     * Builds a SecureInputToggle holding an input id and a masked flag.
     */
    fun secureInputToggle(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object SecureInputToggleKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SecureInputToggle = _builder.build()

             /**
              * Stored as given; the Dsl does no lookup or check that the id refers to anything.
              */
             var inputId: kotlin.String
                @JvmName("getInputId")
                get() = _builder.getInputId()
                @JvmName("setInputId")
                set(value) {
                    _builder.setInputId(value)
                }
            public fun clearInputId() {
                _builder.clearInputId()
            }

             /**
              * A plain Boolean without a has check, so an untouched flag reads false and cannot be
              * told apart from an explicit false; clearInputMasked returns it to that default.
              */
             var inputMasked: kotlin.Boolean
                @JvmName("getInputMasked")
                get() = _builder.getInputMasked()
                @JvmName("setInputMasked")
                set(value) {
                    _builder.setInputMasked(value)
                }
            public fun clearInputMasked() {
                _builder.clearInputMasked()
            }
        }
    }
    /**
     * Builds an OAuthInterstitial; its three message-typed variants are built through the
     * desktopToMobileHandoff, noRedirectUrl and showContinue functions nested in
     * OAuthInterstitialKt, not at the LinkWorkflowEventRequestKt level.
     */
    fun oAuthInterstitial(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object OAuthInterstitialKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial = _builder.build()

             /**
              * desktopToMobileHandoff, noRedirectUrl and showContinue each have a has check; if
              * they are members of the data oneof, setting one clears the others and dataCase
              * reports which one is set.
              */
             var desktopToMobileHandoff: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff
                @JvmName("getDesktopToMobileHandoff")
                get() = _builder.getDesktopToMobileHandoff()
                @JvmName("setDesktopToMobileHandoff")
                set(value) {
                    _builder.setDesktopToMobileHandoff(value)
                }
            public fun clearDesktopToMobileHandoff() {
                _builder.clearDesktopToMobileHandoff()
            }
            public fun hasDesktopToMobileHandoff(): kotlin.Boolean {
                return _builder.hasDesktopToMobileHandoff()
            }

             var noRedirectUrl: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl
                @JvmName("getNoRedirectUrl")
                get() = _builder.getNoRedirectUrl()
                @JvmName("setNoRedirectUrl")
                set(value) {
                    _builder.setNoRedirectUrl(value)
                }
            public fun clearNoRedirectUrl() {
                _builder.clearNoRedirectUrl()
            }
            public fun hasNoRedirectUrl(): kotlin.Boolean {
                return _builder.hasNoRedirectUrl()
            }

             var showContinue: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue
                @JvmName("getShowContinue")
                get() = _builder.getShowContinue()
                @JvmName("setShowContinue")
                set(value) {
                    _builder.setShowContinue(value)
                }
            public fun clearShowContinue() {
                _builder.clearShowContinue()
            }
            public fun hasShowContinue(): kotlin.Boolean {
                return _builder.hasShowContinue()
            }

             /**
              * The string fields from oauthStateId through callbackRequestId have no has check and
              * are stored as given; none is validated here, so for example redirectUrl is not
              * parsed as a URL.
              */
             var oauthStateId: kotlin.String
                @JvmName("getOauthStateId")
                get() = _builder.getOauthStateId()
                @JvmName("setOauthStateId")
                set(value) {
                    _builder.setOauthStateId(value)
                }
            public fun clearOauthStateId() {
                _builder.clearOauthStateId()
            }

             var linkSessionId: kotlin.String
                @JvmName("getLinkSessionId")
                get() = _builder.getLinkSessionId()
                @JvmName("setLinkSessionId")
                set(value) {
                    _builder.setLinkSessionId(value)
                }
            public fun clearLinkSessionId() {
                _builder.clearLinkSessionId()
            }

             var redirectUrl: kotlin.String
                @JvmName("getRedirectUrl")
                get() = _builder.getRedirectUrl()
                @JvmName("setRedirectUrl")
                set(value) {
                    _builder.setRedirectUrl(value)
                }
            public fun clearRedirectUrl() {
                _builder.clearRedirectUrl()
            }

             var institutionId: kotlin.String
                @JvmName("getInstitutionId")
                get() = _builder.getInstitutionId()
                @JvmName("setInstitutionId")
                set(value) {
                    _builder.setInstitutionId(value)
                }
            public fun clearInstitutionId() {
                _builder.clearInstitutionId()
            }

             var callbackRequestId: kotlin.String
                @JvmName("getCallbackRequestId")
                get() = _builder.getCallbackRequestId()
                @JvmName("setCallbackRequestId")
                set(value) {
                    _builder.setCallbackRequestId(value)
                }
            public fun clearCallbackRequestId() {
                _builder.clearCallbackRequestId()
            }
            /**
             * Belongs to OAuthInterstitial's own data oneof and is a different enum type from
             * Event.DataCase, even though both are named DataCase.
             */
            public val dataCase: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()

            public fun clearData() {
                _builder.clearData()
            }
        }
        /**
         * DesktopToMobileHandoff's Dsl has only _create and _build, so a block passed to
         * desktopToMobileHandoff { } can set nothing and the result carries builder defaults
         * alone.
         */
        public object DesktopToMobileHandoffKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff = _builder.build()
            }
        }
        /**
         * Same shape for NoRedirectUrl: with no accessors, any block passed to noRedirectUrl { }
         * yields a message with the same contents as an empty block.
         */
        public object NoRedirectUrlKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl = _builder.build()
            }
        }
        /**
         * ShowContinue is the one OAuthInterstitial variant here that exposes a field, reason.
         */
        public object ShowContinueKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue = _builder.build()

                 /**
                  * Holds a ShowContinue.Reason enum value; unassigned, it reads as the field's
                  * default, and clearReason restores that default.
                  */
                 var reason: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Reason
                    @JvmName("getReason")
                    get() = _builder.getReason()
                    @JvmName("setReason")
                    set(value) {
                        _builder.setReason(value)
                    }
                public fun clearReason() {
                    _builder.clearReason()
                }
            }
        }
        /**
         * These three builders live inside OAuthInterstitialKt, so from outside they are called
         * as, e.g., OAuthInterstitialKt.showContinue { reason = ... }, and the result is then
         * assigned to the matching property of an OAuthInterstitial Dsl.
         */
        fun desktopToMobileHandoff(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff {
            val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.newBuilder())
            block(dsl)
            return dsl._build()
        }
        fun noRedirectUrl(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl {
            val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.newBuilder())
            block(dsl)
            return dsl._build()
        }
        fun showContinue(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue {
            val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.newBuilder())
            block(dsl)
            return dsl._build()
        }
    }
    /**
     * Builds a NoNetworkConnection for Event.Dsl's noNetworkConnection property; its Dsl has no
     * properties, so the block cannot change the result.
     */
    fun noNetworkConnection(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object NoNetworkConnectionKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.NoNetworkConnection = _builder.build()
        }
    }
    /**
     * Like noNetworkConnection: builds a SessionExpired with nothing settable, for assignment to
     * Event's sessionExpired.
     */
    fun sessionExpired(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired {
        val dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl._create(com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired.newBuilder())
        block(dsl)
        return dsl._build()
    }
    public object SessionExpiredKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.SessionExpired = _builder.build()
        }
    }
    /**
     * Dsl for the request itself: its single builder holds workflowSessionId and the two repeated
     * lists, events and legacyAnalytics.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds the request from the current builder contents; list order in the message is the
         * order of add calls, with set replacing entries in place.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest = _builder.build()

         /**
          * Request-level session id; this Dsl does not copy it into the events, whose own
          * workflowSessionId must be set separately.
          */
         var workflowSessionId: kotlin.String
            @JvmName("getWorkflowSessionId")
            get() = _builder.getWorkflowSessionId()
            @JvmName("setWorkflowSessionId")
            set(value) {
                _builder.setWorkflowSessionId(value)
            }
        public fun clearWorkflowSessionId() {
            _builder.clearWorkflowSessionId()
        }

         /**
          * Each read wraps the builder's current event list in a new read-only DslList; the
          * EventsProxy type argument ties the add, plusAssign, set and clear extensions below to
          * this list rather than to legacyAnalytics.
          */
         val events: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getEventsList()
            )
        /**
         * Appends after any events already present, e.g. two adds leave the first event at index 0
         * and the second at index 1.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addEvents")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.add(value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event) {
            _builder.addEvents(value)
        }
        /**
         * events += e forwards to add; inlining a function without lambda parameters triggers a
         * compiler warning, which the suppression silences.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignEvents")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event) {
            add(value)
        }
        /**
         * Appends every element of values in iteration order; an empty Iterable leaves the list
         * unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllEvents")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event>) {
            _builder.addAllEvents(values)
        }
        /**
         * Overload choice follows the right-hand type: events += e picks the single-value
         * plusAssign, while events += listOf(e1, e2) picks this one and appends both in order.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllEvents")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event>) {
            addAll(values)
        }
        /**
         * events[i] = e replaces the element at i in place. With two events, i may be 0 or 1; i =
         * 2 is out of range and the builder throws IndexOutOfBoundsException instead of appending.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setEvents")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event) {
            _builder.setEvents(index, value)
        }
        /**
         * Removes all events but leaves workflowSessionId and legacyAnalytics alone. Both clear
         * extensions erase to clear(DslList) on the JVM, so the distinct JvmName values keep them
         * from clashing.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearEvents")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.clear() {
            _builder.clearEvents()
        }


         /**
          * Same pattern as events for LegacyAnalytics entries, tied to the LegacyAnalyticsProxy
          * type argument; the two lists are independent, and changing one never reorders or alters
          * the other.
          */
         val legacyAnalytics: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getLegacyAnalyticsList()
            )
        /**
         * Appends one LegacyAnalytics entry, such as one built by legacyAnalytics { }, at the end
         * of the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addLegacyAnalytics")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.add(value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            _builder.addLegacyAnalytics(value)
        }
        /**
         * legacyAnalytics += entry forwards to the add above.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignLegacyAnalytics")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            add(value)
        }
        /**
         * Like the events pair, both addAll extensions would erase to addAll(DslList, Iterable),
         * so this JvmName is what lets both exist.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllLegacyAnalytics")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
            _builder.addAllLegacyAnalytics(values)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllLegacyAnalytics")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
            addAll(values)
        }
        /**
         * Same bounds rule as events: the index must already exist, from 0 through size minus one.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setLegacyAnalytics")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            _builder.setLegacyAnalytics(index, value)
        }
        /**
         * Empties only the legacyAnalytics list; events and workflowSessionId keep their values.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearLegacyAnalytics")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.`api`.Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.clear() {
            _builder.clearLegacyAnalytics()
        }

        /**
         * Private constructor and no members: no instance is made here, and the class serves only
         * as a marker type argument that keeps the events list's extensions apart from the other
         * list's.
         */
        public class EventsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * Plays the same marker role for the legacyAnalytics list.
         */
        public class LegacyAnalyticsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
