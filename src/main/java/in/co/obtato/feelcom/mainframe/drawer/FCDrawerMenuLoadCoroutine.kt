/*
 * Loads drawer menu entries from the common SQLite database and shows them in the drawer's
 * RecyclerView. showDrawerMenu first queries on the IO dispatcher, filling drawerMenuList. It then
 * switches to the main dispatcher to bind the list, add dividers and attach an
 * ActionBarDrawerToggle. Outcomes are also reported through the shared FCDBData flags. If no rows
 * arrive, a database error fragment is loaded instead of the menu.
 */
package `in`.co.obtato.feelcom.mainframe.drawer

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.database.FCDBData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.MainMenuRecyclerData
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.string.FCStringFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FCDrawerMenuLoadCoroutine(
    private val activity: MainActivity,
    private val drawerLayout: DrawerLayout
) {

    /**
     * Only getDrawerMenuList adds to this list and it is never cleared, so a second showDrawerMenu
     * call on one instance would append every row again.
     */
    private val drawerMenuList = ArrayList<MainMenuRecyclerData>()

    /**
     * The order matters because the view step treats an empty list as a failed load.
     */
    internal suspend fun showDrawerMenu(){
        getDrawerMenuList()
        loadDrawerMenuListView()
    }


    /**
     * The handles are nullable vars declared before withContext so the cleanup at the end can
     * close whatever was opened, even after a caught SQLException.
     */
    private suspend fun getDrawerMenuList() {
        // Method Related Variables
        val databaseName: String = AppConstants.commonDB
        val databaseVersion: Int = 1

        // Database Objects
        var dbHandler: DatabaseHandler? = null
        var mySQLiteDatabase: SQLiteDatabase? = null
        var mainMenuCursor: Cursor? = null

        withContext(Dispatchers.IO) {
            try {
                // Initializing Database
                dbHandler = DatabaseHandler(activity, databaseName, databaseVersion)
                mySQLiteDatabase = dbHandler!!.openDataBase()
                // Loading All Titles Added in the Database
                if (FreePaid.proVersion) {
                    // Query Related Variables
                    val proMenuQuery: String = "SELECT title,drawer_icon,type,javaclass,deep_link,pro " +
                        "FROM mas_main_menu " +
                        "WHERE location IN ('all','drawer','paid')"
                    // The pro build selects rows whose location is 'paid'; the free query below
                    // differs only in using 'free'.
                    mainMenuCursor = mySQLiteDatabase!!.rawQuery(proMenuQuery, null)
                } else {
                    // Query Related Variables
                    val freeMenuQuery: String = "SELECT title,drawer_icon,type,javaclass,deep_link,pro " +
                        "FROM mas_main_menu " +
                        "WHERE location IN ('all','drawer','free')"
                    mainMenuCursor = mySQLiteDatabase!!.rawQuery(freeMenuQuery, null)
                }
            } catch (sqlException: SQLException) {
                // Variable Definitions and Statement Executions
                FCDBData.dbOperationSuccess = false // DO NOT MOVE
                Log.e(this::class.java.toString(), "Error while connecting to database")
            }

            // A non-null cursor counts as success even with zero rows; recordsFound tells those
            // cases apart.
            if (mainMenuCursor != null) {
                FCDBData.dbOperationSuccess = true
                // Loading All Titles Added in the Database
                val cursorCount = mainMenuCursor!!.count
                if (cursorCount > 0) {
                    FCDBData.recordsFound = true
                    mainMenuCursor!!.moveToFirst()
                    // Columns are read by index in SELECT order, 0 title through 5 pro, so
                    // changing the query's column list means changing these getString indexes.
                    for (index in 0 until cursorCount) {
                        // Variable Definitions
                        var data: MainMenuRecyclerData = MainMenuRecyclerData()

                        // Title
                        data.title = FCStringFunctions.removeNewLine(mainMenuCursor!!.getString(0))
                        // Icon
                        data.icon = mainMenuCursor!!.getString(1)
                        // Type
                        data.type = mainMenuCursor!!.getString(2)
                        // Class
                        data.menuClass = mainMenuCursor!!.getString(3)
                        // Deep Link
                        data.deepLink = mainMenuCursor!!.getString(4)
                        // Pro
                        data.pro = mainMenuCursor!!.getString(5)
                        drawerMenuList.add(data)
                        mainMenuCursor!!.moveToNext()
                    }

                } else {
                    FCDBData.recordsFound = false
                }
            }
            // Variable Definitions and Statement Executions
            mainMenuCursor?.close()
            // The database is closed after the cursor on both the success and error paths.
            if (mySQLiteDatabase != null) mySQLiteDatabase!!.close()
        }
    }

    /**
     * Looks up and changes views, so it runs on Dispatchers.Main whatever dispatcher the caller is
     * on.
     */
    private suspend fun loadDrawerMenuListView() {
        withContext(Dispatchers.Main) {
            if (!drawerMenuList.isEmpty()) {

                // Variable Declarations
                val recyclerView: RecyclerView =
                    activity.findViewById(R.id.drawer_recycler_view)
                val drawerRecyclerAdapter: FCDrawerRecyclerViewAdapter =
                    FCDrawerRecyclerViewAdapter(
                        drawerMenuList,
                        activity,
                        drawerLayout
                    )
                val mLayoutManager: LinearLayoutManager
                val dividerItemDecoration: DividerItemDecoration

                // Variable Definitions
                mLayoutManager = LinearLayoutManager(activity)
                dividerItemDecoration =
                    DividerItemDecoration(activity, mLayoutManager.getOrientation())

                // Statements Executions
                recyclerView.layoutManager = mLayoutManager
                recyclerView.addItemDecoration(dividerItemDecoration)
                recyclerView.adapter = drawerRecyclerAdapter

                // The toggle ties the toolbar's menu icon to the drawer state; app_name serves as
                // both the open and close description.
                val menuIconToggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
                    activity,
                    drawerLayout,
                    activity.toolbar,
                    R.string.app_name,
                    R.string.app_name
                )

                drawerLayout.addDrawerListener(menuIconToggle)
                // syncState makes the icon match the drawer's current open or closed state right
                // after the toggle is registered.
                menuIconToggle.syncState()
            } else {
                // An empty list covers a connection error, a null cursor and a query with no rows
                // alike; all of them lead to the error fragment named in AppConstants.
                FCFragmentFunctions(activity).loadFragmentByName(AppConstants.dbErrorFragment)
            }
        }
    }

}
