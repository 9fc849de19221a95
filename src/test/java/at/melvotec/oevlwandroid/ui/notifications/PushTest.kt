/*
 * Tests for push messages delivered through PushListenerService. When an activity is resumed, a
 * message posts a notification and shows an AlertDialog; the positive button opens the push
 * archive and the negative button only closes the dialog. A message that arrives with no activity
 * running is kept in the service's static pending fields and shown when MainActivity next starts,
 * unless it has no title. The main looper is idled after each delivery and each tap so that posted
 * work runs before the asserts.
 */
package at.melvotec.oevlwandroid.ui.notifications

import android.app.Dialog
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import at.melvotec.oevlwandroid.AppTestRunner
import at.melvotec.oevlwandroid.MainActivity
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.ServerRule
import at.melvotec.oevlwandroid.navController
import at.melvotec.oevlwandroid.startMain
import at.melvotec.oevlwandroid.waitFor
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class PushTest {
    @get:Rule val server = ServerRule()

    /**
     * The pending fields are static, so a message left over from one test would otherwise appear
     * in the next.
     */
    @Before
    fun noEarlierMessage() {
        PushListenerService.pendingTitle = null
        PushListenerService.pendingBody = null
    }

    /**
     * Builds a fresh service for each message and delivers data under the keys the service reads;
     * "x" is only the builder's required destination.
     */
    private fun push(title: String, body: String) =
        Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("x").addData("pinpoint.notification.title", title)
                .addData("pinpoint.notification.body", body).build()).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * getButton needs a shown AlertDialog; idling afterwards runs whatever the click handler
     * posted.
     */
    private fun Dialog.tap(which: Int) = (this as AlertDialog).getButton(which).performClick().also { idle() }

    /** Dialogs shown on this activity (activities of earlier tests stay registered for broadcasts). */
    private fun MainActivity.dialogs() = ShadowDialog.getShownDialogs().filter { dialog ->
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === this }
    }

    /**
     * Reads the message from the framework's standard message view of the dialog.
     */
    private val Dialog.message get() = findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun messageInFrontPostsNotificationAndShowsDialog() {
        val controller = startMain()
        val activity = controller.get()
        // Pausing and resuming takes the activity through onResume, so the message finds it in
        // front.
        controller.pause().resume()
        push("Konzert", "Heute um acht")

        // single() requires exactly one notification, posted on the "channelID" channel.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("channelID", notification.channelId)
        assertEquals("Konzert", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val dialog = activity.dialogs().single()
        assertEquals("Heute um acht", dialog.message)
        dialog.tap(DialogInterface.BUTTON_POSITIVE)
        waitFor("push archive") { activity.navController.currentDestination!!.id == R.id.pushFragment }
        assertFalse(dialog.isShowing)

        push("Probe", "Morgen")
        // last() is used because the first dialog stays in ShadowDialog's list after it is
        // dismissed.
        val second = activity.dialogs().last()
        assertEquals("Morgen", second.message)
        second.tap(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(second.isShowing)
        // The negative button leaves the navigation where it was.
        assertEquals(R.id.pushFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun messageBeforeStartShowsAtStartButNotWithoutTitle() {
        // A message with an empty title is kept as pending, but no dialog appears when the app
        // starts.
        push("", "Ohne Titel")
        val first = startMain()
        assertTrue(first.get().dialogs().isEmpty())
        // The first activity is destroyed before the next message, so the dialog checked below can
        // only come from the message that was pending at the second start.
        first.pause().stop().destroy()

        push("Konzert", "Heute um acht")
        val activity = startMain().get()
        val dialog = activity.dialogs().single()
        assertTrue(dialog.isShowing)
        assertEquals("Heute um acht", dialog.message)
        dialog.tap(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
    }
}
