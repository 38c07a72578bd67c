/*
 * Compose widgets, one per node type, each rendering a Screen with its style applied to the root
 * modifier. Inputs keep their shown state in remember keyed on the node and seeded from value. The
 * checkbox, radio and time widgets write value themselves; the others report through an onChange
 * callback.
 */
package widgets

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.dp

import java.awt.FileDialog
import java.awt.Frame
import java.net.URL

import io.kodif.android.data.models.Screen
import io.kodif.android.data.models.Style

fun applyStyle(modifier: Modifier, style: Style?): Modifier {
    var result = modifier
    // background is a hex colour, with or without "#", with alpha forced opaque. For example,
    // "#336699" becomes 0xFF336699.
    style?.background?.let { result = result.background(Color(it.removePrefix("#").toInt(16) or 0xFF000000.toInt())) }
    // Padding comes after background in the chain, so the padded area is coloured too.
    style?.padding?.let { result = result.padding(it.dp) }
    return result
}

/**
 * Rebuilt from style on every access, so each recomposition uses the current style.
 */
private val Screen.modifier get() = applyStyle(Modifier, style)

@Composable
fun TextWidget(widget: Screen) {
    Text(widget.text ?: "", widget.modifier)
}

@Composable
fun ImageWidget(widget: Screen) {
    // Without a url, the widget draws nothing.
    val url = widget.url ?: return
    val bitmap = remember(url) {
        // The bytes are fetched and decoded during composition, once per url, because remember is
        // keyed on it.
        org.jetbrains.skia.Image.makeFromEncoded(URL(url).readBytes()).toComposeImageBitmap()
    }
    // text doubles as the content description, which is how the content test finds "logo".
    Image(bitmap, widget.text, widget.modifier)
}

@Composable
fun TextFieldWidget(widget: Screen, onChange: (String) -> Unit) {
    // Keyed on the node, so a different node resets the field. The local state drives what is
    // shown while onChange forwards each edit.
    var text by remember(widget) { mutableStateOf(widget.value ?: "") }
    TextField(text, { text = it; onChange(it) }, widget.modifier, label = { Text(widget.text ?: "") })
}

@Composable
fun OutlinedTextFieldWidget(widget: Screen, onChange: (String) -> Unit) {
    var text by remember(widget) { mutableStateOf(widget.value ?: "") }
    OutlinedTextField(text, { text = it; onChange(it) }, widget.modifier, label = { Text(widget.text ?: "") })
}

@Composable
fun ButtonWidget(widget: Screen, onClick: () -> Unit) {
    Button(onClick, widget.modifier) { Text(widget.text ?: "") }
}

@Composable
fun DropdownWidget(widget: Screen, onChange: (String) -> Unit) {
    // Shows value, or else text as a placeholder, until an option is picked. The inputs test
    // clicks "pick", then "blue".
    var choice by remember(widget) { mutableStateOf(widget.value ?: widget.text ?: "") }
    var expanded by remember { mutableStateOf(false) }
    Box(widget.modifier) {
        TextButton({ expanded = true }) { Text(choice) }
        DropdownMenu(expanded, { expanded = false }) {
            widget.options?.forEach { option ->
                DropdownMenuItem({ Text(option) }, { choice = option; expanded = false; onChange(option) })
            }
        }
    }
}

@Composable
fun CheckboxWidget(widget: Screen) {
    // Only the string "true" counts as checked. The value is written back as "true" or "false".
    var checked by remember(widget) { mutableStateOf(widget.value == "true") }
    Row(widget.modifier) {
        Checkbox(checked, { checked = it; widget.value = "$it" })
        Text(widget.text ?: "")
    }
}

@Composable
fun RadioWidget(widget: Screen) {
    // A null value leaves every option unselected.
    var picked by remember(widget) { mutableStateOf(widget.value) }
    Column(widget.modifier) {
        widget.options?.forEach { option ->
            Row {
                RadioButton(picked == option, { picked = option; widget.value = option })
                Text(option)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeWidget(widget: Screen) {
    // The picker starts at 00:00. Typing 7 into the hour field yields "07:00", as the inputs test
    // expects.
    val state = rememberTimePickerState()
    // Read here, so a change recomposes.
    widget.value = "%02d:%02d".format(state.hour, state.minute)
    TimeInput(state, widget.modifier)
}

@Composable
fun FileUploadWidget(widget: Screen, onChange: (String?) -> Unit) {
    ButtonWidget(widget) {
        // FileDialog is modal, so this blocks until the dialog closes. On cancel, file is null and
        // onChange receives null.
        val dialog = FileDialog(null as Frame?, widget.text)
        dialog.isVisible = true
        onChange(dialog.file?.let { dialog.directory + it })
    }
}

@Composable
fun RatingWidget(widget: Screen, onChange: (String?) -> Unit) {
    // Always starts at zero stars, whatever value holds. Clicking star n sets the rating to n and
    // reports "n", so the third star gives three ★ and "3".
    var rating by remember(widget) { mutableStateOf(0) }
    Row(widget.modifier) {
        (1..5).forEach { n ->
            Text(if (n <= rating) "★" else "☆", Modifier.clickable { rating = n; onChange("$n") })
        }
    }
}
