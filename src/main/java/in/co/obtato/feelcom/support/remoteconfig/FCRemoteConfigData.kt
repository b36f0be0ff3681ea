/*
 * Holds the last values copied from remote config, starting with in-app fallbacks; FCRemoteConfig
 * writes them and click handlers read them at any time.
 */
package `in`.co.obtato.feelcom.support.remoteconfig

object FCRemoteConfigData {

    var remoteMessage: String = "Welcome!! Please provide your feedback/suggestions using feedback form." //default message for the scrolling
    var messagePaidViewable:Boolean = false
    var messageFreeViewable:Boolean = false
    var messageClickable:Boolean = false
    var messageLink:String = "https://www.appmaker.example"
    var remoteFestival:String = "none"
    var remoteLatestVersion:String = "0"
}
