/*
 * Builds immutable consent-pane protobuf messages through nested Kotlin builder scopes, with one
 * Dsl class per message type and each Dsl wrapping that message's Java builder in a private field.
 * A factory function such as rendering or exitAction makes a fresh builder and wraps it through
 * the companion _create. It then runs the caller's ConfigBlock once against that Dsl and returns
 * _builder.build(), so every call yields an independent message. Each property, has and clear
 * function, and list or map extension forwards straight to that one builder, which is the only
 * state a scope holds. Child messages such as a Section or Events are built by their own factory
 * first and then assigned to the parent's property or added to its list.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.torsano.uc.ConfigBlock

/**
 * Holds the factory functions for the pane's child messages. Nested inside it is one object per
 * message, grouping that message's Dsl with the factories for its own children.
 */
public object ConsentPaneKt {
  /**
   * Creates an Actions builder, lets block configure it through ActionsKt.Dsl, and builds the
   * result. The block runs once and only before build, so nothing done later can reach the
   * returned message. For example, actions { exit = ActionsKt.exitAction { } } returns an Actions
   * whose hasExit() is true.
   */
  public fun actions(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Same path for DisclaimerText: fresh builder, one block call, build. The result fits
   * RenderingKt.Dsl.buttonDisclaimerText, the only property in this file of that type.
   */
  public fun disclaimerText(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.DisclaimerTextKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.DisclaimerTextKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Same path for Rendering. Inside the block, nested values are built with RenderingKt.section
   * and RenderingKt.events and then added or assigned.
   */
  public fun rendering(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.newBuilder()).apply { block.invoke(this) }._build()

  /**
   * Wraps the ConsentPane builder but exposes no fields, so a scope of this class can only be
   * created and built. ProtoDslMarker stops members of an enclosing scope from being reached
   * implicitly inside a nested block.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Builder
  ) {
    // The companion is the only route to an instance, because the constructor is private.
    public companion object {
      /**
       * Internal and marked PublishedApi: it can be called inside this module and from public
       * inline code, but not by name from other modules' source. The Dsl takes over the builder it
       * is given, and any other holder of that builder would write into the same message.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.Dsl = Dsl(builder)
    }

    // Calls build on the wrapped builder. Built protobuf messages are immutable, so a later build
    // after more changes returns a new message and leaves earlier results unchanged.
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane = _builder.build()
  }

  /**
   * Groups the DisclaimerText scope, which carries one attributed text and a String-keyed map of
   * Actions.
   */
  public object DisclaimerTextKt {
    /**
     * Scope for DisclaimerText. Every read and write goes to the private builder, so values set
     * earlier in the block are visible through the getters before build.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText.Builder
    ) {
      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.DisclaimerTextKt.Dsl = Dsl(builder)
      }

      /**
       * Builds the DisclaimerText from everything set so far, including the map entries added
       * through additionalActions.
       */
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class AdditionalActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      /**
       * Applies only to the DslMap typed with AdditionalActionsProxy, so it cannot be called on
       * some other map. JvmName gives it its own JVM name, because DslMap extensions erase to the
       * same receiver type on the JVM. Putting a key that already exists replaces its value:
       * put("a", x) then put("a", y) leaves one entry, a mapped to y.
       */
      @kotlin.jvm.JvmName("putAdditionalActions")
      public fun com.google.protobuf.kotlin.DslMap<
        kotlin.String,
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions,
        AdditionalActionsProxy
      >.put(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions) {
        // Writes to the builder, not to the receiver, and the change shows on the next read of
        // additionalActions.
        _builder.putAdditionalActions(key, value)
      }

      /**
       * Puts an entry into the map.
       */
      @kotlin.jvm.JvmName("setAdditionalActions")
      public operator fun com.google.protobuf.kotlin.DslMap<
        kotlin.String,
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions,
        AdditionalActionsProxy
      >.set(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions) {
        // Lets map[key] = value reuse put, so both spellings have the same replace-on-duplicate
        // behaviour.
        put(key, value)
      }

      /**
       * Adds each entry of map, and keys already present are overwritten. After put("a", x),
       * putAll(mapOf("a" to y)) leaves a mapped to y. An empty map changes nothing.
       */
      @kotlin.jvm.JvmName("putAllAdditionalActions")
      public fun com.google.protobuf.kotlin.DslMap<
        kotlin.String,
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions,
        AdditionalActionsProxy
      >.putAll(map: kotlin.collections.Map<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions>) {
        _builder.putAllAdditionalActions(map)
      }

      /**
       * Removes the entry for key; an absent key leaves the map as it was.
       */
      @kotlin.jvm.JvmName("removeAdditionalActions")
      public fun com.google.protobuf.kotlin.DslMap<
        kotlin.String,
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions,
        AdditionalActionsProxy
      >.remove(key: kotlin.String) {
        _builder.removeAdditionalActions(key)
      }

      /**
       * Clears the map.
       */
      @kotlin.jvm.JvmName("clearAdditionalActions")
      public fun com.google.protobuf.kotlin.DslMap<
        kotlin.String,
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions,
        AdditionalActionsProxy
      >.clear() {
        // Empties only additionalActions; attributedText is left as it is.
        _builder.clearAdditionalActions()
      }

      /**
       * When unset, this reads as the type's default instance rather than null, so use
       * hasAttributedText to tell unset from set to a default value.
       */
      public var attributedText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @kotlin.jvm.JvmName("getAttributedText")
        get() = _builder.getAttributedText()
        @kotlin.jvm.JvmName("setAttributedText")
        set(value) {
          _builder.setAttributedText(value)
        }
      /**
       * After this call, hasAttributedText returns false and the getter falls back to the default
       * instance.
       */
      public fun clearAttributedText() {
        _builder.clearAttributedText()
      }
      public fun hasAttributedText(): kotlin.Boolean {
        return _builder.hasAttributedText()
      }

      /**
       * The reference cannot be reassigned. The map changes only through the put, set, putAll,
       * remove and clear extensions above, all of which write to the builder.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public val additionalActions: com.google.protobuf.kotlin.DslMap<
        kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions, AdditionalActionsProxy
      >
        /**
         * Each read wraps the builder's current map in a new DslMap, so a read after an edit shows
         * it.
         */
        @kotlin.jvm.JvmName("getAdditionalActionsMap")
        get() = com.google.protobuf.kotlin.DslMap(
          _builder.getAdditionalActionsMap()
        )
    }
  }

  /**
   * Groups the Rendering scope with the factories and scopes for its Events and Section children.
   */
  public object RenderingKt {
    /**
     * Builds an Events message from a fresh builder, to be assigned to RenderingKt.Dsl.events.
     */
    public fun events(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.EventsKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Builds one Section per call. Add each result to sections; the list keeps the order of the
     * add calls.
     */
    public fun section(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.SectionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.SectionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Scope for Rendering: header text and assets, two buttons with disclaimer content, a list of
     * sections, a divider flag, events and disclaimer text, all held in the one private builder.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.Dsl = Dsl(builder)
      }

      // Builds Rendering from the builder as it stands, with the sections added so far and
      // whichever header asset case is selected at this moment.
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class SectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      // Appends one Section at the end. Repeated fields keep duplicates, so adding the same value
      // twice gives two entries.
      @kotlin.jvm.JvmName("addSections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section) {
        _builder.addSections(value)
      }
      // Makes sections += section the same as add.
      @kotlin.jvm.JvmName("plusAssignSections")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(
        value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section
      ) {
        add(value)
      }
      // Appends the values in iteration order after the existing ones; an empty Iterable adds
      // nothing. With two sections present, addAll(listOf(a, b)) leaves four, with a at index 2
      // and b at index 3.
      @kotlin.jvm.JvmName("addAllSections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section>) {
        _builder.addAllSections(values)
      }
      // Overload of += for an Iterable, routed to addAll. Kotlin picks it when the right-hand side
      // is a collection of Section rather than a single one.
      @kotlin.jvm.JvmName("plusAssignAllSections")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(
        values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section>
      ) {
        addAll(values)
      }
      // Replaces the element at index and never appends, so index must lie in 0 until the current
      // size. With two sections, index 1 replaces the second one and index 2 is out of range; use
      // add to grow the list.
      @kotlin.jvm.JvmName("setSections")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section) {
        _builder.setSections(index, value)
      }
      // Removes every section and leaves the other Rendering fields as they are.
      @kotlin.jvm.JvmName("clearSections")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>.clear() {
        _builder.clearSections()
      }


      // Unset reads as the default LocalizedString, so check hasHeader before treating the header
      // as present.
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @kotlin.jvm.JvmName("getHeader")
        get() = _builder.getHeader()
        @kotlin.jvm.JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      // One of three asset properties. headerAssetConfigCase below reports which case of the
      // header asset config the builder holds, so check it before relying on this property being
      // the one in use.
      public var headerAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
        @kotlin.jvm.JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @kotlin.jvm.JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      // Same RenderedAssetAppearance type as headerAsset, but a separate property with its own has
      // and clear functions.
      public var plaidBrandedAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
        @kotlin.jvm.JvmName("getPlaidBrandedAsset")
        get() = _builder.getPlaidBrandedAsset()
        @kotlin.jvm.JvmName("setPlaidBrandedAsset")
        set(value) {
          _builder.setPlaidBrandedAsset(value)
        }
      // Takes a CobrandedHeaderAsset rather than a RenderedAssetAppearance, so its value comes
      // from a different message type than the two properties above.
      public var coBrandedAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset
        @kotlin.jvm.JvmName("getCoBrandedAsset")
        get() = _builder.getCoBrandedAsset()
        @kotlin.jvm.JvmName("setCoBrandedAsset")
        set(value) {
          _builder.setCoBrandedAsset(value)
        }
      // Has no setter. The case follows from which header asset field was last set or cleared on
      // the builder, and clearHeaderAssetConfig resets the whole group.
      public val headerAssetConfigCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.HeaderAssetConfigCase
        @kotlin.jvm.JvmName("getHeaderAssetConfigCase")
        get() = _builder.getHeaderAssetConfigCase()

      // Unset reads as the default ButtonContent; hasButton tells the two apart.
      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @kotlin.jvm.JvmName("getButton")
        get() = _builder.getButton()
        @kotlin.jvm.JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      // Read and cleared on its own through hasSecondaryButton and clearSecondaryButton.
      public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @kotlin.jvm.JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @kotlin.jvm.JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      // HyperlinkContent, a different type from buttonDisclaimerText below, which holds a
      // DisclaimerText with its own map of actions.
      public var buttonDisclaimer: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.HyperlinkContent
        @kotlin.jvm.JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @kotlin.jvm.JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }

      // Each read wraps the builder's current sections list in a new DslList. Grow or edit it with
      // the extensions above.
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public val sections: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section, SectionsProxy>
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSectionsList()
        )


