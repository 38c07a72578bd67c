/*
 * A tree of nodes describing a screen, where each Screen is a widget or a container nesting others
 * through views or children. Only value is mutable, so widgets write user input back into the node
 * itself.
 */
package io.kodif.android.data.models

data class Screen(
    val type: String? = null,
    val layout: String? = null,
    val text: String? = null,
    val url: String? = null,
    var value: String? = null,
    val options: List<String>? = null,
    val style: Style? = null,
    val views: List<Screen>? = null,
    val children: List<Screen>? = null,
    val action: Screen? = null,
)

/**
 * applyStyle reads only background and padding from this.
 */
data class Style(
    val padding: Int? = null,
    val background: String? = null,
    val horizontalAlignment: String? = null,
    val verticalAlignment: String? = null,
    val horizontalArrangement: String? = null,
    val verticalArrangement: String? = null,
    val platformStyle: PlatformStyle? = null,
)

data class PlatformStyle(val android: AndroidStyle? = null)

data class AndroidStyle(val style: Style? = null)
