/*
 * Wraps a lazily resolved view model as a callback; each call runs onAddButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class AddClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onAddButtonClick()
    }
}
