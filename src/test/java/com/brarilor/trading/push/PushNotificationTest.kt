/*
 * Checks that a push message received by the app's FirebaseMessagingService posts a notification,
 * and that opening the notification's intent routes the running activity. receive hands a
 * RemoteMessage straight to a Robolectric-built service and reads the posted notification back
 * from the shadow NotificationManager. tap feeds the notification's saved intent to the
 * already-running activity as a new intent. Each test starts signed out, past the first run.
 */
package com.brarilor.trading.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brarilor.trading.AppDriver
import com.brarilor.trading.FirebaseMessagingService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: a push message posts a notification; tapping it routes the running app. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Runs before each test, so no sign-in left by an earlier test in the same JVM carries over.
     */
    @Before
    fun signedOut() = FirebaseAuth.getInstance().resetForTesting()

    private fun receive(app: AppDriver, message: Bundle): Notification? {
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(message))
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Returns the notification posted with id 303, or null when nothing was posted.
        return shadowOf(manager).getNotification(303)
    }

    private fun tap(app: AppDriver, notification: Notification): AppDriver {
        // Delivers the content intent the way a tap does while the app is already open, through
        // onNewIntent rather than a fresh launch.
        app.controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        return app.settle()
    }

    /**
     * The gcm.n keys give the message a notification payload; without them, as in the second test,
     * the message is data-only.
     */
    private fun push(screen: String) = bundleOf(
        "gcm.n.title" to "Movers", "gcm.n.body" to "Top gainers today", "type" to "notification", "screen" to screen
    )

    private fun startPastFirstRun() =
        AppDriver(false).firstRun()

    @Test
    fun trendingPushPostsOnItsChannelAndTapOpensTrendingTab() {
        val app = startPastFirstRun()
        val notification = receive(app, push("trending"))!!
        assertEquals("channel_stock_app", notification.channelId)
        assertEquals("Movers", shadowOf(notification).contentTitle)
        assertEquals("TrendingFragment", tap(app, notification).screen())
    }

    @Test
    fun tapRoutesFromOtherScreensAndDataOnlyMessagesShowNothing() {
        val app = startPastFirstRun().click("ivGetPro")
        // A data-only message posts no notification, even when it names a screen.
        assertNull(receive(app, bundleOf("type" to "notification", "screen" to "trending")))
        // The "news" screen value routes to the dashboard, not to a news tab.
        assertEquals("HomeMainFragment", tap(app, receive(app, push("news"))!!).screen())
        app.click("ivGetPro")
        assertEquals("TrendingFragment", tap(app, receive(app, push("trending"))!!).screen())
    }
}
