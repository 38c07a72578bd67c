/*
 * UI tests that render nodes, drive them with Compose test actions, then check the screen and what
 * was recorded. show wraps the given nodes in a root and swaps the uri handler, so opened links
 * are logged rather than launched. It also routes actions and rating changes into got. The events
 * test skips rendering and calls WidgetEventHandler directly for each EventType.
 */
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runComposeUiTest
import common.EventType
import control.EventController
import io.kodif.android.data.models.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.screen.*

@OptIn(ExperimentalTestApi::class, ExperimentalComposeUiApi::class)
class ScreenTest {
    // A shared log for callbacks. JUnit makes a new instance per test, so each test starts with it
    // empty.
    private val got = mutableListOf<Any?>()

    // check runs once the content is set. waitForIdle then lets the last interactions settle
    // before the caller asserts.
    private fun show(vararg views: Screen, check: ComposeUiTest.() -> Unit) = runComposeUiTest {
        setContent {
            CompositionLocalProvider(LocalUriHandler provides object : UriHandler {
                override fun openUri(uri: String) { got += uri }
            }) { BoxScreenContent(Screen(views = views.toList()), { w, a -> got += w to a }, {}, { got += it })() }
        }
        check()
        waitForIdle()
    }

    private fun text(s: String) = Screen(type = "text", text = s)

    @Test fun layout() = show(Screen(type = "container", layout = "row", views = listOf(
        Screen(type = "container", layout = "list", views = listOf(text("a"))),
        Screen(type = "container", views = listOf(text("b")), children = listOf(text("c"))),
    ))) {
        onNodeWithText("a").assertExists()
        onNodeWithText("b").assertExists()
        // "c" sits in children while views is set, so it must not render.
        onNodeWithText("c").assertDoesNotExist()
    }

    @Test fun content() = show(text("hi"), Screen(type = "image", text = "logo", url = "${javaClass.getResource("/image.png")}")) {
        onNodeWithText("hi").assertExists()
        onNodeWithContentDescription("logo").assertExists()
    }

    @Test fun inputs() {
        val fields = listOf("textfield", "outlinedTextField", "textarea").map { Screen(type = it, text = it) }
        val choices = listOf(Screen(type = "dropdown", text = "pick", options = listOf("red", "blue")),
            Screen(type = "checkbox"), Screen(type = "radio", options = listOf("S", "L")), Screen(type = "time"))
        show(*(choices + fields).toTypedArray()) {
            // Each field is found by its label, which is its type.
            fields.forEach { onNodeWithText(it.text!!).performTextInput("x") }
            onNodeWithText("pick").performClick()
            onNodeWithText("blue").performClick()
            onNodeWithText("blue").assertExists()
            // The checkbox is the only toggleable node. The selectable index 1 is radio option
            // "L".
            onAllNodes(isToggleable())[0].performClick()
            onAllNodes(isSelectable())[1].performClick()
            // Choices come before fields, so the first settable text node is the time input's hour
            // field.
            onAllNodes(hasSetTextAction())[0].performTextReplacement("7")
        }
        // The expected values follow choices, then fields. Time reads "07:00" after its hour
        // becomes 7.
        assertEquals(listOf("blue", "true", "L", "07:00", "x", "x", "x"), (choices + fields).map { it.value })
    }

    @Test fun rating() = show(Screen(type = "rating")) {
        // Clicking the third empty star fills stars one to three.
        onAllNodesWithText("☆")[2].performClick()
        onAllNodesWithText("★").assertCountEquals(3)
        assertEquals(listOf("3"), got)
    }

    @Test fun button() {
        val go = Screen(type = "button", text = "go", action = text("next"))
        show(Screen(type = "button", text = "site", url = "https://site.test"), go) {
            onNodeWithText("site").performClick()
            onNodeWithText("go").performClick()
        }
        // A link click reaches the uri handler. A plain click reaches launchAction with the node
        // and its action.
        assertEquals(listOf("https://site.test", go to go.action), got)
    }

    @Test fun events() {
        val handler = WidgetEventHandler(object : EventController {
            override fun stop(cancel: Boolean) { got += cancel }
            override fun mute() { got += "mute" }
        }) { got += it }
        // Each entry is logged before the handler runs, so the log interleaves. STOP adds
        // stop(false), CANCEL adds stop(true), MUTE calls mute, TEXT passes "hi" to the lambda,
        // and START and READY add nothing.
        EventType.entries.forEach { got += it; handler(it, "hi") }
        assertEquals("[START, READY, STOP, false, CANCEL, true, MUTE, mute, TEXT, hi]", "$got")
    }
}
