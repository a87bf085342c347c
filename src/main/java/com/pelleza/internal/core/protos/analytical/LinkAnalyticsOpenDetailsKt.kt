/*
 * Builds and copies the open-details analytics message through a Kotlin DSL layered on its
 * protobuf builder. The factory function starts from an empty builder and copy starts from one
 * seeded with an existing message. Either way, the caller's block runs against a Dsl that wraps
 * the builder, and _build then returns the immutable result. Every Dsl property passes straight
 * through to the builder's accessors, so the builder is the only state, and no value is checked or
 * transformed here. Only meta has a presence check (hasMeta); the hasUser properties are ordinary
 * Boolean fields.
 */
package com.pelleza.internal.core.protos.analytical

/**
 * Inline, so the block's code lands at the call site; it still reaches the internal _create and
 * _build because both carry PublishedApi. A block that sets nothing yields a message with every
 * field at its default.
 */
public inline fun linkAnalyticsOpenDetails(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.newBuilder()).apply { block() }._build()
/**
 * toBuilder supplies a builder holding the receiver's fields, so the receiver is left unchanged.
 * For example, details.copy { isMobile = true } returns a message matching details except for
 * isMobile. JvmSynthetic keeps this extension out of Java's view.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.copy(block: com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Namespace for Dsl only; it holds no state.
 */
