/*
 * Builds and copies SDKEvent messages through a Kotlin builder-style DSL. sDKEvent and copy each
 * wrap a Common.SDKEvent.Builder in an SDKEventKt.Dsl, run the caller's block against it, then
 * call build, so every property assignment lands on that one builder before the immutable message
 * is made. The nested MetadataKt.Dsl does the same for SDKEvent.Metadata, and its result is then
 * attached through the outer metadata property. Because of the JvmMultifileClass and JvmName
 * annotations, the top-level functions here and in SDKEventKtKt.kt end up in one JVM facade class
 * named SDKEventKtKt.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("SDKEventKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty builder, so any field the block does not assign keeps its protobuf default.
 * For example, sDKEvent { eventName = "open" } yields a message whose webviewRedirectUri reads
 * back as the default and whose hasMetadata is false.
 */
inline fun sDKEvent(block: SDKEventKt.Dsl.() -> kotlin.Unit): Common.SDKEvent =
    SDKEventKt.Dsl._create(Common.SDKEvent.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `SDKEvent`
 */
object SDKEventKt {
  // Each Dsl owns one builder, which _create passes in and which is never exposed. The DslMarker
  // annotation stops an inner metadata block from implicitly reaching this outer receiver's
  // properties.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Common.SDKEvent.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline sDKEvent and copy bodies call this internal factory,
       * and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.SDKEvent.Builder): Dsl = Dsl(builder)
    }

    /**
     * Ends the DSL session by building an immutable message, so later writes to the builder do not
     * change the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.SDKEvent = _builder.build()

    /**
     * `string event_name`
     */
    var eventName: kotlin.String
      /**
       * Reads straight from the builder, so inside a copy block it returns the source message's
       * value until the block reassigns it.
       */
      @JvmName("getEventName")
      get() = _builder.getEventName()
      @JvmName("setEventName")
      set(value) {
        // Replaces the whole string, and the non-null Kotlin type keeps null out at compile time.
        _builder.setEventName(value)
      }
    /**
     * `string event_name`
     */
    fun clearEventName() {
      // After clearing, the getter returns the field's default again rather than the last value
      // set.
      _builder.clearEventName()
    }

    /**
     * `string webview_redirect_uri`
     */
    var webviewRedirectUri: kotlin.String
      @JvmName("getWebviewRedirectUri")
      get() = _builder.getWebviewRedirectUri()
      @JvmName("setWebviewRedirectUri")
      set(value) {
        _builder.setWebviewRedirectUri(value)
      }
    /**
     * `string webview_redirect_uri`
     */
    fun clearWebviewRedirectUri() {
      _builder.clearWebviewRedirectUri()
    }

    /**
     * `SDKEvent.Metadata metadata`
     */
    var metadata: Common.SDKEvent.Metadata
      /**
       * When metadata was never set, this returns the Metadata default instance rather than null,
       * so use hasMetadata to tell an unset field from one set to an empty message.
       */
      @JvmName("getMetadata")
      get() = _builder.getMetadata()
      @JvmName("setMetadata")
      set(value) {
        // Stores the given message as the whole field, replacing all of its subfields at once. To
        // change one subfield, derive the new value from the old, for example metadata =
        // metadata.copy { errorCode = "E1" }.
        _builder.setMetadata(value)
      }
    /**
     * `SDKEvent.Metadata metadata`
     */
    fun clearMetadata() {
      // Clearing makes hasMetadata return false again.
      _builder.clearMetadata()
    }
    /**
     * `SDKEvent.Metadata metadata`
     * @return Whether the metadata field is set.
     */
    fun hasMetadata(): kotlin.Boolean {
      // Message fields track presence, so this is true after any assignment, even of an empty
      // Metadata.
      return _builder.hasMetadata()
    }
  }

  // Builds a standalone Metadata value, normally assigned to the outer metadata property inside an
  // sDKEvent block; it does not attach itself to any event.
  inline fun metadata(block: SDKEventKt.MetadataKt.Dsl.() -> kotlin.Unit): Common.SDKEvent.Metadata =
    SDKEventKt.MetadataKt.Dsl._create(Common.SDKEvent.Metadata.newBuilder()).apply { block() }._build()

  // Follows the outer Dsl pattern for the nested Metadata message. Every property below is a
  // string field with a getter, a setter and a clear method, and none of them offers a has method.
  object MetadataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Common.SDKEvent.Metadata.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Common.SDKEvent.Metadata.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Common.SDKEvent.Metadata = _builder.build()

      /**
       * `string view_name`
       */
      var viewName: kotlin.String
        @JvmName("getViewName")
        get() = _builder.getViewName()
        @JvmName("setViewName")
        set(value) {
          // Each setter overwrites only its own field, and the others keep whatever the builder
          // held, which inside copy means the source message's values.
          _builder.setViewName(value)
        }
      /**
       * `string view_name`
       */
      fun clearViewName() {
        _builder.clearViewName()
      }

      /**
       * `string error_type`
       */
      var errorType: kotlin.String
        @JvmName("getErrorType")
        get() = _builder.getErrorType()
        @JvmName("setErrorType")
        set(value) {
          _builder.setErrorType(value)
        }
      /**
       * `string error_type`
       */
      fun clearErrorType() {
        _builder.clearErrorType()
      }

      /**
       * `string error_code`
       */
      var errorCode: kotlin.String
        @JvmName("getErrorCode")
        get() = _builder.getErrorCode()
        @JvmName("setErrorCode")
        set(value) {
          _builder.setErrorCode(value)
        }
      /**
       * `string error_code`
       */
      fun clearErrorCode() {
        _builder.clearErrorCode()
      }

      /**
       * `string error_message`
       */
      var errorMessage: kotlin.String
        @JvmName("getErrorMessage")
        get() = _builder.getErrorMessage()
        @JvmName("setErrorMessage")
        set(value) {
          _builder.setErrorMessage(value)
        }
      /**
       * `string error_message`
       */
      fun clearErrorMessage() {
        _builder.clearErrorMessage()
      }

      /**
       * `string exit_status`
       */
      var exitStatus: kotlin.String
        @JvmName("getExitStatus")
        get() = _builder.getExitStatus()
        @JvmName("setExitStatus")
        set(value) {
          _builder.setExitStatus(value)
        }
      /**
       * `string exit_status`
       */
      fun clearExitStatus() {
        _builder.clearExitStatus()
      }

      /**
       * `string institution_id`
       */
      var institutionId: kotlin.String
        @JvmName("getInstitutionId")
        get() = _builder.getInstitutionId()
        @JvmName("setInstitutionId")
        set(value) {
          _builder.setInstitutionId(value)
        }
      /**
       * `string institution_id`
       */
      fun clearInstitutionId() {
        _builder.clearInstitutionId()
      }

      /**
       * `string institution_name`
       */
      var institutionName: kotlin.String
        @JvmName("getInstitutionName")
        get() = _builder.getInstitutionName()
        @JvmName("setInstitutionName")
        set(value) {
          _builder.setInstitutionName(value)
        }
      /**
       * `string institution_name`
       */
      fun clearInstitutionName() {
        _builder.clearInstitutionName()
      }

      /**
       * `string institution_search_query`
       */
      var institutionSearchQuery: kotlin.String
        @JvmName("getInstitutionSearchQuery")
        get() = _builder.getInstitutionSearchQuery()
        @JvmName("setInstitutionSearchQuery")
        set(value) {
          _builder.setInstitutionSearchQuery(value)
        }
      /**
       * `string institution_search_query`
       */
      fun clearInstitutionSearchQuery() {
        _builder.clearInstitutionSearchQuery()
      }

      /**
       * `string link_session_id`
       */
      var linkSessionId: kotlin.String
        @JvmName("getLinkSessionId")
        get() = _builder.getLinkSessionId()
        @JvmName("setLinkSessionId")
        set(value) {
          _builder.setLinkSessionId(value)
        }
      /**
       * `string link_session_id`
       */
      fun clearLinkSessionId() {
        _builder.clearLinkSessionId()
      }

      /**
       * `string mfa_type`
       */
      var mfaType: kotlin.String
        @JvmName("getMfaType")
        get() = _builder.getMfaType()
        @JvmName("setMfaType")
        set(value) {
          _builder.setMfaType(value)
        }
      /**
       * `string mfa_type`
       */
      fun clearMfaType() {
        _builder.clearMfaType()
      }

      /**
       * `string request_id`
       */
      var requestId: kotlin.String
        /**
         * Like its neighbours, this is a bare string with no checks on length or content before it
         * reaches the builder.
         */
        @JvmName("getRequestId")
        get() = _builder.getRequestId()
        @JvmName("setRequestId")
        set(value) {
          _builder.setRequestId(value)
        }
      /**
       * `string request_id`
       */
      fun clearRequestId() {
        _builder.clearRequestId()
      }

      /**
       * `string selection`
       */
      var selection: kotlin.String
        @JvmName("getSelection")
        get() = _builder.getSelection()
        @JvmName("setSelection")
        set(value) {
          _builder.setSelection(value)
        }
      /**
       * `string selection`
       */
      fun clearSelection() {
        _builder.clearSelection()
      }

      /**
       * `string timestamp`
       */
      var timestamp: kotlin.String
        /**
         * Typed as a plain string, so no format is enforced or parsed here, and any text set is
         * stored as given.
         */
        @JvmName("getTimestamp")
        get() = _builder.getTimestamp()
        @JvmName("setTimestamp")
        set(value) {
          _builder.setTimestamp(value)
        }
      /**
       * `string timestamp`
       */
      fun clearTimestamp() {
        _builder.clearTimestamp()
      }

      /**
       * `string brand_name`
       */
      var brandName: kotlin.String
        @JvmName("getBrandName")
        get() = _builder.getBrandName()
        @JvmName("setBrandName")
        set(value) {
          _builder.setBrandName(value)
        }
      /**
       * `string brand_name`
       */
      fun clearBrandName() {
        // Resets only brand_name and leaves every other Metadata field in the builder untouched.
        _builder.clearBrandName()
      }
    }
  }
}
/**
 * Starts from the receiver's toBuilder, so the block sees and edits the receiver's current values
 * while the immutable receiver stays unchanged. For example, e.copy { eventName = "exit" } returns
 * a new event whose other fields, metadata included, come from e.
 */
inline fun Common.SDKEvent.copy(block: SDKEventKt.Dsl.() -> kotlin.Unit): Common.SDKEvent =
  SDKEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
