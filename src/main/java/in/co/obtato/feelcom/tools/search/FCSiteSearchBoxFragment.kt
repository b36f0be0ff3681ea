/*
 * A search box screen that records itself as the current fragment with the main fragment as parent
 * and sets the toolbar title. Its button stores the typed text as FCSearchData.searchTerm and
 * loads the results fragment by class name.
 */
package `in`.co.obtato.feelcom.tools.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcSiteSearchBoxLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

/**
 * The site search box: its button makes the typed text FCSearchData.searchTerm and opens the
 * results.
 */
class FCSiteSearchBoxFragment : Fragment(R.layout.fc_site_search_box_layout) {
    lateinit var binding: FcSiteSearchBoxLayoutBinding
    internal lateinit var activity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcSiteSearchBoxLayoutBinding.bind(view)
        activity = getActivity() as MainActivity
        FCMainData.currentFragmentClass=javaClass.canonicalName!!
        FCMainData.parentFragmentClass= AppConstants.mainFragmentClass
        activity.toolbar.title= "Site Search"
        binding.searchButton.setOnClickListener {
            // The term is stored before the load so the results screen finds it set, and empty
            // text is stored as it is.
            FCSearchData.searchTerm = binding.searchView.text.toString()
            // The results fragment is named by a string, so renaming or moving that class needs
            // this text changed too.
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.search.FCSiteSearchResultFragment")
        }
    }
}
