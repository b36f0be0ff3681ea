/*
 * Wraps a lazily resolved view model as a callback; each call runs onACButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class ACClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onACButtonClick()
    }
}
