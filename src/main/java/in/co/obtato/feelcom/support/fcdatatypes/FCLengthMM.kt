package `in`.co.obtato.feelcom.support.fcdatatypes

//This FCClass represents multiple types of Length in one value
// i.e: Millimeter as Primary Unit
class FCLengthMM(val mm: Double) {
    val km : Double
        get() = mm / 1000000

    val meter : Double
        get() = mm / 1000

    val cm : Double
        get() = mm / 10

    /**
     * Dividing by 0.001 multiplies by 1000, so 2 mm gives 2000 micrometers.
     */
    val micrometer : Double
        get() = mm / 0.001

    val inch : Double
        get() = mm / 25.4

    val feet : Double
        get() = mm / 304.8

    val yard : Double
        get() = mm / 914.4
}
