/*
 * Builds LinkWorkflowStartRequest messages and their nested OAuthContinuation and
 * LegacyContinuation parts through Kotlin builder blocks. Each Dsl class holds one protobuf
 * builder and forwards every property read, write, clear and has-check straight to it, so the Dsl
 * keeps no state of its own. A top-level builder function or a copy extension creates a Dsl around
 * a fresh or copied builder, runs the caller's block on it, then builds an immutable message. The
 * builder lives only for that one call.
 */
package com.pelleza.internal.core.protos.link.api

/**
 * Groups the Dsl classes and the builder functions for the nested messages under the request's
 * name. The marker annotation on each Dsl stops a nested block from implicitly reaching the outer
 * block's receiver, so an inner block cannot set request fields by mistake.
 */
public object LinkWorkflowStartRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker()
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline builder functions can call it once they are
       * inlined into caller code. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the caller's block has run. It returns whatever the builder holds at that
     * moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest = _builder.build()

    /**
     * A plain string with no has-check. Reading it while unset gives the field default, and
     * clearing it resets it to that default.
     */
    public var workflowVersionOverride: kotlin.String
      @JvmName("getWorkflowVersionOverride")
      get() = _builder.getWorkflowVersionOverride()
      @JvmName("setWorkflowVersionOverride")
      set(value) {
        _builder.setWorkflowVersionOverride(value)
      }
    public fun clearWorkflowVersionOverride() {
      _builder.clearWorkflowVersionOverride()
    }

    // Marker type for the forced_variants map
    public class ForcedVariantsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Each read wraps the builder's current map in a new DslMap view. The extension functions
     * below are typed on ForcedVariantsProxy, so they apply only to this map, and they write
     * through the builder rather than the view. For example, forcedVariantsMap["x"] = "y" goes
     * through set, then put, then putForcedVariants.
     */
    public val forcedVariantsMap: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getForcedVariantsMap()
      )
    /**
     * Putting a key that is already present replaces its earlier value, as in any map.
     */
    @JvmName("putForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putForcedVariants(key, value)
      }
    /**
     * Operator form that lets callers use index assignment. It only delegates to put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setForcedVariants")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      .remove(key: kotlin.String) {
         _builder.removeForcedVariants(key)
      }
    /**
     * Merges every entry of the given map into the builder. Keys that are already present take the
     * new values, and other entries stay as they are.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllForcedVariants(map)
      }
    /**
     * Empties the forced variants map while leaving every other field unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearForcedVariants")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ForcedVariantsProxy>
      .clear() {
         _builder.clearForcedVariants()
      }


    /**
     * A message field. If it is unset, the getter returns the default instance, so only
     * hasLinkTokenConfiguration tells unset apart from set-to-default.
     */
    public var linkTokenConfiguration: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration
      @JvmName("getLinkTokenConfiguration")
      get() = _builder.getLinkTokenConfiguration()
      @JvmName("setLinkTokenConfiguration")
      set(value) {
        _builder.setLinkTokenConfiguration(value)
      }
    public fun clearLinkTokenConfiguration() {
      _builder.clearLinkTokenConfiguration()
    }
    public fun hasLinkTokenConfiguration(): kotlin.Boolean {
      return _builder.hasLinkTokenConfiguration()
    }

    public var linkConfiguration: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration
      @JvmName("getLinkConfiguration")
      get() = _builder.getLinkConfiguration()
      @JvmName("setLinkConfiguration")
      set(value) {
        _builder.setLinkConfiguration(value)
      }
    public fun clearLinkConfiguration() {
      _builder.clearLinkConfiguration()
    }
    public fun hasLinkConfiguration(): kotlin.Boolean {
      return _builder.hasLinkConfiguration()
    }

    public var deviceMetadata: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.DeviceMetadata
      @JvmName("getDeviceMetadata")
      get() = _builder.getDeviceMetadata()
      @JvmName("setDeviceMetadata")
      set(value) {
        _builder.setDeviceMetadata(value)
      }
    public fun clearDeviceMetadata() {
      _builder.clearDeviceMetadata()
    }
    public fun hasDeviceMetadata(): kotlin.Boolean {
      return _builder.hasDeviceMetadata()
    }

    public var sdkMetadata: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata
      @JvmName("getSdkMetadata")
      get() = _builder.getSdkMetadata()
      @JvmName("setSdkMetadata")
      set(value) {
        _builder.setSdkMetadata(value)
      }
    public fun clearSdkMetadata() {
      _builder.clearSdkMetadata()
    }
    public fun hasSdkMetadata(): kotlin.Boolean {
      return _builder.hasSdkMetadata()
    }

    /**
     * Read-only. It reports which member of the configuration oneof the builder currently holds
     * and always reflects the most recent setter call.
     */
    public val configurationCase: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.ConfigurationCase
      @JvmName("getConfigurationCase")
      get() = _builder.getConfigurationCase()

    /**
     * The setter takes a whole OAuthContinuation message. Callers usually build one with
     * oAuthContinuation { }, declared further down.
     */
    public var oauthContinuation: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation
      @JvmName("getOauthContinuation")
      get() = _builder.getOauthContinuation()
      @JvmName("setOauthContinuation")
      set(value) {
        _builder.setOauthContinuation(value)
      }
    public fun clearOauthContinuation() {
      _builder.clearOauthContinuation()
    }
    public fun hasOauthContinuation(): kotlin.Boolean {
      return _builder.hasOauthContinuation()
    }

  }

  /**
   * Starts from an empty OAuthContinuation builder, so only fields set in the block differ from
   * their defaults.
   */
  public inline fun oAuthContinuation(block: OAuthContinuationKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation = OAuthContinuationKt.Dsl._create(Workflow.LinkWorkflowStartRequest.OAuthContinuation.newBuilder()).apply { block() }._build()

  /**
   * Dsl for the OAuthContinuation message. It follows the same forwarding pattern as the request
   * Dsl above.
   */
  public object OAuthContinuationKt {
    @com.google.protobuf.kotlin.ProtoDslMarker()
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation = _builder.build()

      /**
       * Message field with a has-check. If it is unset, the getter returns the default instance.
       */
      public var legacy: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation
        @JvmName("getLegacy")
        get() = _builder.getLegacy()
        @JvmName("setLegacy")
        set(value) {
          _builder.setLegacy(value)
        }
      public fun clearLegacy() {
        _builder.clearLegacy()
      }
      public fun hasLegacy(): kotlin.Boolean {
        return _builder.hasLegacy()
      }

      /**
       * String field with no has-check. Clearing it restores the field default.
       */
      public var linkToken: kotlin.String
        @JvmName("getLinkToken")
        get() = _builder.getLinkToken()
        @JvmName("setLinkToken")
        set(value) {
          _builder.setLinkToken(value)
        }
      public fun clearLinkToken() {
        _builder.clearLinkToken()
      }

      public var responseRedirectUri: kotlin.String
        @JvmName("getResponseRedirectUri")
        get() = _builder.getResponseRedirectUri()
        @JvmName("setResponseRedirectUri")
        set(value) {
          _builder.setResponseRedirectUri(value)
        }
      public fun clearResponseRedirectUri() {
        _builder.clearResponseRedirectUri()
      }

    }

    // Builds a LegacyContinuation from an empty builder, ready to assign to legacy.
    public inline fun legacyContinuation(block: LegacyContinuationKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation = LegacyContinuationKt.Dsl._create(Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.newBuilder()).apply { block() }._build()

    // Dsl for LegacyContinuation, which holds two string fields.
    public object LegacyContinuationKt {
      @com.google.protobuf.kotlin.ProtoDslMarker()
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation = _builder.build()

        /**
         * Each setter writes directly to the builder, so a later assignment in the same block
         * overwrites an earlier one.
         */
        public var oauthStateId: kotlin.String
          @JvmName("getOauthStateId")
          get() = _builder.getOauthStateId()
          @JvmName("setOauthStateId")
          set(value) {
            _builder.setOauthStateId(value)
          }
        public fun clearOauthStateId() {
          _builder.clearOauthStateId()
        }

        public var oauthNonce: kotlin.String
          @JvmName("getOauthNonce")
          get() = _builder.getOauthNonce()
          @JvmName("setOauthNonce")
          set(value) {
            _builder.setOauthNonce(value)
          }
        public fun clearOauthNonce() {
          _builder.clearOauthNonce()
        }

      }
    }
  }
}

/**
 * Main entry point for building a request. For example, linkWorkflowStartRequest {
 * workflowVersionOverride = "v2"; forcedVariantsMap["a"] = "b" } yields a request with just those
 * two fields set.
 */
public inline fun linkWorkflowStartRequest(block: LinkWorkflowStartRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest = LinkWorkflowStartRequestKt.Dsl._create(Workflow.LinkWorkflowStartRequest.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's toBuilder(), so every field the block leaves alone keeps its original
 * value. The receiver itself is not modified. For example, if sdkMetadata is set on the original,
 * copy { workflowVersionOverride = "v3" } returns a new request that still carries that
 * sdkMetadata.
 */
public inline fun Workflow.LinkWorkflowStartRequest.copy(block: LinkWorkflowStartRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest = LinkWorkflowStartRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same copy pattern as the request version, applied to an OAuthContinuation: untouched fields
 * carry over from the receiver.
 */
public inline fun Workflow.LinkWorkflowStartRequest.OAuthContinuation.copy(block: LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation = LinkWorkflowStartRequestKt.OAuthContinuationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same copy pattern, applied to a LegacyContinuation.
 */
public inline fun Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.copy(block: LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation = LinkWorkflowStartRequestKt.OAuthContinuationKt.LegacyContinuationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
