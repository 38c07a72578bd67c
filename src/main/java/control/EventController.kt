package control

/** Handed in by the host app; WidgetEventHandler calls it. */
interface EventController {
    fun stop(cancel: Boolean)
    fun mute()
}
