/*
 * Builds a Compose screen that lists gallery items loaded through the hosting MainActivity. Each
 * time the content composes, it casts the host to MainActivity, records this fragment's class and
 * its parent in the shared FCMainData, and sets the toolbar title. The list starts empty in
 * remembered state, is filled by a load on the IO dispatcher, and is drawn under a page header as
 * one AppGalleryRow per item.
 */
package `in`.co.obtato.marketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.composables.JCPageHeader
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppGalleryFragment : Fragment() {

    /**
     * Assigned inside setContent during composition, so it can only be read once the view has
     * composed; an earlier read throws UninitializedPropertyAccessException.
     */
    internal lateinit var activity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    AppTheme {
                        // The cast throws if the host activity is null or is not a MainActivity.
                        activity = getActivity() as MainActivity

                        // The !! throws if the class has no canonical name.
                        FCMainData.currentFragmentClass = this@AppGalleryFragment.javaClass.canonicalName!!
                        FCMainData.parentFragmentClass =
                            AppConstants.mainFragmentClass
                        activity.toolbar.title = "The Apps Gallery"


                        // remember keeps the list across recompositions, and the empty starting
                        // list means only the header shows until the load finishes.
                        val appsList = remember { mutableStateOf(listOf<AppLocalGalleryItem>()) }
                        // Loads the app list off the main thread and publishes it into the state;
                        // leaving the screen cancels the load with the effect.
                        LaunchedEffect(appsList.value) {
                            appsList.value = withContext(Dispatchers.IO) {
                                AppsListLoadCoroutine(activity).getAppsList()
                            }
                        }

                        Column(
                            modifier = Modifier
                                .background(color = MaterialTheme.colorScheme.inversePrimary),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            JCPageHeader("More Apps From Developer")

                            // A list that is still loading and a list that loaded with no items
                            // both leave only the header on screen.
                            if (appsList.value.isNotEmpty()) {
                                LazyColumn {
                                    items(appsList.value) { item ->
                                        AppGalleryRow(item, activity)
                                    }
                                }
                            }
                        }
                    }
                }

            }
    }
}
