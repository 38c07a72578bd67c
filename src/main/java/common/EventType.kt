/*
 * Names the six event kinds passed one at a time to WidgetEventHandler.
 */
package common

enum class EventType { START, READY, STOP, CANCEL, MUTE, TEXT }
