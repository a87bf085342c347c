/*
 * Wraps a mutable Pane.PaneOutput.Builder in a scoped Kotlin builder, so a PaneOutput can be
 * filled in by assigning properties inside a lambda. The top-level paneOutput and copy functions
 * open a Dsl over a fresh or copied builder through _create. They then run the caller's block
 * against it and call _build to produce the immutable message. Every property, has and clear
 * member passes straight through to that one private builder. The Dsl therefore holds no state of
 * its own, and writes land in the builder in the order the block makes them. Two plain string
 * fields sit beside a run of message-typed Actions fields, and outputCase with clearOutput expose
 * the builder's output grouping.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Serves only as a namespace for Dsl, so callers refer to PaneOutputKt.Dsl. It declares no members
 * of its own.
 */
public object PaneOutputKt {
  /**
   * ProtoDslMarker is a DSL marker, so Kotlin stops implicit calls inside nested builder lambdas
   * from reaching this outer receiver. A write meant for an inner message therefore cannot land
   * here by accident. The private constructor means instances come only from _create.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput.Builder
  ) {
    /**
     * Holds the single factory, which is the only way to get an instance because the constructor
     * is private.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline paneOutput and copy functions call this internal
       * factory from their inlined bodies. JvmSynthetic hides it from Java callers. The builder
       * passed in is stored as is, not copied, so any change made through the Dsl shows in that
       * same builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder after the caller's block has run. The top-level functions
     * drop the Dsl right after this call, so each DSL block yields one message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput = _builder.build()

    /**
     * The getter and setter forward straight to the builder. JvmName keeps the JVM accessor names
     * getPaneNodeId and setPaneNodeId, so Java code sees the usual bean-style names. A field that
     * was never set reads as protobuf's default value, not null.
     */
    public var paneNodeId: kotlin.String
      @JvmName("getPaneNodeId")
      get() = _builder.getPaneNodeId()
      @JvmName("setPaneNodeId")
      set(value) {
        // The property type is non-null String, so Kotlin callers cannot pass null into the
        // builder here.
        _builder.setPaneNodeId(value)
      }
    /**
     * Resets the value to its default in the builder. Because this field has no has method, a read
     * afterwards cannot tell a cleared field from one never set.
     */
    public fun clearPaneNodeId() {
      _builder.clearPaneNodeId()
    }

    /**
     * Works the same pass-through way as paneNodeId. The two string fields are independent of each
     * other and of the Actions fields below.
     */
    public var paneRenderingId: kotlin.String
      @JvmName("getPaneRenderingId")
      get() = _builder.getPaneRenderingId()
      @JvmName("setPaneRenderingId")
      set(value) {
        _builder.setPaneRenderingId(value)
      }
    public fun clearPaneRenderingId() {
      _builder.clearPaneRenderingId()
    }

