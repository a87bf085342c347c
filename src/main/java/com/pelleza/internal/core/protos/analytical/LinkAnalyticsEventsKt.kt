/*
 * Wraps a protobuf builder for the link analytics event message in a Kotlin DSL object, so callers
 * fill fields by property assignment inside a lambda. A Dsl can only be made through _create,
 * which the inline builder functions call with either a fresh builder or a copied one. After the
 * lambda runs, _build turns the builder's accumulated state into an immutable message. Every
 * property reads and writes straight through to that one builder, and the Dsl keeps no copy of its
 * own. Order inside a block therefore matters only when a field is set twice, and then the last
 * write wins.
 */
package com.pelleza.internal.core.protos.analytical

import com.google.protobuf.kotlin.ProtoDslMarker
import com.pelleza.internal.core.protos.analyticalcore.Analytical

/**
 * Kotlin DSL support for building `LinkAnalyticsEvents` messages.
 */
public object LinkAnalyticsEventsKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.Builder): Dsl = Dsl(builder)
    }

    /**
     * Both inline builders call this exactly once, after the user block has run. The Dsl stays
     * bound to the same builder afterwards.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents = _builder.build()

     /**
      * This is the only message-typed field. When it is unset, its getter returns the default Meta
      * instance rather than null, which is why hasMeta exists to tell the two apart.
      */
     public var meta: Analytical.Meta
      @JvmName("getMeta")
      get() = _builder.getMeta()
      @JvmName("setMeta")
      set(value) {
        // Kotlin's non-null parameter type already keeps null from reaching the builder, whose
        // setters reject null with a NullPointerException.
        _builder.setMeta(value)
      }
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
      * This is a scalar string field: read while unset it gives an empty string, and
      * clearEventName resets it to that default rather than to null.
      */
     public var eventName: kotlin.String
      @JvmName("getEventName")
      get() = _builder.getEventName()
      @JvmName("setEventName")
      set(value) {
        _builder.setEventName(value)
      }
    public fun clearEventName() {
      _builder.clearEventName()
    }

     public var eventDetails: kotlin.String
      @JvmName("getEventDetails")
      get() = _builder.getEventDetails()
      @JvmName("setEventDetails")
      set(value) {
        _builder.setEventDetails(value)
      }
    public fun clearEventDetails() {
      _builder.clearEventDetails()
    }

     public var institutionType: kotlin.String
      @JvmName("getInstitutionType")
      get() = _builder.getInstitutionType()
      @JvmName("setInstitutionType")
      set(value) {
        _builder.setInstitutionType(value)
      }
    public fun clearInstitutionType() {
      _builder.clearInstitutionType()
    }

     public var institutionId: kotlin.String
      @JvmName("getInstitutionId")
      get() = _builder.getInstitutionId()
      @JvmName("setInstitutionId")
      set(value) {
        _builder.setInstitutionId(value)
      }
    public fun clearInstitutionId() {
      _builder.clearInstitutionId()
    }

     public var institutionName: kotlin.String
      @JvmName("getInstitutionName")
      get() = _builder.getInstitutionName()
      @JvmName("setInstitutionName")
      set(value) {
        _builder.setInstitutionName(value)
      }
    public fun clearInstitutionName() {
      _builder.clearInstitutionName()
    }

     public var clientId: kotlin.String
      @JvmName("getClientId")
      get() = _builder.getClientId()
      @JvmName("setClientId")
      set(value) {
        _builder.setClientId(value)
      }
    public fun clearClientId() {
      _builder.clearClientId()
    }

     public var pubKey: kotlin.String
      @JvmName("getPubKey")
      get() = _builder.getPubKey()
      @JvmName("setPubKey")
      set(value) {
        _builder.setPubKey(value)
      }
    public fun clearPubKey() {
      _builder.clearPubKey()
    }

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

     public var linkOpenId: kotlin.String
      @JvmName("getLinkOpenId")
      get() = _builder.getLinkOpenId()
      @JvmName("setLinkOpenId")
      set(value) {
        _builder.setLinkOpenId(value)
      }
    public fun clearLinkOpenId() {
      _builder.clearLinkOpenId()
    }

     /**
      * The value is held as a plain string, and no format is checked here, so any text assigned is
      * kept as-is.
      */
     public var createdAt: kotlin.String
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }

     public var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    public fun clearToken() {
      _builder.clearToken()
    }

     public var linkWorkflowSessionId: kotlin.String
      @JvmName("getLinkWorkflowSessionId")
      get() = _builder.getLinkWorkflowSessionId()
      @JvmName("setLinkWorkflowSessionId")
      set(value) {
        _builder.setLinkWorkflowSessionId(value)
      }
    public fun clearLinkWorkflowSessionId() {
      _builder.clearLinkWorkflowSessionId()
    }

     public var linkPersistentId: kotlin.String
      @JvmName("getLinkPersistentId")
      get() = _builder.getLinkPersistentId()
      @JvmName("setLinkPersistentId")
      set(value) {
        _builder.setLinkPersistentId(value)
      }
    public fun clearLinkPersistentId() {
      _builder.clearLinkPersistentId()
    }

     public var errorCode: kotlin.String
      @JvmName("getErrorCode")
      get() = _builder.getErrorCode()
      @JvmName("setErrorCode")
      set(value) {
        _builder.setErrorCode(value)
      }
    public fun clearErrorCode() {
      _builder.clearErrorCode()
    }

     /**
      * This Long field defaults to 0. Nothing here checks it against numSelectedAccounts, so for
      * example selectable 2 with selected 5 builds without error.
      */
     public var numSelectableAccounts: kotlin.Long
      @JvmName("getNumSelectableAccounts")
      get() = _builder.getNumSelectableAccounts()
      @JvmName("setNumSelectableAccounts")
      set(value) {
        _builder.setNumSelectableAccounts(value)
      }
    public fun clearNumSelectableAccounts() {
      _builder.clearNumSelectableAccounts()
    }

     public var numSelectedAccounts: kotlin.Long
      @JvmName("getNumSelectedAccounts")
      get() = _builder.getNumSelectedAccounts()
      @JvmName("setNumSelectedAccounts")
      set(value) {
        _builder.setNumSelectedAccounts(value)
      }
    public fun clearNumSelectedAccounts() {
      _builder.clearNumSelectedAccounts()
    }

     /**
      * This Boolean field defaults to false. After clearIsMatchedItemSelected the getter returns
      * false, which cannot be told apart from an explicit false.
      */
     public var isMatchedItemSelected: kotlin.Boolean
      @JvmName("getIsMatchedItemSelected")
      get() = _builder.getIsMatchedItemSelected()
      @JvmName("setIsMatchedItemSelected")
      set(value) {
        _builder.setIsMatchedItemSelected(value)
      }
    public fun clearIsMatchedItemSelected() {
      _builder.clearIsMatchedItemSelected()
    }

     public var paneName: kotlin.String
      @JvmName("getPaneName")
      get() = _builder.getPaneName()
      @JvmName("setPaneName")
      set(value) {
        _builder.setPaneName(value)
      }
    public fun clearPaneName() {
      _builder.clearPaneName()
    }

     public var plaidClientName: kotlin.String
      @JvmName("getPlaidClientName")
      get() = _builder.getPlaidClientName()
      @JvmName("setPlaidClientName")
      set(value) {
        _builder.setPlaidClientName(value)
      }
    public fun clearPlaidClientName() {
      _builder.clearPlaidClientName()
    }

     public var institutionSearchQuery: kotlin.String
      @JvmName("getInstitutionSearchQuery")
      get() = _builder.getInstitutionSearchQuery()
      @JvmName("setInstitutionSearchQuery")
      set(value) {
        _builder.setInstitutionSearchQuery(value)
      }
    public fun clearInstitutionSearchQuery() {
      _builder.clearInstitutionSearchQuery()
    }

     public var errorString: kotlin.String
      @JvmName("getErrorString")
      get() = _builder.getErrorString()
      @JvmName("setErrorString")
      set(value) {
        _builder.setErrorString(value)
      }
    public fun clearErrorString() {
      _builder.clearErrorString()
    }

     /**
      * This field is separate from institutionSearchQuery and has its own builder slot, so setting
      * one leaves the other unchanged.
      */
     public var institutionSearchQueryLog: kotlin.String
      @JvmName("getInstitutionSearchQueryLog")
      get() = _builder.getInstitutionSearchQueryLog()
      @JvmName("setInstitutionSearchQueryLog")
      set(value) {
        _builder.setInstitutionSearchQueryLog(value)
      }
    public fun clearInstitutionSearchQueryLog() {
      _builder.clearInstitutionSearchQueryLog()
    }
  }
}
