/*
 * Builds and copies the messages of the beta button-with-multi-table pane through a Kotlin builder
 * DSL. Every function takes the same path: get a message builder, wrap it in the matching nested
 * Dsl with _create, pass that Dsl to the caller's ConfigBlock, then return the Dsl's _build()
 * result. The top-level function starts from a fresh builder. Each copy extension starts from its
 * receiver's toBuilder(), so fields the block leaves alone keep the receiver's values. The Dsl
 * holds the builder from _create until _build, and the block must make all its edits before _build
 * runs.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.Dsl
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt
import com.torsano.uc.ConfigBlock

public inline fun betaButtonWithMultiTablePane(block: ConfigBlock<Dsl, Unit>): BetaButtonWithMultiTablePane {
    // newBuilder() gives a builder with no fields set, so every field the block does not set stays
    // at its default in the result.
    val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.newBuilder()
    // _create only wraps the builder. No message exists until _build is called after the block.
    val dsl = BetaButtonWithMultiTablePaneKt.Dsl._create(builder)
    // The block is invoked once, before _build, so what it sets on dsl is what the returned
    // message holds.
    block.invoke(dsl)
    // _build produces the finished pane from the builder's current state.
    return dsl._build()
}

/**
 * Follows the same steps as betaButtonWithMultiTablePane but is seeded from this pane. For
 * example, a block that sets one field returns a pane equal to this one except for that field.
 */
public inline fun BetaButtonWithMultiTablePane.copy(block: ConfigBlock<Dsl, Unit>): BetaButtonWithMultiTablePane {
    // toBuilder() starts from this message's field values. The block's edits land on this builder,
    // not on the receiver.
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * This is the Rendering counterpart of the pane copy. It uses the RenderingKt.Dsl nested under the
 * pane's Kt object.
 */
public inline fun Rendering.copy(block: ConfigBlock<RenderingKt.Dsl, Unit>): Rendering {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Table copies go through TableKt.Dsl, which is nested under RenderingKt to match Table's place
 * inside Rendering.
 */
public inline fun Table.copy(block: ConfigBlock<TableKt.Dsl, Unit>): Table {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * TableRow copies use TableRowKt.Dsl, which is also under RenderingKt. Each row is copied on its
 * own, not through its table.
 */
public inline fun TableRow.copy(block: ConfigBlock<TableRowKt.Dsl, Unit>): TableRow {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Events copies use EventsKt.Dsl under RenderingKt. Unset fields keep the receiver's values, as in
 * the other copies.
 */
public inline fun Events.copy(block: ConfigBlock<EventsKt.Dsl, Unit>): Events {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * The Actions copy uses ActionsKt.Dsl. The four action copies below repeat the same steps with
 * their own Dsl nested under ActionsKt.
 */
public inline fun Actions.copy(block: ConfigBlock<ActionsKt.Dsl, Unit>): Actions {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Disclaimer tap actions are copied through ButtonDisclaimerTapActionKt.Dsl.
 */
public inline fun ButtonDisclaimerTapAction.copy(block: ConfigBlock<ButtonDisclaimerTapActionKt.Dsl, Unit>): ButtonDisclaimerTapAction {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Button tap actions are copied through ButtonTapActionKt.Dsl.
 */
public inline fun ButtonTapAction.copy(block: ConfigBlock<ButtonTapActionKt.Dsl, Unit>): ButtonTapAction {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Secondary button tap actions are copied through SecondaryButtonTapActionKt.Dsl.
 */
public inline fun SecondaryButtonTapAction.copy(block: ConfigBlock<SecondaryButtonTapActionKt.Dsl, Unit>): SecondaryButtonTapAction {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}

/**
 * Exit actions are copied through ExitActionKt.Dsl, seeded from this message like every other
 * copy.
 */
public inline fun ExitAction.copy(block: ConfigBlock<ExitActionKt.Dsl, Unit>): ExitAction {
    val builder = this.toBuilder()
    val dsl = BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(builder)
    block.invoke(dsl)
    return dsl._build()
}
