/*
 * Captures six values and, when invoked with an ExposedDropdownMenuBoxScope, a composer and a
 * change flag, forwards them to DropDown.invokeBoxContent and returns its result. $expandedState
 * and $textState are MutableState holders, so the target receives state that is shared with
 * whoever built this object and can be written. $expanded and $selectedValue are fixed when the
 * object is constructed.
 */
package com.calravex.ui.components;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DropdownMenuContentLambda implements Function3 {
    public final boolean $expanded;
    public final MutableState $expandedState;
    public final Map $options;
    public final Function1 $onOptionSelected;
    public final String $selectedValue;
    public final MutableState $textState;

    public DropdownMenuContentLambda(boolean expanded, String selectedValue, MutableState expandedState, MutableState textState, Map options, Function1 onOptionSelected) {
        this.$expanded = expanded;
        this.$selectedValue = selectedValue;
        this.$expandedState = expandedState;
        this.$textState = textState;
        this.$options = options;
        this.$onOptionSelected = onOptionSelected;
    }

    /**
     * Each cast must match, or a ClassCastException is thrown before delegation.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return DropDown.invokeBoxContent(this.$expanded, this.$selectedValue, this.$expandedState, this.$textState, this.$options, this.$onOptionSelected, (ExposedDropdownMenuBoxScope) scope, (Composer) composer, (Integer) changed);
    }
}