public object LinkAnalyticsOpenDetailsKt {
  // The opt-in allows calls into protobuf Kotlin API reserved for this use, and the DSL marker
  // keeps an inner DSL block from silently writing through this outer receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.Builder
  ) {
    /**
     * With the constructor private, _create is the sole entry point, and the builder it receives
     * is mutated directly rather than copied.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the immutable message; writes made through this Dsl afterwards go to the builder
     * only and never reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails = _builder.build()

    /**
     * Reading while unset yields the default Meta instance rather than null, so check hasMeta
     * before relying on its contents.
     */
    public var meta: com.pelleza.internal.core.protos.analyticalcore.Analytical.Meta
      @JvmName("getMeta")
      get() = _builder.meta
      @JvmName("setMeta")
      set(value) {
        _builder.meta = value
      }
    /**
     * Returns meta to unset, after which hasMeta reports false.
     */
    public fun clearMeta() {
      _builder.clearMeta()
    }
    /**
     * @return Whether the meta field is set.
     */
    public fun hasMeta(): kotlin.Boolean {
      return _builder.hasMeta()
    }

    /**
     * Property syntax on _builder resolves to the builder's Java getter and setter pair, so these
     * accessors behave like the explicit get and set calls in the experiment-hit DSL.
     */
    public var linkPersistentId: kotlin.String
      @JvmName("getLinkPersistentId")
      get() = _builder.linkPersistentId
      @JvmName("setLinkPersistentId")
      set(value) {
        _builder.linkPersistentId = value
      }
    public fun clearLinkPersistentId() {
      _builder.clearLinkPersistentId()
    }

    public var linkOpenId: kotlin.String
      @JvmName("getLinkOpenId")
      get() = _builder.linkOpenId
      @JvmName("setLinkOpenId")
      set(value) {
        _builder.linkOpenId = value
      }
    public fun clearLinkOpenId() {
      _builder.clearLinkOpenId()
    }

    public var linkSessionId: kotlin.String
      @JvmName("getLinkSessionId")
      get() = _builder.linkSessionId
      @JvmName("setLinkSessionId")
      set(value) {
        _builder.linkSessionId = value
      }
    public fun clearLinkSessionId() {
      _builder.clearLinkSessionId()
    }

    /**
     * Without the JvmName annotations, Kotlin would expose a property named isPatch to Java as
     * isPatch() and setPatch(). The annotations fix the names to getIsPatch and setIsPatch, and
     * the same holds for every is-prefixed property below.
     */
    public var isPatch: kotlin.Boolean
      @JvmName("getIsPatch")
      get() = _builder.isPatch
      @JvmName("setIsPatch")
      set(value) {
        _builder.isPatch = value
      }
    public fun clearIsPatch() {
      _builder.clearIsPatch()
    }

    /**
     * isCustomInitializer and isCustomInitializerEnabled are separate fields; nothing here keeps
     * them consistent, so setting one leaves the other as it was.
     */
    public var isCustomInitializer: kotlin.Boolean
      @JvmName("getIsCustomInitializer")
      get() = _builder.isCustomInitializer
      @JvmName("setIsCustomInitializer")
      set(value) {
        _builder.isCustomInitializer = value
      }
    public fun clearIsCustomInitializer() {
      _builder.clearIsCustomInitializer()
    }

    public var isCustomInitializerEnabled: kotlin.Boolean
      @JvmName("getIsCustomInitializerEnabled")
      get() = _builder.isCustomInitializerEnabled
      @JvmName("setIsCustomInitializerEnabled")
      set(value) {
        _builder.isCustomInitializerEnabled = value
      }
    public fun clearIsCustomInitializerEnabled() {
      _builder.clearIsCustomInitializerEnabled()
    }

    /**
     * Stored exactly as given; clearApiRequestId returns it to its default.
     */
    public var apiRequestId: kotlin.String
      @JvmName("getApiRequestId")
      get() = _builder.apiRequestId
      @JvmName("setApiRequestId")
      set(value) {
        _builder.apiRequestId = value
      }
    public fun clearApiRequestId() {
      _builder.clearApiRequestId()
    }

    /**
     * There is no has-method for this or any other Boolean field. After clearIsEmbedded, a read
     * returns the default and cannot be told apart from an explicit set to that same value.
     */
    public var isEmbedded: kotlin.Boolean
      @JvmName("getIsEmbedded")
      get() = _builder.isEmbedded
      @JvmName("setIsEmbedded")
      set(value) {
        _builder.isEmbedded = value
      }
    public fun clearIsEmbedded() {
      _builder.clearIsEmbedded()
    }

    public var clientId: kotlin.String
      @JvmName("getClientId")
      get() = _builder.clientId
      @JvmName("setClientId")
      set(value) {
        _builder.clientId = value
      }
    public fun clearClientId() {
      _builder.clearClientId()
    }

    public var clientName: kotlin.String
      @JvmName("getClientName")
      get() = _builder.clientName
      @JvmName("setClientName")
      set(value) {
        _builder.clientName = value
      }
    public fun clearClientName() {
      _builder.clearClientName()
    }

    public var clientType: kotlin.String
      @JvmName("getClientType")
      get() = _builder.clientType
      @JvmName("setClientType")
      set(value) {
        _builder.clientType = value
      }
    public fun clearClientType() {
      _builder.clearClientType()
    }

    /**
     * One string rather than a list. Assigning it replaces the whole value, so several codes must
     * already be combined into that single string by the caller.
     */
    public var configCountryCodes: kotlin.String
      @JvmName("getConfigCountryCodes")
      get() = _builder.configCountryCodes
      @JvmName("setConfigCountryCodes")
      set(value) {
        _builder.configCountryCodes = value
      }
    public fun clearConfigCountryCodes() {
      _builder.clearConfigCountryCodes()
    }

    public var configLanguage: kotlin.String
      @JvmName("getConfigLanguage")
      get() = _builder.configLanguage
      @JvmName("setConfigLanguage")
      set(value) {
        _builder.configLanguage = value
      }
    public fun clearConfigLanguage() {
      _builder.clearConfigLanguage()
    }

    /**
     * The context fields are independent strings copied verbatim into the builder; no address,
     * path, URL or user-agent parsing happens here.
     */
    public var contextIp: kotlin.String
      @JvmName("getContextIp")
      get() = _builder.contextIp
      @JvmName("setContextIp")
      set(value) {
        _builder.contextIp = value
      }
    public fun clearContextIp() {
      _builder.clearContextIp()
    }

    public var contextPagePath: kotlin.String
      @JvmName("getContextPagePath")
      get() = _builder.contextPagePath
      @JvmName("setContextPagePath")
      set(value) {
        _builder.contextPagePath = value
      }
    public fun clearContextPagePath() {
      _builder.clearContextPagePath()
    }

    public var contextPageUrl: kotlin.String
      @JvmName("getContextPageUrl")
      get() = _builder.contextPageUrl
      @JvmName("setContextPageUrl")
      set(value) {
        _builder.contextPageUrl = value
      }
    public fun clearContextPageUrl() {
      _builder.clearContextPageUrl()
    }

    public var contextUserAgent: kotlin.String
      @JvmName("getContextUserAgent")
      get() = _builder.contextUserAgent
      @JvmName("setContextUserAgent")
      set(value) {
        _builder.contextUserAgent = value
      }
    public fun clearContextUserAgent() {
      _builder.clearContextUserAgent()
    }

    /**
     * A timestamp kept as text; the DSL does no format check, so any string is accepted.
     */
    public var createdAt: kotlin.String
      @JvmName("getCreatedAt")
      get() = _builder.createdAt
      @JvmName("setCreatedAt")
      set(value) {
        _builder.createdAt = value
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }

    public var cookieId: kotlin.String
      @JvmName("getCookieId")
      get() = _builder.cookieId
      @JvmName("setCookieId")
      set(value) {
        _builder.cookieId = value
      }
    public fun clearCookieId() {
      _builder.clearCookieId()
    }

    /**
     * Despite the has prefix, this is an ordinary stored Boolean and not a presence check like
     * hasMeta; its value says nothing about whether the field was ever set.
     */
    public var hasUserEmailAddress: kotlin.Boolean
      @JvmName("getHasUserEmailAddress")
      get() = _builder.hasUserEmailAddress
      @JvmName("setHasUserEmailAddress")
      set(value) {
        _builder.hasUserEmailAddress = value
      }
    public fun clearHasUserEmailAddress() {
      _builder.clearHasUserEmailAddress()
    }

    public var hasUserLegalName: kotlin.Boolean
      @JvmName("getHasUserLegalName")
      get() = _builder.hasUserLegalName
      @JvmName("setHasUserLegalName")
      set(value) {
        _builder.hasUserLegalName = value
      }
    public fun clearHasUserLegalName() {
      _builder.clearHasUserLegalName()
    }

    public var hasUserPhoneNumber: kotlin.Boolean
      @JvmName("getHasUserPhoneNumber")
      get() = _builder.hasUserPhoneNumber
      @JvmName("setHasUserPhoneNumber")
      set(value) {
        _builder.hasUserPhoneNumber = value
      }
    public fun clearHasUserPhoneNumber() {
      _builder.clearHasUserPhoneNumber()
    }

    public var isMatchedUser: kotlin.Boolean
      @JvmName("getIsMatchedUser")
      get() = _builder.isMatchedUser
      @JvmName("setIsMatchedUser")
      set(value) {
        _builder.isMatchedUser = value
      }
    public fun clearIsMatchedUser() {
      _builder.clearIsMatchedUser()
    }

    public var isThreads: kotlin.Boolean
      @JvmName("getIsThreads")
      get() = _builder.isThreads
      @JvmName("setIsThreads")
      set(value) {
        _builder.isThreads = value
      }
    public fun clearIsThreads() {
      _builder.clearIsThreads()
    }

    /**
     * isMultiAccountSelectionEnabled, isAccountSelectionEnabled and the later selectAccountEnabled
     * are three distinct fields with no link enforced between them here.
     */
    public var isMultiAccountSelectionEnabled: kotlin.Boolean
      @JvmName("getIsMultiAccountSelectionEnabled")
      get() = _builder.isMultiAccountSelectionEnabled
      @JvmName("setIsMultiAccountSelectionEnabled")
      set(value) {
        _builder.isMultiAccountSelectionEnabled = value
      }
    public fun clearIsMultiAccountSelectionEnabled() {
      _builder.clearIsMultiAccountSelectionEnabled()
    }

    public var isAccountSelectionEnabled: kotlin.Boolean
      @JvmName("getIsAccountSelectionEnabled")
      get() = _builder.isAccountSelectionEnabled
      @JvmName("setIsAccountSelectionEnabled")
      set(value) {
        _builder.isAccountSelectionEnabled = value
      }
    public fun clearIsAccountSelectionEnabled() {
      _builder.clearIsAccountSelectionEnabled()
    }

    public var isAccountPermissionsEnabled: kotlin.Boolean
      @JvmName("getIsAccountPermissionsEnabled")
      get() = _builder.isAccountPermissionsEnabled
      @JvmName("setIsAccountPermissionsEnabled")
      set(value) {
        _builder.isAccountPermissionsEnabled = value
      }
    public fun clearIsAccountPermissionsEnabled() {
      _builder.clearIsAccountPermissionsEnabled()
    }

    public var isCoBrandedConsentEnabled: kotlin.Boolean
      @JvmName("getIsCoBrandedConsentEnabled")
      get() = _builder.isCoBrandedConsentEnabled
      @JvmName("setIsCoBrandedConsentEnabled")
      set(value) {
        _builder.isCoBrandedConsentEnabled = value
      }
    public fun clearIsCoBrandedConsentEnabled() {
      _builder.clearIsCoBrandedConsentEnabled()
    }

    public var isV2ConsentEnabled: kotlin.Boolean
      @JvmName("getIsV2ConsentEnabled")
      get() = _builder.isV2ConsentEnabled
      @JvmName("setIsV2ConsentEnabled")
      set(value) {
        _builder.isV2ConsentEnabled = value
      }
    public fun clearIsV2ConsentEnabled() {
      _builder.clearIsV2ConsentEnabled()
    }

    public var isMobile: kotlin.Boolean
      @JvmName("getIsMobile")
      get() = _builder.isMobile
      @JvmName("setIsMobile")
      set(value) {
        _builder.isMobile = value
      }
    public fun clearIsMobile() {
      _builder.clearIsMobile()
    }

    public var plaidClientName: kotlin.String
      @JvmName("getPlaidClientName")
      get() = _builder.plaidClientName
      @JvmName("setPlaidClientName")
      set(value) {
        _builder.plaidClientName = value
      }
    public fun clearPlaidClientName() {
      _builder.clearPlaidClientName()
    }

    /**
     * linkToken, publicKey and publicToken are separate string fields; setting or clearing one has
     * no effect on the others.
     */
    public var linkToken: kotlin.String
      @JvmName("getLinkToken")
      get() = _builder.linkToken
      @JvmName("setLinkToken")
      set(value) {
        _builder.linkToken = value
      }
    public fun clearLinkToken() {
      _builder.clearLinkToken()
    }

    public var publicKey: kotlin.String
      @JvmName("getPublicKey")
      get() = _builder.publicKey
      @JvmName("setPublicKey")
      set(value) {
        _builder.publicKey = value
      }
    public fun clearPublicKey() {
      _builder.clearPublicKey()
    }

    public var selectAccountEnabled: kotlin.Boolean
      @JvmName("getSelectAccountEnabled")
      get() = _builder.selectAccountEnabled
      @JvmName("setSelectAccountEnabled")
      set(value) {
        _builder.selectAccountEnabled = value
      }
    public fun clearSelectAccountEnabled() {
      _builder.clearSelectAccountEnabled()
    }

    /**
     * The three callback flags are independent Booleans, each set and cleared on its own.
     */
    public var isUsingOnLoadCallback: kotlin.Boolean
      @JvmName("getIsUsingOnLoadCallback")
      get() = _builder.isUsingOnLoadCallback
      @JvmName("setIsUsingOnLoadCallback")
      set(value) {
        _builder.isUsingOnLoadCallback = value
      }
    public fun clearIsUsingOnLoadCallback() {
      _builder.clearIsUsingOnLoadCallback()
    }

    public var isUsingOnEventCallback: kotlin.Boolean
      @JvmName("getIsUsingOnEventCallback")
      get() = _builder.isUsingOnEventCallback
      @JvmName("setIsUsingOnEventCallback")
      set(value) {
        _builder.isUsingOnEventCallback = value
      }
    public fun clearIsUsingOnEventCallback() {
      _builder.clearIsUsingOnEventCallback()
    }

    public var isUsingOnExitCallback: kotlin.Boolean
      @JvmName("getIsUsingOnExitCallback")
      get() = _builder.isUsingOnExitCallback
      @JvmName("setIsUsingOnExitCallback")
      set(value) {
        _builder.isUsingOnExitCallback = value
      }
    public fun clearIsUsingOnExitCallback() {
      _builder.clearIsUsingOnExitCallback()
    }

    /**
     * Kept as text, so the version is stored as given with no parsing or comparison. By contrast,
     * fullBrowserVersion and browserVersion below are numeric.
     */
    public var linkSdkVersion: kotlin.String
      @JvmName("getLinkSdkVersion")
      get() = _builder.linkSdkVersion
      @JvmName("setLinkSdkVersion")
      set(value) {
        _builder.linkSdkVersion = value
      }
    public fun clearLinkSdkVersion() {
      _builder.clearLinkSdkVersion()
    }

    public var webhook: kotlin.String
      @JvmName("getWebhook")
      get() = _builder.webhook
      @JvmName("setWebhook")
      set(value) {
        _builder.webhook = value
      }
    public fun clearWebhook() {
      _builder.clearWebhook()
    }

    public var publicToken: kotlin.String
      @JvmName("getPublicToken")
      get() = _builder.publicToken
      @JvmName("setPublicToken")
      set(value) {
        _builder.publicToken = value
      }
    public fun clearPublicToken() {
      _builder.clearPublicToken()
    }

    public var deviceId: kotlin.String
      @JvmName("getDeviceId")
      get() = _builder.deviceId
      @JvmName("setDeviceId")
      set(value) {
        _builder.deviceId = value
      }
    public fun clearDeviceId() {
      _builder.clearDeviceId()
    }

    public var linkWorkflowSessionId: kotlin.String
      @JvmName("getLinkWorkflowSessionId")
      get() = _builder.linkWorkflowSessionId
      @JvmName("setLinkWorkflowSessionId")
      set(value) {
        _builder.linkWorkflowSessionId = value
      }
    public fun clearLinkWorkflowSessionId() {
      _builder.clearLinkWorkflowSessionId()
    }

    public var customizationName: kotlin.String
      @JvmName("getCustomizationName")
      get() = _builder.customizationName
      @JvmName("setCustomizationName")
      set(value) {
        _builder.customizationName = value
      }
    public fun clearCustomizationName() {
      _builder.clearCustomizationName()
    }

    public var referrer: kotlin.String
      @JvmName("getReferrer")
      get() = _builder.referrer
      @JvmName("setReferrer")
      set(value) {
        _builder.referrer = value
      }
    public fun clearReferrer() {
      _builder.clearReferrer()
    }

    public var os: kotlin.String
      @JvmName("getOs")
      get() = _builder.os
      @JvmName("setOs")
      set(value) {
        _builder.os = value
      }
    public fun clearOs() {
      _builder.clearOs()
    }

    /**
     * A Float holds about seven significant decimal digits, so a value such as 123.456789 is
     * stored as roughly 123.45679, and exact readback holds only within that precision.
     */
    public var fullBrowserVersion: kotlin.Float
      @JvmName("getFullBrowserVersion")
      get() = _builder.fullBrowserVersion
      @JvmName("setFullBrowserVersion")
      set(value) {
        _builder.fullBrowserVersion = value
      }
    public fun clearFullBrowserVersion() {
      _builder.clearFullBrowserVersion()
    }

    /**
     * A Long field; when unset it reads as its default, just like the other numeric fields.
     */
    public var browserVersion: kotlin.Long
      @JvmName("getBrowserVersion")
      get() = _builder.browserVersion
      @JvmName("setBrowserVersion")
      set(value) {
        _builder.browserVersion = value
      }
    public fun clearBrowserVersion() {
      _builder.clearBrowserVersion()
    }

    public var browser: kotlin.String
      @JvmName("getBrowser")
      get() = _builder.browser
      @JvmName("setBrowser")
      set(value) {
        _builder.browser = value
      }
    public fun clearBrowser() {
      _builder.clearBrowser()
    }

    public var device: kotlin.String
      @JvmName("getDevice")
      get() = _builder.device
      @JvmName("setDevice")
      set(value) {
        _builder.device = value
      }
    public fun clearDevice() {
      _builder.clearDevice()
    }

    /**
     * Width and height are separate Long fields with no check that they are positive or set
     * together; each is assigned and cleared independently.
     */
    public var screenWidth: kotlin.Long
      @JvmName("getScreenWidth")
      get() = _builder.screenWidth
      @JvmName("setScreenWidth")
      set(value) {
        _builder.screenWidth = value
      }
    public fun clearScreenWidth() {
      _builder.clearScreenWidth()
    }

    public var screenHeight: kotlin.Long
      @JvmName("getScreenHeight")
      get() = _builder.screenHeight
      @JvmName("setScreenHeight")
      set(value) {
        _builder.screenHeight = value
      }
    public fun clearScreenHeight() {
      _builder.clearScreenHeight()
    }

    public var browserLanguage: kotlin.String
      @JvmName("getBrowserLanguage")
      get() = _builder.browserLanguage
      @JvmName("setBrowserLanguage")
      set(value) {
        _builder.browserLanguage = value
      }
    public fun clearBrowserLanguage() {
      _builder.clearBrowserLanguage()
    }

    /**
     * Text like createdAt; the DSL neither parses it nor relates it to linkPersistentId.
     */
    public var linkPersistentIdCreatedAt: kotlin.String
      @JvmName("getLinkPersistentIdCreatedAt")
      get() = _builder.linkPersistentIdCreatedAt
      @JvmName("setLinkPersistentIdCreatedAt")
      set(value) {
        _builder.linkPersistentIdCreatedAt = value
      }
    public fun clearLinkPersistentIdCreatedAt() {
      _builder.clearLinkPersistentIdCreatedAt()
    }

    public var linkSessionIdCreatedAt: kotlin.String
      @JvmName("getLinkSessionIdCreatedAt")
      get() = _builder.linkSessionIdCreatedAt
      @JvmName("setLinkSessionIdCreatedAt")
      set(value) {
        _builder.linkSessionIdCreatedAt = value
      }
    public fun clearLinkSessionIdCreatedAt() {
      _builder.clearLinkSessionIdCreatedAt()
    }

    public var env: kotlin.String
      @JvmName("getEnv")
      get() = _builder.env
      @JvmName("setEnv")
      set(value) {
        _builder.env = value
      }
    public fun clearEnv() {
      _builder.clearEnv()
    }

    /**
     * A single string, so assigning replaces any earlier products value rather than appending to
     * it.
     */
    public var products: kotlin.String
      @JvmName("getProducts")
      get() = _builder.products
      @JvmName("setProducts")
      set(value) {
        _builder.products = value
      }
    public fun clearProducts() {
      _builder.clearProducts()
    }

    /**
     * Free-form text; no set of allowed modes is checked here.
     */
    public var integrationMode: kotlin.String
      @JvmName("getIntegrationMode")
      get() = _builder.integrationMode
      @JvmName("setIntegrationMode")
      set(value) {
        _builder.integrationMode = value
      }
    /**
     * Like every clear method here, this resets only this field in the builder; messages already
     * returned by _build keep their values.
     */
    public fun clearIntegrationMode() {
      _builder.clearIntegrationMode()
    }
  }
}