      // Plain Boolean with no has function, so an explicit false and a flag never set read the
      // same through this scope. It reads false when unset.
      public var showActionDividerLine: kotlin.Boolean
        @kotlin.jvm.JvmName("getShowActionDividerLine")
        get() = _builder.getShowActionDividerLine()
        @kotlin.jvm.JvmName("setShowActionDividerLine")
        set(value) {
          _builder.setShowActionDividerLine(value)
        }

      // Takes the Events built by RenderingKt.events; hasEvents tells whether one was set.
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events
        @kotlin.jvm.JvmName("getEvents")
        get() = _builder.getEvents()
        @kotlin.jvm.JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      // Takes a DisclaimerText built with ConsentPaneKt.disclaimerText, which carries attributed
      // text plus keyed Actions.
      public var buttonDisclaimerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.DisclaimerText
        @kotlin.jvm.JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @kotlin.jvm.JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      // Clears only the header text, not the header assets.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun clearPlaidBrandedAsset() {
        _builder.clearPlaidBrandedAsset()
      }
      public fun clearCoBrandedAsset() {
        _builder.clearCoBrandedAsset()
      }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      // Puts the flag back to its unset state, which reads false.
      public fun clearShowActionDividerLine() {
        _builder.clearShowActionDividerLine()
      }
      // True only after header was set and not cleared since.
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }
      // Reports headerAsset only; the other asset properties have their own has functions.
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }
      public fun hasPlaidBrandedAsset(): kotlin.Boolean {
        return _builder.hasPlaidBrandedAsset()
      }
      public fun hasCoBrandedAsset(): kotlin.Boolean {
        return _builder.hasCoBrandedAsset()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }
      // False until events is assigned, even though the getter still returns a default Events.
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }
      // Clears headerAsset alone. clearHeaderAssetConfig below clears the whole header asset
      // config group, whichever case is set.
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      // After this call, headerAssetConfigCase reads its not-set case.
      public fun clearHeaderAssetConfig() {
        _builder.clearHeaderAssetConfig()
      }
    }

    /**
     * Groups the Section scope: header, icon and description, each with its own has and clear
     * functions.
     */
    public object SectionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.SectionKt.Dsl = Dsl(builder)
        }

        /**
         * Builds one Section; add it to RenderingKt.Dsl.sections to place it in a Rendering.
         */
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Section = _builder.build()

        /**
         * This is the Section's own header. In a section block nested inside a rendering block,
         * ProtoDslMarker makes a plain header refer to this one, and the Rendering header needs an
         * explicit receiver.
         */
        public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @kotlin.jvm.JvmName("getHeader")
          get() = _builder.getHeader()
          @kotlin.jvm.JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        /**
         * Unset reads as the default RenderedAssetAppearance; hasIcon tells the two apart.
         */
        public var icon: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @kotlin.jvm.JvmName("getIcon")
          get() = _builder.getIcon()
          @kotlin.jvm.JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }
        /**
         * Separate from header, with its own has and clear functions.
         */
        public var description: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @kotlin.jvm.JvmName("getDescription")
          get() = _builder.getDescription()
          @kotlin.jvm.JvmName("setDescription")
          set(value) {
            _builder.setDescription(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        public fun clearIcon() {
          _builder.clearIcon()
        }
        public fun clearDescription() {
          _builder.clearDescription()
        }
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }
        public fun hasIcon(): kotlin.Boolean {
          return _builder.hasIcon()
        }
        public fun hasDescription(): kotlin.Boolean {
          return _builder.hasDescription()
        }
      }
    }

    /**
     * Groups the Events scope: an onAppear list plus four single SDKEvent slots for tap events.
     */
    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.RenderingKt.EventsKt.Dsl = Dsl(builder)
        }

        /**
         * Builds Events with the onAppear entries in the order they were added.
         */
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * Appends one SDKEvent to onAppear, and duplicates are kept.
         */
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        /**
         * Makes += with one event the same as add.
         */
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends each event in iteration order after the events already present.
         */
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * Makes += with an Iterable of events the same as addAll.
         */
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces the event at index, which must be below the current size. With one event, only
         * index 0 is valid.
         */
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties onAppear without touching the four tap events.
         */
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }


        /**
         * Holds a single event, unlike onAppear. Unset reads as the default SDKEvent;
         * hasOnButtonTap tells the two apart.
         */
        public var onButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @kotlin.jvm.JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @kotlin.jvm.JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @kotlin.jvm.JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @kotlin.jvm.JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public var onButtonDisclaimerTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @kotlin.jvm.JvmName("getOnButtonDisclaimerTap")
          get() = _builder.getOnButtonDisclaimerTap()
          @kotlin.jvm.JvmName("setOnButtonDisclaimerTap")
          set(value) {
            _builder.setOnButtonDisclaimerTap(value)
          }

        /**
         * Each read wraps the builder's current onAppear list in a new DslList. Change it with the
         * extensions above.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )


        /**
         * Fourth single-event slot, with its own has and clear functions like the other three.
         */
        public var onSecondaryDisclaimerButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @kotlin.jvm.JvmName("getOnSecondaryDisclaimerButtonTap")
          get() = _builder.getOnSecondaryDisclaimerButtonTap()
          @kotlin.jvm.JvmName("setOnSecondaryDisclaimerButtonTap")
          set(value) {
            _builder.setOnSecondaryDisclaimerButtonTap(value)
          }
        /**
         * Clears only onButtonTap; onAppear and the other slots keep their values.
         */
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        public fun clearOnButtonDisclaimerTap() {
          _builder.clearOnButtonDisclaimerTap()
        }
        public fun clearOnSecondaryDisclaimerButtonTap() {
          _builder.clearOnSecondaryDisclaimerButtonTap()
        }
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
        public fun hasOnButtonDisclaimerTap(): kotlin.Boolean {
          return _builder.hasOnButtonDisclaimerTap()
        }
        public fun hasOnSecondaryDisclaimerButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryDisclaimerButtonTap()
        }
      }
    }
  }

  /**
   * Groups the Actions scope with factories for its five action messages.
   */
  public object ActionsKt {
    /**
     * Builds a ButtonTapAction. Its Dsl exposes no fields, so an empty block is enough and nothing
     * can be set through the scope.
     */
    public fun buttonTapAction(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Same path for SecondaryButtonTapAction, whose Dsl also has no fields.
     */
    public fun secondaryButtonTapAction(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Same path for SecondaryButtonDisclaimerTapAction, whose Dsl also has no fields.
     */
    public fun secondaryButtonDisclaimerTapAction(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Same path for ButtonDisclaimerTapAction, whose Dsl also has no fields.
     */
    public fun buttonDisclaimerTapAction(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Same path for ExitAction; assign the result to exit inside an actions block.
     */
    public fun exitAction(block: ConfigBlock<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ExitActionKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Scope for Actions. actionCase reports which case of the action group is set, and clearAction
     * resets the group.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.Dsl = Dsl(builder)
      }

      // Builds Actions with whatever action value the builder holds at this point.
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions = _builder.build()


      // Read-only case of the action group. Reading it avoids testing each has function in turn.
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ActionCase
        @kotlin.jvm.JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Assign a value from ActionsKt.exitAction; hasExit returns true once it is set.
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction
        @kotlin.jvm.JvmName("getExit")
        get() = _builder.getExit()
        @kotlin.jvm.JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      // Assign a value from ActionsKt.buttonTapAction; hasButtonTap reports whether it is set.
      public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction
        @kotlin.jvm.JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @kotlin.jvm.JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      // Assign a value from ActionsKt.secondaryButtonTapAction.
      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction
        @kotlin.jvm.JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @kotlin.jvm.JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      // Assign a value from ActionsKt.buttonDisclaimerTapAction.
      public var buttonDisclaimerTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction
        @kotlin.jvm.JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @kotlin.jvm.JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      // Assign a value from ActionsKt.secondaryButtonDisclaimerTapAction.
      public var secondaryButtonDisclaimerTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction
        @kotlin.jvm.JvmName("getSecondaryButtonDisclaimerTap")
        get() = _builder.getSecondaryButtonDisclaimerTap()
        @kotlin.jvm.JvmName("setSecondaryButtonDisclaimerTap")
        set(value) {
          _builder.setSecondaryButtonDisclaimerTap(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      public fun clearSecondaryButtonDisclaimerTap() {
        _builder.clearSecondaryButtonDisclaimerTap()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }
      public fun hasSecondaryButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonDisclaimerTap()
      }
      // Clears the action group as a whole, whichever case is set, so actionCase then reads its
      // not-set case.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Scope for ButtonDisclaimerTapAction, offering only create and build.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl = Dsl(builder)
        }

        /**
         * Returns the built message, which has nothing set through this scope.
         */
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonDisclaimerTapAction = _builder.build()

      }
    }

    /**
     * Scope for ButtonTapAction, offering only create and build.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ButtonTapAction = _builder.build()

      }
    }

    /**
     * Scope for SecondaryButtonTapAction, offering only create and build.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonTapAction = _builder.build()

      }
    }

    /**
     * Scope for SecondaryButtonDisclaimerTapAction, offering only create and build.
     */
    public object SecondaryButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction = _builder.build()

      }
    }

    /**
     * Scope for ExitAction, offering only create and build.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction.Builder): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPaneKt.ActionsKt.ExitActionKt.Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions.ExitAction = _builder.build()

      }
    }
  }
}
