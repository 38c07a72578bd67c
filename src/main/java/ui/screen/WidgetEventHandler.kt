package ui.screen

import common.EventType
import control.EventController

class WidgetEventHandler(private val controller: EventController, private val onTextChange: ((String?) -> Unit)?) : (EventType, String?) -> Unit {
    override operator fun invoke(type: EventType, text: String?) {
        // Dispatches on the position of the event type in its enum
        when (type.ordinal) {
            // Reordering EventType changes which action runs; ordinals 0, 1 and above 5 are
            // ignored.
            2 -> controller.stop(false)
            3 -> controller.stop(true)
            4 -> controller.mute()
            5 -> {
                onTextChange?.invoke(text)
            }
            else -> {}
        }
    }
}
