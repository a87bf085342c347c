/*
 * Builds the Actions and Rendering parts of a BetaButtonWithMultiTable pane, and the messages
 * nested in them, through Kotlin DSL blocks instead of raw protobuf builders. Each entry function
 * gets a fresh builder from newBuilder(), wraps it in the matching Dsl through _create, invokes
 * the block once with that Dsl, and returns _build(), so every value passes through create,
 * configure, build in that order. Each Dsl privately owns one builder and forwards every property,
 * has/clear call and list operation straight to it, keeping no state of its own. Child messages
 * are built first by their own entry functions and then stored into a parent's property or list as
 * finished immutable values.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker
import com.torsano.uc.ConfigBlock

object BetaButtonWithMultiTablePaneKt {
    /**
     * Runs the block against a new Actions builder and returns the built message. If the block
     * sets nothing, the result is an Actions with no action set, so actionCase on it reports the
     * not-set case. Call as BetaButtonWithMultiTablePaneKt.actions { buttonTap =
     * ActionsKt.buttonTapAction { } }.
     */
    inline fun actions(block: ConfigBlock<ActionsKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions = ActionsKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Runs the block against a new Rendering builder and returns the built message. Tables, rows
     * and events are made by the entry functions in RenderingKt and handed in through tables,
     * header, events and the other properties of RenderingKt.Dsl.
     */
    inline fun rendering(block: ConfigBlock<RenderingKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering = RenderingKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.newBuilder()).apply { block.invoke(this) }._build()

    /**
     * Wraps a pane builder but exposes no field accessors, so only _create and _build can touch
     * the builder. Because the constructor is private, _create is the only way to get an instance.
     */
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder
    ) {
        companion object {
            /**
             * PublishedApi lets public inline functions call this internal factory, since their
             * bodies are inlined into callers outside the module. JvmSynthetic hides it from Java
             * callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder): Dsl = Dsl(builder)
        }

        // Turns the wrapped builder into an immutable message. The builder stays usable
        // afterwards, but later changes do not reach a message that has already been built.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane = _builder.build()
    }

    object ActionsKt {
        /**
         * Builds a ButtonDisclaimerTapAction. Its Dsl has no setters, so the block has nothing to
         * configure and the result matches a freshly built empty message.
         */
        inline fun buttonDisclaimerTapAction(block: ConfigBlock<ButtonDisclaimerTapActionKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction = ButtonDisclaimerTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block.invoke(this) }._build()

        object ButtonDisclaimerTapActionKt {
            // Has no field accessors. Assigning the built value to
            // ActionsKt.Dsl.buttonDisclaimerTap still marks that field present, so
            // hasButtonDisclaimerTap() becomes true even though the message carries no content.
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction = _builder.build()
            }
        }
        /**
         * Builds a ButtonTapAction through the same create, block, build steps. The block has no
         * fields to set here.
         */
        inline fun buttonTapAction(block: ConfigBlock<ButtonTapActionKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction = ButtonTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.newBuilder()).apply { block.invoke(this) }._build()

        object ButtonTapActionKt {
            // Has no field accessors. The built value matters through where it is stored, here
            // ActionsKt.Dsl.buttonTap, which turns hasButtonTap() true.
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction = _builder.build()
            }
        }
        /**
         * Builds a SecondaryButtonTapAction the same way. It is meant to be assigned to
         * ActionsKt.Dsl.secondaryButtonTap.
         */
        inline fun secondaryButtonTapAction(block: ConfigBlock<SecondaryButtonTapActionKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction = SecondaryButtonTapActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block.invoke(this) }._build()

        object SecondaryButtonTapActionKt {
            // Has no field accessors, like the other action Dsls. The empty message it builds
            // still counts as set once it is stored in a parent field.
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction = _builder.build()
            }
        }
        /**
         * Builds an ExitAction the same way. Its result is assigned to the exit property of
         * ActionsKt.Dsl.
         */
        inline fun exitAction(block: ConfigBlock<ExitActionKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction = ExitActionKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.newBuilder()).apply { block.invoke(this) }._build()

        object ExitActionKt {
            // Has no field accessors. Storing the built value in Actions.exit is what makes
            // hasExit() report true.
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction = _builder.build()
            }
        }
        /**
         * Configures an Actions message whose action fields share the action oneof reported by
         * actionCase. The protobuf rule for a oneof is that setting one member clears whichever
         * other member was set before. Example: buttonTap = x, then exit = y, leaves actionCase on
         * the exit case and hasButtonTap() false.
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder): Dsl = Dsl(builder)
            }

            /**
             * Builds Actions from the builder as it stands. Only the oneof member assigned last
             * survives into the message.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions = _builder.build()

            /**
             * Reading this while it is unset gives the type's default instance, not null, so use
             * hasButtonDisclaimerTap() to tell unset apart from set-to-empty. Setting it replaces
             * any other action held in the oneof.
             */
            var buttonDisclaimerTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction
                @JvmName("getButtonDisclaimerTap")
                get() = _builder.buttonDisclaimerTap
                @JvmName("setButtonDisclaimerTap")
                set(value) {
                    _builder.buttonDisclaimerTap = value
                }
            /**
             * @return Whether the buttonDisclaimerTap field is set.
             */
            fun hasButtonDisclaimerTap(): Boolean {
                return _builder.hasButtonDisclaimerTap()
            }
            /**
             * Clears this field only. If another member of the oneof is currently set, this call
             * leaves it untouched.
             */
            fun clearButtonDisclaimerTap() {
                _builder.clearButtonDisclaimerTap()
            }

            /**
             * Setting this makes the button tap the current action and drops any previously set
             * action in the oneof. Reading it while unset yields the default instance.
             */
            var buttonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction
                @JvmName("getButtonTap")
                get() = _builder.buttonTap
                @JvmName("setButtonTap")
                set(value) {
                    _builder.buttonTap = value
                }
            /**
             * @return Whether the buttonTap field is set.
             */
            fun hasButtonTap(): Boolean {
                return _builder.hasButtonTap()
            }
            fun clearButtonTap() {
                _builder.clearButtonTap()
            }

            /**
             * Assigning exit moves actionCase to the exit case and discards the other action held
             * before. Reading it while unset returns the default instance.
             */
            var exit: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction
                @JvmName("getExit")
                get() = _builder.exit
                @JvmName("setExit")
                set(value) {
                    _builder.exit = value
                }
            /**
             * @return Whether the exit field is set.
             */
            fun hasExit(): Boolean {
                return _builder.hasExit()
            }
            fun clearExit() {
                _builder.clearExit()
            }

            /**
             * Assigning this replaces whichever action the oneof held. Reading it while unset
             * returns the default instance rather than failing.
             */
            var secondaryButtonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction
                @JvmName("getSecondaryButtonTap")
                get() = _builder.secondaryButtonTap
                @JvmName("setSecondaryButtonTap")
                set(value) {
                    _builder.secondaryButtonTap = value
                }
            /**
             * @return Whether the secondaryButtonTap field is set.
             */
            fun hasSecondaryButtonTap(): Boolean {
                return _builder.hasSecondaryButtonTap()
            }
            fun clearSecondaryButtonTap() {
                _builder.clearSecondaryButtonTap()
            }

            /**
             * Reports which field of the action oneof the builder holds right now, or its not-set
             * case. Use this to branch on the chosen action instead of calling each has method in
             * turn.
             */
            val actionCase: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ActionCase
                @JvmName("getActionCase")
                get() = _builder.actionCase

            /**
             * Empties the whole oneof in one call, whichever member is set. Afterwards actionCase
             * reports the not-set case.
             */
            fun clearAction() {
                _builder.clearAction()
            }
        }
    }
    object RenderingKt {
        /**
         * Builds one Table from a block. Add the result to RenderingKt.Dsl.tables; each call gives
         * an independent message.
         */
        inline fun table(block: ConfigBlock<TableKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table = TableKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.newBuilder()).apply { block.invoke(this) }._build()

        object TableKt {
            // Opts in to the protobuf-Kotlin API gated by OnlyForUseByGeneratedProtoCode, which
            // the DslList wrapping of tableRows relies on. Only the Dsls here that hold a repeated
            // field carry this opt-in.
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table = _builder.build()

                 /**
                  * Each read wraps the builder's current row list in a DslList typed with
                  * TableRowsProxy. The list offers reads only; the add, +=, set and clear
                  * extensions below are the only ways to change rows, and each goes straight to
                  * the builder.
                  */
                 val tableRows: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.tableRowsList
                    )
                /**
                 * @param value The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // Appends one row at the end, so rows keep the order in which they were added.
                    // Example: adding rows a then b gives indices 0 and 1.
                    _builder.addTableRows(value)
                }
                /**
                 * @param value The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTableRows")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // Makes tableRows += row work inside the block. It expands inline to add, so
                    // it behaves exactly like add.
                    add(value)
                }
                /**
                 * @param values The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.addAll(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
                    // Appends every row of the iterable in iteration order, after the rows already
                    // present. An empty iterable leaves the list unchanged.
                    _builder.addAllTableRows(values)
                }
                /**
                 * @param values The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTableRows")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.plusAssign(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
                    // Lets tableRows += listOfRows append a whole collection. It expands inline to
                    // addAll.
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The tableRows to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTableRows")
                operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.set(index: Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // Replaces an existing row and never appends one, so the index must name a row
                    // already present. Example: with two rows, tableRows[1] = r swaps the second
                    // row, while tableRows[2] = r fails.
                    _builder.setTableRows(index, value)
                }
                /**
                 * Removes all rows from the builder at once. There is no per-row remove here, so
                 * to drop one row, clear the list and add back the rows you keep.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, Dsl.TableRowsProxy>.clear() {
                    _builder.clearTableRows()
                }


                /**
                 * Holds the table's title as a LocalizedString. While unset, the getter returns
                 * the default instance, so check hasTableTitle() to see whether a title was given.
                 */
                var tableTitle: Common.LocalizedString
                    @JvmName("getTableTitle")
                    get() = _builder.tableTitle
                    @JvmName("setTableTitle")
                    set(value) {
                        _builder.tableTitle = value
                    }
                /**
                 * @return Whether the tableTitle field is set.
                 */
                fun hasTableTitle(): Boolean {
                    return _builder.hasTableTitle()
                }
                /**
                 * Drops the title, after which hasTableTitle() returns false and the getter falls
                 * back to the default instance.
                 */
                fun clearTableTitle() {
                    _builder.clearTableTitle()
                }
                /**
                 * Serves only as a type tag so that the list extensions above apply to tableRows
                 * and to no other DslList. The private constructor means no instance is ever made.
                 */
                class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
            }
        }
        /**
         * Builds one TableRow from a block. Its result is meant for TableKt.Dsl.tableRows, usually
         * through +=.
         */
        inline fun tableRow(block: ConfigBlock<TableRowKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow = TableRowKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.newBuilder()).apply { block.invoke(this) }._build()

        object TableRowKt {
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow = _builder.build()

                /**
                 * Holds the row's label text. While unset, the getter returns the default
                 * instance, not null.
                 */
                var label: Common.LocalizedString
                    @JvmName("getLabel")
                    get() = _builder.label
                    @JvmName("setLabel")
                    set(value) {
                        _builder.label = value
                    }
                /**
                 * @return Whether the label field is set.
                 */
                fun hasLabel(): Boolean {
                    return _builder.hasLabel()
                }
                fun clearLabel() {
                    _builder.clearLabel()
                }

                /**
                 * Holds the row's value text, read and written like label. hasValue() tells unset
                 * apart from empty.
                 */
                var value: Common.LocalizedString
                    @JvmName("getValue")
                    get() = _builder.value
                    @JvmName("setValue")
                    set(value) {
                        // Inside this setter the bare name value means the incoming parameter, not
                        // this property. The line therefore copies the new value into the builder
                        // rather than reading the old one.
                        _builder.value = value
                    }
                /**
                 * @return Whether the value field is set.
                 */
                fun hasValue(): Boolean {
                    return _builder.hasValue()
                }
                fun clearValue() {
                    _builder.clearValue()
                }
            }
        }
        /**
         * Builds the Events message for RenderingKt.Dsl.events. It uses the same create, block,
         * build steps as the other entry functions.
         */
        inline fun events(block: ConfigBlock<EventsKt.Dsl, Unit>): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events = EventsKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.newBuilder()).apply { block.invoke(this) }._build()

        object EventsKt {
            // Carries the same opt-in as TableKt.Dsl because onAppear is wrapped in a DslList.
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events = _builder.build()

                 /**
                  * Each read wraps the builder's current list of SDKEvent values, tagged with
                  * OnAppearProxy. The list can hold any number of events, including none, and is
                  * changed only through the extensions below.
                  */
                 val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.onAppearList
                    )
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.add(value: Common.SDKEvent) {
                    // Appends one event at the end of onAppear, keeping insertion order. Adding
                    // the same event twice stores it twice; there is no check for duplicates.
                    _builder.addOnAppear(value)
                }
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    // Makes onAppear += event behave exactly like add.
                    add(value)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
                    // Appends all given events in iteration order after the existing ones.
                    _builder.addAllOnAppear(values)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
                    // Makes onAppear += events behave exactly like addAll.
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The onAppear to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
                    // Overwrites the event at an existing index and never grows the list. With
                    // three events, valid indices are 0 to 2.
                    _builder.setOnAppear(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, Dsl.OnAppearProxy>.clear() {
                    // Empties onAppear entirely. hasX methods do not apply to repeated fields, so
                    // an empty list is the only sign that no event is set.
                    _builder.clearOnAppear()
                }


                /**
                 * Holds a single event, unlike the onAppear list. While unset, reading gives the
                 * default SDKEvent, so use hasOnButtonDisclaimerTapAction() to test presence.
                 */
                var onButtonDisclaimerTapAction: Common.SDKEvent
                    @JvmName("getOnButtonDisclaimerTapAction")
                    get() = _builder.onButtonDisclaimerTapAction
                    @JvmName("setOnButtonDisclaimerTapAction")
                    set(value) {
                        _builder.onButtonDisclaimerTapAction = value
                    }
                /**
                 * @return Whether the onButtonDisclaimerTapAction field is set.
                 */
                fun hasOnButtonDisclaimerTapAction(): Boolean {
                    return _builder.hasOnButtonDisclaimerTapAction()
                }
                fun clearOnButtonDisclaimerTapAction() {
                    _builder.clearOnButtonDisclaimerTapAction()
                }

                /**
                 * Holds one event for the main button. Presence is read with hasOnButtonTap(),
                 * because the getter never returns null.
                 */
                var onButtonTap: Common.SDKEvent
                    @JvmName("getOnButtonTap")
                    get() = _builder.onButtonTap
                    @JvmName("setOnButtonTap")
                    set(value) {
                        _builder.onButtonTap = value
                    }
                /**
                 * @return Whether the onButtonTap field is set.
                 */
                fun hasOnButtonTap(): Boolean {
                    return _builder.hasOnButtonTap()
                }
                fun clearOnButtonTap() {
                    _builder.clearOnButtonTap()
                }

                /**
                 * Holds one event for the secondary button, with the same default-on-unset reading
                 * as the other event fields.
                 */
                var onSecondaryButtonTap: Common.SDKEvent
                    @JvmName("getOnSecondaryButtonTap")
                    get() = _builder.onSecondaryButtonTap
                    @JvmName("setOnSecondaryButtonTap")
                    set(value) {
                        _builder.onSecondaryButtonTap = value
                    }
                /**
                 * @return Whether the onSecondaryButtonTap field is set.
                 */
                fun hasOnSecondaryButtonTap(): Boolean {
                    return _builder.hasOnSecondaryButtonTap()
                }
                fun clearOnSecondaryButtonTap() {
                    _builder.clearOnSecondaryButtonTap()
                }
                /**
                 * Serves only as a type tag so that the extensions above target onAppear alone. It
                 * is never instantiated.
                 */
                class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
            }
        }
        /**
         * Configures the visible content of the pane: text fields, buttons, an Events message, and
         * a repeated list of tables. The opt-in covers the DslList wrapping of tables.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder): Dsl = Dsl(builder)
            }

            /**
             * Builds Rendering from every field set so far, with tables in the order they were
             * added.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering = _builder.build()

             /**
              * Each read wraps the builder's current table list, tagged with TablesProxy, which is
              * declared in this class and so needs no Dsl prefix. The list is changed only through
              * the extensions below.
              */
             val tables: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.tablesList
                )
            /**
             * @param value The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // Appends one finished Table. Later changes to the TableKt block that made it
                // cannot alter it, because it was already built.
                _builder.addTables(value)
            }
            /**
             * @param value The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignTables")
            @Suppress("NOTHING_TO_INLINE")
            inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // Makes tables += table behave exactly like add.
                add(value)
            }
            /**
             * @param values The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.addAll(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
                // Appends all given tables in iteration order after those already present.
                _builder.addAllTables(values)
            }
            /**
             * @param values The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllTables")
            @Suppress("NOTHING_TO_INLINE")
            inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
                // Makes tables += listOfTables behave exactly like addAll.
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The tables to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setTables")
            operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.set(index: Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // Replaces the table at an existing index and does not append. With one table,
                // only index 0 is valid.
                _builder.setTables(index, value)
            }
            /**
             * Removes every table from the builder in one call, leaving the other Rendering fields
             * as they are.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.clear() {
                _builder.clearTables()
            }


            /**
             * Holds the header text. The getter returns the default LocalizedString while unset,
             * so check hasHeader().
             */
            var header: Common.LocalizedString
                @JvmName("getHeader")
                get() = _builder.header
                @JvmName("setHeader")
                set(value) {
                    _builder.header = value
                }
            /**
             * @return Whether the header field is set.
             */
            fun hasHeader(): Boolean {
                return _builder.hasHeader()
            }
            fun clearHeader() {
                _builder.clearHeader()
            }

            /**
             * Holds the body text, with the same presence rules as header.
             */
            var content: Common.LocalizedString
                @JvmName("getContent")
                get() = _builder.content
                @JvmName("setContent")
                set(value) {
                    _builder.content = value
                }
            /**
             * @return Whether the content field is set.
             */
            fun hasContent(): Boolean {
                return _builder.hasContent()
            }
            fun clearContent() {
                _builder.clearContent()
            }

            /**
             * Holds the main button's content. Reading it while unset yields the default
             * ButtonContent, so hasButton() is the way to know whether a button was configured.
             */
            var button: Common.ButtonContent
                @JvmName("getButton")
                get() = _builder.button
                @JvmName("setButton")
                set(value) {
                    _builder.button = value
                }
            /**
             * @return Whether the button field is set.
             */
            fun hasButton(): Boolean {
                return _builder.hasButton()
            }
            fun clearButton() {
                _builder.clearButton()
            }

            /**
             * Holds the second button's content. It is set and tested on its own, independently of
             * button.
             */
            var secondaryButton: Common.ButtonContent
                @JvmName("getSecondaryButton")
                get() = _builder.secondaryButton
                @JvmName("setSecondaryButton")
                set(value) {
                    _builder.secondaryButton = value
                }
            /**
             * @return Whether the secondaryButton field is set.
             */
            fun hasSecondaryButton(): Boolean {
                return _builder.hasSecondaryButton()
            }
            fun clearSecondaryButton() {
                _builder.clearSecondaryButton()
            }

            /**
             * Holds the disclaimer shown with the button. It uses AttributedLocalizedString,
             * unlike the plain LocalizedString fields above, and hasButtonDisclaimerText() reports
             * whether it is present.
             */
            var buttonDisclaimerText: Common.AttributedLocalizedString
                @JvmName("getButtonDisclaimerText")
                get() = _builder.buttonDisclaimerText
                @JvmName("setButtonDisclaimerText")
                set(value) {
                    _builder.buttonDisclaimerText = value
                }
            /**
             * @return Whether the buttonDisclaimerText field is set.
             */
            fun hasButtonDisclaimerText(): Boolean {
                return _builder.hasButtonDisclaimerText()
            }
            fun clearButtonDisclaimerText() {
                _builder.clearButtonDisclaimerText()
            }

            /**
             * Takes a finished Events message, typically built with RenderingKt.events { }.
             * Assigning replaces the whole Events value rather than merging into it.
             */
            var events: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.events
                @JvmName("setEvents")
                set(value) {
                    _builder.events = value
                }
            /**
             * @return Whether the events field is set.
             */
            fun hasEvents(): Boolean {
                return _builder.hasEvents()
            }
            fun clearEvents() {
                _builder.clearEvents()
            }
            /**
             * Serves only as a type tag so that the extensions above apply to tables alone. Its
             * private constructor means it is never instantiated.
             */
            class TablesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
    }
}
