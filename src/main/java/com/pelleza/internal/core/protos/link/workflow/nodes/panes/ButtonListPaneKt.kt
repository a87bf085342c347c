/*
 * Builds the protobuf messages for a button-list pane through Kotlin DSL scopes. Each Dsl class
 * wraps one message builder, exposes that builder's fields as properties and has/clear helpers,
 * and turns the builder into an immutable message in _build. Every entry point here follows the
 * same order: make or receive a builder, wrap it with _create, run the caller's block against the
 * wrapper, then call _build. buttonListPane starts from an empty builder, while the copy
 * extensions start from toBuilder() of an existing message, so fields the block leaves alone carry
 * over. The nested objects follow the message nesting: Rendering holds Events, and Actions holds
 * one small message per action.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.torsano.uc.ConfigBlock

/**
 * The namespace for the pane's DSL. Its helper functions build sub-messages on their own: actions
 * and rendering each return a finished message and attach it to nothing.
 */
public object ButtonListPaneKt {
  /**
   * Starts from a fresh Actions builder, so fields set in an earlier call never leak into this
   * one. It runs the block against the Actions Dsl and returns the built message, which the caller
   * must store wherever it is needed.
   */
  public fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions =
    ActionsKt.Dsl._create(ButtonList.ButtonListPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Works the same way as actions, but for the Rendering message. Because each call builds from
   * newBuilder(), two calls with the same block give equal but separate messages.
   */
  public fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Rendering =
    RenderingKt.Dsl._create(ButtonList.ButtonListPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * A thin scope over a pane builder. It holds no state of its own: all data lives in _builder.
   * The private constructor means the only way to get one is _create. ProtoDslMarker acts as a DSL
   * marker, so inside nested DSL lambdas an outer receiver has to be named explicitly and cannot
   * be reached by accident.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ButtonList.ButtonListPane.Builder,
  ) {
    public companion object {
      /**
       * Wraps the given builder as it is, so any change made through the returned Dsl also changes
       * that builder. JvmSynthetic hides this method from Java callers, who would use the builder
       * directly.
       */
      @kotlin.jvm.JvmSynthetic
      public fun _create(builder: ButtonList.ButtonListPane.Builder): Dsl =
          Dsl(builder)
    }

    // Ends the create, mutate, build sequence. The returned message is immutable, so later changes
    // through this Dsl do not alter it.
    @kotlin.jvm.JvmSynthetic
    public fun _build(): ButtonList.ButtonListPane = _builder.build()
  }

  /**
   * Holds the Rendering DSL and, nested inside it, the Events DSL, matching how Events sits inside
   * Rendering.
   */
  public object RenderingKt {
    /**
     * Builds a standalone Events message from an empty builder. The result only reaches a
     * Rendering message if it is assigned to the events property or set by other means.
     */
    public fun events(block: EventsKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Rendering.Events =
      EventsKt.Dsl._create(ButtonList.ButtonListPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * A scope over a Rendering builder. Each property below reads from and writes to that builder
     * directly, so the order of assignments matters only when the same field is written twice, and
     * then the last write wins.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonList.ButtonListPane.Rendering.Builder,
    ) {
      // A private-constructor factory like the pane Dsl's. The builder passed in is shared, not
      // copied.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        public fun _create(builder: ButtonList.ButtonListPane.Rendering.Builder): Dsl =
            Dsl(builder)
      }

      // Builds the Rendering message from whatever the block left in the builder. Fields never set
      // keep their protobuf defaults.
      @kotlin.jvm.JvmSynthetic
      public fun _build(): ButtonList.ButtonListPane.Rendering = _builder.build()

      // Reading an unset message field returns the type's default instance, not null, so
      // hasButtonFive is the only way to tell "never set" apart from "set to an empty
      // ButtonContent".
      public var buttonFive: Common.ButtonContent
        @JvmName("getButtonFive")
        get() = _builder.getButtonFive()
        @JvmName("setButtonFive")
        set(value) {
          _builder.setButtonFive(value)
        }
      // Returns the field to its unset state. Afterwards hasButtonFive is false and the getter
      // gives the default instance again.
      public fun clearButtonFive() {
        _builder.clearButtonFive()
      }
      /**
       * @return Whether the buttonFive field is set.
       */
      public fun hasButtonFive(): Boolean {
        return _builder.hasButtonFive()
      }

      // Follows the same get, set, clear, has pattern as buttonFive. Each of the five button slots
      // is a separate field, so setting one never touches the others.
      public var buttonFour: Common.ButtonContent
        @JvmName("getButtonFour")
        get() = _builder.getButtonFour()
        @JvmName("setButtonFour")
        set(value) {
          _builder.setButtonFour(value)
        }
      public fun clearButtonFour() {
        _builder.clearButtonFour()
      }
      /**
       * @return Whether the buttonFour field is set.
       */
      public fun hasButtonFour(): Boolean {
        return _builder.hasButtonFour()
      }

      // The first button slot. Assigning it replaces the whole ButtonContent value and does not
      // merge with a previous one.
      public var buttonOne: Common.ButtonContent
        @JvmName("getButtonOne")
        get() = _builder.getButtonOne()
        @JvmName("setButtonOne")
        set(value) {
          _builder.setButtonOne(value)
        }
      public fun clearButtonOne() {
        _builder.clearButtonOne()
      }
      /**
       * @return Whether the buttonOne field is set.
       */
      public fun hasButtonOne(): Boolean {
        return _builder.hasButtonOne()
      }

      public var buttonThree: Common.ButtonContent
        @JvmName("getButtonThree")
        get() = _builder.getButtonThree()
        @JvmName("setButtonThree")
        set(value) {
          _builder.setButtonThree(value)
        }
      public fun clearButtonThree() {
        _builder.clearButtonThree()
      }
      /**
       * @return Whether the buttonThree field is set.
       */
      public fun hasButtonThree(): Boolean {
        return _builder.hasButtonThree()
      }

      public var buttonTwo: Common.ButtonContent
        @JvmName("getButtonTwo")
        get() = _builder.getButtonTwo()
        @JvmName("setButtonTwo")
        set(value) {
          _builder.setButtonTwo(value)
        }
      public fun clearButtonTwo() {
        _builder.clearButtonTwo()
      }
      /**
       * @return Whether the buttonTwo field is set.
       */
      public fun hasButtonTwo(): Boolean {
        return _builder.hasButtonTwo()
      }

      // Holds a LocalizedString, the same message type as message and messageDetail. These are
      // three independent fields, so the same value can be placed in more than one of them.
      public var disclaimer: Common.LocalizedString
        @JvmName("getDisclaimer")
        get() = _builder.getDisclaimer()
        @JvmName("setDisclaimer")
        set(value) {
          _builder.setDisclaimer(value)
        }
      public fun clearDisclaimer() {
        _builder.clearDisclaimer()
      }
      /**
       * @return Whether the disclaimer field is set.
       */
      public fun hasDisclaimer(): Boolean {
        return _builder.hasDisclaimer()
      }

      // Can be filled with the result of RenderingKt.events { ... }. Assigning replaces any Events
      // message already in the builder, including its onAppear list.
      public var events: ButtonList.ButtonListPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      // Carries a RenderedInstitution message. As with the other message fields, check
      // hasInstitution before treating the getter's value as meaningful.
      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // The main text of the pane. messageDetail below is a separate field with its own has/clear
      // pair.
      public var message: Common.LocalizedString
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      public fun clearMessage() {
        _builder.clearMessage()
      }
      /**
       * @return Whether the message field is set.
       */
      public fun hasMessage(): Boolean {
        return _builder.hasMessage()
      }

      public var messageDetail: Common.LocalizedString
        @JvmName("getMessageDetail")
        get() = _builder.getMessageDetail()
        @JvmName("setMessageDetail")
        set(value) {
          _builder.setMessageDetail(value)
        }
      public fun clearMessageDetail() {
        _builder.clearMessageDetail()
      }
      /**
       * @return Whether the messageDetail field is set.
       */
      public fun hasMessageDetail(): Boolean {
        return _builder.hasMessageDetail()
      }

      // The header message for the pane. Clearing it makes hasPaneHeader false, and the getter
      // then falls back to the default PaneHeader.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }
    }

    /**
     * Holds the Events DSL. Here one repeated field, onAppear, sits alongside five singular
     * tap-event fields, one for each button slot.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Rendering.Events.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Rendering.Events.Builder): Dsl =
              Dsl(builder)
        }

        /**
         * Builds the Events message. The onAppear entries keep the order in which they were added
         * or set.
         */
        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : DslProxy()
        /**
         * Wraps the builder's repeated onAppear field for reading. Changes go only through the
         * member extensions below. Because they are members of this Dsl, onAppear.add(...) and
         * onAppear += ... compile only inside an Events block. The OnAppearProxy type argument
         * keeps these extensions from applying to any other SDKEvent list.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event to the end. For example, with the list [a], add(b) gives [a, b].
          // Adding the same event twice keeps both entries, since nothing here removes duplicates.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Gives the += syntax for a single event by calling add, so onAppear += e and
          // onAppear.add(e) behave the same.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends every element of values in iteration order, after the existing entries. An
          // empty iterable leaves the list unchanged.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Gives the += syntax for a whole iterable by calling addAll. Kotlin picks this overload
          // over the single-event one from the argument's static type.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the entry at an existing index and never grows the list. For example, with
          // [a, b], onAppear[1] = c gives [a, c], while onAppear[2] = c is out of range and fails
          // instead of appending.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the repeated field, so onAppear reads as an empty list afterwards. Builds from
          // this Dsl that follow then contain no appear events unless new ones are added.
          _builder.clearOnAppear()
        }


        /**
         * The event for the fifth button slot. Like the four properties after it, reading it while
         * unset returns the default SDKEvent, so use hasOnButtonFiveTap to test for presence.
         */
        public var onButtonFiveTap: Common.SDKEvent
          @JvmName("getOnButtonFiveTap")
          get() = _builder.getOnButtonFiveTap()
          @JvmName("setOnButtonFiveTap")
          set(value) {
            _builder.setOnButtonFiveTap(value)
          }
        public fun clearOnButtonFiveTap() {
          _builder.clearOnButtonFiveTap()
        }
        /**
         * @return Whether the onButtonFiveTap field is set.
         */
        public fun hasOnButtonFiveTap(): Boolean {
          return _builder.hasOnButtonFiveTap()
        }

        public var onButtonFourTap: Common.SDKEvent
          @JvmName("getOnButtonFourTap")
          get() = _builder.getOnButtonFourTap()
          @JvmName("setOnButtonFourTap")
          set(value) {
            _builder.setOnButtonFourTap(value)
          }
        public fun clearOnButtonFourTap() {
          _builder.clearOnButtonFourTap()
        }
        /**
         * @return Whether the onButtonFourTap field is set.
         */
        public fun hasOnButtonFourTap(): Boolean {
          return _builder.hasOnButtonFourTap()
        }

        /**
         * The tap event for the first button slot. It pairs with buttonOne on the Rendering
         * message only by naming, because nothing in this code links the two fields.
         */
        public var onButtonOneTap: Common.SDKEvent
          @JvmName("getOnButtonOneTap")
          get() = _builder.getOnButtonOneTap()
          @JvmName("setOnButtonOneTap")
          set(value) {
            _builder.setOnButtonOneTap(value)
          }
        public fun clearOnButtonOneTap() {
          _builder.clearOnButtonOneTap()
        }
        /**
         * @return Whether the onButtonOneTap field is set.
         */
        public fun hasOnButtonOneTap(): Boolean {
          return _builder.hasOnButtonOneTap()
        }

        public var onButtonThreeTap: Common.SDKEvent
          @JvmName("getOnButtonThreeTap")
          get() = _builder.getOnButtonThreeTap()
          @JvmName("setOnButtonThreeTap")
          set(value) {
            _builder.setOnButtonThreeTap(value)
          }
        public fun clearOnButtonThreeTap() {
          _builder.clearOnButtonThreeTap()
        }
        /**
         * @return Whether the onButtonThreeTap field is set.
         */
        public fun hasOnButtonThreeTap(): Boolean {
          return _builder.hasOnButtonThreeTap()
        }

        public var onButtonTwoTap: Common.SDKEvent
          @JvmName("getOnButtonTwoTap")
          get() = _builder.getOnButtonTwoTap()
          @JvmName("setOnButtonTwoTap")
          set(value) {
            _builder.setOnButtonTwoTap(value)
          }
        public fun clearOnButtonTwoTap() {
          _builder.clearOnButtonTwoTap()
        }
        /**
         * @return Whether the onButtonTwoTap field is set.
         */
        public fun hasOnButtonTwoTap(): Boolean {
          return _builder.hasOnButtonTwoTap()
        }
      }
    }
  }

  /**
   * Holds the Actions DSL and one sub-DSL per action message: the five button-tap actions and
   * exit.
   */
  public object ActionsKt {
    /**
     * Builds a ButtonFiveTapAction from an empty builder. Its Dsl exposes no fields, so the block
     * can only run code, and the result is the builder's default contents.
     */
    public fun buttonFiveTapAction(block: ButtonFiveTapActionKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
      ButtonFiveTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.newBuilder()).apply {
        block()
      }._build()

    /**
     * Builds the fourth-button action the same way. To put it into an Actions message, assign the
     * result to buttonFourTap.
     */
    public fun buttonFourTapAction(block: ButtonFourTapActionKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
      ButtonFourTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonFourTapAction.newBuilder()).apply {
        block()
      }._build()

    /**
     * Builds the first-button action. Each call returns a new, separate message.
     */
    public fun buttonOneTapAction(block: ButtonOneTapActionKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
      ButtonOneTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonOneTapAction.newBuilder()).apply {
        block()
      }._build()

    public fun buttonThreeTapAction(block: ButtonThreeTapActionKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
      ButtonThreeTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.newBuilder()).apply {
        block()
      }._build()

    public fun buttonTwoTapAction(block: ButtonTwoTapActionKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
      ButtonTwoTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.newBuilder()).apply {
        block()
      }._build()

    /**
     * Builds an ExitAction from an empty builder. It becomes part of Actions only when assigned to
     * exit.
     */
    public fun exitAction(block: ExitActionKt.Dsl.() -> Unit): ButtonList.ButtonListPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * A scope over an Actions builder. Alongside the six message properties it exposes actionCase
     * and clearAction, which read and reset the action oneof as a whole.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonList.ButtonListPane.Actions.Builder,
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        public fun _create(builder: ButtonList.ButtonListPane.Actions.Builder): Dsl =
            Dsl(builder)
      }

      // Builds the Actions message from the builder's current fields and oneof state.
      @kotlin.jvm.JvmSynthetic
      public fun _build(): ButtonList.ButtonListPane.Actions = _builder.build()

      // Setting this replaces the whole ButtonFiveTapAction stored in the builder. Reading it
      // while unset gives the default instance, not null.
      public var buttonFiveTap: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction
        @JvmName("getButtonFiveTap")
        get() = _builder.getButtonFiveTap()
        @JvmName("setButtonFiveTap")
        set(value) {
          _builder.setButtonFiveTap(value)
        }
      public fun clearButtonFiveTap() {
        _builder.clearButtonFiveTap()
      }
      /**
       * @return Whether the buttonFiveTap field is set.
       */
      public fun hasButtonFiveTap(): Boolean {
        return _builder.hasButtonFiveTap()
      }

      public var buttonFourTap: ButtonList.ButtonListPane.Actions.ButtonFourTapAction
        @JvmName("getButtonFourTap")
        get() = _builder.getButtonFourTap()
        @JvmName("setButtonFourTap")
        set(value) {
          _builder.setButtonFourTap(value)
        }
      public fun clearButtonFourTap() {
        _builder.clearButtonFourTap()
      }
      /**
       * @return Whether the buttonFourTap field is set.
       */
      public fun hasButtonFourTap(): Boolean {
        return _builder.hasButtonFourTap()
      }

      // Accepts a value built with buttonOneTapAction. Clearing it makes hasButtonOneTap false.
      public var buttonOneTap: ButtonList.ButtonListPane.Actions.ButtonOneTapAction
        @JvmName("getButtonOneTap")
        get() = _builder.getButtonOneTap()
        @JvmName("setButtonOneTap")
        set(value) {
          _builder.setButtonOneTap(value)
        }
      public fun clearButtonOneTap() {
        _builder.clearButtonOneTap()
      }
      /**
       * @return Whether the buttonOneTap field is set.
       */
      public fun hasButtonOneTap(): Boolean {
        return _builder.hasButtonOneTap()
      }

      public var buttonThreeTap: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction
        @JvmName("getButtonThreeTap")
        get() = _builder.getButtonThreeTap()
        @JvmName("setButtonThreeTap")
        set(value) {
          _builder.setButtonThreeTap(value)
        }
      public fun clearButtonThreeTap() {
        _builder.clearButtonThreeTap()
      }
      /**
       * @return Whether the buttonThreeTap field is set.
       */
      public fun hasButtonThreeTap(): Boolean {
        return _builder.hasButtonThreeTap()
      }

      public var buttonTwoTap: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction
        @JvmName("getButtonTwoTap")
        get() = _builder.getButtonTwoTap()
        @JvmName("setButtonTwoTap")
        set(value) {
          _builder.setButtonTwoTap(value)
        }
      public fun clearButtonTwoTap() {
        _builder.clearButtonTwoTap()
      }
      /**
       * @return Whether the buttonTwoTap field is set.
       */
      public fun hasButtonTwoTap(): Boolean {
        return _builder.hasButtonTwoTap()
      }

      // The exit action field. It follows the same set, clear, has pattern as the tap fields
      // above.
      public var exit: ButtonList.ButtonListPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }
      // Reports which member of the action oneof the builder currently holds, or the not-set case
      // if none does. JvmSynthetic keeps it out of the Java API.
      public val actionCase: ButtonList.ButtonListPane.Actions.ActionCase
        @kotlin.jvm.JvmSynthetic
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set, in one call. Afterwards actionCase reads as not set.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Its Dsl has only _create and _build, so a ButtonOneTapAction made here carries nothing
     * beyond the builder it started from.
     */
    public object ButtonOneTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder):
              Dsl = Dsl(builder)
        }

        /**
         * For the fresh builder used by buttonOneTapAction, this returns a message with every
         * field at its default.
         */
        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ButtonOneTapAction = _builder.build()
      }
    }

    /**
     * Has the same shape as ButtonOneTapActionKt: a private-constructor Dsl with only a factory
     * and build.
     */
    public object ButtonTwoTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction = _builder.build()
      }
    }

    public object ButtonThreeTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction = _builder.build()
      }
    }

    public object ButtonFourTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ButtonFourTapAction = _builder.build()
      }
    }

    public object ButtonFiveTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction = _builder.build()
      }
    }

    /**
     * The exit action's DSL. It has no properties, so its contents come entirely from the builder
     * passed to _create.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder,
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          public fun _create(builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder): Dsl =
              Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): ButtonList.ButtonListPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}

/**
 * This is inline, so the block's body is compiled into the call site. The block is invoked with
 * the pane Dsl as its argument before the message is built.
 */
