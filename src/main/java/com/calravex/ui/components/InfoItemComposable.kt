/*
 * Shows a label stacked above its value in a column that aligns to the top and start, with the
 * caller's modifier applied to the column only.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography
import com.calravex.ui.theme.Spacing

@Composable
fun InfoItemComposable(
  modifier: Modifier = Modifier,
  label: String,
  value: String,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The label is uppercased and drawn in the secondary text color; copy keeps the bold caption
    // style and changes only its color.
    Text(
      text = label.uppercase(),
      style = AppTypography.captionBold.copy(
        color = colorResource(R.color.text_secondary),
      ),
    )
    // Fixed gap between label and value.
    Spacer(modifier = Modifier.height(Spacing.spacing4))
    // The value keeps its given casing and uses the primary text color.
    Text(
      text = value,
      style = AppTypography.labelRegular.copy(
        color = colorResource(R.color.text_primary),
      ),
    )
  }
}
