/*
 * Holds the state and conversion logic for a units converter screen. Each value lives in a private
 * Compose state object behind a getter, a private setter and a public setX method, so composables
 * that read it recompose when it changes. A category index picks a unit array from
 * JCUnitsConverterStatics. setupFromUnitIndex and setupToUnitIndex then choose a default unit
 * pair, and setupToUnitIndex also sets the matching multiplier. onlyMultiply multiplies the parsed
 * input by that factor, but the Temperature category is sent to convertTemp, which works from the
 * unit names instead.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import `in`.co.obtato.feelcom.support.string.FCStringFunctions

class JCUnitsConverterViewModel (application: Application): AndroidViewModel(application) {


    /**
     * A plain var rather than Compose state, so changing it does not cause recomposition.
     */
    var notesURL = "https://www.pipingengineer.org/pipe-elbow-center-calculator/"

    val title = "UNITS CONVERTER"

    val desc = " Convert between the various units of measurement within different systems."

    /**
     * Backing state for result; the setter is private, so setresult is the only write path from
     * outside.
     */
    private var resultState = mutableDoubleStateOf(0.0)
    var result : Double
        get() {
            return resultState.doubleValue
        }
        private set(value) {
            resultState.doubleValue = value
        }
    fun setresult(mResult: Double){
        result = mResult
    }


    /**
     * Starts at 10.7639, the same value setupToUnitIndex(0) assigns for the default Area pair at
     * indices 1 and 4.
     */
    private var multiplierState = mutableDoubleStateOf(10.7639)
    var multiplier : Double
        get() {
            return multiplierState.doubleValue
        }
        private set(value) {
            multiplierState.doubleValue = value
        }
    fun setmultiplier(mMultiplier: Double){
        multiplier = mMultiplier
    }


    /**
     * Text shown for the result. Empty input resets it to "0.0" in calculateResult and
     * onlyMultiply, and to "0" in convertTemp.
     */
    private var resultStringState = mutableStateOf("0.0")
    var resultString : String
        get() {
            return resultStringState.value
        }
        private set(value) {
            resultStringState.value = value
        }
    fun setresultString(mResultString: String){
        resultString = mResultString
    }


    /**
     * Raw user text. Each conversion parses it with fcParseDouble, and an empty string
     * short-circuits before parsing.
     */
    private var inputStringState = mutableStateOf("")
    var inputString : String
        get() {
            return inputStringState.value
        }
        private set(value) {
            inputStringState.value = value
        }
    fun setinputString(mInputString: String){
        inputString = mInputString
    }



    /**
     * Compared as exact text against "Temperature" to choose between convertTemp and the
     * multiplier path.
     */
    private var unitCategoryState = mutableStateOf("Area")
    var unitCategory : String
        get() {
            return unitCategoryState.value
        }
        private set(value) {
            unitCategoryState.value = value
        }
    fun setunitCategory(mUnitCategory: String){
        unitCategory = mUnitCategory
    }



    /**
     * Category position used by getUnitsArray and both setup methods. The default 0 selects area
     * units, matching the "Area" default above.
     */
    private var unitCategoryIndexState = mutableIntStateOf(0)
    var unitCategoryIndex : Int
        get() {
            return unitCategoryIndexState.intValue
        }
        private set(value) {
            unitCategoryIndexState.intValue = value
        }
    fun setunitCategoryIndex(mUnitCategoryIndex: Int){
        unitCategoryIndex = mUnitCategoryIndex
    }


    private var fromUnitState = mutableStateOf("Square Meter")
    var fromUnit : String
        get() {
            return fromUnitState.value
        }
        private set(value) {
            fromUnitState.value = value
        }
    fun setfromUnit(mFromUnit: String){
        fromUnit = mFromUnit
    }

    /**
     * Default 1 matches what setupFromUnitIndex(0) assigns for the Area category.
     */
    private var fromUnitIndexState = mutableIntStateOf(1)
    var fromUnitIndex : Int
        get() {
            return fromUnitIndexState.intValue
        }
        private set(value) {
            fromUnitIndexState.intValue = value
        }
    fun setfromUnitIndex(mFromUnitIndex: Int){
        fromUnitIndex = mFromUnitIndex
    }

    private var toUnitState = mutableStateOf("Square Foot")
    var toUnit : String
        get() {
            return toUnitState.value
        }
        private set(value) {
            toUnitState.value = value
        }
    fun settoUnit(mToUnit: String){
        toUnit = mToUnit
    }

    /**
     * Default 4 matches what setupToUnitIndex(0) assigns for the Area category.
     */
    private var toUnitIndexState = mutableIntStateOf(4)
    var toUnitIndex : Int
        get() {
            return toUnitIndexState.intValue
        }
        private set(value) {
            toUnitIndexState.intValue = value
        }
    fun settoUnitIndex(mToUnitIndex: Int){
        toUnitIndex = mToUnitIndex
    }




    /**
     * Last parsed input. Each method that reads it assigns it first and then unwraps it with !!,
     * which throws if the parse gave null.
     */
    private var fromValue: Double? = null


    /**
     * The order here puts data transfer at 1 and data storage at 2. Any index outside 0 to 13,
     * including negatives, falls back to area units.
     */
    fun getUnitsArray(categorySpinnerIndex : Int) : Array<String>{
        when(categorySpinnerIndex){
            0 ->  return JCUnitsConverterStatics.areaUnits
            1 ->  return JCUnitsConverterStatics.dataTransferUnits
            2 ->  return JCUnitsConverterStatics.dataStorageUnits
            3 ->  return JCUnitsConverterStatics.energyUnits
            4 ->  return JCUnitsConverterStatics.frequencyUnits
            5 ->  return JCUnitsConverterStatics.fuelEconomyUnits
            6 ->  return JCUnitsConverterStatics.lengthUnits
            7 ->  return JCUnitsConverterStatics.massUnits
            8 ->  return JCUnitsConverterStatics.planeAngleUnits
            9 ->  return JCUnitsConverterStatics.pressureUnits
            10 ->  return JCUnitsConverterStatics.speedUnits
            11 ->  return JCUnitsConverterStatics.temperatureUnits
            12 ->  return JCUnitsConverterStatics.timeUnits
            13 ->  return JCUnitsConverterStatics.volumeUnits
            else -> return JCUnitsConverterStatics.areaUnits
        }

    }

    /**
     * The index is set before the name is read, so the chosen array must be long enough. For
     * example, category 12 uses index 3 and needs at least four time units.
     */
    fun setupFromUnitIndex(categorySpinnerIndex : Int) {
        when(categorySpinnerIndex){
            0 ->  fromUnitIndex =  1
            1 ->  fromUnitIndex = 0
            2 ->  fromUnitIndex = 1
            3 ->  fromUnitIndex = 0
            4 ->  fromUnitIndex = 0
            5 ->  fromUnitIndex = 2
            6 ->  fromUnitIndex = 1
            7 ->  fromUnitIndex = 1
            8 ->  fromUnitIndex = 0
            9 ->  fromUnitIndex = 2
            10 ->  fromUnitIndex = 2
            11 ->  fromUnitIndex = 0
            12 ->  fromUnitIndex = 3
            13 ->  fromUnitIndex = 1
            else -> fromUnitIndex =  0
        }
        fromUnit = getUnitsArray(categorySpinnerIndex)[fromUnitIndex]
    }

    /**
     * Sets the default "to" index plus the factor onlyMultiply uses to convert the default "from"
     * unit into it. For example, category 6 sets index 2 with 100.0, so an input of 2.5 gives
     * 250.0.
     */
    fun setupToUnitIndex(categorySpinnerIndex : Int) {
        when(categorySpinnerIndex){
            0 -> {
                    toUnitIndex = 4
                    setmultiplier(10.7639)
            }
            1 -> {
                toUnitIndex = 1
                setmultiplier(0.000125)
            }
            2 ->{
                toUnitIndex = 2
                setmultiplier(0.001)
            }
            3 -> {
                toUnitIndex = 3
                setmultiplier(0.000239006)
            }
            4 -> {
                toUnitIndex = 1
                setmultiplier(0.001)
            }
            5 -> {
                toUnitIndex = 0
                setmultiplier(235.215)
            }
            6 ->{
                toUnitIndex = 2
                setmultiplier(100.0)
            }
            7 -> {
                toUnitIndex = 2
                setmultiplier(1000.0)
            }
            8 -> {
                toUnitIndex = 4
                setmultiplier(0.0174533)
            }
            9 -> {
                toUnitIndex = 1
                setmultiplier(0.00001)
            }
            10 ->{
                toUnitIndex = 3
                setmultiplier(3.6)
            }
            11 -> {
                toUnitIndex = 1
                // Temperature stores 0.0 because its results come from convertTemp, never from the
                // multiplier.
                setmultiplier(0.0)
            }
            12 -> {
                toUnitIndex = 4
                setmultiplier(0.0166667)
            }
            13 -> {
                toUnitIndex = 2
                setmultiplier(1000.0)
            }
            else -> {
                toUnitIndex = 0
                setmultiplier(0.0)
            }
        }
        // The name is read after the index is chosen, so a category array with too few entries
        // throws here.
        toUnit = getUnitsArray(categorySpinnerIndex)[toUnitIndex]
    }

    /**
     * Returns true when it has already produced the output (empty input or temperature). A false
     * return leaves fromValue parsed but result unchanged, so the multiplier step is still needed.
     */
    fun calculateResult() : Boolean{
        if(inputString.isEmpty()){
            setresultString("0.0")
            return true
        }
        fromValue =  FCStringFunctions.fcParseDouble(inputString)

        if(unitCategory == "Temperature"){
            convertTemp()
            return true
        }
        return false
    }

    /**
     * Temperature is checked before parsing because convertTemp parses the input itself. For
     * example, 3 with a factor of 10.7639 gives 32.2917.
     */
    fun onlyMultiply() {
        if(inputString.isEmpty()){
            setresultString("0.0")
            return
        }
        if(unitCategory == "Temperature"){
            convertTemp()
            return
        }

        fromValue =  FCStringFunctions.fcParseDouble(inputString)
        setresult(fromValue!!*multiplier);
        setresultString(result.toString())

        // Debug output of the unit pair, parsed input and factor after each multiplier conversion.
        Log.d("To Unit",toUnit)
        Log.d("From Unit",fromUnit)
        Log.d("From Value",fromValue.toString())
        Log.d("Multiplier",multiplier.toString())
    }

    /**
     * Matches unit names as text. Unlisted pairs, including same-unit pairs and unknown names,
     * copy the input unchanged. For example, 100 Celsius to Fahrenheit gives 100 * 1.8 + 32 =
     * 212.0.
     */
    private fun convertTemp() {
        if(inputString.isEmpty()){
            setresultString( "0" )
            return
        }

        fromValue =  FCStringFunctions.fcParseDouble(inputString)

        when(fromUnit){
            "Kelvin" -> {
                when(toUnit){
                    "Celsius" -> {
                        setresult(fromValue!! - 273.15)
                    }
                    "Fahrenheit" -> {
                        // For example, 300 Kelvin gives 540 - 459.67 = 80.33 Fahrenheit.
                        setresult(((fromValue!! * 1.8) - 459.67))
                    }
                    else -> {
                        setresult(fromValue!!)
                    }
                }
            }
            "Fahrenheit" -> {
                when(toUnit){
                    "Celsius" -> {
                        setresult((fromValue!!-32) / 1.8)
                    }
                    "Kelvin" -> {
                        // Writing 9.0 keeps the division in floating point, since Int 5/9 would be
                        // 0. For example, 32 Fahrenheit gives 491.67 * 5/9 = 273.15 Kelvin.
                        setresult(((fromValue!!+459.67) * (5/9.0)))
                    }
                    else -> {
                        setresult(fromValue!!)
                    }
                }
            }
            "Celsius" -> {
                when(toUnit){
                    "Fahrenheit" -> {
                        setresult((fromValue!!*1.8) + 32)
                    }
                    "Kelvin" -> {
                        setresult(fromValue!! + 273.15)
                    }
                    else -> {
                        setresult(fromValue!!)
                    }
                }
            }
            else -> {
                setresult(fromValue!!);
            }
        }
        // The display string is refreshed once, after whichever branch set result.
        setresultString(result.toString())
    }


}
