/*
 * Keeps the aarti page name, the button labels and the aarti number in Compose state inside an
 * AndroidViewModel, so composables reading them recompose on change and the values outlive
 * configuration changes. Each public lower-case setter only forwards to a private setter that
 * writes the state. The starting values match the ones JCAartiStatics starts with and restores in
 * reset().
 */
package `in`.co.obtato.feelcom.content.aarti

import android.app.Application

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel

class JCAartiViewModel(application: Application) : AndroidViewModel(application ) {
    private val aartiNameState = mutableStateOf("aarti1.html")
    private val leftButtonTextState = mutableStateOf("आरंभ")
    private val rightButtonTextState = mutableStateOf("पुढील आरती")
    /**
     * mutableIntStateOf holds a primitive int, so reads and writes go through intValue without
     * boxing.
     */
    private val aartiNumberState = mutableIntStateOf(1)

    fun getAartiName() = aartiNameState.value
    fun setaartiName(mAarti: String) { setAartiName(mAarti)  }
    fun getLeftButtonText() = leftButtonTextState.value
    fun setleftButtonText(mText : String) { setLeftButtonText(mText)}
    fun getRightButtonText() = rightButtonTextState.value
    fun setrightButtonText(mText : String) { setRightButtonText(mText)}
    fun getAartiNumber() = aartiNumberState.intValue
    fun setaartiNumber(number : Int) { setAartiNumber(number)}

    private fun setAartiName(s: String) { aartiNameState.value = s}
    private fun setLeftButtonText(s: String) { leftButtonTextState.value = s}
    private fun setRightButtonText(s: String) { rightButtonTextState.value = s}
    private fun setAartiNumber(i: Int) { aartiNumberState.intValue = i}
}
