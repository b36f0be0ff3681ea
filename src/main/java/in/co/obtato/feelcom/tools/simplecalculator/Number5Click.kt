/*
 * Callback for the 5 key: each call passes the string "5" to onNumberButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class Number5Click(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onNumberButtonClick("5")
    }
}
