/*
 * Fills a navigation drawer list from MainMenuRecyclerData entries, giving each entry either an
 * item row or a separator row. getItemViewType picks the type by matching two fixed titles, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder sets the icon, title and
 * crown visibility and attaches the click handler. A click closes the drawer and copies the
 * entry's type, title, deep link and class into FCMainData and FCDeepLinksData. It then either
 * loads the buy-pro fragment by name or calls DrawerAndFrontMenu to run the item.
 */
package `in`.co.obtato.feelcom.mainframe.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import `in`.co.obtato.application.DrawerAndFrontMenu
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.MainMenuRecyclerData
import `in`.co.obtato.feelcom.support.deeplinks.FCDeepLinksData
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

import java.util.ArrayList

class FCDrawerRecyclerViewAdapter(private val recyclerDataArrayList: ArrayList<MainMenuRecyclerData>
                                  , val activity: MainActivity
                                  , private val drawerLayout: DrawerLayout)
    : RecyclerView.Adapter<FCDrawerRecyclerViewAdapter.RecyclerViewHolder>() {

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder; any code other
     * than TYPE_MENU gets the separator layout.
     */
    companion object {
        private const val TYPE_MENU = 0
        private const val TYPE_SEPARATOR = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val i = if(viewType == TYPE_MENU) {
            R.layout.fc_row_drawer_item
        } else {
            R.layout.fc_row_drawer_separator
        }
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(i, parent, false)
        return RecyclerViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val rData = recyclerDataArrayList[position]
        // The entry's icon is a drawable name, not an id, so it is resolved against the app
        // package each time the row is bound.
        holder.iconView.setImageResource(activity.resources
                .getIdentifier(rData.icon, "drawable", activity.packageName))
        holder.titleView.text = rData.title

        // if app is not a paid version but this menu item belongs to pro tools, display crown else hide
        if (FreePaid.proVersion || recyclerDataArrayList[position].pro != "yes") {
            holder.proView.visibility = View.GONE
        } else {
            holder.proView.visibility = View.VISIBLE
        }

        // The lambda captures the position at bind time; each rebind replaces the previous
        // listener.
        holder.parentRow.setOnClickListener{ onDrawerItemClicked(position) }

    }

    override fun getItemCount(): Int {
        return recyclerDataArrayList.size
    }

    // method to inform the parent to treat separator row as view type 'separator' and others as view type'menu'
    override fun getItemViewType(position: Int): Int {

        // Rows become separators by exact title text, so renaming either of these entries turns it
        // into a menu row.
        return if (recyclerDataArrayList[position].title == "Few More Things"
                || recyclerDataArrayList[position].title == "Social Media") {
            TYPE_SEPARATOR
        } else {
            TYPE_MENU
        }
    }

    /**
     * Looks up the four row views once per inflated row so binding does not search the view tree
     * again.
     */
    class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentRow = itemView.findViewById(R.id.drawer_row_parent) as LinearLayout
        var titleView = itemView.findViewById(R.id.drawer_item_title) as TextView
        var iconView = itemView.findViewById(R.id.drawer_item_icon) as ImageView
        var proView = itemView.findViewById(R.id.pro_crown) as ImageView
    }
    /**
     * Every shared field below is written before either branch runs, so whatever is loaded next
     * sees the clicked entry's values.
     */
    private fun onDrawerItemClicked(position: Int) {
        drawerLayout.closeDrawers()
        FCMainData.currentMainMenuType = recyclerDataArrayList[position].type
        FCMainData.currentMainMenu = recyclerDataArrayList[position].title
        // The toolbar title and the content subject both take the entry's title.
        FCMainData.currentToolBarTitle = FCMainData.currentMainMenu
        FCMainData.currentContentSubject = recyclerDataArrayList[position].title
        FCDeepLinksData.currentDeepLink = recyclerDataArrayList[position].deepLink
        FCMainData.gridAndDrawerItemClass = recyclerDataArrayList[position].menuClass
        // load fragment to JCBuyProFragment
        if(!FreePaid.proVersion && recyclerDataArrayList[position].pro == "yes") {
            FCFragmentFunctions(activity)
                .loadFragmentByName("in.co.obtato.feelcom.tools.freepaid.JCBuyProFragment")
        } else {
            // goto menu
            DrawerAndFrontMenu(activity).runFrontAndDrawerMenuItem()
        }
    }
}
