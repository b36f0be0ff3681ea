/*
 * Wraps a lazily resolved view model as a callback; each call runs onDotButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class DotClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onDotButtonClick()
    }
}
