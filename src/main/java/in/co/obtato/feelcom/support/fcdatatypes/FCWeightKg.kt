package `in`.co.obtato.feelcom.support.fcdatatypes

//This FCClass represents multiple types of weight in one value
// KG is the  Primary Unit
class FCWeightKg(val kg: Double) {
    val tonne : Double
        get() = kg / 1000

    val imperialTon : Double
        get() = kg / 1016.05

    val usTon : Double
        get() = kg / 907.185

    /**
     * Dividing by 0.001 multiplies by 1000, so 1.5 kg gives 1500 grams.
     */
    val gram : Double
        get() = kg / 0.001

    val milligram : Double
        get() = kg / 0.000001

    val ounce : Double
        get() = kg / 0.0283495

    val pound : Double
        get() = kg / 0.453592

    val stone : Double
        get() = kg / 6.35029

}
