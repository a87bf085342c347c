/*
 * Wraps a mutable Pane.PaneRendering.Builder in a Kotlin DSL receiver, so a pane rendering message
 * can be filled in by assigning properties inside a lambda. Every property and member function
 * after the companion reads or writes straight through to that one builder, which is the only
 * state; the Dsl keeps no copy of its own. Callers get a Dsl from _create, run their block against
 * it, then call _build to turn the builder's contents into an immutable message. The inline
 * helpers paneRendering and copy follow exactly that sequence. The rendering oneof members are
 * reported together by renderingCase and cleared together by clearRendering.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

object PaneRenderingKt {
    /**
     * The DSL marker stops a block nested inside this receiver from reaching an outer Dsl's
     * members through an implicit receiver. Each nested block therefore sets fields only on its
     * own message unless the outer one is named explicitly. The constructor is private, so
     * instances come only from _create.
     */
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Pane.PaneRendering.Builder
    ) {
        /**
         * _create is internal but marked PublishedApi so that the public inline functions
         * paneRendering and copy can call it from bodies inlined at call sites; JvmSynthetic hides
         * it from Java callers. It stores the given builder by reference, so every later write
         * through the Dsl lands in that same builder.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Pane.PaneRendering.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns a message built from the builder's state at this moment. Assignments made
         * through the Dsl after this call are not reflected in the returned message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Pane.PaneRendering = _builder.build()

        /**
         * Message-typed fields like this one have a has method because the getter on an unset
         * message field returns the type's default instance, never null, so the getter alone
         * cannot tell whether the field was set. The Kotlin type is non-null, so Kotlin code
         * cannot pass null to the setter.
         */
        var betaButtonWithMultiTable: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering
            @JvmName("getBetaButtonWithMultiTable")
            get() = _builder.getBetaButtonWithMultiTable()
            @JvmName("setBetaButtonWithMultiTable")
            set(value) {
                _builder.setBetaButtonWithMultiTable(value)
            }
        /**
         * After clearing, hasBetaButtonWithMultiTable returns false and the getter falls back to
         * the default instance.
         */
        fun clearBetaButtonWithMultiTable() {
            _builder.clearBetaButtonWithMultiTable()
        }
        fun hasBetaButtonWithMultiTable(): kotlin.Boolean {
            return _builder.hasBetaButtonWithMultiTable()
        }

        var betaUpload: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering
            @JvmName("getBetaUpload")
            get() = _builder.getBetaUpload()
            @JvmName("setBetaUpload")
            set(value) {
                _builder.setBetaUpload(value)
            }
        fun clearBetaUpload() {
            _builder.clearBetaUpload()
        }
        fun hasBetaUpload(): kotlin.Boolean {
            return _builder.hasBetaUpload()
        }

        var betaAssetsUserSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering
            @JvmName("getBetaAssetsUserSelection")
            get() = _builder.getBetaAssetsUserSelection()
            @JvmName("setBetaAssetsUserSelection")
            set(value) {
                _builder.setBetaAssetsUserSelection(value)
            }
        fun clearBetaAssetsUserSelection() {
            _builder.clearBetaAssetsUserSelection()
        }
        fun hasBetaAssetsUserSelection(): kotlin.Boolean {
            return _builder.hasBetaAssetsUserSelection()
        }

        var betaSwitchSearchAndSelect: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering
            @JvmName("getBetaSwitchSearchAndSelect")
            get() = _builder.getBetaSwitchSearchAndSelect()
            @JvmName("setBetaSwitchSearchAndSelect")
            set(value) {
                _builder.setBetaSwitchSearchAndSelect(value)
            }
        fun clearBetaSwitchSearchAndSelect() {
            _builder.clearBetaSwitchSearchAndSelect()
        }
        fun hasBetaSwitchSearchAndSelect(): kotlin.Boolean {
            return _builder.hasBetaSwitchSearchAndSelect()
        }

        /**
         * Plain string fields such as id have no has method, so a field that was never set and one
         * set to the default value read back the same. clearId returns the field to that default.
         */
        var id: kotlin.String
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        fun clearId() {
            _builder.clearId()
        }

        /**
         * renderingPropertyKey follows the same scalar string pattern: assigning replaces the
         * value outright, and the getter never returns null.
         */
        var renderingPropertyKey: kotlin.String
            @JvmName("getRenderingPropertyKey")
            get() = _builder.getRenderingPropertyKey()
            @JvmName("setRenderingPropertyKey")
            set(value) {
                _builder.setRenderingPropertyKey(value)
            }
        fun clearRenderingPropertyKey() {
            _builder.clearRenderingPropertyKey()
        }

        /**
         * Assigning paneNodeId twice keeps only the last value, because the setter overwrites the
         * builder field.
         */
        var paneNodeId: kotlin.String
            @JvmName("getPaneNodeId")
            get() = _builder.getPaneNodeId()
            @JvmName("setPaneNodeId")
            set(value) {
                _builder.setPaneNodeId(value)
            }
        fun clearPaneNodeId() {
            _builder.clearPaneNodeId()
        }

        /**
         * navigation uses the Navigation message defined on Pane itself rather than a
         * pane-specific Rendering type. The getter returns a built message, not a builder, so to
         * change it you build a new value and assign it whole.
         */
        var navigation: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation
            @JvmName("getNavigation")
            get() = _builder.getNavigation()
            @JvmName("setNavigation")
            set(value) {
                _builder.setNavigation(value)
            }
        fun clearNavigation() {
            _builder.clearNavigation()
        }
        fun hasNavigation(): kotlin.Boolean {
            return _builder.hasNavigation()
        }

        var consent: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Consent.ConsentPane.Rendering
            @JvmName("getConsent")
            get() = _builder.getConsent()
            @JvmName("setConsent")
            set(value) {
                _builder.setConsent(value)
            }
        fun clearConsent() {
            _builder.clearConsent()
        }
        fun hasConsent(): kotlin.Boolean {
            return _builder.hasConsent()
        }

        var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Button.ButtonPane.Rendering
            @JvmName("getButton")
            get() = _builder.getButton()
            @JvmName("setButton")
            set(value) {
                _builder.setButton(value)
            }
        fun clearButton() {
            _builder.clearButton()
        }
        fun hasButton(): kotlin.Boolean {
            return _builder.hasButton()
        }

        var challenge: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering
            @JvmName("getChallenge")
            get() = _builder.getChallenge()
            @JvmName("setChallenge")
            set(value) {
                _builder.setChallenge(value)
            }
        fun clearChallenge() {
            _builder.clearChallenge()
        }
        fun hasChallenge(): kotlin.Boolean {
            return _builder.hasChallenge()
        }

        /**
         * headlessOAuth and oauth are separate fields with separate accessors and separate has
         * checks. Do not use one in place of the other.
         */
        var headlessOAuth: com.pelleza.internal.core.protos.link.workflow.nodes.panes.HeadlessOAuth.HeadlessOAuthPane.Rendering
            @JvmName("getHeadlessOAuth")
            get() = _builder.getHeadlessOAuth()
            @JvmName("setHeadlessOAuth")
            set(value) {
                _builder.setHeadlessOAuth(value)
            }
        fun clearHeadlessOAuth() {
            _builder.clearHeadlessOAuth()
        }
        fun hasHeadlessOAuth(): kotlin.Boolean {
            return _builder.hasHeadlessOAuth()
        }

        var oauth: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering
            @JvmName("getOauth")
            get() = _builder.getOauth()
            @JvmName("setOauth")
            set(value) {
                _builder.setOauth(value)
            }
        fun clearOauth() {
            _builder.clearOauth()
        }
        fun hasOauth(): kotlin.Boolean {
            return _builder.hasOauth()
        }

        var userInput: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering
            @JvmName("getUserInput")
            get() = _builder.getUserInput()
            @JvmName("setUserInput")
            set(value) {
                _builder.setUserInput(value)
            }
        fun clearUserInput() {
            _builder.clearUserInput()
        }
        fun hasUserInput(): kotlin.Boolean {
            return _builder.hasUserInput()
        }

        var userSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering
            @JvmName("getUserSelection")
            get() = _builder.getUserSelection()
            @JvmName("setUserSelection")
            set(value) {
                _builder.setUserSelection(value)
            }
        fun clearUserSelection() {
            _builder.clearUserSelection()
        }
        fun hasUserSelection(): kotlin.Boolean {
            return _builder.hasUserSelection()
        }

        var buttonList: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonList.ButtonListPane.Rendering
            @JvmName("getButtonList")
            get() = _builder.getButtonList()
            @JvmName("setButtonList")
            set(value) {
                _builder.setButtonList(value)
            }
        fun clearButtonList() {
            _builder.clearButtonList()
        }
        fun hasButtonList(): kotlin.Boolean {
            return _builder.hasButtonList()
        }

        var buttonWithTable: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering
            @JvmName("getButtonWithTable")
            get() = _builder.getButtonWithTable()
            @JvmName("setButtonWithTable")
            set(value) {
                _builder.setButtonWithTable(value)
            }
        fun clearButtonWithTable() {
            _builder.clearButtonWithTable()
        }
        fun hasButtonWithTable(): kotlin.Boolean {
            return _builder.hasButtonWithTable()
        }

        var orderedList: com.pelleza.internal.core.protos.link.workflow.nodes.panes.OrderedList.OrderedListPane.Rendering
            @JvmName("getOrderedList")
            get() = _builder.getOrderedList()
            @JvmName("setOrderedList")
            set(value) {
                _builder.setOrderedList(value)
            }
        fun clearOrderedList() {
            _builder.clearOrderedList()
        }
        fun hasOrderedList(): kotlin.Boolean {
            return _builder.hasOrderedList()
        }

        var buttonWithCards: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering
            @JvmName("getButtonWithCards")
            get() = _builder.getButtonWithCards()
            @JvmName("setButtonWithCards")
            set(value) {
                _builder.setButtonWithCards(value)
            }
        fun clearButtonWithCards() {
            _builder.clearButtonWithCards()
        }
        fun hasButtonWithCards(): kotlin.Boolean {
            return _builder.hasButtonWithCards()
        }

        var buttonWithWebview: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebview.ButtonWithWebviewPane.Rendering
            @JvmName("getButtonWithWebview")
            get() = _builder.getButtonWithWebview()
            @JvmName("setButtonWithWebview")
            set(value) {
                _builder.setButtonWithWebview(value)
            }
        fun clearButtonWithWebview() {
            _builder.clearButtonWithWebview()
        }
        fun hasButtonWithWebview(): kotlin.Boolean {
            return _builder.hasButtonWithWebview()
        }

        var buttonWithAccordion: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordion.ButtonWithAccordionPane.Rendering
            @JvmName("getButtonWithAccordion")
            get() = _builder.getButtonWithAccordion()
            @JvmName("setButtonWithAccordion")
            set(value) {
                _builder.setButtonWithAccordion(value)
            }
        fun clearButtonWithAccordion() {
            _builder.clearButtonWithAccordion()
        }
        fun hasButtonWithAccordion(): kotlin.Boolean {
            return _builder.hasButtonWithAccordion()
        }

        var searchAndSelect: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering
            @JvmName("getSearchAndSelect")
            get() = _builder.getSearchAndSelect()
            @JvmName("setSearchAndSelect")
            set(value) {
                _builder.setSearchAndSelect(value)
            }
        fun clearSearchAndSelect() {
            _builder.clearSearchAndSelect()
        }
        fun hasSearchAndSelect(): kotlin.Boolean {
            return _builder.hasSearchAndSelect()
        }

        var gridSelection: com.pelleza.internal.core.protos.link.workflow.nodes.panes.GridSelection.GridSelectionPane.Rendering
            @JvmName("getGridSelection")
            get() = _builder.getGridSelection()
            @JvmName("setGridSelection")
            set(value) {
                _builder.setGridSelection(value)
            }
        fun clearGridSelection() {
            _builder.clearGridSelection()
        }
        fun hasGridSelection(): kotlin.Boolean {
            return _builder.hasGridSelection()
        }

        /**
         * source and sink hold different Rendering types, so the compiler rejects a value built
         * for one when it is assigned to the other.
         */
        var source: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering
            @JvmName("getSource")
            get() = _builder.getSource()
            @JvmName("setSource")
            set(value) {
                _builder.setSource(value)
            }
        fun clearSource() {
            _builder.clearSource()
        }
        fun hasSource(): kotlin.Boolean {
            return _builder.hasSource()
        }

        var sink: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering
            @JvmName("getSink")
            get() = _builder.getSink()
            @JvmName("setSink")
            set(value) {
                _builder.setSink(value)
            }
        fun clearSink() {
            _builder.clearSink()
        }
        fun hasSink(): kotlin.Boolean {
            return _builder.hasSink()
        }

        /**
         * Assigning the default instance still makes hasCredentials return true, because presence
         * for a message field tracks whether it was assigned, not what it contains.
         */
        var credentials: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering
            @JvmName("getCredentials")
            get() = _builder.getCredentials()
            @JvmName("setCredentials")
            set(value) {
                _builder.setCredentials(value)
            }
        fun clearCredentials() {
            _builder.clearCredentials()
        }
        fun hasCredentials(): kotlin.Boolean {
            return _builder.hasCredentials()
        }

        /**
         * Read-only: this reports which member of the rendering oneof currently holds a value, or
         * the not-set case when none does. Protobuf keeps at most one oneof member set. If two
         * fields both belong to rendering, assigning the first and then the second leaves only the
         * second, and renderingCase then names the second. Which of the fields above belong to the
         * oneof is fixed by the message definition, not by this class.
         */
        val renderingCase: Pane.PaneRendering.RenderingCase
            @JvmName("getRenderingCase")
            get() = _builder.getRenderingCase()
        /**
         * Clears whichever rendering member is set in one call, so callers need not check
         * renderingCase first. Afterwards renderingCase reports the not-set case, and fields
         * outside the oneof keep their values.
         */
        fun clearRendering() {
            _builder.clearRendering()
        }
    }
}
