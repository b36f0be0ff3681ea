/*
 * Routes the intent MainActivity was started with. An "operation" extra copies four notification
 * extras into FCFirebaseData and then runs the notification handler. Otherwise, a VIEW intent with
 * data goes to the deep link handler, and any other intent is ignored.
 */
package `in`.co.obtato.feelcom.support.intents

import android.content.Intent
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.notifications.FCFirebaseData
import `in`.co.obtato.feelcom.support.notifications.FCNotificationsFunctions

/**
 * Routes what MainActivity was started with: the extras of a tapped notification, or a web link.
 */
class FCHandleIntent(private val activity: MainActivity) {

    fun handleIntent(intent: Intent) {
        // The notification check comes first, so an intent carrying both the extras and a link is
        // handled as a notification.
        if (intent.hasExtra("operation")) {
            // getStringExtra returns null for a missing extra, so any of these four fields can be
            // null.
            FCFirebaseData.operation = intent.getStringExtra("operation")
            FCFirebaseData.filter = intent.getStringExtra("filter")
            FCFirebaseData.title = intent.getStringExtra("title")
            FCFirebaseData.details = intent.getStringExtra("details")
            FCNotificationsFunctions(activity).handleFirebaseNotification()
        } else if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            activity.fcDeepLinkFunctions.handleWeblink(intent.data.toString())
        }
    }
}
