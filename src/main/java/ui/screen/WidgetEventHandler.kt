/*
 * Routes widget events either to an EventController or to an optional text callback, as a function
 * object usable wherever an (EventType, String?) -> Unit is expected.
 */
package ui.screen

import common.EventType
import control.EventController

class WidgetEventHandler(private val controller: EventController, private val onTextChange: ((String?) -> Unit)?) : (EventType, String?) -> Unit {
    override operator fun invoke(type: EventType, text: String?) {
        when (type) {
            // STOP and CANCEL both stop the controller, differing only in the flag: false for
            // STOP, true for CANCEL.
            EventType.STOP -> controller.stop(false)
            EventType.CANCEL -> controller.stop(true)
            EventType.MUTE -> controller.mute()
            EventType.TEXT -> {
                // Text is dropped when no callback was supplied.
                onTextChange?.invoke(text)
            }
            else -> {}
        }
    }
}
