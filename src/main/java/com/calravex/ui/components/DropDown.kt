/*
 * Renders a read-only text field that opens a menu of labelled choices and reports the chosen key
 * to the caller. The field shows text held in local state, which starts from selectedItem and is
 * replaced by the label of each clicked item. An expanded flag opens and closes the menu, and
 * enabled controls both the toggle and whether the menu is shown.
 */
package com.calravex.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.calravex.R
import com.calravex.ui.theme.AppTypography.bodyMedium

@Composable
fun <K> DropDown(
    modifier: Modifier = Modifier,
    label: String = "",
    items: Map<K, String>,
    selectedItem: String,
    onItemSelected: (K) -> Unit,
    enabled: Boolean = true
) {
    val expanded = remember { mutableStateOf(false) }
    // Seeded only on first composition, so a later change to selectedItem is not shown; after
    // that, only a menu click updates it.
    val selectedText = remember { mutableStateOf(selectedItem) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            if (enabled) {
                // While disabled, taps leave the flag unchanged.
                expanded.value = !expanded.value
            }
        },
        modifier = modifier
    ) {
        DefaultOutlinedTextField(
            selectedText.value,
            {}, // No-op, since it's read-only
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled)
                .fillMaxWidth(),
            label = label,
            readOnly = true,
            enabled = enabled,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            }
        )

        // Shown only when both flags are true, so disabling the field while it is open hides the
        // menu even though expanded stays true.
        ExposedDropdownMenu(
            expanded = expanded.value && enabled,
            onDismissRequest = { expanded.value = false },
            containerColor = colorResource(id = R.color.N000_N400)
        ) {
            // One row per map entry, in the map's iteration order; the key goes to onItemSelected
            // and the string is the row's label.
            items.forEach { (key, value) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = value,
                            style = bodyMedium.copy(
                                color = colorResource(id = R.color.text_primary)
                            )
                        )
                    },
                    onClick = {
                        onItemSelected(key)
                        expanded.value = false
                        selectedText.value = value
                    },
                    colors = MenuDefaults.itemColors(
                        textColor = colorResource(id = R.color.text_primary)
                    ),
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            }
        }
    }
}
