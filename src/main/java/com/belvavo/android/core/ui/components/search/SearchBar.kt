/*
 * Draws a top app bar with a single-line search field, a leading icon button and a trailing clear
 * button. The query text, the clear button's tint and whether it can be pressed are three
 * remembered values, changed together on every edit and every clear so they stay in step. The
 * keyboard's search action clears focus and passes the current text to onSearch. The leading
 * button clears focus and calls onClosePressed. Both callbacks are optional and are skipped when
 * null.
 */
package com.belvavo.android.core.ui.components.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ColorRes

/**
 * The query lives inside this composable, so a caller cannot set the text and only sees it through
 * the string handed to onSearch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    onClosePressed: (() -> Unit)? = null,
    onSearch: ((String) -> Unit)? = null
) {
    // Read during composition because the click and keyboard handlers run later, where a
    // CompositionLocal cannot be read.
    val focusManager = LocalFocusManager.current
    // Because remember is used rather than rememberSaveable, the text survives recomposition but
    // starts empty again after a configuration change.
    var queryInput by remember { mutableStateOf("") }
    // Holds a color resource id, not a Color, and colorResource resolves it when the icon is
    // drawn. Typing "a" switches it to the accent, and deleting back to "" returns it to the
    // inactive color.
    var buttonColor by remember { mutableStateOf(ColorRes.inactiveIcon) }
    // Always equals queryInput.isNotEmpty(). It disables the clear button while the field is
    // empty, so clearing an empty field cannot report the empty query again.
    var enabled by remember { mutableStateOf(false) }

    // The leading button calls clearFocus(true), which forces focus off the field before
    // onClosePressed runs.
    TopAppBar(
        title = {
            TextField(
                value = queryInput,
                onValueChange = {
                    enabled = it.isNotEmpty()
                    buttonColor = if (enabled) ColorRes.accent else ColorRes.inactiveIcon
                    queryInput = it
                },
                textStyle = TextStyle(
                    color = colorResource(ColorRes.searchText),
                    fontSize = 20.sp,
                    lineHeight = 24.sp
                ),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = colorResource(ColorRes.searchText),
                    unfocusedTextColor = colorResource(ColorRes.searchText),
                    focusedContainerColor = colorResource(ColorRes.searchFieldBackground),
                    unfocusedContainerColor = colorResource(ColorRes.searchFieldBackground),
                    cursorColor = colorResource(ColorRes.accent),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                ),
                placeholder = {
                    Text(
                        "Search",
                        color = colorResource(ColorRes.searchPlaceholder),
                        fontSize = 20.sp,
                        lineHeight = 24.sp
                    )
                },
                trailingIcon = {
                    IconButton(
                        onClick = {
                            queryInput = ""
                            buttonColor = ColorRes.inactiveIcon
                            enabled = false
                            // Clearing the field reports the now empty query
                            onSearch?.invoke(queryInput)
                        },
                        enabled = enabled
                    ) {
                        // A null content description gives this icon nothing for accessibility
                        // services to announce.
                        Icon(
                            Icons.Default.Close,
                            null,
                            tint = colorResource(buttonColor)
                        )
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focusManager.clearFocus()
                        onSearch?.invoke(queryInput)
                    },
                )
            )
        },
        modifier = Modifier
            .shadow(
                elevation = 8.dp
            ),
        navigationIcon = {
            IconButton(
                onClick = {
                    focusManager.clearFocus(true)
                    onClosePressed?.invoke()
                }
            ) {
                // Unlike the clear icon, this tint stays the accent color whatever the query
                // holds.
                Icon(
                    Icons.Default.Search,
                    null,
                    tint = colorResource(ColorRes.accent)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(ColorRes.searchBarBackground)
        )
    )
}
