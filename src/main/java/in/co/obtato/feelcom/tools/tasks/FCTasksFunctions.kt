/*
 * Opens the pending tasks screen by loading FCPendingTasksFragment through FCFragmentFunctions by
 * its fully qualified class name.
 */
package `in`.co.obtato.feelcom.tools.tasks

import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

class FCTasksFunctions(private val activity: MainActivity) {
    /** Opens the list of pending tasks. */
    fun showTasks() {
        FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment")
    }
}
