/*
 * Callback for the 8 key: each call passes the string "8" to onNumberButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class Number8Click(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onNumberButtonClick("8")
    }
}
