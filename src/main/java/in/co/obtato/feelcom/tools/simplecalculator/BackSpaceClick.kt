/*
 * Wraps a lazily resolved view model as a callback; each call runs onBackSpaceButtonClick.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

internal class BackSpaceClick(
  private val viewModelDelegate: Lazy<JCSimpleCalculatorViewModel>
) : () -> Unit {
    override fun invoke() {
        viewModelDelegate.value.onBackSpaceButtonClick()
    }
}
