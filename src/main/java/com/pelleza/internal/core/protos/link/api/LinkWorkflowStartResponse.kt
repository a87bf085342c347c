/*
 * Provides a Kotlin builder DSL for the LinkWorkflowStartResponse protobuf message and its nested
 * Events, WebviewFallback, SessionRenderingData and HeartbeatConfiguration messages. Each Dsl
 * class privately wraps one mutable protobuf builder, and every property, has, clear and list
 * extension forwards straight to that builder, so a Dsl keeps no state of its own. A factory
 * function makes a fresh builder with newBuilder, wraps it through _create, runs the caller's
 * block with the Dsl as receiver, then calls _build to get the immutable message. Setting a field
 * must therefore happen inside the block. Each repeated field is exposed as a DslList tagged with
 * its own proxy type, so the add, set and clear extensions resolve only against the matching
 * field.
 */
package com.pelleza.internal.core.protos.link.api

/**
 * Groups the top-level response Dsl with one factory function and one Dsl class per nested
 * message; the factories here each build a single nested message on its own, ready to assign to
 * the matching property of the response Dsl.
 */
public object LinkWorkflowStartResponseKt {
  /**
   * Because the function is inline, the block is inlined at the call site. Fields the block leaves
   * alone keep their protobuf defaults. For example, events { onAppear += e } returns an Events
   * with exactly one on_appear entry.
   */
  public inline fun events(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events =
    com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events.newBuilder()).apply { block() }._build()

  /**
   * Works like events: a new HeartbeatConfiguration builder is wrapped, the block sets fields such
   * as linkSessionId on it, and the result of build is returned.
   */
  public inline fun heartbeatConfiguration(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration =
    com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.newBuilder()).apply { block() }._build()

  /**
   * Returns a built SessionRenderingData; the overlay color and footer are only set if the block
   * assigns them.
   */
  public inline fun sessionRenderingData(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData =
    com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData.newBuilder()).apply { block() }._build()

