/*
 * Wraps a lazily resolved view model as a callback; each call runs onDivideButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class DivideClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onDivideButtonClick()
    }
}
