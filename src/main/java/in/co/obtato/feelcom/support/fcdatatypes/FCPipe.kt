/*
 * Derives pipe geometry from outside diameter, wall thickness and length in millimetres. Each
 * getter recomputes from those three stored values, going from diameters to radii, areas and
 * volumes, and then to weights and fluid capacity.
 */
package `in`.co.obtato.feelcom.support.fcdatatypes

import `in`.co.obtato.feelcom.support.math.FCMath

//FCPipe is represents a Class which embodies all properties of a pipe
// This stores discreet values. Conversions and Specifics can be extracted later
class FCPipe(val odMM: Double, val thkMM: Double = 0.0, val lengthMM: Double = 0.0) {
    /**
     * The wall comes off both sides: odMM 100 with thkMM 5 gives 90, so insideRadiusMM is 45.
     */
    val insideDiaMM : Double
        get() = odMM - (2 * thkMM)
    val outsideRadiusMM : Double
        get() = odMM / 2
    val insideRadiusMM : Double
        get() = insideDiaMM / 2

    val insideCrossSectionSqMM : Double
        get() = insideRadiusMM  * FCMath.pi * insideRadiusMM

    val outsideCrossSectionSqMM : Double
        get() = outsideRadiusMM * FCMath.pi * outsideRadiusMM

    /**
     * This is the area of the wall ring, which is zero with the default thkMM of 0.
     */
    val rimCrossSection : Double
        get() = outsideCrossSectionSqMM - insideCrossSectionSqMM

    val insideVolumeCubicMM : Double
        get() = insideCrossSectionSqMM * lengthMM

    val outsideVolumeCubicMM : Double
        get() = outsideCrossSectionSqMM * lengthMM

    val rimVolumeCubicMM : Double
        get() = outsideVolumeCubicMM - insideVolumeCubicMM

    /**
     * Both weights scale the wall volume by fixed factors, so they are zero when lengthMM keeps
     * its default of 0.
     */
    val csEmptyWeightKg: Double
        get() = rimVolumeCubicMM * 7.850e-6

    val ssEmptyWeightKg: Double
        get() = rimVolumeCubicMM * 7.930e-6
    /**
     * Dividing by 1,000,000 converts cubic millimetres to litres.
     */
    val fluidCapacityLiters : Double
        get() = insideVolumeCubicMM / (1000000)



}
