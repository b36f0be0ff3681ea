/*
 * Wraps a lazily resolved view model as a callback; each call runs onSubtractButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class SubtractClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onSubtractButtonClick()
    }
}
