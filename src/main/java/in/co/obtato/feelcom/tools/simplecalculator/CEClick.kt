/*
 * Wraps a lazily resolved view model as a callback; each call runs onCEButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class CEClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onCEButtonClick()
    }
}