    /**
     * This is a message-typed field. If it is unset, the getter returns the message type's default
     * instance, not null. Use hasUserSelection to tell unset from empty.
     */
    public var userSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions
      @JvmName("getUserSelection")
      get() = _builder.getUserSelection()
      @JvmName("setUserSelection")
      set(value) {
        _builder.setUserSelection(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasUserSelection(): kotlin.Boolean {
      // Presence is reported by the builder, not worked out by comparing the value with a default.
      // So a field set to an empty Actions message still reports true.
      return _builder.hasUserSelection()
    }
    /**
     * Removes the value, so hasUserSelection turns false and the getter falls back to the default
     * instance.
     */
    public fun clearUserSelection() {
      _builder.clearUserSelection()
    }

    /**
     * Follows the same get, set, has and clear pattern as userSelection. Every Actions field from
     * here to sink does the same and differs only in its message type.
     */
    public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Actions
      @JvmName("getButton")
      get() = _builder.getButton()
      @JvmName("setButton")
      set(value) {
        _builder.setButton(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButton(): kotlin.Boolean {
      return _builder.hasButton()
    }
    public fun clearButton() {
      _builder.clearButton()
    }

    public var buttonList: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonList.ButtonListPane.Actions
      @JvmName("getButtonList")
      get() = _builder.getButtonList()
      @JvmName("setButtonList")
      set(value) {
        _builder.setButtonList(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButtonList(): kotlin.Boolean {
      return _builder.hasButtonList()
    }
    public fun clearButtonList() {
      _builder.clearButtonList()
    }

    public var orderedList: com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Actions
      @JvmName("getOrderedList")
      get() = _builder.getOrderedList()
      @JvmName("setOrderedList")
      set(value) {
        _builder.setOrderedList(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasOrderedList(): kotlin.Boolean {
      return _builder.hasOrderedList()
    }
    public fun clearOrderedList() {
      _builder.clearOrderedList()
    }

    public var challenge: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions
      @JvmName("getChallenge")
      get() = _builder.getChallenge()
      @JvmName("setChallenge")
      set(value) {
        _builder.setChallenge(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasChallenge(): kotlin.Boolean {
      return _builder.hasChallenge()
    }
    public fun clearChallenge() {
      _builder.clearChallenge()
    }

    public var userInput: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions
      @JvmName("getUserInput")
      get() = _builder.getUserInput()
      @JvmName("setUserInput")
      set(value) {
        _builder.setUserInput(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasUserInput(): kotlin.Boolean {
      return _builder.hasUserInput()
    }
    public fun clearUserInput() {
      _builder.clearUserInput()
    }

    public var gridSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Actions
      @JvmName("getGridSelection")
      get() = _builder.getGridSelection()
      @JvmName("setGridSelection")
      set(value) {
        _builder.setGridSelection(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasGridSelection(): kotlin.Boolean {
      return _builder.hasGridSelection()
    }
    public fun clearGridSelection() {
      _builder.clearGridSelection()
    }

    /**
     * Like the fields around it, the setter stores whatever Actions message it is given in the
     * builder. Reading it back gives the builder's current value.
     */
    public var credentials: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions
      @JvmName("getCredentials")
      get() = _builder.getCredentials()
      @JvmName("setCredentials")
      set(value) {
        _builder.setCredentials(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasCredentials(): kotlin.Boolean {
      return _builder.hasCredentials()
    }
    public fun clearCredentials() {
      _builder.clearCredentials()
    }

    public var betaUpload: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions
      @JvmName("getBetaUpload")
      get() = _builder.getBetaUpload()
      @JvmName("setBetaUpload")
      set(value) {
        _builder.setBetaUpload(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasBetaUpload(): kotlin.Boolean {
      return _builder.hasBetaUpload()
    }
    public fun clearBetaUpload() {
      _builder.clearBetaUpload()
    }

    public var consent: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Actions
      @JvmName("getConsent")
      get() = _builder.getConsent()
      @JvmName("setConsent")
      set(value) {
        _builder.setConsent(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasConsent(): kotlin.Boolean {
      return _builder.hasConsent()
    }
    public fun clearConsent() {
      _builder.clearConsent()
    }

    public var buttonWithTable: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions
      @JvmName("getButtonWithTable")
      get() = _builder.getButtonWithTable()
      @JvmName("setButtonWithTable")
      set(value) {
        _builder.setButtonWithTable(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButtonWithTable(): kotlin.Boolean {
      return _builder.hasButtonWithTable()
    }
    public fun clearButtonWithTable() {
      _builder.clearButtonWithTable()
    }

    public var headlessOAuth: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Actions
      @JvmName("getHeadlessOAuth")
      get() = _builder.getHeadlessOAuth()
      @JvmName("setHeadlessOAuth")
      set(value) {
        _builder.setHeadlessOAuth(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasHeadlessOAuth(): kotlin.Boolean {
      return _builder.hasHeadlessOAuth()
    }
    public fun clearHeadlessOAuth() {
      _builder.clearHeadlessOAuth()
    }

    public var buttonWithCards: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions
      @JvmName("getButtonWithCards")
      get() = _builder.getButtonWithCards()
      @JvmName("setButtonWithCards")
      set(value) {
        _builder.setButtonWithCards(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButtonWithCards(): kotlin.Boolean {
      return _builder.hasButtonWithCards()
    }
    public fun clearButtonWithCards() {
      _builder.clearButtonWithCards()
    }

    public var searchAndSelect: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions
      @JvmName("getSearchAndSelect")
      get() = _builder.getSearchAndSelect()
      @JvmName("setSearchAndSelect")
      set(value) {
        _builder.setSearchAndSelect(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasSearchAndSelect(): kotlin.Boolean {
      return _builder.hasSearchAndSelect()
    }
    public fun clearSearchAndSelect() {
      _builder.clearSearchAndSelect()
    }

    public var buttonWithWebview: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Actions
      @JvmName("getButtonWithWebview")
      get() = _builder.getButtonWithWebview()
      @JvmName("setButtonWithWebview")
      set(value) {
        _builder.setButtonWithWebview(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButtonWithWebview(): kotlin.Boolean {
      return _builder.hasButtonWithWebview()
    }
    public fun clearButtonWithWebview() {
      _builder.clearButtonWithWebview()
    }

    public var buttonWithAccordion: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Actions
      @JvmName("getButtonWithAccordion")
      get() = _builder.getButtonWithAccordion()
      @JvmName("setButtonWithAccordion")
      set(value) {
        _builder.setButtonWithAccordion(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasButtonWithAccordion(): kotlin.Boolean {
      return _builder.hasButtonWithAccordion()
    }
    public fun clearButtonWithAccordion() {
      _builder.clearButtonWithAccordion()
    }

    public var betaAssetsUserSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions
      @JvmName("getBetaAssetsUserSelection")
      get() = _builder.getBetaAssetsUserSelection()
      @JvmName("setBetaAssetsUserSelection")
      set(value) {
        _builder.setBetaAssetsUserSelection(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasBetaAssetsUserSelection(): kotlin.Boolean {
      return _builder.hasBetaAssetsUserSelection()
    }
    public fun clearBetaAssetsUserSelection() {
      _builder.clearBetaAssetsUserSelection()
    }

    /**
     * The Kotlin name oauth maps to the builder's getOauth, setOauth, hasOauth and clearOauth
     * methods as they stand.
     */
    public var oauth: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions
      @JvmName("getOauth")
      get() = _builder.getOauth()
      @JvmName("setOauth")
      set(value) {
        _builder.setOauth(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasOauth(): kotlin.Boolean {
      return _builder.hasOauth()
    }
    public fun clearOauth() {
      _builder.clearOauth()
    }

    public var betaButtonWithMultiTable: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions
      @JvmName("getBetaButtonWithMultiTable")
      get() = _builder.getBetaButtonWithMultiTable()
      @JvmName("setBetaButtonWithMultiTable")
      set(value) {
        _builder.setBetaButtonWithMultiTable(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasBetaButtonWithMultiTable(): kotlin.Boolean {
      return _builder.hasBetaButtonWithMultiTable()
    }
    public fun clearBetaButtonWithMultiTable() {
      _builder.clearBetaButtonWithMultiTable()
    }

    public var betaSwitchSearchAndSelect: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions
      @JvmName("getBetaSwitchSearchAndSelect")
      get() = _builder.getBetaSwitchSearchAndSelect()
      @JvmName("setBetaSwitchSearchAndSelect")
      set(value) {
        _builder.setBetaSwitchSearchAndSelect(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasBetaSwitchSearchAndSelect(): kotlin.Boolean {
      return _builder.hasBetaSwitchSearchAndSelect()
    }
    public fun clearBetaSwitchSearchAndSelect() {
      _builder.clearBetaSwitchSearchAndSelect()
    }

    public var source: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions
      @JvmName("getSource")
      get() = _builder.getSource()
      @JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasSource(): kotlin.Boolean {
      return _builder.hasSource()
    }
    public fun clearSource() {
      _builder.clearSource()
    }

    /**
     * The last of the Actions fields. Its has and clear methods behave like those of every field
     * above it.
     */
    public var sink: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions
      @JvmName("getSink")
      get() = _builder.getSink()
      @JvmName("setSink")
      set(value) {
        _builder.setSink(value)
      }
    /**
     * Returns true if the field is set.
     */
    public fun hasSink(): kotlin.Boolean {
      return _builder.hasSink()
    }
    public fun clearSink() {
      _builder.clearSink()
    }

    /**
     * Read-only, with no setter. The Dsl keeps no copy, so each read reflects the builder's state
     * at that moment, including any set or clear made earlier in the same block.
     */
    public val outputCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput.OutputCase
      @JvmName("getOutputCase")
      get() = _builder.getOutputCase()

    /**
     * Hands the reset of the whole output group to the builder in one call, instead of clearing
     * fields one by one.
     */
    public fun clearOutput() {
      _builder.clearOutput()
    }
  }
}
