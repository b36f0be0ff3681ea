/*
 * Checks the stored unit multipliers against the view model's own figures. For each category the
 * view model's from and to units are set by that category's index, and the lookup for that pair
 * must match the view model's multiplier within a relative 1e-4. Temperature pairs and pairs
 * across categories look up as 0.0.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import `in`.co.obtato.testing.AppTesting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JCGetUnitsConverterMultiplierTest {

    @Test
    fun theDatabaseHoldsTheDefaultPairOfEveryCategoryAndNoCrossCategoryPair() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Units Converter")
        val viewModel = JCUnitsConverterViewModel(RuntimeEnvironment.getApplication())
        val lookup = JCGetUnitsConverterMultiplier(activity)
        for (category in JCUnitsConverterStatics.unitCategories.indices) {
            viewModel.setupFromUnitIndex(category)
            viewModel.setupToUnitIndex(category)
            // getMultiplier suspends, so each call runs inside runBlocking.
            val stored = runBlocking { lookup.getMultiplier(viewModel.fromUnit, viewModel.toUnit) }
            if (JCUnitsConverterStatics.unitCategories[category] == "Temperature") assertEquals(0.0, stored, 0.0)
            else assertEquals(viewModel.fromUnit + " to " + viewModel.toUnit, viewModel.multiplier, stored, viewModel.multiplier * 1e-4)
        }
        assertEquals(1.609344, runBlocking { lookup.getMultiplier("Mile", "Kilometer") }, 1e-9)
        assertEquals(0.0, runBlocking { lookup.getMultiplier("Mile", "Kilogram") }, 0.0)
    }
}
