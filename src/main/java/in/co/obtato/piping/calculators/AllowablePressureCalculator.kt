/*
 * Computes a pipe's allowable internal pressure from outside diameter, wall thickness and
 * allowable stress, in a Compose screen hosted by a fragment. The inputs are held as raw strings
 * in remembered state. Calculate parses them, sets each field's error flag and, when the inputs
 * pass, builds three result lines that both open the result dialog and fill
 * FCHtmlData.emailString. Dismissing the dialog clears the lines, which hides it.
 */
package `in`.co.obtato.piping.calculators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCDoubleInputTextField
import `in`.co.obtato.composables.JCPageHeader
import `in`.co.obtato.composables.JCResultDialog
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.math.FCMath
import `in`.co.obtato.theme.AppTheme

/**
 * The allowable internal pressure of a pipe by Barlow's formula, P = 2·S·t / D, the reward of a
 * watched video (AppRewardsData loads it by name).
 */
class AllowablePressureCalculator : Fragment() {
    internal lateinit var activity: MainActivity

    /**
     * Registers the screen in FCMainData and sets the toolbar title before returning the
     * ComposeView that holds the whole UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity = getActivity() as MainActivity
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
        FCMainData.currentFragmentClass = javaClass.canonicalName!!
        activity.toolbar.title = "Allowable Pressure Calculator"

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Kept as text so the fields show exactly what was typed; parsing happens only
                    // on Calculate.
                    var diameter by remember { mutableStateOf("") }
                    var thickness by remember { mutableStateOf("") }
                    var stress by remember { mutableStateOf("") }
                    var invalidDiameter by remember { mutableStateOf(false) }
                    var invalidThickness by remember { mutableStateOf(false) }
                    var invalidStress by remember { mutableStateOf(false) }
                    // Null hides the result dialog. A list of exactly three lines shows it, since
                    // the dialog reads indexes 0 to 2.
                    var resultLines by remember { mutableStateOf<List<String>?>(null) }

                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .background(MaterialTheme.colorScheme.background),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        JCPageHeader("Barlow's Formula: P = 2·S·t / D")
                        JCDoubleInputTextField(Modifier.padding(top = 12.dp), "Outside Diameter D (mm)", "", diameter, "",
                            invalidDiameter, "Enter a diameter above zero.") { diameter = it }
                        JCDoubleInputTextField(Modifier.padding(top = 6.dp), "Wall Thickness t (mm)", "", thickness, "",
                            invalidThickness, "Enter the wall thickness.") { thickness = it }
                        JCDoubleInputTextField(Modifier.padding(top = 6.dp), "Allowable Stress S (MPa)", "", stress, "",
                            invalidStress, "Enter the allowable stress.") { stress = it }
                        M3ElevatedButtonWithIcon("Calculate", R.drawable.calculator_drawer, Modifier.padding(12.dp)) {
                            val d = diameter.toDoubleOrNull()
                            val t = thickness.toDoubleOrNull()
                            val s = stress.toDoubleOrNull()
                            // A zero diameter is rejected because D is the divisor. Thickness and
                            // stress are only checked for parsing, so zero or negative values
                            // pass.
                            invalidDiameter = d == null || d == 0.0
                            invalidThickness = t == null
                            invalidStress = s == null
                            // An invalid entry leaves resultLines as it was and writes no email
                            // text.
                            if (!invalidDiameter && t != null && s != null) {
                                // d is non-null here because invalidDiameter is false. For D 60.3,
                                // t 3.91 and S 138, 2 × 138 × 3.91 = 1079.16, and dividing by 60.3
                                // gives about 17.8965 MPa.
                                val pressureMPa = 2 * s * t / d!!
                                // 1 MPa is 10 bar and 145.0377 psi, so after rounding to two
                                // places the example shows 17.9 MPa, 178.97 bar and 2595.67 psi.
                                resultLines = listOf(
                                    "P = ${FCMath.round(pressureMPa, 2)} MPa",
                                    "P = ${FCMath.round(pressureMPa * 10, 2)} bar",
                                    "P = ${FCMath.round(pressureMPa * 145.0377, 2)} psi"
                                )
                                FCHtmlData.emailString = resultLines!!.joinToString("\n")
                            }
                        }
                    }

                    // The dialog echoes the inputs as typed, not as parsed.
                    resultLines?.let { lines ->
                        JCResultDialog(activity, "Allowable Pressure", "D = $diameter mm, t = $thickness mm",
                            "S = $stress MPa", lines[0], lines[1], lines[2]) { resultLines = null }
                    }
                }
            }
        }
    }
}
