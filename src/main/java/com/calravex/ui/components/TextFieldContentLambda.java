/*
 * Captures text-field settings and callbacks, and when invoked with a composer and a change flag
 * passes them to LabeledCheckbox.labeledCheckboxBody and returns its result. It takes no scope
 * receiver and receives only those two arguments.
 */
package com.calravex.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final long $cursorColor;
    public final boolean $enabled;
    public final Function1 $onFocusChanged;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final String $text;
    public final TextStyle $textStyle;

    public TextFieldContentLambda(Function1 onValueChange, boolean enabled, boolean readOnly, String text, TextStyle textStyle, Function1 onFocusChanged, long cursorColor) {
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$text = text;
        this.$textStyle = textStyle;
        this.$onFocusChanged = onFocusChanged;
        this.$cursorColor = cursorColor;
    }

    /**
     * Both arguments are cast to Composer and Integer. The text, the two booleans and the long
     * $cursorColor are fixed at construction, so using different settings needs a new instance.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return LabeledCheckbox.labeledCheckboxBody(this.$onValueChange, this.$enabled, this.$readOnly, this.$text, this.$textStyle, this.$onFocusChanged, this.$cursorColor, (Composer) composer, (Integer) changed);
    }
}
