/*
 * Holds app-wide settings in one singleton: server endpoints, UI switches, HTML wrapper text,
 * database, table and fragment class names, package names, social values and remote message keys.
 * Most entries are compile-time constants. The var and internal var entries are shared mutable
 * state that any caller may reassign at runtime, with no synchronization. DrawerAndFrontMenu reads
 * mainFragmentClass, showInterstitialAd and blogMenuName to dispatch menu taps.
 */
package `in`.co.obtato.application

object AppConstants {

    //basic
    /**
     * Settings: the feedback form and the table refresh post here; a run or test may point them at
     * another server.
     */
    var emailAPI = "https://www.feedback-api.example/api/email/app_feedback_email.php"
    var appGalleryAPI = "https://www.feedback-api.example/api/database/server_table.php"

    //ui
    const val hasDrawer = true
    const val hasBottomBanner = true
    /**
     * DrawerAndFrontMenu checks this to send unmatched labels through the ad helper or straight to
     * the fragment loader; because it is const, that choice is fixed at compile time.
     */
    const val showInterstitialAd = true
    const val showTitleInToolbar = true

    //HTML
    const val baseUrl = "file:///android_asset/html/"
    /**
     * The relative style.css link resolves against whatever base URL the page is loaded with, such
     * as baseUrl; page content goes between this and footerHtml.
     */
    const val headerHtml = "<html><head><link href='style.css' rel='stylesheet' type='text/css' /></head><body>"
    const val footerHtml = "</body></html>"

    //specific
    const val aartiFragmentClass = "in.co.obtato.feelcom.content.aarti.JCAartiFragment"

    //general
    const val commonDB = "gas_common_01.sqlite"
    const val dbErrorFragment = "in.co.obtato.feelcom.database.FCDBErrorFragment"
    const val mainFragmentClass = "in.co.obtato.feelcom.content.aarti.MASMainFragment"
    const val mainMenuTable = "mas_main_menu"
    const val NOTIFICATION_CHANNEL_ID = "Ganapati Aarti Sangrah"

    //related apps
    const val freePackageName = "in.co.obtato.ganeshaarti"
    const val paidPackageName = "in.co.obtato.ganeshaarti.paid"
    var currentPackageName = "in.co.obtato.ganeshaarti"

    //App Contents
    const val appContentsTable = "mas_contents"

    //App Name
    const val appName = "मराठी आरती संग्रह"

    //SOCIAL
    internal var blogMenuName = "The Blog"
    const val blogUrl = "https://www.blog-site.example"
    internal var currentDeepLink = "/"
    /**
     * The initial values satisfy fullDeepLink == blogUrl + currentDeepLink; nothing here keeps
     * them in step when either var is reassigned.
     */
    internal var fullDeepLink = "https://www.blog-site.example/"
    const val dynamicLinkDomain = "x459m.app.goo.gl"
    const val twitterID = ""
    const val linkedinID = ""
    const val twitterUrl = ""
    const val facebookPageUrl = ""
    const val facebookGroupUrl = ""
    const val youtubeChannelID = ""
    const val instagramUrl = "No Instagram Account"

    //SETTINGS
    const val tasksDBName = "feelcom_tasks_01.sqlite"
    const val tasksMenuName = "Tasks Manager"
    const val tipOfTheDayAPI = ""
    const val articleOfTheDayAPI = ""
    const val articleOfTheDayImageLocation = ""


    //Remote Message Keys
    const val remoteMessageKey = "masapp_message"
    const val remoteMessageLatestVersionKey = "masapp_latest_version"
    const val remoteMessageClickableKey = "masapp_clickable"
    const val remoteMessageFestivalKey = "masapp_festival"
    const val remoteMessageLinkKey = "masapp_link"
    const val remoteMessageFreeViewableKey = "masapp_free_viewable"
    const val remoteMessagePaidViewableKey = "masapp_paid_viewable"

}