public inline fun buttonListPane(block: ConfigBlock<ButtonListPaneKt.Dsl, Unit>):
    ButtonList.ButtonListPane {
  // A new builder on every call means no state is shared between calls, and the message starts
  // with all fields unset.
  val builder = ButtonList.ButtonListPane.newBuilder()
  // Wraps the builder, runs the block so it can mutate it, and then builds. Because apply returns
  // the same Dsl, _build sees every change the block made.
  return ButtonListPaneKt.Dsl._create(builder).apply { block.invoke(this) }._build()
}

/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.copy(block: ConfigBlock<ButtonListPaneKt.Dsl, Unit>):
    ButtonList.ButtonListPane = ButtonListPaneKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Rendering.copy(block:
    ConfigBlock<ButtonListPaneKt.RenderingKt.Dsl, Unit>): ButtonList.ButtonListPane.Rendering =
    ButtonListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Rendering.Events.copy(block:
    ConfigBlock<ButtonListPaneKt.RenderingKt.EventsKt.Dsl, Unit>): ButtonList.ButtonListPane.Rendering.Events =
    ButtonListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions =
    ButtonListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonOneTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
    ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
    ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
    ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonFourTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
/**
 * Returns a new copy from this proto with the specified mutations applied.
 */
public inline fun ButtonList.ButtonListPane.Actions.ExitAction.copy(block:
    ConfigBlock<ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl, Unit>): ButtonList.ButtonListPane.Actions.ExitAction =
    ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block.invoke(this) }._build()
