/*
 * Holds eight values fixed at construction and, when invoked with a column scope, a composer and a
 * change flag, passes all of them in one call to SelectableOptionsCardKt.renderCardColumn and
 * returns that call's result. The fields are final, so every invocation reuses the same captured
 * values, and only the three invoke arguments vary from call to call.
 */
package com.calravex.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import com.calravex.tracking.TrackEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColumnContentLambda implements Function3 {
    public final Function3 $content;
    public final int $index;
    public final List $items;
    public final Function0 $onClick;
    public final Function1 $onDismiss;
    public final Function1 $onItemSelected;
    public final Object $selectedItem;
    public final TrackEventHandler $trackEventHandler;

    /**
     * $index is the only primitive parameter, so its value is copied, while the other seven
     * references are stored exactly as passed.
     */
    public ColumnContentLambda(Function0 onClick, List items, Object selectedItem, TrackEventHandler trackEventHandler, Function1 onItemSelected, Function3 content, int index, Function1 onDismiss) {
        this.$onClick = onClick;
        this.$items = items;
        this.$selectedItem = selectedItem;
        this.$trackEventHandler = trackEventHandler;
        this.$onItemSelected = onItemSelected;
        this.$content = content;
        this.$index = index;
        this.$onDismiss = onDismiss;
    }

    /**
     * The untyped arguments are cast to ColumnScope, Composer and Integer, and any argument of
     * another type throws ClassCastException before the target is reached.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SelectableOptionsCardKt.renderCardColumn(this.$onClick, this.$items, this.$selectedItem, this.$trackEventHandler, this.$onItemSelected, this.$content, this.$index, this.$onDismiss, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}
