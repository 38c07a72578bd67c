/*
 * A desktop demo that builds a root with one list container holding an image plus one node per
 * widget type. It then shows that root in a window through ColumnScreenContent.
 */
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

import io.kodif.android.data.models.Screen
import ui.screen.ColumnScreenContent

// Plays the host app: every widget type in a nested list; callbacks print.
@OptIn(ExperimentalComposeUiApi::class)
fun main() = application {
    val image = Screen(type = "image", text = "image", url = "${Screen::class.java.getResource("/image.png")}")
    val widgets = listOf("text", "textfield", "outlinedTextField", "button", "dropdown", "textarea", "checkbox", "radio", "time", "fileupload", "rating")
        .map { Screen(type = it, text = it, options = listOf("one", "two")) }
    val screen = Screen(views = listOf(Screen(type = "container", layout = "list", views = listOf(image) + widgets)))
    Window(::exitApplication) {
        // The three callbacks after the screen handle an action, a file path and a rating,
        // matching what each one prints.
        ColumnScreenContent(screen, { w, _ -> println("action ${w.text}") }, { println("file $it") }, { println("rating $it") })()
    }
}
