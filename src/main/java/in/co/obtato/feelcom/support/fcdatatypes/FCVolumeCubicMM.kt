package `in`.co.obtato.feelcom.support.fcdatatypes

//This FCClass represents multiple types of volume in one value
// cubicMillimeter is the  Primary Unit
class FCVolumeCubicMM(val cubicmm: Double) {
    val cubicmeter : Double
        get() = cubicmm / 1000000000

    val liter : Double
        get() = cubicmm / 1000000

    val milliliter : Double
        get() = cubicmm / 1000

    /**
     * 16387.064 is 25.4 cubed and 28316846.592 is 304.8 cubed, matching inch and feet in
     * FCLengthMM.
     */
    val cubicinch : Double
        get() = cubicmm / 16387.064

    val cubicfoot : Double
        get() = cubicmm / 28316846.592

    val usGallon : Double
        get() = cubicmm / 3785410.0

    val imperialGallon : Double
        get() = cubicmm / 4546090.0
}
