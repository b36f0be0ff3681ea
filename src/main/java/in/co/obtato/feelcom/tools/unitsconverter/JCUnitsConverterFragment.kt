/*
 * Builds the units converter screen as Compose content inside a Fragment. onCreateView stores the
 * host MainActivity, records this fragment's class name in FCMainData, runs
 * JCUnitsConverterFunctions setup and then returns a ComposeView. The composed UI reads the title,
 * description, result text and the category and unit selections from JCUnitsConverterViewModel.
 * Each dropdown choice or amount edit writes back through the view model's setters and then calls
 * onlyMultiply. Picking a from or to unit first fetches a multiplier from
 * JCGetUnitsConverterMultiplier inside a coroutine, except when the category is Temperature.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import `in`.co.obtato.composables.JCCommentShareBar
import `in`.co.obtato.composables.JCDoubleInputTextField
import `in`.co.obtato.composables.JCDropDownMenu
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Hosts the converter screen; it must be attached to a MainActivity, because onCreateView casts
 * its host to that type.
 */
class JCUnitsConverterFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading it before the view has been created throws
     * UninitializedPropertyAccessException; the unit dropdown callbacks pass it to
     * JCGetUnitsConverterMultiplier.
     */
    internal lateinit var activity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the fragment is not attached or its host is some other Activity type,
        // so the screen fails fast instead of running without an activity.
        activity = getActivity() as MainActivity
        // Overwritten every time the view is created, so FCMainData reflects the most recently
        // shown fragment; canonicalName is non-null here because this is a named top-level class.
        FCMainData.currentFragmentClass = this::class.java.canonicalName!!
        // The functions object lives only for this call; initialSetup runs once per view creation,
        // before any Compose content exists.
        val functions = JCUnitsConverterFunctions(activity)
        functions.initialSetup()
        // The returned ComposeView is the fragment's whole view; setContent composes lazily once
        // it is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme() {
                    // viewModels() is scoped to this fragment, so recompositions and configuration
                    // changes get the same instance and keep the chosen category, units and input.
                    val viewModel: JCUnitsConverterViewModel by viewModels()
                    // Coroutines launched here are cancelled when the ComposeView leaves
                    // composition, so a pending multiplier fetch for a destroyed screen is
                    // dropped.
                    val coroutineScope = rememberCoroutineScope()
                    Scaffold(
                        containerColor = MaterialTheme.colorScheme.background
                    ) {
                        // padding(it) applies the Scaffold's inner padding so content does not sit
                        // under any scaffold slots.
                        Surface(
                            modifier = Modifier
                                .padding(it)
                                .background(MaterialTheme.colorScheme.background)
                        ) {
                            // The vertical scroll lets the share bar, texts and card stay
                            // reachable on short screens or with the keyboard open.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .background(MaterialTheme.colorScheme.background),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                JCCommentShareBar(activity)
                                Column(
                                    modifier = Modifier
                                        .padding(12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .padding(bottom = 6.dp),
                                        text = viewModel.title,
                                        color = MaterialTheme.colorScheme.primary,
                                        style = MaterialTheme.typography.titleLarge
                                    )
                                    Text(
                                        modifier = Modifier
                                            .padding(bottom = 12.dp),
                                        text = viewModel.desc,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                    ElevatedCard(
                                        elevation = CardDefaults.cardElevation(
                                            defaultElevation = 6.dp
                                        ),
                                    ) {
                                        // Shows viewModel.resultString, which only changes through
                                        // the view model after onlyMultiply or the setters run.
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .background(MaterialTheme.colorScheme.background)
                                                .padding(
                                                    start = 12.dp,
                                                    top = 12.dp,
                                                    end = 12.dp,
                                                ),
                                            text = viewModel.resultString,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center,
                                            color = MaterialTheme.colorScheme.primary,
                                            style = MaterialTheme.typography.titleLarge
                                        )
                                        // The category menu drives the unit lists below, because
                                        // both unit dropdowns build their menus from
                                        // getUnitsArray(unitCategoryIndex).
                                        JCDropDownMenu(
                                            modifier = Modifier
                                                .background(MaterialTheme.colorScheme.background)
                                                .padding(top = 12.dp, bottom = 8.dp),
                                            label = "Select Unit Category",
                                            menuArray = JCUnitsConverterStatics.unitCategories,
                                            selectedIndex = viewModel.unitCategoryIndex
                                        ) { index, item ->
                                            viewModel.setunitCategory(item)
                                            // The index is stored before the unit setup calls so
                                            // the new category is already in place when they run.
                                            viewModel.setunitCategoryIndex(index)
                                            // Both unit indices are reset using the category
                                            // index, so a unit choice from the old category is not
                                            // carried into the new one.
                                            viewModel.setupFromUnitIndex(index)
                                            viewModel.setupToUnitIndex(index)
                                            // Runs last, after the category and both unit indices
                                            // have been updated.
                                            viewModel.onlyMultiply()
                                        }
                                        // The items come from the currently selected category, so
                                        // this menu's contents change whenever the category
                                        // changes.
                                        JCDropDownMenu(
                                            modifier = Modifier
                                                .background(MaterialTheme.colorScheme.background)
                                                .padding(top = 6.dp, bottom = 6.dp),
                                            label = "From Unit",
                                            menuArray = viewModel.getUnitsArray(viewModel.unitCategoryIndex),
                                            selectedIndex = viewModel.fromUnitIndex
                                        ) { index, item ->
                                            viewModel.setfromUnit(item)
                                            // Both the unit and its index are stored before the
                                            // coroutine starts, so getMultiplier reads the new
                                            // fromUnit together with the current toUnit.
                                            viewModel.setfromUnitIndex(index)
                                            // The lookup runs inside the composition's coroutine
                                            // scope, not directly in the click callback.
                                            coroutineScope.launch {
                                                // Temperature has no fixed multiplier, so none is fetched
                                                if (viewModel.unitCategory != "Temperature")
                                                    viewModel.setmultiplier(
                                                        JCGetUnitsConverterMultiplier(activity).getMultiplier(
                                                            viewModel.fromUnit,
                                                            viewModel.toUnit
                                                        )
                                                    )
                                                // Placed inside the coroutine after setmultiplier,
                                                // so in non-Temperature categories it runs only once
                                                // the fetched multiplier is stored.
                                                viewModel.onlyMultiply()
                                            }
                                        }
                                        // Edits the amount to convert; the typed text is kept as a
                                        // string in the view model.
                                        JCDoubleInputTextField(
                                            modifier = Modifier
                                                .background(MaterialTheme.colorScheme.background)
                                                .padding(top = 6.dp),
                                            labelText = "Amount",
                                            "",
                                            viewModel.inputString,
                                            "",
                                            false,
                                            ""
                                        ) {
                                            // Every change stores the raw text and then calls
                                            // onlyMultiply straight away; no multiplier is fetched
                                            // here, so the last stored one is used.
                                            viewModel.setinputString(it)
                                            viewModel.onlyMultiply()
                                        }
                                        // Mirrors the From Unit menu and reads the same units
                                        // array for the selected category.
                                        JCDropDownMenu(
                                            modifier = Modifier
                                                .background(MaterialTheme.colorScheme.background)
                                                .padding(top = 6.dp, bottom = 12.dp),
                                            label = "To Unit",
                                            menuArray = viewModel.getUnitsArray(viewModel.unitCategoryIndex),
                                            selectedIndex = viewModel.toUnitIndex
                                        ) { index, item ->
                                            viewModel.settoUnit(item)
                                            // As with the from unit, the selection is stored first
                                            // so that getMultiplier sees the current fromUnit and
                                            // the new toUnit.
                                            viewModel.settoUnitIndex(index)
                                            // This launch is independent of any from-unit launch;
                                            // two quick selections can each start their own fetch.
                                            coroutineScope.launch {
                                                // Temperature has no fixed multiplier, so none is fetched
                                                if (viewModel.unitCategory != "Temperature")
                                                    viewModel.setmultiplier(
                                                        JCGetUnitsConverterMultiplier(activity).getMultiplier(
                                                            viewModel.fromUnit,
                                                            viewModel.toUnit
                                                        )
                                                    )
                                                // Runs after the multiplier is updated, or straight
                                                // away for Temperature, which keeps its own handling
                                                // behind onlyMultiply.
                                                viewModel.onlyMultiply()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
