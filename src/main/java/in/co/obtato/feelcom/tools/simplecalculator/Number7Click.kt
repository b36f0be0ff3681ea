/*
 * Callback for the 7 key: each call passes the string "7" to onNumberButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class Number7Click(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onNumberButtonClick("7")
    }
}
