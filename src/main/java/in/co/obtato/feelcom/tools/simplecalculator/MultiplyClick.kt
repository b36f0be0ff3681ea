/*
 * Wraps a lazily resolved view model as a callback; each call runs onMultiplyButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class MultiplyClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onMultiplyButtonClick()
    }
}
