/*
 * Turns incoming FCM messages that carry a notification payload into a system notification that
 * opens AppActivity with the message's data as extras. Before posting, it resolves a channel id,
 * which on Android O and above creates a channel named after the app. It then optionally loads the
 * payload image synchronously with Glide for the large icon. Refreshed tokens are only written to
 * the Timber log.
 */
package com.brarilor.trading

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.brarilor.trading.ui.AppActivity
import timber.log.Timber

/**
 * FirebaseMessagingService controller.
 */
@Suppress("unused")
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * On O and above it returns the id from createChannel; on older versions it returns an empty
     * string, which NotificationCompat ignores there because channels do not exist.
     */
    private fun resolveChannelName(context: Context): String {
        return context.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName: String = getString(R.string.app_name)
                return@run createChannel(channelName, this)
            } else {
                return@run ""
            }
        }
    }

    /**
     * Registers the channel under a fixed id, so every call targets the same channel. Any
     * exception yields an empty id instead of propagating to the notification code.
     */
    private fun createChannel(
        describeContentsvalue: String,
        context: Context,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    ): String {
        return try {
            val channelId = "channel_stock_app"

            context.run {
                // Initializes NotificationChannel.
                val notificationChannel = NotificationChannel(channelId,
                    describeContentsvalue,
                    importance).apply {
                    lightColor = Color.BLUE
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }

                // Creates channel to show notifications.
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.createNotificationChannel(notificationChannel)
            }

            channelId
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    @SuppressLint("CheckResult", "WrongConstant")
    private fun showNotification(remoteMessage: RemoteMessage) {
        // Messages without a notification payload, such as data-only messages, produce no
        // notification.
        remoteMessage.notification?.let {
            // Because the id is fixed, each new notification replaces one from this service that
            // is still showing.
            val NOTIFICATION_ID = 303
            val urlRingtone =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val intent = Intent(this, AppActivity::class.java)

            intent.apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                // Every data entry is copied as a string extra, so AppActivity receives the whole
                // payload when the notification is tapped.
                remoteMessage.data.forEach { putExtra(it.key, it.value) }
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, the same PendingIntent is reused and
            // its extras are replaced by the latest message's data.
            val contextIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationBuilder = NotificationCompat.Builder(
            this,
            resolveChannelName(context = this)
        )

        if (it.imageUrl != null) {
            try {
                // submit().get() blocks the current thread until the image loads. If loading
                // fails, the error is logged and the notification is posted without a large icon.
                Glide.with(this).asBitmap().load(it.imageUrl).submit().apply {
                    notificationBuilder.setLargeIcon(get())
                    // Here this refers to the FutureTarget, which is cleared once its bitmap has
                    // been handed to the builder.
                    Glide.with(this@FirebaseMessagingService).clear(this)
                }
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }

        // Tapping opens the content intent, and setAutoCancel(true) dismisses the notification at
        // the same time.
        val notification = with(notificationBuilder) {
            setContentTitle(it.title)
            setSound(urlRingtone)
            setSmallIcon(R.drawable.ic_notification)
            color = ContextCompat.getColor(this@FirebaseMessagingService,
                R.color.colorPrimary)
            setContentIntent(contextIntent)
            setContentText(it.body)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            build()
        }

        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(NOTIFICATION_ID,
            notification)
        }
    }

    /**
     * Firebase calls this off the main thread, which is what allows the blocking image load in
     * showNotification to run here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage = remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        Timber.d(newToken)
    }
}
