/*
 * Renders one full-width heading line in the bold large body style, with the caller choosing its
 * alignment and colour.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.calravex.R
import com.calravex.ui.theme.AppTypography

/**
 * textColor is a colour resource id, not a colour value; colorResource resolves it during
 * composition.
 */
@Composable
fun Heading5Composable(modifier: Modifier = Modifier, text: String, textAlign: TextAlign = TextAlign.Start, textColor: Int = R.color.text_primary) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The Text also fills the width so that textAlign has room to act, and copy keeps the
        // typography while replacing its colour.
        Text(text = text, modifier = Modifier.fillMaxWidth(), style = AppTypography.bodyLargeBold.copy(color = colorResource(textColor)), textAlign = textAlign)
    }
}
