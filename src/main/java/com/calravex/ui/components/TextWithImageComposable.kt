/*
 * Draws a drawable icon followed by text in a vertically centered row, with the caller's modifier
 * applied to the row. The text is styled by the given style or, by default, the ambient
 * LocalTextStyle.
 */
package com.calravex.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.calravex.ui.theme.Spacing

@Composable
fun TextWithImageComposable(
  modifier: Modifier = Modifier,
  @DrawableRes imageRes: Int,
  text: String,
  style: TextStyle = LocalTextStyle.current,
  size: Dp = Spacing.spacing48,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null content description marks the icon as decorative. Padding comes after size, so the
    // Spacing.spacing4 end gap sits inside the size box and shrinks the drawn image rather than
    // widening the row.
    Image(
      painter = painterResource(imageRes),
      contentDescription = null,
      modifier = Modifier
        .size(size)
        .padding(end = Spacing.spacing4),
    )

    HtmlText(
      text = text,
      textStyle = style,
    )
  }
}
