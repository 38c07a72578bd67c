/*
 * Maps a Screen's type string to the widget that draws it. It builds per-widget handlers for text
 * inputs, dropdowns and buttons, and recurses through RenderContainer for nested containers.
 */
package ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalUriHandler

import widgets.OutlinedTextFieldWidget
import widgets.RadioWidget
import widgets.RatingWidget
import widgets.TextFieldWidget
import widgets.TextWidget
import widgets.TimeWidget
import widgets.FileUploadWidget
import widgets.ButtonWidget
import widgets.DropdownWidget
import widgets.ImageWidget
import widgets.CheckboxWidget

import io.kodif.android.data.models.Screen

/**
 * launchAction is used only by ButtonClick. The container case passes all three callbacks down, so
 * nested widgets at any depth receive the same handlers as top-level ones.
 */
@ExperimentalComposeUiApi
@Composable
fun RenderWidget(
    widget: Screen,
    launchAction: (Screen, Screen?) -> Unit,
    onChange: (String?) -> Unit,
    onChangeAlt: (String?) -> Unit
) {
    // The URI handler is read on every composition, even though only the button case uses it.
    val uriHandler = LocalUriHandler.current

    // Unlisted or null types render nothing. "textarea" reuses TextFieldWidget with its own change
    // handler. onChange reaches only file uploads, and onChangeAlt only ratings.
    when (widget.type) {
        "container" -> RenderContainer(widget, launchAction, onChange, onChangeAlt)
        "text" -> TextWidget(widget)
        "image" -> ImageWidget(widget)
        "textfield" -> TextFieldWidget(widget, TextFieldChange(widget))
        "outlinedTextField" -> OutlinedTextFieldWidget(widget, OutlinedTextFieldChange(widget))
        "button" -> ButtonWidget(widget, ButtonClick(widget, uriHandler, launchAction))
        "dropdown" -> DropdownWidget(widget, DropdownChange(widget))
        "textarea" -> TextFieldWidget(widget, TextAreaChange(widget))
        "checkbox" -> CheckboxWidget(widget)
        "radio" -> RadioWidget(widget)
        "time" -> TimeWidget(widget)
        "fileupload" -> FileUploadWidget(widget, onChange)
        "rating" -> RatingWidget(widget, onChangeAlt)
    }
}
