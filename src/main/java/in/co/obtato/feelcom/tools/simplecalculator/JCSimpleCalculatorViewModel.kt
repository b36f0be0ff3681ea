/*
 * Builds the calculator's expression as Compose state from key presses. Each number holds at most
 * one dot, and an expression cannot start with an operator. A new operator replaces any operators
 * at the end.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Key entry of the Compose calculator: the keys build the expression shown, such as "12+3.5".
 */
class JCSimpleCalculatorViewModel : ViewModel() {
    var expression: String by mutableStateOf("")
        private set

    private val operators = "+-x/"

    /**
     * The text after the last operator: "12+3.5" gives "3.5" and "12+" gives "".
     */
    private fun currentNumber() = expression.takeLastWhile { it !in operators }

    fun onNumberButtonClick(digit: String) {
        expression += digit
    }

    fun onDotButtonClick() {
        // "12+" becomes "12+0.", while a dot pressed after "3.5" is ignored.
        if ("." !in currentNumber()) expression += if (currentNumber().isEmpty()) "0." else "."
    }

    private fun onOperator(symbol: Char) {
        if (expression.isEmpty()) return
        // Pressing x after "12+" gives "12x". Because an empty expression is ignored, even a minus
        // sign cannot start it.
        expression = expression.trimEnd { it in operators } + symbol
    }

    fun onAddButtonClick() = onOperator('+')

    fun onSubtractButtonClick() = onOperator('-')

    fun onMultiplyButtonClick() = onOperator('x')

    fun onDivideButtonClick() = onOperator('/')

    fun onACButtonClick() {
        expression = ""
    }

    fun onCEButtonClick() {
        // CE removes only the current number: "12+3.5" becomes "12+", and "12+" stays as it is.
        expression = expression.dropLast(currentNumber().length)
    }

    fun onBackSpaceButtonClick() {
        expression = expression.dropLast(1)
    }
}
