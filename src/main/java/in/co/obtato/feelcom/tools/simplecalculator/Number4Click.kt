/*
 * Callback for the 4 key: each call passes the string "4" to onNumberButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class Number4Click(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onNumberButtonClick("4")
    }
}
