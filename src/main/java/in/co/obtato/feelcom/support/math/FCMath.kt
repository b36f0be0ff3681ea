/*
 * Stateless helpers for unit conversion, degree-based trigonometry, rounding and small integer
 * tests.
 */
package `in`.co.obtato.feelcom.support.math

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.cos
import kotlin.math.tan

object FCMath {
    const val pi = 3.14159

    fun round(value: Double, places: Int): Double {
        if (places < 0) throw IllegalArgumentException()

        // BigDecimal(value) takes the exact binary value of the double, so round(2.675, 2) gives
        // 2.67, because 2.675 is stored slightly below itself.
        val bigDecimal = BigDecimal(value).setScale(places, RoundingMode.HALF_UP)
        return bigDecimal.toDouble()
    }

    fun degreeTan(degree: Double): Double {
        return tan(Math.toRadians(degree))
    }

    fun degreeCos(degree: Double): Double {
        return cos(Math.toRadians(degree))
    }

    fun isDivisibleByThree(mNumber: Int): Boolean {
        // Kotlin's % keeps the dividend's sign, and -6 % 3 is 0, so negative multiples count too.
        return mNumber % 3 == 0
    }

    fun interstitialAdTime(mNumber: Int): Boolean {
        // True only for 1 and the multiples of 4 from 4 to 72; for example, 12 gives true, while
        // 13 and 76 give false.
        val numbers = intArrayOf(1, 4, 8, 12, 16, 20, 24, 28, 32, 36, 40, 44, 48, 52, 56, 60, 64, 68, 72)
        return numbers.contains(mNumber)
    }

    fun lengthToMM(lengthUnitString: String, mLength: Double?): Double {
        var length: Double? = mLength

        // Unit names must match exactly, and any other name returns the length unchanged. A null
        // length throws NullPointerException whatever the unit. Example: 2.0 Feet gives 609.6.
        if (lengthUnitString == "Kilometers")   length = length!! * 1000.0 * 1000.0
        if (lengthUnitString == "Meters")       length = length!! * 1000
        if (lengthUnitString == "Miles")        length = length!! * 1609344
        if (lengthUnitString == "Feet")         length = length!! * 304.8
        if (lengthUnitString == "Inch")         length = length!! * 25.4
        if (lengthUnitString == "Millimeters")  length = length!! * 1

        return length!!
    }

    fun isOdd(mNumber: Int): Boolean {
        // Testing the low bit also works for negatives: -3 and 1 is 1.
        if (mNumber and 1 != 0) {
            return true
        } else {
            return false
        }
    }

    fun ksitompa(ksi: Double): Double {
        return ksi*6.89
    }

    fun ftoc(fahrenheit: Double): Double {
        return (fahrenheit - 32) / 1.8
    }

    fun ctof(celsius: Double): Double {
        return celsius * 1.8 + 32
    }

    fun cylinderSurfaceArea(npdInch: Double, lengthMM: Double): Double {
        // Curved side area π·d·L in square millimetres, with the diameter turned from inches to
        // mm; npdInch 2.0 and lengthMM 1000.0 give about 159562.8.
        return 3.141 * npdInch * 25.4 * lengthMM
    }
}
