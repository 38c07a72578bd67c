package common

// WidgetEventHandler dispatches on the ordinal: keep this order.
enum class EventType { START, READY, STOP, CANCEL, MUTE, TEXT }
