/*
 * Callback objects that tie widgets to the Screen model. Input callbacks store the latest text in
 * the node's value, and a button click opens a url or launches an action.
 */
package ui.screen

import androidx.compose.ui.platform.UriHandler

import io.kodif.android.data.models.Screen

class TextFieldChange(private val widget: Screen) : (String) -> Unit {
    override operator fun invoke(text: String) {
        widget.value = text
    }
}

/**
 * Every text-like input and the dropdown share one behaviour: overwrite value with the newest
 * string.
 */
typealias OutlinedTextFieldChange = TextFieldChange
typealias TextAreaChange = TextFieldChange
typealias DropdownChange = TextFieldChange

class ButtonClick(
    private val widget: Screen,
    private val uriHandler: UriHandler,
    private val launchAction: (Screen, Screen?) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        val url = widget.url
        // url takes precedence. The button test sees the site url first, then the (widget, action)
        // pair.
        if (url != null) uriHandler.openUri(url) else launchAction(widget, widget.action)
    }
}
