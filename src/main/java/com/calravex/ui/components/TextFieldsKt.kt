/*
 * Wraps the Material3 outlined text field in one composable that takes either a TextFieldValue
 * with its callback or a plain String with its callback, and uses the TextFieldValue pair whenever
 * it is non-null. One color set, built from app color resources, and one remembered interaction
 * source are shared by both branches. Each edit passes through a digit filter before it reaches
 * the caller's callback. A positive maxDigits also forces the field to a single line. The label
 * and supporting text slots draw nothing when their strings are null.
 */
package com.calravex.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun DefaultOutlinedTextField(
    text: String? = null,
    onTextChange: ((String) -> Unit)? = null,
    textFieldValue: TextFieldValue? = null,
    onTextFieldValueChange: ((TextFieldValue) -> Unit)? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    maxLines: Int = 1,
    textStyle: TextStyle = AppTypography.bodyMedium,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    maxDigits: Int = 0,
    shape: Shape = RoundedCornerShape(Spacing.spacing4),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Unspecified),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    singleLine: Boolean = false,
    supportingText: String? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textColor: Color = colorResource(id = R.color.text_primary),
    errorColor: Color = colorResource(id = R.color.red100_red50),
    cursorColor: Color = colorResource(id = R.color.text_primary),
    errorCursorColor: Color = colorResource(id = R.color.red100_red50),
) {
    // Remembered so the same interaction source survives recomposition; only the branch that runs
    // uses it.
    val interactionSource = remember { MutableInteractionSource() }
    // Typed text takes errorColor when isError is true, while the error border and error label use
    // the fixed red resource whatever errorColor is passed.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        errorTextColor = errorColor,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedBorderColor = colorResource(id = R.color.secondary_cta_bg),
        unfocusedBorderColor = colorResource(id = R.color.gray075_gray100),
        focusedLabelColor = colorResource(id = R.color.secondary_cta_bg),
        unfocusedLabelColor = colorResource(id = R.color.new_n250_n100),
        errorBorderColor = colorResource(id = R.color.red100_red50),
        errorLabelColor = colorResource(id = R.color.red100_red50)
    )

    // Whenever textFieldValue is non-null, text and onTextChange are ignored even if they are also
    // given.
    if (textFieldValue != null) {
        // Example: maxDigits = 4 with maxLines = 3 and singleLine = false gives maxLines 1 and
        // singleLine true.
        val effectiveMaxLines = if (maxDigits > 0) 1 else maxLines
        val effectiveSingleLine = singleLine || maxDigits > 0
        // Keyed on maxDigits and the callback, so a new callback from the caller produces a new
        // filter lambda instead of the filter keeping the old one.
        val filteredOnValueChange = remember(maxDigits, onTextFieldValueChange) {
            { newValue: TextFieldValue -> filterDigitsValue(maxDigits, onTextFieldValueChange, newValue) }
        }
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = filteredOnValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = { Label(label) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = { SupportingText(supportingText, textStyle, errorColor) },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = effectiveSingleLine,
            maxLines = effectiveMaxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    } else {
        // A null text shows as an empty field; with both value forms null, the field stays empty
        // and edits go only to onTextChange, if set.
        val safeText = text.orEmpty()
        val effectiveMaxLines = if (maxDigits > 0) 1 else maxLines
        val effectiveSingleLine = singleLine || maxDigits > 0
        // Same keying as the TextFieldValue branch, so the filter never holds a stale
        // onTextChange.
        val filteredOnTextChange = remember(maxDigits, onTextChange) {
            { newValue: String -> filterDigitsText(maxDigits, onTextChange, newValue) }
        }
        OutlinedTextField(
            value = safeText,
            onValueChange = filteredOnTextChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = { Label(label) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = { SupportingText(supportingText, textStyle, errorColor) },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = effectiveSingleLine,
            maxLines = effectiveMaxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    }
}

// With maxDigits set, only digit-only input up to that length is passed on.
private fun filterDigitsValue(
    maxDigits: Int,
    onTextFieldValueChange: ((TextFieldValue) -> Unit)?,
    tfv: TextFieldValue,
) {
    // Zero or a negative maxDigits turns filtering off, so every change is passed on unchanged,
    // including selection-only changes.
    if (maxDigits <= 0) {
        onTextFieldValueChange?.invoke(tfv)
        return
    }

    // A rejected edit is dropped without a callback, so the field keeps its previous value.
    // Example with maxDigits = 4: "123" to "1234" passes, "1234" to "12345" and "12" to "12a" are
    // dropped. Empty text passes because all() is true on an empty string, so clearing the field
    // works. Char.isDigit accepts any Unicode decimal digit, not only 0 to 9.
    if (tfv.text.length <= maxDigits && tfv.text.all { it.isDigit() }) {
        onTextFieldValueChange?.invoke(tfv)
    }
}

private fun filterDigitsText(
    maxDigits: Int,
    onTextChange: ((String) -> Unit)?,
    text: String,
) {
    if (maxDigits <= 0) {
        onTextChange?.invoke(text)
        return
    }

    // Same rule as for TextFieldValue: text longer than maxDigits or holding any non-digit never
    // reaches onTextChange.
    if (text.length <= maxDigits && text.all { it.isDigit() }) {
        onTextChange?.invoke(text)
    }
}

@Composable
private fun Label(text: String?) {
    // A slot lambda is still passed when the label is null; it simply emits nothing.
    if (text != null) Text(text)
}

@Composable
private fun SupportingText(text: String?, style: TextStyle, color: Color) {
    // The supporting text is always drawn in the error color, whether or not isError is set.
    if (text != null) Text(text, style = style.copy(color = color))
}