  /**
   * Returns a built WebviewFallback whose url, mode and URL behavior list hold whatever the block
   * set, with untouched fields left at their defaults.
   */
  public inline fun webviewFallback(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback =
    com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker is a DslMarker, so inside a nested block members of an outer Dsl cannot be
   * called implicitly and need an explicit receiver, which stops one message's fields being set on
   * another by mistake.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Builder
  ) {
    // The constructor is private, so _create is the only way to get a Dsl, and it always wraps a
    // builder supplied by the caller.
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets public inline functions
       * call this internal function from their inlined bodies.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Builder): Dsl = Dsl(builder)
    }

    // Call this once the block has finished, so the returned message reflects every assignment the
    // block made to the builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse = _builder.build()

    // Kotlin erases the DslList type arguments on the JVM, so JvmName gives each list extension a
    // distinct JVM name and keeps same-named extensions from clashing.
    @kotlin.jvm.JvmName("addAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering)  {
      // The DslList receiver is used only to pick the field; the value is appended to the end of
      // the builder's additional_panes list.
      _builder.addAdditionalPanes(value)
    }
    /**
     * @param values The additionalPanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering>)  {
      // Appends the values in their iteration order after any panes already present, so two addAll
      // calls concatenate the lists rather than replace one with the other.
      _builder.addAllAdditionalPanes(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The additionalPanes to set.
     */
    @kotlin.jvm.JvmName("setAdditionalPanes")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering)  {
      // Replaces an existing entry, so the index must lie within the current list. With two panes,
      // index 1 replaces the second, and index 2 fails as out of range; use add to grow the list.
      _builder.setAdditionalPanes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAdditionalPanes")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.clear()  {
      // Removes every additional pane from the builder, leaving an empty repeated field.
      _builder.clearAdditionalPanes()
    }
    /**
     * Returns the contents of the repeated field `additional_panes`, as
     * a `com.google.protobuf.kotlin.DslList`.
     */
    public val additionalPanes: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>
      // Each read wraps the builder's current pane list, so read it after the adds you need. The
      // extension functions above only use it as a receiver that selects this field.
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAdditionalPanesList()
      )
    /**
     * <pre>
     * the workflow continuation token
     * </pre>
     */
    public var continuationToken: kotlin.String
      // Reads the continuation token currently on the builder, and writes go directly to it; there
      // is no has method, so an unset token cannot be told apart from one set to the default.
      @JvmName("getContinuationToken")
      get() = _builder.getContinuationToken()
      @JvmName("setContinuationToken")
      set(value) {
        _builder.setContinuationToken(value)
      }
    /**
     * <pre>
     * the workflow continuation token
     * </pre>
     */
    public fun clearContinuationToken() {
      _builder.clearContinuationToken()
    }

    // Holds the Events message; build one with the events factory and assign it here.
    public var events: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events
      @JvmName("getEvents")
      get() = _builder.getEvents()
      @JvmName("setEvents")
      set(value) {
        _builder.setEvents(value)
      }
    // Resets events to unset, after which hasEvents returns false.
    public fun clearEvents() {
      _builder.clearEvents()
    }
    /**
     * @return Whether the events field is set.
     */
    public fun hasEvents(): kotlin.Boolean {
      // The events getter yields a default instance when the field is unset, so use this to tell a
      // missing Events from an empty one.
      return _builder.hasEvents()
    }

    /**
     * <pre>
     * the heartbeat configuration
     * </pre>
     */
    public var heartbeatConfiguration: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration
      // Holds the HeartbeatConfiguration message, usually built with the heartbeatConfiguration
      // factory; check hasHeartbeatConfiguration before relying on its contents.
      @JvmName("getHeartbeatConfiguration")
      get() = _builder.getHeartbeatConfiguration()
      @JvmName("setHeartbeatConfiguration")
      set(value) {
        _builder.setHeartbeatConfiguration(value)
      }
    /**
     * <pre>
     * the heartbeat configuration
     * </pre>
     */
    public fun clearHeartbeatConfiguration() {
      _builder.clearHeartbeatConfiguration()
    }
    /**
     * <pre>
     * the heartbeat configuration
     * </pre>
     *
     * @return Whether the heartbeatConfiguration field is set.
     */
    public fun hasHeartbeatConfiguration(): kotlin.Boolean {
      // Returns true only after a value was assigned and not cleared since.
      return _builder.hasHeartbeatConfiguration()
    }

    /**
     * <pre>
     * the next pane
     * </pre>
     */
    public var nextPane: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering
      // Holds the single pane the response carries as next_pane, separate from the
      // additional_panes list; the getter yields a default PaneRendering when unset.
      @JvmName("getNextPane")
      get() = _builder.getNextPane()
      @JvmName("setNextPane")
      set(value) {
        _builder.setNextPane(value)
      }
    /**
     * <pre>
     * the next pane
     * </pre>
     */
    public fun clearNextPane() {
      _builder.clearNextPane()
    }
    /**
     * <pre>
     * the next pane
     * </pre>
     *
     * @return Whether the nextPane field is set.
     */
    public fun hasNextPane(): kotlin.Boolean {
      // Use this rather than inspecting the getter's result, since an unset next pane still reads
      // as a default instance.
      return _builder.hasNextPane()
    }

    // A plain string with no presence tracking: only get, set and clear exist, so clearing it and
    // never setting it look the same.
    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    public fun clearRequestId() {
      _builder.clearRequestId()
    }

    // Holds the SessionRenderingData message, usually built with the sessionRenderingData factory.
    public var sessionRenderingData: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData
      @JvmName("getSessionRenderingData")
      get() = _builder.getSessionRenderingData()
      @JvmName("setSessionRenderingData")
      set(value) {
        _builder.setSessionRenderingData(value)
      }
    public fun clearSessionRenderingData() {
      _builder.clearSessionRenderingData()
    }
    /**
     * @return Whether the sessionRenderingData field is set.
     */
    public fun hasSessionRenderingData(): kotlin.Boolean {
      // Distinguishes an assigned SessionRenderingData from the default instance the getter gives
      // when the field is unset.
      return _builder.hasSessionRenderingData()
    }

    /**
     * <pre>
     * webview fallback configuration
     * </pre>
     */
    public var webviewFallback: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback
      // Holds the WebviewFallback message, usually built with the webviewFallback factory.
      @JvmName("getWebviewFallback")
      get() = _builder.getWebviewFallback()
      @JvmName("setWebviewFallback")
      set(value) {
        _builder.setWebviewFallback(value)
      }
    /**
     * <pre>
     * webview fallback configuration
     * </pre>
     */
    public fun clearWebviewFallback() {
      _builder.clearWebviewFallback()
    }
    /**
     * <pre>
     * webview fallback configuration
     * </pre>
     *
     * @return Whether the webviewFallback field is set.
     */
    public fun hasWebviewFallback(): kotlin.Boolean {
      // Returns false after clearWebviewFallback or if the field was never assigned.
      return _builder.hasWebviewFallback()
    }

    // Like requestId, a string without a has method; clearWorkflowSessionId puts it back to the
    // field default.
    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.getWorkflowSessionId()
      @JvmName("setWorkflowSessionId")
      set(value) {
        _builder.setWorkflowSessionId(value)
      }
    public fun clearWorkflowSessionId() {
      _builder.clearWorkflowSessionId()
    }
    // Enables the `additionalPanes += pane` syntax; it calls add, so the pane is appended to the
    // end of the list in the same way.
    @kotlin.jvm.JvmName("plusAssignAdditionalPanes")
    public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering) {
      add(value)
    }
    // Not declared as an operator, so it is called by name as additionalPanes.plusAssignAll(list);
    // it calls addAll and appends in iteration order.
    @kotlin.jvm.JvmName("plusAssignAllAdditionalPanes")
    public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering, AdditionalPanesProxy>.plusAssignAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneRendering>) {
      addAll(values)
    }
    // The constructor is private and nothing creates one; the class serves only as the DslList
    // type argument that ties the extensions to additional_panes.
    public class AdditionalPanesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }

  /**
   * <pre>
   * SDK Events
   * </pre>
   */
  public object EventsKt {
    /**
     * Same wrapper pattern as the response Dsl, over an Events builder whose only shown field is
     * the repeated on_appear list of SDKEvent values.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events = _builder.build()

      /**
       * Appends one SDKEvent to the end of the builder's on_appear list, keeping the order of
       * calls.
       */
      @kotlin.jvm.JvmName("addOnAppear")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent)  {
        _builder.addOnAppear(value)
      }
      /**
       * @param values The onAppear to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnAppear")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>)  {
        // Appends all given events after the existing ones, in iteration order.
        _builder.addAllOnAppear(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The onAppear to set.
       */
      @kotlin.jvm.JvmName("setOnAppear")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent)  {
        // Replaces the on_appear entry at index, which must already exist; extending the list
        // takes add.
        _builder.setOnAppear(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnAppear")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear()  {
        // Empties on_appear completely.
        _builder.clearOnAppear()
      }
      /**
       * Returns the contents of the repeated field `on_appear`, as
       * a `com.google.protobuf.kotlin.DslList`.
       */
      public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
        /**
         * Wraps the builder's current on_appear list at the time of the read; the extensions use
         * it only as a receiver that selects this field.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getOnAppearList()
        )
      /**
       * Makes `onAppear += event` equivalent to add.
       */
      @kotlin.jvm.JvmName("plusAssignOnAppear")
      public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
        add(value)
      }
      /**
       * Called by name, like additionalPanes.plusAssignAll; it forwards to addAll.
       */
      @kotlin.jvm.JvmName("plusAssignAllOnAppear")
      public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssignAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
        addAll(values)
      }
      /**
       * A marker type only, never constructed, that binds DslList extensions to on_appear.
       */
      public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Holds the Dsl for WebviewFallback, which has a url string, a WebviewFallbackMode enum and a
   * repeated list of URLBehaviorConfiguration entries.
   */
  public object WebviewFallbackKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback = _builder.build()

      /**
       * Appends one URL behavior configuration to the end of the builder's list.
       */
      @kotlin.jvm.JvmName("addUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration)  {
        _builder.addUrlBehaviorConfigurations(value)
      }
      /**
       * @param values The urlBehaviorConfigurations to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration>)  {
        // Appends every given configuration in iteration order after those already present.
        _builder.addAllUrlBehaviorConfigurations(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The urlBehaviorConfigurations to set.
       */
      @kotlin.jvm.JvmName("setUrlBehaviorConfigurations")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration)  {
        // Overwrites the configuration at index, which must be within the current list size.
        _builder.setUrlBehaviorConfigurations(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearUrlBehaviorConfigurations")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.clear()  {
        // Removes every URL behavior configuration from the builder.
        _builder.clearUrlBehaviorConfigurations()
      }
      /**
       * Returns the contents of the repeated field `url_behavior_configurations`, as
       * a `com.google.protobuf.kotlin.DslList`.
       */
      public val urlBehaviorConfigurations: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>
        /**
         * Wraps the builder's current configuration list as a DslList at read time, serving as the
         * receiver for the extensions above.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getUrlBehaviorConfigurationsList()
        )
      /**
       * A string passed to the builder as is; it is not parsed or checked here.
       */
      public var url: kotlin.String
        @JvmName("getUrl")
        get() = _builder.getUrl()
        @JvmName("setUrl")
        set(value) {
          _builder.setUrl(value)
        }
      public fun clearUrl() {
        _builder.clearUrl()
      }

      /**
       * Reads and writes the WebviewFallbackMode enum on the builder; it has no has method, so
       * clearMode only resets it to the field's default.
       */
      public var mode: com.pelleza.internal.core.protos.link.api.Workflow.WebviewFallbackMode
        @JvmName("getMode")
        get() = _builder.getMode()
        @JvmName("setMode")
        set(value) {
          _builder.setMode(value)
        }
      public fun clearMode() {
        _builder.clearMode()
      }
      /**
       * Makes `urlBehaviorConfigurations += config` equivalent to add.
       */
      @kotlin.jvm.JvmName("plusAssignUrlBehaviorConfigurations")
      public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration) {
        add(value)
      }
      /**
       * Called by name, not as an operator; it forwards to addAll.
       */
      @kotlin.jvm.JvmName("plusAssignAllUrlBehaviorConfigurations")
      public inline fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration, UrlBehaviorConfigurationsProxy>.plusAssignAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration>) {
        addAll(values)
      }
      /**
       * Type tag only, with a private constructor and no instances, linking the list extensions to
       * url_behavior_configurations.
       */
      public class UrlBehaviorConfigurationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Wraps a SessionRenderingData builder with a color string and a localized footer; it has no
   * repeated fields, so it needs no proxy classes.
   */
  public object SessionRenderingDataKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData = _builder.build()

      /**
       * The color is stored as an opaque string, and no format is enforced here.
       */
      public var overlayBackgroundColor: kotlin.String
        @JvmName("getOverlayBackgroundColor")
        get() = _builder.getOverlayBackgroundColor()
        @JvmName("setOverlayBackgroundColor")
        set(value) {
          _builder.setOverlayBackgroundColor(value)
        }
      public fun clearOverlayBackgroundColor() {
        _builder.clearOverlayBackgroundColor()
      }

      /**
       * A message-typed field, so unlike the color it has a has method to tell an assigned footer
       * from the default instance.
       */
      public var overlayBackgroundFooter: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getOverlayBackgroundFooter")
        get() = _builder.getOverlayBackgroundFooter()
        @JvmName("setOverlayBackgroundFooter")
        set(value) {
          _builder.setOverlayBackgroundFooter(value)
        }
      public fun clearOverlayBackgroundFooter() {
        _builder.clearOverlayBackgroundFooter()
      }
      /**
       * @return Whether the overlayBackgroundFooter field is set.
       */
      public fun hasOverlayBackgroundFooter(): kotlin.Boolean {
        // Returns true only while an assigned footer has not been cleared.
        return _builder.hasOverlayBackgroundFooter()
      }
    }
  }

  /**
   * Wraps a HeartbeatConfiguration builder; its only shown field is linkSessionId.
   */
  public object HeartbeatConfigurationKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration = _builder.build()

      /**
       * A string without presence tracking; get, set and clear go straight to the builder, and
       * clearLinkSessionId puts it back to the default.
       */
      public var linkSessionId: kotlin.String
        @JvmName("getLinkSessionId")
        get() = _builder.getLinkSessionId()
        @JvmName("setLinkSessionId")
        set(value) {
          _builder.setLinkSessionId(value)
        }
      public fun clearLinkSessionId() {
        _builder.clearLinkSessionId()
      }
    }
  }
}
