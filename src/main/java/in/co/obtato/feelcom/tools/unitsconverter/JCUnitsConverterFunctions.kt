/*
 * Prepares the shared state for the units converter screen. It records the main fragment as the
 * parent in FCMainData and sets the toolbar title and the feedback subject. It then fills the
 * category list and one unit-name array per category in JCUnitsConverterStatics from string-array
 * resources. These values are plain static assignments, so any code that reads them sees them only
 * after initialSetup has run.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackStatics

class JCUnitsConverterFunctions(private val activity: MainActivity) {

    internal fun initialSetup() {

        // This uses the same shared FCMainData parent field that the tip fragment sets.
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass

        // The title is a literal string, not a string resource, so it does not change with the
        // device locale.
        activity.toolbar.title = "Units Converter"

        //Feedback subject
        JCFeedBackStatics.commentSubject = "Units Converter"

        //Unit Categories
        JCUnitsConverterStatics.unitCategories = activity.resources.getStringArray(R.array.uc_categories)

        //Unit Arrays
        JCUnitsConverterStatics.areaUnits = activity.resources.getStringArray(R.array.uc_area_units)
        // Every call reads the resources again and replaces each array, so repeated setup
        // overwrites the earlier values.
        JCUnitsConverterStatics.dataStorageUnits =
            activity.resources.getStringArray(R.array.uc_data_storage)
        JCUnitsConverterStatics.dataTransferUnits =
            activity.resources.getStringArray(R.array.uc_data_transfer)
        JCUnitsConverterStatics.energyUnits = activity.resources.getStringArray(R.array.uc_energy)
        JCUnitsConverterStatics.frequencyUnits = activity.resources.getStringArray(R.array.uc_frequency)
        JCUnitsConverterStatics.fuelEconomyUnits = activity.resources.getStringArray(R.array.uc_fuel_efficiency)
        JCUnitsConverterStatics.lengthUnits = activity.resources.getStringArray(R.array.uc_length)
        JCUnitsConverterStatics.massUnits = activity.resources.getStringArray(R.array.uc_mass)
        JCUnitsConverterStatics.planeAngleUnits = activity.resources.getStringArray(R.array.uc_plane_angle)
        JCUnitsConverterStatics.pressureUnits = activity.resources.getStringArray(R.array.uc_pressure)
        JCUnitsConverterStatics.speedUnits = activity.resources.getStringArray(R.array.uc_speed)
        JCUnitsConverterStatics.temperatureUnits = activity.resources.getStringArray(R.array.uc_temperature)
        JCUnitsConverterStatics.timeUnits = activity.resources.getStringArray(R.array.uc_time)
        // No code here links an entry in unitCategories to its unit array, so readers of
        // JCUnitsConverterStatics must make that pairing themselves.
        JCUnitsConverterStatics.volumeUnits = activity.resources.getStringArray(R.array.uc_volume)
    }
}
