/*
 * Shows a chip that opens a dropdown of schools and reports the tapped school to the caller. The
 * only state it owns is whether the menu is open. The school list and the selection both come from
 * the caller, so the chip label and the check mark change only when the caller passes a new
 * selectedSchool. Tapping the chip toggles the menu, and dismissing it closes it. Tapping a row
 * closes the menu before calling onSchoolSelected.
 */
package com.belvavo.android.core.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core.ui.theme.ChipSelectedContainer
import com.belvavo.android.core_data.db.school.School

import res.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
public fun SchoolDropdownFilter(
    schools: List<School>,
    selectedSchool: School?,
    onSchoolSelected: (School) -> Unit,
) {
    // Open or closed flag for the menu, kept across recompositions by remember and starting
    // closed.
    var expanded by remember { mutableStateOf(false) }

    // The DropdownMenu anchors to this Box, so it opens positioned relative to the chip.
    Box {
        // Remembered once, so the same lambda instance is passed on every recomposition, yet it
        // reads and writes the current state through the delegate, so each tap flips the latest
        // value.
        val onExpandedToggle = remember { { expanded = !expanded } }

        // The selected argument is fixed at false, so the chip keeps its unselected colors and
        // border whatever selectedSchool is, and only the label reflects the choice.
        FilterChip(
            selected = false,
            onClick = onExpandedToggle,
            label = {
                if (selectedSchool == null) {
                    // No selection yet, so the placeholder string is shown.
                    Text(
                        text = stringResource(R.string.school_filter_placeholder),
                        color = colorResource(R.color.filter_chip_text),
                    )
                } else {
                    // A selected school whose name is null leaves the label empty instead of
                    // falling back to the placeholder.
                    selectedSchool.name?.let {
                        Text(
                            text = it,
                            color = colorResource(R.color.filter_chip_text),
                        )
                    }
                }
            },
            modifier = Modifier
                .padding(start = 8.dp, end = 4.dp),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                )
            },
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = colorResource(R.color.filter_chip_background),
                selectedContainerColor = ChipSelectedContainer,
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = false,
                borderColor = colorResource(R.color.filter_chip_border),
                borderWidth = 1.dp,
            ),
        )

        // Called for outside taps or back presses, and it closes the menu without touching the
        // selection.
        val onDismiss = remember { { expanded = false } }

        // The menu width is a fixed 400.dp, independent of the chip's width.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = Modifier
                .width(
                    width = 400.dp,
                )
                .background(colorResource(R.color.dropdown_menu_background)),
        ) {
            // Each school becomes one row in list order, and an empty list opens a menu with no
            // rows. Tapping a row closes the menu first and then hands the school to the caller,
            // even when it is already selected.
            schools.forEach { school ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onSchoolSelected(school)
                    },
                    text = {
                        school.name?.let {
                            // A school with a null name still gets a clickable, selectable row,
                            // just without text.
                            Text(
                                modifier = Modifier.padding(
                                    start = 8.dp,
                                    end = 16.dp,
                                ),
                                text = it,
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Normal,
                                lineHeight = 20.sp,
                            )
                        }
                    },
                    modifier = Modifier
                        .height(56.dp)
                        .background(colorResource(R.color.dropdown_menu_item_background)),
                    // A check mark marks the currently selected school
                    leadingIcon = {
                        if (school == selectedSchool) {
                            // The row matches when the school equals selectedSchool under School's
                            // own equality, so a null selectedSchool checks no row.
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    },
                )
            }
        }
    }
}
