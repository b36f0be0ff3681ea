/*
 * Shows the site search results. When the view is created, it records this fragment as current in
 * FCMainData, sets the toolbar title and starts an IO coroutine. That coroutine fetches
 * mas_contents rows whose detail contains FCSearchData.searchTerm and copies each column into its
 * own parallel list, one index per row. The list view is then filled on the main thread through
 * the inner ListAdapter, which reads those lists by position. Tapping a row copies its class,
 * filter, title and deep link into shared state and loads the named fragment; with no matches, the
 * no-records view is shown instead.
 */
package `in`.co.obtato.feelcom.tools.search

import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcSearchResultLayoutBinding
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.ParentClass
import `in`.co.obtato.feelcom.support.deeplinks.FCDeepLinksData
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FCSiteSearchResultFragment : Fragment(R.layout.fc_search_result_layout) {
    lateinit var binding: FcSearchResultLayoutBinding
    lateinit var listAdapter: ListAdapter
    internal lateinit var activity: MainActivity

    /**
     * These seven lists run in parallel, so index i in each holds the same result row in query
     * order; the adapter and the click handler both depend on their lengths staying equal.
     */
    private val typesList= ArrayList<String>()
    val titlesList: MutableList<String> = ArrayList()
    private val smallIcons= ArrayList<String>()
    val classList= ArrayList<String>()
    val filterList= ArrayList<String>()
    private val detailsList= ArrayList<String>()
    val deepLinks = ArrayList<String>()

    /**
     * Each array holds five colours written as signed ARGB ints, and entry k of both is applied
     * together to the same row.
     */
    private val leftBarColors = intArrayOf(-9079, -30283, -10056219, -10825499, -3148927)
    private val iconBgColors = intArrayOf(-6596170, -932849, -14388829, -12006992,-2927616)

    /**
     * This starts as the main fragment class and is overwritten with the class name of the last
     * row tapped.
     */
    var fragmentClassToLoad = AppConstants.mainFragmentClass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcSearchResultLayoutBinding.bind(view)
        activity = getActivity() as MainActivity
        // These writes let other code that reads FCMainData see this fragment as current and the
        // main fragment as its parent.
        FCMainData.currentFragmentClass=javaClass.canonicalName!!
        FCMainData.parentFragmentClass= AppConstants.mainFragmentClass
        activity.toolbar.title= "Site Search"
        // Loading starts off the main thread; the view work switches to Dispatchers.Main itself
        // inside loadSiteSearchResultListView.
        CoroutineScope(Dispatchers.IO).launch {
            showSiteSearchResultList()
        }
    }
    /**
     * The order matters: the lists must be filled before the adapter is built, because the adapter
     * reads them by position.
     */
    internal suspend fun showSiteSearchResultList(){
        val rowsCount=getSiteSearchResultList()
        loadSiteSearchResultListView(rowsCount)
    }
    /**
     * Returns the number of matched rows, or 0 when opening or querying the database throws
     * SQLException, because the cursor then stays null.
     */
    private suspend fun getSiteSearchResultList(): Int{
        var rowsCount=0
        withContext(Dispatchers.IO) {
            var cursor: Cursor? = null
            var myDataBase: SQLiteDatabase? = null
            try {
                myDataBase = DatabaseHandler(
                    activity, AppConstants.commonDB,
                    1
                ).openDataBase()
                // The search term is bound as a parameter rather than concatenated into the SQL
                val query =
                    "SELECT _id, type, title, small_icon, javaclass, filter, detail,deep_link FROM mas_contents WHERE detail LIKE ?"
                // Wrapping the term in % makes LIKE match it anywhere in detail, so the term
                // "yoga" matches the detail "daily yoga tips".
                cursor = myDataBase!!.rawQuery(query, arrayOf("%" + FCSearchData.searchTerm + "%"))
            } catch (sqle: SQLException) {
                Log.e(this.javaClass.toString(), "Error while connecting to database")
            }
            if (cursor != null) {
                rowsCount = cursor.count
                if (rowsCount > 0) {
                    cursor.moveToFirst()

                    for (m in 0 until rowsCount) {
                        // Columns are read by index in SELECT order, from 1 to 7, so _id at index
                        // 0 is skipped.
                        typesList.add(cursor.getString(1))
                        titlesList.add(cursor.getString(2))
                        smallIcons.add(cursor.getString(3))
                        classList.add(cursor.getString(4))
                        filterList.add(cursor.getString(5))
                        detailsList.add(cursor.getString(6))
                        deepLinks.add(cursor.getString(7))
                        cursor.moveToNext()
                    }
                }
                // Once the rows are copied into the lists, the cursor and database are no longer
                // needed.
                cursor.close()
                myDataBase?.close()
            }
        }

        return rowsCount
    }
    private suspend fun loadSiteSearchResultListView(rowsCount: Int){

        withContext(Dispatchers.Main){
            if(rowsCount>0) {
                listAdapter = ListAdapter(activity, titlesList)
                binding.titleListView.adapter = listAdapter
                // position indexes every parallel list directly, because the adapter's titlesList
                // shares their order.
                binding.titleListView.setOnItemClickListener { _, _, position, _ ->
                    fragmentClassToLoad = classList[position]
                    // Both currentCategory and currentContentFilter receive the same filter value
                    // of the tapped row.
                    FCMainData.currentCategory=filterList[position]
                    FCMainData.currentContentTitle=titlesList[position]
                    FCMainData.currentContentFilter=filterList[position]
                    FCDeepLinksData.currentDeepLink = deepLinks[position]
                    FCMainData.entryPoint = ParentClass.SITESEARCH
                    // The stored class name lacks the package root, so "feelcom.x.Y" loads as
                    // "in.co.obtato.feelcom.x.Y".
                    FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.$fragmentClassToLoad")
                }
            } else {
                binding.noRecordsFound.visibility=View.VISIBLE
            }
        }
    }
    /**
     * ArrayAdapter is given titlesList, which fixes the row count; getView reads the other lists
     * at the same position. If context is null, the !! throws.
     */
    inner class ListAdapter(context: Context?, idList: List<String>) : ArrayAdapter<String>(context!!, R.layout.fc_search_list_row, idList){
        override fun getView(mPosition: Int, mConvertView: View?, parent: ViewGroup): View {
            val mHolder: ViewHolder
            val mView: View
            // A new row is inflated and its child views are cached in a ViewHolder stored as the
            // tag; recycled rows reuse that holder and skip the lookups.
            if (mConvertView == null) {
                mHolder = ViewHolder()
                val mInflater = activity.layoutInflater
                mView = mInflater.inflate(R.layout.fc_search_list_row, null, true)
                mHolder.titleView = mView.findViewById(R.id.titleView)
                mHolder.detailView = mView.findViewById(R.id.detailView)
                mHolder.iconView = mView.findViewById(R.id.type_icon)
                mHolder.leftBar= mView.findViewById(R.id.left_bar)
                mView.tag = mHolder
            } else {
                mView = mConvertView
                mHolder = mView.tag as ViewHolder
            }
            // For example, type "Article" and title "Calm" display as "Article : Calm".
            val typeAndTitle = "${typesList[mPosition]} : ${titlesList[mPosition]}"
            mHolder.titleView.text = typeAndTitle
            mHolder.detailView.text = detailsList[mPosition]
            // smallIcons holds drawable resource names that are resolved at runtime; getIdentifier
            // returns 0 when no drawable has that name.
            mHolder.iconView.setImageResource(resources.getIdentifier(smallIcons[mPosition], "drawable", activity.packageName))
            // Colours cycle through the five palette entries
            val colorPosition=mPosition%5
            // For example, position 7 gives 7 % 5 = 2, so the row uses the third entry of both
            // colour arrays.
            mHolder.leftBar.setBackgroundColor(leftBarColors[colorPosition])
            mHolder.iconView.setBackgroundColor(iconBgColors[colorPosition])
            return mView
        }

        private inner class ViewHolder {
            lateinit var titleView: TextView
            lateinit var detailView: TextView
            lateinit var iconView: ImageView
            lateinit var leftBar: ImageView
        }
    }
}
