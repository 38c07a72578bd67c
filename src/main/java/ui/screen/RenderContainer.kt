/*
 * Picks how a container lays out its child nodes, passing the same three callbacks down unchanged
 * to whichever content it builds.
 */
package ui.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

import io.kodif.android.data.models.Screen

/** Lays out a container by its layout: "row", "list" (lazy) or else a column. */
@ExperimentalComposeUiApi
@Composable
fun RenderContainer(
    screen: Screen,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit,
) {
    when (screen.layout) {
        "row" -> RowScreenContent(screen, launchAction, onChange, onChangeAlt)()
        "list" -> {
            // children is read only when views is null. If both are null, the list is empty and
            // shows nothing.
            val items = screen.views ?: screen.children ?: listOf()
            LazyColumn {
                // The item content is built once for the whole list and then called with each
                // index from 0 to size - 1 as rows come into view.
                items(items.size, itemContent = ItemScreenContent(items, launchAction, onChange, onChangeAlt))
            }
        }
        else -> ColumnScreenContent(screen, launchAction, onChange, onChangeAlt)()
    }
}
