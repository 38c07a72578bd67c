/*
 * Builds a composable lambda that draws a screen's container inside a Box at most 300 dp tall,
 * with content pinned to the top-start corner.
 */
package ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.kodif.android.data.models.Screen

/**
 * Returns the lambda instead of composing directly; unlike the column and row variants,
 * screen.style is not applied.
 */
@ExperimentalComposeUiApi
fun BoxScreenContent(
    screen: Screen,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.heightIn(max = 300.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        RenderContainer(screen, launchAction, onChange, onChangeAlt)
    }
}
