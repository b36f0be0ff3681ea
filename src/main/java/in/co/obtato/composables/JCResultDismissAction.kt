/*
 * Wraps a dismiss callback as a function object that only calls it.
 */
package `in`.co.obtato.composables

class JCResultDismissAction(
    private val onDismissDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissDialog()
    }
}
