/*
 * Robolectric tests of FCFirebaseMessagingService and of the tap intent it posts. postedTap
 * delivers one message with a notification title, a notification body and data fields. It checks
 * the channel and the one notification that appears, and returns the intent its content
 * PendingIntent would start. Starting MainActivity with that intent copies the data into
 * FCFirebaseData. For the "visit" operation this also opens the filter address in a viewer, and
 * for any other operation no activity is started.
 */
package `in`.co.obtato.feelcom.support.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCFirebaseMessagingServiceTest {

    /**
     * Needs Firebase started before the service is created; the operation is the only field that
     * varies between tests.
     */
    private fun postedTap(operation: String): Intent {
        AppTesting.startFirebase()
        val service = Robolectric.buildService(FCFirebaseMessagingService::class.java).create().get()
        // The gcm.n.* entries become the notification's title and body, and the plain keys travel
        // as data for the app to read.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Ganesh Chaturthi")
            putString("gcm.n.body", "The festival aartis are here.")
            putString("operation", operation)
            putString("filter", "https://www.blog-site.example/festival")
            putString("title", "Festival")
            putString("details", "Aartis for the festival")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Receiving the message also creates the named notification channel.
        assertNotNull(manager.getNotificationChannel("Ganapati Aarti Sangrah"))
        // single() also proves that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Ganapati Aarti Sangrah", notification.channelId)
        assertEquals("Ganesh Chaturthi", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The festival aartis are here.", notification.extras.getString(Notification.EXTRA_TEXT))
        // The intent saved inside the notification's content PendingIntent, which is what a tap
        // would start.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun aVisitNotificationOpensTheAppWhichOpensThePageInTheBrowser() {
        val tap = postedTap("visit")
        // The tap targets MainActivity and carries the data fields as extras.
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("Festival", tap.getStringExtra("title"))
        val activity = AppTesting.startMainActivity(tap)
        // After start-up the data sits in FCFirebaseData, and "visit" starts a VIEW of the filter
        // address.
        assertEquals("visit", FCFirebaseData.operation)
        assertEquals("Aartis for the festival", FCFirebaseData.details)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.blog-site.example/festival", opened.dataString)
    }

    @Test
    fun otherOperationsOpenNothing() {
        val activity = AppTesting.startMainActivity(postedTap("announce"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
