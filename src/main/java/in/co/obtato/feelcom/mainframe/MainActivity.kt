/*
 * Hosts the app's shell screen. onCreate wires the toolbar, drawer and banner, picks the paid or
 * free package name and ads from FreePaid.proVersion, then loads the main fragment and handles the
 * launch intent. Later intents, back presses and option-menu taps go to helper classes built with
 * this activity as their context. Shared navigation state lives in FCMainData, which onCreate
 * resets before any fragment is loaded.
 */
package `in`.co.obtato.feelcom.mainframe

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.installations.FirebaseInstallations
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.admob.FCAdmobFunctions
import `in`.co.obtato.feelcom.mainframe.drawer.FCDrawer
import `in`.co.obtato.feelcom.mainframe.menu.DropdownMenu
import `in`.co.obtato.feelcom.support.backbutton.FCBackButtonFunctions
import `in`.co.obtato.feelcom.support.deeplinks.FCDeepLinkFunctions
import `in`.co.obtato.feelcom.support.dialog.FCDialogBoxFunctions
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.intents.FCHandleIntent
import `in`.co.obtato.feelcom.support.remoteconfig.FCRemoteConfig
import `in`.co.obtato.feelcom.support.version.FCVersionFunctions
import `in`.co.obtato.feelcom.tools.share.FCShareData
import `in`.co.obtato.marketing.FCMarketingFunctions

class MainActivity : AppCompatActivity() {
    lateinit var bannerAdContainer: LinearLayout
    private var appUpdateManager: AppUpdateManager? = null

    internal var pleaseWaitAlertDialog: Dialog? = null
    internal lateinit var drawer: FCDrawer
    internal var webview: WebView? = null
    internal lateinit var toolbar: Toolbar
    internal lateinit var container: FrameLayout
    internal var adView: AdView? = null

    /**
     * These helpers are created during construction, before onCreate has set the layout, so they
     * receive the activity before setContentView has run.
     */
    var fcDeepLinkFunctions: FCDeepLinkFunctions = FCDeepLinkFunctions(this)
    private val feelComMenu = DropdownMenu(this)
    internal var admobFunctions = FCAdmobFunctions(this)
    var mFCRemoteConfig = FCRemoteConfig()
    var dialogBoxFunctions = FCDialogBoxFunctions(this)

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate so the splash screen is set up
        // before the window content is created.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fc_main_activity_layout)

        toolbar = findViewById<Toolbar>(R.id.toolBar)
        // supportActionBar is non-null only after this call, which the !! uses below rely on.
        setSupportActionBar(toolbar)
        toolbar.setTitle(AppConstants.appName)

        container = findViewById<FrameLayout>(R.id.container)
        bannerAdContainer = findViewById(R.id.bannerAdContainer)

        // Reset because FCMainData outlives the activity; a recreated activity would otherwise
        // start with the last fragment class it held.
        FCMainData.currentFragmentClass = AppConstants.mainFragmentClass
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        drawer = FCDrawer(this@MainActivity)
        drawer.setupDrawer()
        drawer.updateDrawerUI()


        FCMainData.currentToolBarTitle = AppConstants.appName

        // The string can vary by resource qualifier, so the value depends on the device
        // configuration, replacing the "phone" default.
        FCMainData.deviceType = resources.getString(R.string.devicetype)


        // The share package name follows the flavor flag: the paid package when proVersion is
        // true, the free package otherwise.
        if (FreePaid.proVersion)
            FCShareData.currentPackageName = AppConstants.paidPackageName
        else
            FCShareData.currentPackageName = AppConstants.freePackageName

        FCVersionFunctions(this).setupAppVersion()


        adView = findViewById<AdView?>(R.id.adView)
        // Paid builds hide both the AdView and its container, while free builds show the container
        // and request a banner. Because adView is nullable, a layout without R.id.adView skips
        // loadAd.
        if (FreePaid.proVersion) {
            adView?.visibility = View.GONE
            bannerAdContainer.visibility = View.GONE
        } else {
            bannerAdContainer.visibility = View.VISIBLE
            // load ad after the ui is loaed
            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        // setup add mob after ui is loaded, preferable inside the onCreate
        // setup mobile ads
        admobFunctions.setupGoogleAd()

        // Initial Remote Config Setup.
        mFCRemoteConfig.setupRemoteConfig()

        // In-app update check
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Needs appUpdateManager from the line above; it only logs whether a flexible update
        // exists and starts no update.
        checkUpdate()


        // Bound to this lifecycle, the callback receives back presses only while the activity is
        // started. Since it is created enabled, it takes every back press, so the default finish
        // never runs and fcOnBackPressed decides when to leave.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle back button press

                fcOnBackPressed()
            }
        })


        val token = FirebaseInstallations.getInstance().getToken(true)
        Log.d("FCM Token", "Refreshed token: $token")


        // The main fragment loads before the intent is handled, so content opened by the intent is
        // applied on top of it.
        FCFragmentFunctions(this).loadFragmentByName(AppConstants.mainFragmentClass)

        FCHandleIntent(this).handleIntent(intent)

        FCMarketingFunctions(this).updateAppGalleryTable()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true shows the menu; the paid and free builds inflate different menu
        // resources.
        if (FreePaid.proVersion) {
            menuInflater.inflate(R.menu.paid_menu, menu)
        } else {
            menuInflater.inflate(R.menu.free_menu, menu)
        }
        return true
    }

    /**
     * Every item, the home button included, goes to DropdownMenu.goMenu, and returning true marks
     * the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        feelComMenu.goMenu(item)
        return true
    }

    /**
     * Back first steps through WebView history: if a WebView is set and can go back, one page is
     * popped; otherwise FCBackButtonFunctions handles it. Both FreePaid branches follow the same
     * steps.
     */
    fun fcOnBackPressed() {
        if (FreePaid.proVersion) {
            if (webview != null) {
                if (webview!!.canGoBack()) {
                    webview!!.goBack()
                } else {
                    FCBackButtonFunctions(this).goBack()
                }
            } else FCBackButtonFunctions(this).goBack()
        } else {
            if (webview != null) {
                if (webview!!.canGoBack()) {
                    webview!!.goBack()
                } else {
                    FCBackButtonFunctions(this).goBack()
                }
            } else FCBackButtonFunctions(this).goBack()
        }
    }

    /**
     * The please-wait dialog is dismissed both here and in onStop, so it closes when the activity
     * returns to the foreground and when it stops.
     */
    override fun onResume() {
        super.onResume()
        dialogBoxFunctions.dismissPleaseWaitAlert()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on create, so coming back to the app calls
        // handleDynamicLink again.
        fcDeepLinkFunctions.handleDynamicLink()
    }

    override fun onStop() {
        super.onStop()
        dialogBoxFunctions.dismissPleaseWaitAlert()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later getIntent calls see this one instead of
        // the launch intent.
        setIntent(intent)
        FCHandleIntent(this).handleIntent(intent)
    }


    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.getAppUpdateInfo()
        Log.d(FCMainData.TAG, "Checking for updates")

        appUpdateInfoTask?.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                // Both checks must pass: an update is available and the flexible type is allowed.
                // Any other state logs "No Update available", and a failed task logs nothing
                // because only a success listener is attached.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )
                ) {
                    Log.d(FCMainData.TAG, "Update available")
                } else {
                    Log.d(FCMainData.TAG, "No Update available")
                }
            }
        })
    }



}
