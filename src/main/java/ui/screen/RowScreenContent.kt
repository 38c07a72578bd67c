/*
 * Builds a composable lambda that lays out a screen's child widgets horizontally. The modifier,
 * vertical alignment and horizontal arrangement come from the screen's style, and each child goes
 * to RenderWidget with the same callbacks.
 */
package ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import common.toHorizontalArrangement
import common.toVerticalAlignment

import widgets.applyStyle

import io.kodif.android.data.models.Screen

/**
 * Style lookups run inside the lambda, so they repeat on each composition; a null style or missing
 * Android style passes null to the converters.
 */
@ExperimentalComposeUiApi
fun RowScreenContent(
    screen: Screen,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit,
): @Composable () -> Unit = {
    val modifier = applyStyle(
        Modifier,
        screen.style
    )
    val verticalAlignment = toVerticalAlignment(
        screen.style?.platformStyle?.android?.style?.verticalAlignment
    )
    val horizontalArrangement = toHorizontalArrangement(
        screen.style?.platformStyle?.android?.style?.horizontalArrangement
    )
    Row(modifier=modifier, horizontalArrangement = horizontalArrangement, verticalAlignment=verticalAlignment) {
        // views wins over children; if both are null, the row is empty.
        val children = screen.views ?: screen.children ?: listOf()
        // Children render left to right in list order.
        children.forEach {
            RenderWidget(it, launchAction, onChange, onChangeAlt)
        }
    }
}
