/*
 * Singleton holding shared converter data: a database file name, two spinner flags and one string
 * array per unit category. Each array starts empty, and the view model indexes into it by
 * category, so it must be filled before that lookup.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

object JCUnitsConverterStatics {

    val unitsConverterDBName = "feelcom_units_ver_01.sqlite"

    var fromUnitsSpinnerSet = false

    var toUnitsSpinnerSet = false

    var unitCategories = arrayOf<String>()

    var areaUnits = arrayOf<String>()

    var dataStorageUnits = arrayOf<String>()

    var dataTransferUnits = arrayOf<String>()

    var energyUnits = arrayOf<String>()

    var frequencyUnits = arrayOf<String>()

    var fuelEconomyUnits = arrayOf<String>()

    var lengthUnits = arrayOf<String>()

    var massUnits = arrayOf<String>()

    var planeAngleUnits = arrayOf<String>()

    var pressureUnits = arrayOf<String>()

    var speedUnits = arrayOf<String>()

    var temperatureUnits = arrayOf<String>()

    var timeUnits = arrayOf<String>()

    var volumeUnits = arrayOf<String>()

}
