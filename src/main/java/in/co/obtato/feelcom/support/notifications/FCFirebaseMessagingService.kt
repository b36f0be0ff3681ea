/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a system notification.
 * onMessageReceived copies the notification title and body, plus the data keys operation, filter,
 * title and details, into instance fields. sendNotification then reads those fields to build the
 * notification and a tap intent that opens MainActivity with the four data values as extras. The
 * fields live on the service instance, so a key missing from a later message leaves the earlier
 * value in place.
 */
package `in`.co.obtato.feelcom.support.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCFirebaseMessagingService : FirebaseMessagingService() {
    private var messageTitle: String? = ""
    private var messageBody: String? = ""
    private var messageSender: String? = ""
    private var messageData: Map<*, *>? = null

    private var extraData: Boolean = false

    private var dataOperation: String = ""
    private var dataFilter: String = ""
    private var dataTitle: String = ""
    private var dataDetails: String = ""

    /**
     * Only logs the new registration token; nothing here stores or sends it.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.e("NEW_TOKEN", s)
    }
    /**
     * Firebase calls this for data messages, and for notification messages only while the app is
     * in the foreground; otherwise the system shows those itself.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        messageSender = remoteMessage.from
        if (remoteMessage.notification != null) {
            messageBody =  remoteMessage.notification!!.body
            messageTitle = remoteMessage.notification!!.title
        }
        // RemoteMessage.data is an empty map rather than null when no data is sent, so this branch
        // runs and extraData becomes true for each message.
        if (remoteMessage.data != null) {
            extraData = true

            messageData = remoteMessage.data

            if (messageData!!.containsKey("operation")) {
                dataOperation = messageData!!["operation"] as String
            }

            if (messageData!!.containsKey("filter")) {
                dataFilter = messageData!!["filter"] as String
            }

            if (messageData!!.containsKey("title")) {
                dataTitle = messageData!!["title"] as String
            }

            if (messageData!!.containsKey("details")) {
                dataDetails = messageData!!["details"] as String
            }
        }
        sendNotification()
    }

    private fun sendNotification() {
        val intent: Intent
        var pendingIntent: PendingIntent? = null

        if (extraData) {
            intent = Intent(applicationContext, MainActivity::class.java)

            intent.putExtra("operation", dataOperation)
            intent.putExtra("filter", dataFilter)
            intent.putExtra("title", dataTitle)
            intent.putExtra("details", dataDetails)

            // If MainActivity is already on top of its task, it gets this intent through
            // onNewIntent instead of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)


            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with the latest values. FLAG_IMMUTABLE is required from Android 12.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var notificationBuilder : NotificationCompat.Builder
        if (pendingIntent != null) {
            notificationBuilder = NotificationCompat.Builder(this, AppConstants.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.gasapp_notification_icon)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#AB5073"))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setDefaults(Notification.FLAG_AUTO_CANCEL)
                .setSound(notificationSoundUri)
                .setContentIntent(pendingIntent)
        } else {
            notificationBuilder = NotificationCompat.Builder(this, AppConstants.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.gasapp_notification_icon)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#AB5073"))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setDefaults(Notification.FLAG_AUTO_CANCEL)
                .setSound(notificationSoundUri)


        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0, and creating one whose id already exists leaves it
        // in place, so this can run for every message. The id also serves as the visible channel
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
            NotificationChannel(AppConstants.NOTIFICATION_CHANNEL_ID, AppConstants.NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        // The fixed id 0 makes each new notification replace the one still shown.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
