/*
 * Builds a composable lambda that stacks a screen's child widgets vertically. The modifier,
 * horizontal alignment and vertical arrangement come from the screen's style, and each child goes
 * to RenderWidget with the same callbacks.
 */
package ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import common.toHorizontalAlignment
import common.toVerticalArrangement

import widgets.applyStyle

import io.kodif.android.data.models.Screen

/**
 * Style lookups run inside the lambda, so they repeat on each composition; a null style or missing
 * Android style passes null to the converters.
 */
@ExperimentalComposeUiApi
fun ColumnScreenContent(
    screen: Screen,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit,
): @Composable () -> Unit = {
    val modifier = applyStyle(
        Modifier,
        screen.style
    )
    val horizontalAlignment = toHorizontalAlignment(
        screen.style?.platformStyle?.android?.style?.horizontalAlignment
    )
    val verticalArrangement = toVerticalArrangement(
        screen.style?.platformStyle?.android?.style?.verticalArrangement
    )
    Column(modifier=modifier, verticalArrangement = verticalArrangement, horizontalAlignment=horizontalAlignment) {
        // views wins over children; if both are null, the column is empty.
        val children = screen.views ?: screen.children ?: listOf()
        // Children render top to bottom in list order.
        children.forEach {
            RenderWidget(it, launchAction, onChange, onChangeAlt)
        }
    }
}
