/*
 * Builds a lazy-list item lambda that renders the screen at the given index through RenderWidget.
 */
package ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

import io.kodif.android.data.models.Screen

/**
 * index must lie within items, or composing the item throws IndexOutOfBoundsException.
 */
@ExperimentalComposeUiApi
fun ItemScreenContent(
    items: List<Screen>,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    RenderWidget(item, launchAction, onChange, onChangeAlt)
}
