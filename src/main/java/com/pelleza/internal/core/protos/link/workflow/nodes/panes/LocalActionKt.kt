/*
 * Provides a Kotlin builder DSL for Common.LocalAction messages. Dsl forwards every read, write
 * and clear to a wrapped Common.LocalAction.Builder and keeps no state itself. The localAction and
 * copy functions create it through _create, run the caller's block and finish with _build. The
 * kind of action the message carries is tracked by the builder's action oneof, which actionCase
 * exposes and clearAction resets.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object LocalActionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.LocalAction.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi, so the inline localAction and copy functions can call it after
       * being inlined into callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.LocalAction.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.LocalAction = _builder.build()

    /**
     * id has no has method, so only its value can be read, not whether it was ever set.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var callPhoneNumber: kotlin.String
      @JvmName("getCallPhoneNumber")
      get() = _builder.getCallPhoneNumber()
      @JvmName("setCallPhoneNumber")
      set(value) {
        _builder.setCallPhoneNumber(value)
      }
    public fun clearCallPhoneNumber() {
      _builder.clearCallPhoneNumber()
    }
    /**
     * @return Whether the callPhoneNumber field is set.
     */
    public fun hasCallPhoneNumber(): kotlin.Boolean {
      return _builder.hasCallPhoneNumber()
    }

    public var focusInput: kotlin.String
      @JvmName("getFocusInput")
      get() = _builder.getFocusInput()
      @JvmName("setFocusInput")
      set(value) {
        _builder.setFocusInput(value)
      }
    public fun clearFocusInput() {
      _builder.clearFocusInput()
    }
    /**
     * @return Whether the focusInput field is set.
     */
    public fun hasFocusInput(): kotlin.Boolean {
      return _builder.hasFocusInput()
    }

    public var navigateToUrl: kotlin.String
      @JvmName("getNavigateToUrl")
      get() = _builder.getNavigateToUrl()
      @JvmName("setNavigateToUrl")
      set(value) {
        _builder.setNavigateToUrl(value)
      }
    public fun clearNavigateToUrl() {
      _builder.clearNavigateToUrl()
    }
    /**
     * @return Whether the navigateToUrl field is set.
     */
    public fun hasNavigateToUrl(): kotlin.Boolean {
      return _builder.hasNavigateToUrl()
    }

    /**
     * Reading showModal while hasShowModal is false yields a default Common.Modal instance, not
     * null.
     */
    public var showModal: Common.Modal
      @JvmName("getShowModal")
      get() = _builder.getShowModal()
      @JvmName("setShowModal")
      set(value) {
        _builder.setShowModal(value)
      }
    public fun clearShowModal() {
      _builder.clearShowModal()
    }
    /**
     * @return Whether the showModal field is set.
     */
    public fun hasShowModal(): kotlin.Boolean {
      return _builder.hasShowModal()
    }

    public var goBack: kotlin.Boolean
      @JvmName("getGoBack")
      get() = _builder.getGoBack()
      @JvmName("setGoBack")
      set(value) {
        _builder.setGoBack(value)
      }
    public fun clearGoBack() {
      _builder.clearGoBack()
    }
    /**
     * @return Whether the goBack field is set.
     */
    public fun hasGoBack(): kotlin.Boolean {
      return _builder.hasGoBack()
    }

    /**
     * Unlike goBack and hideModal, alsoSubmitAction has no has method, so an unset value reads as
     * false and cannot be told apart from an explicit false.
     */
    public var alsoSubmitAction: kotlin.Boolean
      @JvmName("getAlsoSubmitAction")
      get() = _builder.getAlsoSubmitAction()
      @JvmName("setAlsoSubmitAction")
      set(value) {
        _builder.setAlsoSubmitAction(value)
      }
    public fun clearAlsoSubmitAction() {
      _builder.clearAlsoSubmitAction()
    }

    public var hideModal: kotlin.Boolean
      @JvmName("getHideModal")
      get() = _builder.getHideModal()
      @JvmName("setHideModal")
      set(value) {
        _builder.setHideModal(value)
      }
    public fun clearHideModal() {
      _builder.clearHideModal()
    }
    /**
     * @return Whether the hideModal field is set.
     */
    public fun hasHideModal(): kotlin.Boolean {
      return _builder.hasHideModal()
    }
    /**
     * Tells which member of the action oneof the builder currently holds. A oneof keeps at most
     * one member, so setting a member replaces any member set before it.
     */
    public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.ActionCase
      @JvmName("getActionCase")
      get() = _builder.getActionCase()

    /**
     * Clears whichever action member is set, after which actionCase reports the not-set case;
     * fields outside the oneof keep their values.
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
