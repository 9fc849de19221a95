/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a system notification
 * plus an in-app local broadcast. For every message, onMessageReceived first makes sure the
 * notification channel exists and then reads the title and body from the data payload. It posts a
 * notification that opens MainActivity and stores both strings in the companion's pendingTitle and
 * pendingBody. It then broadcasts the same strings through LocalBroadcastManager under
 * ACTION_PUSH_NOTIFICATION.
 */
package at.melvotec.oevlwandroid.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import at.melvotec.oevlwandroid.MainActivity
import at.melvotec.oevlwandroid.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushListenerService : FirebaseMessagingService(), LifecycleObserver {

    companion object {
        const val ACTION_PUSH_NOTIFICATION = "notification"
        const val INTENT_NOTIFICATION_TITLE = "title"
        const val INTENT_NOTIFICATION_BODY = "body"
        const val CHANNEL_ID = "channelID"
        const val CHANNEL_NAME = "Volksliedwerk"
        const val MUSIC_NOTIFICATION_ID = 1
        const val NOTIFICATION_ID = 0
        /**
         * Process-wide copies of the last title and body that were shown; every message overwrites
         * them, and they are null if the payload lacked those keys.
         */
        var pendingTitle: String? = null
        var pendingBody: String? = null
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        //create notification channel
        createNotificationChannel()
        // A key missing from the data map gives null, which is passed on unchanged to both the
        // notification and the broadcast.
        handleNotification(
            remoteMessage.data["pinpoint.notification.title"],
            remoteMessage.data["pinpoint.notification.body"]
        )
        sendBroadcast( remoteMessage.data["pinpoint.notification.title"],
            remoteMessage.data["pinpoint.notification.body"])
    }

    private fun handleNotification(title: String?, body: String?) {
        val mainIntent = Intent(applicationContext, MainActivity::class.java)
        val pendingIntent = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(mainIntent)
            // Request code NOTIFICATION_ID together with FLAG_UPDATE_CURRENT reuses one
            // PendingIntent and updates it in place rather than creating another.
            getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val notification =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_logo_bitmap))
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .build()
        val notificationManager = NotificationManagerCompat.from(this)
        // Because the id is always 0, each new push replaces the previous notification instead of
        // appearing beside it.
        notificationManager.notify(NOTIFICATION_ID, notification)
        pendingTitle = title
        pendingBody = body
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's priority applies
        // instead. This runs on every message, and re-creating a channel with an existing id keeps
        // the settings the user has already chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.lightColor = Color.GREEN
            serviceChannel.enableLights(true)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun sendBroadcast(notificationTitle: String?, notificationBody: String?) {
        // Receivers must register for ACTION_PUSH_NOTIFICATION with LocalBroadcastManager and read
        // the extras under INTENT_NOTIFICATION_TITLE and INTENT_NOTIFICATION_BODY.
        val intent = Intent(ACTION_PUSH_NOTIFICATION)
        intent.putExtra(INTENT_NOTIFICATION_TITLE, notificationTitle)
        intent.putExtra(INTENT_NOTIFICATION_BODY, notificationBody)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
